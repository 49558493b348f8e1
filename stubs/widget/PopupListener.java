// Stands in for a listener interface of a merged library lambda (state changes).
package widget;

public interface PopupListener {
    void onStateChanged(int state);
}
