package app.ui;

import updateservice.UpdateConnection;

import android.util.Log;
import android.view.View;

import ads.FullScreenAd;

import appupdate.UpdateManager;
import appupdate.UpdateService;
import appupdate.UpdateTask;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.Splash1;

import logging.PlayLogger;

import runtime.Checks;

import tasks.TaskSource;

import updates.UpdateException;

/**
 * Kind 0 is the start button, other kinds start installing a downloaded update.
 */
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
	            SplashProperties companion = Splash1.themePrefs;
	            Checks.checkParameter("this$0", host);
	            FullScreenAd adConfig = host.adConfig;
	            // With an ad loaded, the next screen is left to the ad callback; without one, it
	            // opens right away.
	            if (adConfig != null) {
	                adConfig.setCallback(new AdShowCallback(host));
	                FullScreenAd config2 = host.adConfig;
	                if (config2 != null) {
	                    config2.show(host);
	                    return;
	                }
	                return;
	            }
	            host.openNextScreen();
	            return;
	        default:
	            companion = Splash1.themePrefs;
	            Checks.checkParameter("this$0", host);
	            UpdateManager updateManager = host.appUpdateManager;
	            if (updateManager != null) {
	                String packageName = updateManager.context.getPackageName();
	                UpdateService manager = updateManager.service;
	                UpdateConnection connection = manager.connection;
	                // With no bound update service, an error code of -9 is logged and reported
	                // rather than posted.
	                if (connection == null) {
	                    Object[] objArr = {-9};
	                    PlayLogger aVar = UpdateService.LOGGER;
	                    aVar.getClass();
	                    if (Log.isLoggable("PlayCore", 6)) {
	                        Log.e("PlayCore", PlayLogger.format((String) aVar.tag, "onError(%d)", objArr));
	                    }
	                    android.support.v4.media.session.a_2.l(new UpdateException(-9));
	                    return;
	                }
	                Object[] strArr = {packageName};
	                UpdateService.LOGGER.info("completeUpdate(%s)", strArr);
	                TaskSource taskCompletionSource = new TaskSource();
	                UpdateTask eVar = new UpdateTask(manager, taskCompletionSource, taskCompletionSource, packageName, 1);
                    // The completeUpdate task is wrapped in a second task and run on the
                    // connection's handler thread; both share one completion source.
                    UpdateTask eVar2 = new UpdateTask(connection, taskCompletionSource, taskCompletionSource, eVar, 2);
	                connection.handler().post(eVar2);
	                return;
	            }
	            return;
	        }
    }
}
