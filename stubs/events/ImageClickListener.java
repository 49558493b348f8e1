// Stands in for the event emitter Firebase In-App Messaging subscribes with (not served).
package events;

public interface ImageClickListener {
}
