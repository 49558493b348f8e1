package layouts;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the messages tab layout: the root, the empty text, the progress bar, the
 * background container and the list.
 */
public final class MessageBinding {
    public final ConstraintLayout root;
    public final TextView emptyText;
    public final ProgressBar progress;
    public final ConstraintLayout container;
    public final RecyclerView list;

    /**
     * The kind argument is not stored. Each view is kept as given, with no null check.
     */
    public MessageBinding(ConstraintLayout root, TextView emptyText, ProgressBar progress, ConstraintLayout container, RecyclerView list, int kind) {
        this.root = root;
        this.emptyText = emptyText;
        this.progress = progress;
        this.container = container;
        this.list = list;
    }
}
