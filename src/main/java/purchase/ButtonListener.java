package purchase;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.PurchaseActivity;

/**
 * The purchase screen's buttons. kind: 0 back, 1 the terms link, 2 purchase through Play Billing.
 */
public final class ButtonListener implements View.OnClickListener, PurchasesUpdatedListener {
    public final PurchaseActivity activity;
    public final int kind;

    public ButtonListener(PurchaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1 starts a purchase.
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                // If no app handles ACTION_VIEW for this link, startActivity throws
                // ActivityNotFoundException.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://blog.example/terms.html")));
                return;
            default:
                // A new client is built on every press, with this object as the listener that
                // receives the purchase result.
                BillingClient.newBuilder(activity).setListener(this).build().launchBillingFlow(activity);
        }
    }

    @Override
    public final void onPurchasesUpdated(int responseCode) {
        // Nothing is unlocked here: the screen only tells how the purchase ended.
        String text = responseCode == BillingClient.OK ? "Purchase complete" : "Purchase is not available";
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
