// Stands in for Firebase's inject Provider (Firebase is not served): hands out a component on demand.
package app.callbacks;

public interface ActionCallback {
    Object get();
}
