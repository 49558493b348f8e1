package app.ui;

import android.widget.Toast;

import appupdate.ListenerRegistry;
import appupdate.UpdateManager;

import com.google.android.play.core.install.zza;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.Splash1;

public final class UpdateStateListener {
  public final Splash1 splash;

  public UpdateStateListener(Splash1 splash) {
    this.splash = splash;
  }

  /**
   * Status 11 means downloaded, so the user is asked to install; 4 means installed, so this
   * listener removes itself; any other status shows a toast.
   */
  public final void onStateUpdate(zza installState) {
    int k = installState.a;

    if (k == 11) {

      Splash1.showUpdateSnackbar(splash);

    } else if (k == 4) {

      UpdateManager appUpdateManager = splash.appUpdateManager;
      if (appUpdateManager != null) {
        // Both locks are taken, manager then registry, so the removal cannot race with other
        // registry changes.
        synchronized (appUpdateManager) {
          ListenerRegistry installStateUpdatedListener = appUpdateManager.listenerRegistry;

          synchronized (installStateUpdatedListener) {
            installStateUpdatedListener.logger.info("unregisterListener");
            installStateUpdatedListener.listeners.remove(this);
            installStateUpdatedListener.refresh();
          }
        }
      }

    } else {

      Toast.makeText(splash.getApplicationContext(), "App updating to the newer version.", Toast.LENGTH_LONG).show();

    }
  }

}
