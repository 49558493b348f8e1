package app.ui;

import android.content.Intent;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.HomeActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.sms.MessagesRecovery;

/**
 * Kind 13: after the dashboard's ad step, opens the deleted-message recovery screen.
 */
public final class DialogAction implements Runnable {
    public final Object target;
    public final int kind;

    public DialogAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 13 acts; any other kind does nothing. For kind 13 the target must be a
        // HomeActivity, or the cast throws.
        if (kind == 13) {
            HomeActivity home = (HomeActivity) target;
            home.startActivity(new Intent(home, MessagesRecovery.class));
        }
    }
}
