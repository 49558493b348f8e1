/*
 * Holds four image views of a media row; the constructor only passes the row view to g0_2.
 */
package app.filemanager;

import C0.g0_2;

import android.view.View;
import android.widget.ImageView;

public final class MediaViewHolder extends g0_2 {
    public ImageView primaryButton;
    public ImageView secondaryButton;
    public ImageView playIcon;
    public ImageView thumbnail;

    public MediaViewHolder(View view) {
        super(view);
    }
}
