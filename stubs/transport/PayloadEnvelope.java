// Stands in for Firebase datatransport's Event (not served): a payload and its priority.
package transport;

public final class PayloadEnvelope {
    public final Object payload;
    public final ConditionalUserProperty priority;
    public final Object context;

    public PayloadEnvelope(Object payload, ConditionalUserProperty priority, Object context) {
        this.payload = payload;
        this.priority = priority;
        this.context = context;
    }
}
