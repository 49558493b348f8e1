// Stands in for the measurement SDK's log-level enum: b(priority) gives the ordinal of the level for an android.util.Log priority, verbose for any other.
package x;

import android.util.Log;

public final class e_2 {
    public static int b(int priority) {
        return priority >= Log.VERBOSE && priority <= Log.ERROR ? priority - Log.VERBOSE : 0;
    }
}
