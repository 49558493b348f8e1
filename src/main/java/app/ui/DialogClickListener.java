/*
 * Dialog button handler in which kind picks both the action and the type owner must have. Kind 0
 * and the default send a PermissionsActivity or a HomeActivity to the system notification-listener
 * settings screen. Kind 1 unchecks the permission switch on a PermissionsActivity. Each branch
 * dismisses the dialog after acting.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.HomeActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.PermissionsActivity;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.PermissionsActivity.AppStatus;

import views.FrameBinding;

import androidx.appcompat.app.AppCompatActivity;

import runtime.Checks;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AppCompatActivity owner;

    public DialogClickListener(AppCompatActivity owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
      int idx = kind;
      AppCompatActivity host = owner;
      switch (idx) {
        case 0:
          AppStatus companion = PermissionsActivity.permissionHelper;
          // The cast throws ClassCastException when owner is not a PermissionsActivity, so kind
          // must match the activity that created this listener.
          PermissionsActivity this$0 = (PermissionsActivity) host;
          Checks.checkParameter("this$0", this$0);
          this$0.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
          dialog.dismiss();
          return;
        case 1:
          companion = PermissionsActivity.permissionHelper;
          this$0 = (PermissionsActivity) host;
          Checks.checkParameter("this$0", this$0);
          FrameBinding frame = this$0.binding;
          // If binding is read before the activity sets it, the uninitialized-property error is
          // raised rather than a plain null dereference.
          if (frame == null) { Checks.throwUninitialized("binding"); throw null; }
          ((SwitchCompat) frame.permissionSwitch).setChecked(false);
          dialog.dismiss();
          return;
        default:
          // The default covers every kind other than 0 and 1, and owner must then be a
          // HomeActivity.
          int DEFAULT_CODE = HomeActivity.DEFAULT_CODE;
          HomeActivity this$1 = (HomeActivity) host;
          Checks.checkParameter("this$0", this$1);
          this$1.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
          dialog.dismiss();
      }
  }
}
