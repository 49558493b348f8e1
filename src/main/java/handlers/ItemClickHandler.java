package handlers;

import app.fragments.NotificationAccessFragment;
import touch.ItemTouchCallback;

/**
 * Row presses of a selectable list: a long press toggles the row, a tap toggles it only while a
 * selection is open.
 */
public final class ItemClickHandler implements ItemTouchCallback {
    public final Object target;
    public final int kind;

    public ItemClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void notifyActivityEvent(int position) {
        switch (this.kind) {
            case 22:
                NotificationAccessFragment.toggleSelection((NotificationAccessFragment) this.target, position);
                return;
            default:
        }
    }

    @Override
    public void notifyTouchEvent(int position) {
        switch (this.kind) {
            case 22:
                NotificationAccessFragment fragment = (NotificationAccessFragment) this.target;
                if (fragment.actionMode != null) {
                    NotificationAccessFragment.toggleSelection(fragment, position);
                }
                return;
            default:
        }
    }
}
