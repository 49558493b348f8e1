package app.ui;

import android.content.Intent;
import android.view.View;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.HomeActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.help.HelpActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.LimitationsActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.PurchaseActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.SettingActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.WAStatus;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.DownloadActivity;

/**
 * The dashboard's nine click targets, told apart by kind: 1 hello animation (help), 2 chat app
 * folder (folder picker, request 1011), 3 and 5 ad cards (purchase), 4 top image (settings),
 * 6 deleted messages, 7 deleted status (status saver), 8 saved statuses (downloads), 9 limitations.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeActivity home;
    public final int kind;

    public HomeClickListener(HomeActivity home, int kind) {
        this.home = home;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The kind chooses the target screen. Kinds 3 and 5 share the purchase screen.
        switch (kind) {
            case 1:
                home.startActivity(new Intent(home, HelpActivity.class));
                return;
            case 2:
                // Only the intent is taken from the contract. The picked folder comes back through
                // the activity's onActivityResult under request 1011, and parseResult is not used
                // on this path.
                home.startActivityForResult(new FolderPickerContract(0).createIntent(home, null), 1011);
                return;
            case 3:
            case 5:
                home.startActivity(new Intent(home, PurchaseActivity.class));
                return;
            case 4:
                home.startActivity(new Intent(home, SettingActivity.class));
                return;
            case 6:
                home.openMessagesRecovery();
                return;
            case 7:
                home.startActivity(new Intent(home, WAStatus.class));
                return;
            case 8:
                home.startActivity(new Intent(home, DownloadActivity.class));
                return;
            // Kind 9 and every other kind not listed here open the limitations screen.
            default:
                home.startActivity(new Intent(home, LimitationsActivity.class));
        }
    }
}
