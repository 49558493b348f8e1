package views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared by the permissions screen (its two switches and action button) and the first
 * help page (root, frame and content layout).
 */
public final class FrameBinding {
    public View rootView;
    public FrameLayout frame;
    public View contentView;
    public View actionButton;
    public View permissionSwitch;
    public View storageSwitch;

    /**
     * Leaves every view null until it is assigned. The permissions screen's fields are set this
     * way.
     */
    public FrameBinding() {
    }

    /**
     * Sets only the help page's three views. actionButton and both switches stay null.
     */
    public FrameBinding(ConstraintLayout rootView, FrameLayout frame, ConstraintLayout contentView) {
        this.rootView = rootView;
        this.frame = frame;
        this.contentView = contentView;
    }
}
