// Stands in for Firebase datatransport's TransportScheduleCallback as Firebase Sessions merges it (not served).
package analytics;

public final class EventParcel {
    public final int kind;

    public EventParcel(int kind) { this.kind = kind; }
}
