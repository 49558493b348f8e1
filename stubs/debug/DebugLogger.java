// Alias of Lottie's Logger under the name the merged classes give it; trace is a debug line whose text the shrinker dropped.
package debug;

import com.airbnb.lottie.utils.Logger;

public final class DebugLogger {
    public static void trace() {}

    public static void warning(String message) { Logger.warning(message); }
}
