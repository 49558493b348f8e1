/*
 * Dismisses a dialog by cancelling it when its button is pressed. Kind 0, 1 and any other value
 * all take the same path, so callers may pass any number.
 */
package app.filemanager;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogCancelListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.kind;
        switch (i) {
            case 0:
                dialog.cancel();
                return;
            case 1:
                dialog.cancel();
                return;
            default:
                dialog.cancel();
                return;
        }
    }
}
