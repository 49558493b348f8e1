// Stands in for a provider interface of an unidentified SDK's component (not served).
package component;

public interface InstanceFactory {
    Object provide();
}
