package selection;

import touch.ItemTouchCallback;

/**
 * The row-gesture callback of RecyclerItemClickListener under the name TaggedDelegate gives it.
 */
public interface SelectionCallback extends ItemTouchCallback {
}
