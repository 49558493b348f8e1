// Stands in for Firebase In-App Messaging's impression timer listener (not served).
package inapp;

public interface ContactClickListener {
    void onTimerFinish();
}
