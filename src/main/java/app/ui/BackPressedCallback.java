/*
 * Back-press callback whose kind records its owner: 0 for HomeActivity and 1 for ScreenFragment.
 * Only kind 0 reacts, by showing the activity's exit dialog, so a fragment callback does nothing
 * even when enabled.
 */
package app.ui;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.HomeActivity;

import androidx.activity.OnBackPressedCallback;

import java.util.concurrent.CopyOnWriteArrayList;

import runtime.Callback;

import screens.ScreenFragment;

public final class BackPressedCallback extends OnBackPressedCallback {
    public final CopyOnWriteArrayList listeners;
    public int kind;
    public Object owner;
    public boolean enabled;
    public Callback callback;

    /**
     * The enabled flag goes to the platform callback and is also kept in a field. The activity
     * constructor starts it enabled and the fragment constructor starts it disabled.
     */
    public BackPressedCallback(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public BackPressedCallback(HomeActivity activity) {
        this(true);
        this.kind = 0;
        this.owner = activity;
    }

    public BackPressedCallback(ScreenFragment fragment) {
        this(false);
        this.kind = 1;
        this.owner = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // Back on the dashboard opens its exit sheet.
        if (kind == 0) {
            ((HomeActivity) owner).exitDialog.show();
        }
    }
}
