package pager;

import touch.ItemTouchCallback;

/**
 * The row-gesture callback under the names TaggedHolder gives it: onSelected is the tap,
 * onPositionChanged the long press.
 */
public interface PageListener extends ItemTouchCallback {
    void onPositionChanged(int position);

    void onSelected(int position);

    /**
     * A tap maps to onSelected and a long press to onPositionChanged, so implementers supply only
     * these two.
     */
    @Override
    default void notifyTouchEvent(int position) { onSelected(position); }

    @Override
    default void notifyActivityEvent(int position) { onPositionChanged(position); }
}
