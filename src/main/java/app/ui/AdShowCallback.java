package app.ui;

import ads.ShowCallback;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.Splash1;

/**
 * After the splash ad closes, or when it cannot show, the splash goes on to the next screen.
 */
public final class AdShowCallback extends ShowCallback {
    public final Splash1 splash;

    public AdShowCallback(Splash1 splash) {
        this.splash = splash;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared before moving on. Dismissal and failure end the same way, so the
        // splash always proceeds.
        splash.splashAd = null;
        splash.openNextScreen();
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        splash.splashAd = null;
        splash.openNextScreen();
    }
}
