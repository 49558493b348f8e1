// Stands in for the fetch interval policy of Firebase In-App Messaging (not served).
package app.schedule;

public final class IntervalPolicy {
    public final long limit;
    public final long timeoutMs;

    public IntervalPolicy(long limit, long timeoutMs) {
        this.limit = limit;
        this.timeoutMs = timeoutMs;
    }
}
