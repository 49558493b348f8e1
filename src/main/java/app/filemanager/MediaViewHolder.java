package app.filemanager;

import recycler.Host;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds view references only. The constructor does not fill them, so they stay null until set
 * elsewhere.
 */
public final class MediaViewHolder extends Host {
    public ImageView image;
    public ImageView overlay;
    public ImageView playIcon;
    public ImageView thumbnail;

    public MediaViewHolder(View view) {
        super(view);
    }
}
