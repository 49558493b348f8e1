/*
 * Holds seven row views for a contact entry. The constructor only passes the row view to g0_2 and
 * looks none of them up, so each field stays null until assigned from outside.
 */
package app.filemanager;

import C0.g0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FileItemHolder extends g0_2 {

    public ConstraintLayout rootLayout;
    public ImageView thumbnail;
    public TextView timeText;
    public TextView initialText;
    public TextView messageText;
    public TextView nameText;
    public TextView actionText;

    public FileItemHolder(View view) {
        super(view);
    }
}
