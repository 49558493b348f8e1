package touch;

/**
 * What a list does with its rows' gestures, by adapter position: a tap and a long press.
 */
public interface ItemTouchCallback {
    /** A tap on the row at this position. */
    void notifyTouchEvent(int position);

    /** A long press on the row at this position. */
    void notifyActivityEvent(int position);
}
