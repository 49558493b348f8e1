// Stands in for Firebase In-App Messaging's logger (not served).
package support;

import android.util.Log;

public final class InfoLog {
    public static void log(String message) { Log.i("FIAM.Headless", message); }
}
