// Alias of Dagger's javax.inject.Provider under the name the app's provider graph uses.
package app.inject;

public interface ValueProvider extends javax.inject.Provider {}
