// Stands in for Firebase In-App Messaging's display logger (not served).
package inapp;

import android.util.Log;

public final class DebugLog {
    public static void log(String message) { Log.i("FIAM.Display", message); }
}
