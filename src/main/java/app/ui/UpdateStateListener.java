/*
 * Tracks in-app update installs for Splash1. A downloaded update shows the update snackbar, and an
 * installed one unregisters this listener from the update manager. Every other status shows a
 * toast saying the app is updating.
 */
package app.ui;

import android.widget.Toast;


import com.google.android.play.core.appupdate.AppUpdateManager;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.Splash1;

public final class UpdateStateListener implements InstallStateUpdatedListener {
  public final Splash1 splash;

  public UpdateStateListener(Splash1 splash) {
    this.splash = splash;
  }

  @Override
  public final void onStateUpdate(InstallState installState) {
    int status = installState.installStatus();

    if (status == InstallStatus.DOWNLOADED) {

      Splash1.showUpdateSnackbar(splash);

    } else if (status == InstallStatus.INSTALLED) {

      AppUpdateManager appUpdateManager = splash.appUpdateManager;
      if (appUpdateManager != null) {
        appUpdateManager.unregisterListener(this);

      }

    } else {

      // Any other status shows this toast, including pending, downloading, failed or canceled, so
      // it can repeat for each progress event.
      Toast.makeText(splash.getApplicationContext(), "App updating to the newer version.", Toast.LENGTH_LONG).show();

    }
  }

}
