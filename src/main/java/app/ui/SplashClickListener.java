/*
 * Click handler for the splash screen, with kind choosing the button. Kind 0 shows the held splash
 * ad, or opens the next screen directly when no ad is held. Any other kind completes a downloaded
 * in-app update.
 */
package app.ui;

import android.view.View;

import ads.FullScreenAd;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.Splash1;

import runtime.Checks;

public final class SplashClickListener implements View.OnClickListener {
    public final Splash1 splash;
    public final int kind;

    public SplashClickListener(Splash1 splash, int kind) {
        this.kind = kind;
        this.splash = splash;
    }

    @Override
    public final void onClick(View view) {
        int idx = kind;

		Splash1 host = splash;
	        switch (idx) {
	        case 0:
	            Checks.checkParameter("this$0", host);
	            FullScreenAd ad = host.splashAd;
	            if (ad != null) {
	                // The show callback is attached before show, so AdShowCallback receives the
	                // ad's events from the start; openNextScreen is not called on this path.
	                ad.setCallback(new AdShowCallback(host));
	                FullScreenAd config2 = host.splashAd;
	                if (config2 != null) {
	                    config2.show(host);
	                    return;
	                }
	                return;
	            }
	            host.openNextScreen();
	            return;
	        default:
	            Checks.checkParameter("this$0", host);
	            AppUpdateManager updateManager = host.appUpdateManager;
	            if (updateManager != null) {
	                // Installs the downloaded update; with no store the task fails and nothing changes.
	                updateManager.completeUpdate();
	            }
	            return;
	        }
    }
}
