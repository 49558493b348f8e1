package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.fragments.DocumentsFragment;
import app.fragments.FileListFragment;
import app.fragments.ImagesFragment;
import app.fragments.MessageListLoader;
import app.fragments.MessagesFragment;
import app.fragments.VideosFragment;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.sms.SMSActivity;
import concurrent.Config;
import lifecycle.LifecycleScopes;

/**
 * Receiver of the local "update" broadcast: reloads the list of the screen that registered it. The
 * kind names that screen: 1 a sender's messages, 2 audio, 3 documents, 4 images, 5 the chats, 6 videos.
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
        // onReceive runs on the main thread. owner must be of the type its kind names, or the cast
        // throws. An unknown kind does nothing.
        switch (kind) {
            case 1:
                ((SMSActivity) owner).reloadMessages();
                return;
            case 2:
                ((FileListFragment) owner).loadFiles();
                return;
            case 3:
                ((DocumentsFragment) owner).loadFiles();
                return;
            case 4:
                ((ImagesFragment) owner).loadFiles();
                return;
            case 5:
                MessagesFragment fragment = (MessagesFragment) owner;
                // Unlike the other kinds, the chats reload through a coroutine launched on the
                // fragment's scope rather than by a direct call.
                Config.launch(LifecycleScopes.scopeOf(fragment), null, new MessageListLoader(fragment, null), 3);
                return;
            case 6:
                ((VideosFragment) owner).loadVideos();
                return;
            default:
                return;
        }
    }
}
