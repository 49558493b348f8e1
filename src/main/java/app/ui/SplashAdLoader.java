/*
 * Requests a full-screen splash ad for a Splash1 screen when ads initialization reports back;
 * SplashAdCallback stores the outcome on the same activity.
 */
package app.ui;

import adcore.LoadRequest;
import adcore.LoadRequestBuilder;

import adinit.InitResult;

import ads.FullScreenAd;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.Splash1;

import runtime.Checks;

/**
 * Starts at most one ad load at a time; isLoadingAd is cleared by the ad callback.
 */
public final class SplashAdLoader {
	public final Splash1 splash;

    public SplashAdLoader(Splash1 splash) {
        this.splash = splash;
    }

    public final void loadAd(InitResult initResult) {
        Splash1 host = splash;
        Checks.checkParameter("this$0", host);
        // An ad already held also skips loading. SplashAdCallback nulls splashAd on failure, so a
        // later call can try again.
        if (!host.isLoadingAd) {
            if (host.splashAd == null) {
                host.isLoadingAd = true;
                LoadRequestBuilder builder = new LoadRequestBuilder(0);
                LoadRequest adRequest = new LoadRequest(builder);
                FullScreenAd.load(host, host.getString(2131886217), adRequest, new SplashAdCallback(host));
            }
        }
    }
}
