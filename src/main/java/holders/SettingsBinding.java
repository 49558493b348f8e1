package holders;

import android.view.View;

/**
 * View binding of the last help page: its root and the layout whose background follows the theme.
 */
public final class SettingsBinding {
    public final int kind;
    public final View rootView;
    public final View contentView;

    public SettingsBinding(int kind, View rootView, View contentView, boolean unused) {
        this.kind = kind;
        this.rootView = rootView;
        this.contentView = contentView;
    }
}
