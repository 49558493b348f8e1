// Stands in for Firebase In-App Messaging's display callbacks (not served).
package analytics;

public interface DisplayCallbacks {
    void impressionDetected();
}
