/*
 * Declares a single hook through which an implementer receives an ActionCallback.
 */
package app.callbacks;

public interface ActionCallbackHolder {
    void setCallback(ActionCallback ac);
}
