package tasks;

import android.view.View;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.Languages;

/**
 * Kind 8: three seconds after the language screen opens, its loading spinner goes away.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 8 does anything, and only then is the target cast, so it must be a Languages
        // when kind is 8. Any other kind runs as a no-op.
        if (kind == 8) {
            ((Languages) target).binding.progressBar.setVisibility(View.GONE);
        }
    }
}
