// Stands in for Firebase In-App Messaging's analytics subscription (not served).
package listeners;

import events.ImageClickListener;

public interface ThumbnailClickListener {
    void subscribe(ImageClickListener emitter);
}
