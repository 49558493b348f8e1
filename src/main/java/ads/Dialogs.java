package ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import adcore.LoadError;
import adcore.LoadRequest;
import adcore.LoadRequestBuilder;

/**
 * Shows a short "loading ad" dialog while a full-screen ad loads, then shows the ad; the action runs
 * once the ad is closed, or at once when no ad loads.
 */
public final class Dialogs {
    public static void showMessageDialog(Activity activity, Context context, String adUnitId, Runnable action) {
        // Not cancelable, so only the load callbacks below close the dialog, and each of them
        // dismisses it first.
        AlertDialog loading = new AlertDialog.Builder(context).setMessage("Loading ad…").setCancelable(false).create();
        loading.show();
        FullScreenAd.load(context, adUnitId, new LoadRequest(new LoadRequestBuilder(0)), new LoadListener() {
            @Override
            public void onLoaded(Object loaded) {
                // Dismissed before the ad is shown, so the dialog is not left open behind the ad.
                loading.dismiss();
                FullScreenAd ad = (FullScreenAd) loaded;
                ad.setCallback(new ShowCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Both the closed and the failed-to-show outcome run the action, so the
                        // screen moves on either way.
                        action.run();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent() {
                        action.run();
                    }
                });
                ad.show(activity);
            }

            @Override
            public void onLoadFailed(LoadError error) {
                loading.dismiss();
                action.run();
            }
        });
    }
}
