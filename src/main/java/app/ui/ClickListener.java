package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.CustomerSupportActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.Languages;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.SettingActivity;

/**
 * The settings screen's rows. kind: 0 back, 1 language, 2 feedback, 3 share app, 4 rate us,
 * 5 terms, 6 privacy policy, 7 more apps.
 */
public final class ClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int kind;

    public ClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Built on every tap, but only share (3) and rate (4) use it.
        String storePage = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.startActivity(new Intent(activity, Languages.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity, CustomerSupportActivity.class));
                return;
            case 3:
                Intent share = new Intent(Intent.ACTION_SEND);
                // Plain text with the app's store page as EXTRA_TEXT, so any text-sharing app can
                // take it.
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, storePage);
                activity.startActivity(Intent.createChooser(share, "Share app"));
                return;
            case 4:
                open(storePage);
                return;
            case 5:
                open("https://blog.example/terms.html");
                return;
            case 6:
                open("https://blog.example/privacy-policy.html");
                return;
            // Any kind outside 0 to 7 falls out of the switch and does nothing.
            case 7:
                open("https://blog.example/more-apps.html");
        }
    }

    private void open(String url) {
        // With no app to handle ACTION_VIEW, startActivity throws ActivityNotFoundException, and
        // nothing here catches it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
