package holders;

import android.view.View;

/**
 * View binding of the last help page: its root and the layout whose background follows the theme.
 */
public final class HelpPageBinding {
    public final int kind;
    public final View rootView;
    public final View contentView;

    /**
     * The fourth argument is not stored. kind is kept as given.
     */
    public HelpPageBinding(int kind, View rootView, View contentView, boolean unused) {
        this.kind = kind;
        this.rootView = rootView;
        this.contentView = contentView;
    }
}
