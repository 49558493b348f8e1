package views;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of one sender's conversation screen.
 */
public final class ThumbnailClickListener {
    public final ConstraintLayout rootLayout;
    public final ImageView backButton;
    public final TextView dateText;
    public final ImageView profileImage;
    public final ProgressBar progressBar;
    public final TextView nameText;
    public final RecyclerView recyclerView;

    /**
     * The seventh argument, root, is not stored. Callers reach the screen's root through
     * rootLayout.
     */
    public ThumbnailClickListener(ConstraintLayout rootLayout, ImageView backButton, TextView dateText, ImageView profileImage, ProgressBar progressBar, TextView nameText, ConstraintLayout root, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.dateText = dateText;
        this.profileImage = profileImage;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.recyclerView = recyclerView;
    }
}
