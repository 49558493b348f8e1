// Alias of Dagger's javax.inject.Provider under the name scope.ScopedProvider uses.
package providers;

public interface ValueProvider extends javax.inject.Provider {}
