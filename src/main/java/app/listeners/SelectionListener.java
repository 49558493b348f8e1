package app.listeners;

import touch.ItemTouchCallback;

/**
 * The row-gesture callback under the names ActionModeCallback gives it: toggleIfSelecting is the
 * tap, toggleAt the long press.
 */
public interface SelectionListener extends ItemTouchCallback {
    void toggleIfSelecting(int position);

    void toggleAt(int position);

    /**
     * Both defaults pass the position through unchanged, so implementers supply only the two
     * toggles.
     */
    @Override
    default void notifyTouchEvent(int position) { toggleIfSelecting(position); }

    @Override
    default void notifyActivityEvent(int position) { toggleAt(position); }
}
