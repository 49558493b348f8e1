package databinding;

import android.view.View;

/**
 * Views of the status saver screen (layout view_status_saver), found once in WAStatus.onCreate.
 */
public final class StatusSaverBinding {
    public final View root;
    public final View toolbar;
    public final View tabLayout;
    public final View viewPager;
    public final View firstButton;
    public final View secondButton;
    public final int kind;

    /**
     * The views are held as plain View, so a caller casts each one to its widget type before use.
     */
    public StatusSaverBinding(View root, View toolbar, View tabLayout, View viewPager, View firstButton, View secondButton, int kind) {
        this.root = root;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.kind = kind;
    }
}
