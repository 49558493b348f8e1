package viewbinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the limitations layout: the root, its back button, and the root again as the
 * layout whose background follows the theme.
 */
public final class LimitationsBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ConstraintLayout mainLayout;

    /**
     * Callers pass the root twice, so anything done to mainLayout changes the whole screen.
     */
    public LimitationsBinding(ConstraintLayout root, ImageView backButton, ConstraintLayout mainLayout) {
        this.root = root;
        this.backButton = backButton;
        this.mainLayout = mainLayout;
    }
}
