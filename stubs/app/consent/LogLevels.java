// Stands in for the measurement SDK's log-level enum: ordinalOf(priority) gives the ordinal of the level for an android.util.Log priority, verbose for any other.
package app.consent;

import android.util.Log;

public final class LogLevels {
    public static int ordinalOf(int priority) {
        return priority >= Log.VERBOSE && priority <= Log.ERROR ? priority - Log.VERBOSE : 0;
    }
}
