// Stands in for the measurement SDK's central object as the consent and service parts see it: flags, app identity and the service bridge.
package app.consent;

import android.content.Context;

public class Host extends g0_2 {
    private static Host instance;

    public final Config flags = A;
    public final Config config = A;
    public final String appId;
    private final ServiceBridge bridge = new ServiceBridge(this);

    public Host(Context context) {
        super(context);
        appId = context.getPackageName();
    }

    /** The one instance for the application of the given context. */
    public static synchronized Host obtain(Context context, Object unused1, Object unused2) {
        if (instance == null) {
            instance = new Host(context.getApplicationContext());
        }
        return instance;
    }

    public static void checkReady(EventLogger logger) {
        c(logger);
    }

    public ServiceBridge serviceBridge() {
        return bridge;
    }

    public AppMetadata identity() {
        return new AppMetadata(appId, false);
    }
}
