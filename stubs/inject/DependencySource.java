// Stands in for a provider of an unidentified SDK's component (not served): hands out one dependency.
package inject;

public interface DependencySource {
    Object get();
}
