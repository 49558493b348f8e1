// Stands in for Firebase In-App Messaging's display controller (not served): the message shown and its callbacks.
package overlay;

public class OverlayController {
    public Message message;
    public Object callbacks;

    public static class Message {
        public Metadata metadata;
    }

    public static class Metadata {
        public Object campaignId;
    }
}
