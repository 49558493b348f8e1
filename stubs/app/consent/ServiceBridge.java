// Stands in for the measurement SDK's client of the measurement service: calls are checked on the worker thread and run there against the connected service.
package app.consent;

public final class ServiceBridge {
    public final Host host;
    /** The connected measurement service, or null. */
    public volatile MeasurementService service;

    public ServiceBridge(Host host) {
        this.host = host;
    }

    public void checkThread() {
        host.D.u();
    }

    public void checkReady() {
        if (service == null) {
            throw new IllegalStateException("Measurement service not connected");
        }
    }

    public AppMetadata buildMetadata(boolean full) {
        return new AppMetadata(host.appId, full);
    }

    /** Runs the call on the worker thread after the current work. */
    public void submit(calls.PendingCall call) {
        host.D.executor.execute(call);
    }
}
