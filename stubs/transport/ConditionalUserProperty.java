// Stands in for Firebase datatransport's Priority (not served).
package transport;

public final class ConditionalUserProperty {
    public static final ConditionalUserProperty DEFAULT = new ConditionalUserProperty();
}
