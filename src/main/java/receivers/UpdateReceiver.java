package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.fragments.MessageListLoader;
import app.fragments.NotificationAccessFragment;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.sms.SMSActivity;
import concurrent.Config;
import lifecycle.LifecycleScopes;

/**
 * Receiver of the local "update" broadcast: reloads the screen it was made for, chosen by kind.
 */
public final class UpdateReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public UpdateReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 1:
                ((SMSActivity) this.owner).reloadMessages();
                return;
            case 5:
                NotificationAccessFragment fragment = (NotificationAccessFragment) this.owner;
                Config.launch(LifecycleScopes.scopeOf(fragment), null, new MessageListLoader(fragment, null), 3);
                return;
            default:
        }
    }
}
