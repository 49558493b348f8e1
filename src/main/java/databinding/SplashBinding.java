package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

/**
 * View binding of the splash layout: the root, its spinner and its Start button.
 */
public final class SplashBinding {
    public final LinearLayout root;
    public final ProgressBar progressBar;
    public final LinearLayout rootLayout;
    public final AppCompatButton btnStart;

    /**
     * Stores each view as given, with no null check. root and rootLayout are separate fields,
     * though both are LinearLayouts.
     */
    public SplashBinding(LinearLayout root, ProgressBar progressBar, LinearLayout rootLayout, AppCompatButton btnStart) {
        this.root = root;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.btnStart = btnStart;
    }
}
