// Stands in for Firebase In-App Messaging's analytics listener (not served): passes events to its emitter.
package relay;

import events.ImageClickListener;

public final class ListenerRelay {
    public final int kind;
    public ImageClickListener emitter;

    public ListenerRelay(int kind, boolean flag) { this.kind = kind; }
}
