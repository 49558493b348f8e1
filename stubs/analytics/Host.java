// Stands in for the measurement SDK's central object (not served) as its Install Referrer check sees it: context and log.
package analytics;

import android.content.Context;

public class Host {
    public final Context context;
    public final EventLogger logger = new EventLogger();

    public Host(Context context) { this.context = context; }

    public static void ensureInitialized(EventLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
