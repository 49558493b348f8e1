// Stands in for an SDK client (unidentified) whose tracker records call latencies; here the tracker logs them.
package metrics;

import android.util.Log;

public class LatencyClient {
    public final Tracker tracker = new Tracker();

    public static final class Tracker {
        public void v(int code, long elapsedMillis) {
            Log.d("Latency", code + ": " + elapsedMillis + " ms");
        }

        public void x(int code, long elapsedMillis, Object unused1, Object unused2, String label) {
            Log.d("Latency", code + ": " + elapsedMillis + " ms, " + label);
        }
    }
}
