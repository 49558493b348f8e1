// Stands in for a provider interface of an unidentified SDK's component (not served).
package factory;

public interface ValueFactory {
    Object create();
}
