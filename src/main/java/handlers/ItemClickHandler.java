package handlers;

import app.fragments.MessagesFragment;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.DownloadActivity;
import touch.ItemTouchCallback;

/**
 * Row presses of a selectable list, the list chosen by kind (19 saved statuses, 22 the chats):
 * a long press toggles the row, a tap toggles it only while a selection is open.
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
        // Any kind other than 19 or 22 ignores the press.
        switch (this.kind) {
            case 19:
                // For kind 19 target must be a DownloadActivity, and for kind 22 a
                // MessagesFragment, or the cast throws.
                DownloadActivity.Companion.toggleSelection((DownloadActivity) this.target, position);
                return;
            case 22:
                MessagesFragment.toggleSelection((MessagesFragment) this.target, position);
                return;
            default:
        }
    }

    @Override
    public void notifyTouchEvent(int position) {
        // With no action mode open, or with any other kind, a tap does nothing.
        boolean selecting = kind == 19 ? DownloadActivity.actionMode != null
                : kind == 22 && ((MessagesFragment) target).actionMode != null;
        if (selecting) {
            notifyActivityEvent(position);
        }
    }
}
