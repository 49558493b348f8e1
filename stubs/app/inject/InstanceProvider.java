// Alias of Dagger's javax.inject.Provider under the name app.inject.InstanceProvider.
package app.inject;

public interface InstanceProvider extends javax.inject.Provider {}
