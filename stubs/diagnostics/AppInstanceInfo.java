// Stands in for Google Mobile Ads' client log (not served): writes to the Android log.
package diagnostics;

import android.util.Log;

public final class AppInstanceInfo {
    public static void logError(String message, Throwable error) { Log.e("Ads", message, error); }

    public static void logInfo(String message) { Log.i("Ads", message); }
}
