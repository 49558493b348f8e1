// Stands in for the measurement SDK's log (not served): its warning channel writes to the Android log.
package analytics;

import android.util.Log;

public class EventLogger {
    public final Channel channel = new Channel();

    public static class Channel {
        public void logMessage(String message) { Log.w("FA", message); }

        public void logWithValue(String message, Object value) { Log.w("FA", message + ": " + value); }
    }
}
