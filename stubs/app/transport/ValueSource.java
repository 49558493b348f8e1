// Alias of Dagger's javax.inject.Provider under the name app.transport.ValueSource.
package app.transport;

public interface ValueSource extends javax.inject.Provider {}
