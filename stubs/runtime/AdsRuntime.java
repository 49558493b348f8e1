// Stands in for Google Mobile Ads' runtime (not served): its error reporter writes to the Android log.
package runtime;

import android.util.Log;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void report(String where, Throwable error) { Log.w("Ads", where, error); }
    }
}
