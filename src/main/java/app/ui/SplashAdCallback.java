package app.ui;

import adcore.LoadError;

import ads.FullScreenAd;
import ads.LoadListener;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.Splash1;

import runtime.Checks;

/**
 * Either result clears isLoadingAd so a later load may run; a failure also drops any held ad.
 */
public final class SplashAdCallback extends LoadListener {
    public final Splash1 splash;

    public SplashAdCallback(Splash1 splash) {
        this.splash = splash;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        Splash1 host = splash;
        host.splashAd = null;
        host.isLoadingAd = false;
    }

    @Override
    public final void onLoaded(Object loaded) {
        FullScreenAd ad = (FullScreenAd) loaded;
        Checks.checkParameter("ad", ad);
        Splash1 host = splash;
        host.splashAd = ad;
        host.isLoadingAd = false;
    }
}
