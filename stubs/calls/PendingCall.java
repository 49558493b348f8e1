// Stands in for the measurement SDK's queued service call. The one kind the code submits (13) asks the service for the event bundles of a bundle and hands them to whoever waits on the result.
package calls;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import app.consent.AppMetadata;
import app.consent.ServiceBridge;

public final class PendingCall implements Runnable {
    private final ServiceBridge bridge;
    private final AtomicReference result;
    private final AppMetadata metadata;
    private final Bundle bundle;
    public final int kind;

    public PendingCall(ServiceBridge bridge, AtomicReference result, AppMetadata metadata, Bundle bundle, int kind, boolean unused) {
        this.bridge = bridge;
        this.result = result;
        this.metadata = metadata;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (result) {
            try {
                result.set(bridge.service.getEventBundles(bundle, metadata));
            } catch (RuntimeException e) {
                bridge.host.logger.C.g("Failed to get event bundles", e);
            } finally {
                result.notify();
            }
        }
    }
}
