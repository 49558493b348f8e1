// Stands in for Firebase In-App Messaging's display controller owner (not served).
package overlay;

public class TimerListenerHost {
    public OverlayController controller;
}
