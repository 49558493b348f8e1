package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the language screen.
 */
public final class LanguagesBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout adContainer;
    public final FrameLayout adFrame;
    public final ConstraintLayout mainLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ImageView backButton;

    /**
     * Stores each view as given, with no null check. root is the outermost layout, and the other
     * six are views inside it.
     */
    public LanguagesBinding(ConstraintLayout root, ConstraintLayout adContainer, FrameLayout adFrame, ConstraintLayout mainLayout,
                            ProgressBar progressBar, RecyclerView recyclerView, ImageView backButton) {
        this.root = root;
        this.adContainer = adContainer;
        this.adFrame = adFrame;
        this.mainLayout = mainLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
    }
}
