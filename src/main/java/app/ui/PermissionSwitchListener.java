/*
 * Reacts to the permission switches on PermissionsActivity, with kind choosing the switch. Kind 1
 * covers notification access: turning it on requests access unless it is already granted, and
 * turning it off stores app.notification as false. Kind 0 covers storage. A stored true forces
 * that switch on and disables it. Otherwise turning it on either records a read permission already
 * held or shows one of two explanation dialogs with buttons wired, and turning it off stores
 * false.
 */
package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.PermissionsActivity;

import compat.PermissionCompat;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.PermissionsActivity.AppStatus;

import views.FrameBinding;
import storage.PrefsHelper;

import runtime.Checks;

public final class PermissionSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final int kind;
  public final KeyEvent.Callback owner;

  public PermissionSwitchListener(KeyEvent.Callback owner, int kind){
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean checked) {
    int which = this.kind;
    KeyEvent.Callback host = this.owner;
    switch (which) {
      default:
        // Other kinds were Material Chip's own forwarding, which Material keeps private.
        return;
      case 1:
        AppStatus companion = PermissionsActivity.permissionHelper;
        PermissionsActivity this$0 = (PermissionsActivity) host;
        Checks.checkParameter("this$0", this$0);
        if (checked) {
          companion = PermissionsActivity.permissionHelper;
          if (AppStatus.hasNotificationAccess(this$0)) {
            return;
          }
          // hasRequested is set only when a request is actually started, not when access was
          // already present.
          this$0.requestNotificationAccess();
          this$0.hasRequested = true;
        } else {
          SharedPreferences prefs = this$0.getSharedPreferences("_Pref_", 0);
          Checks.checkExpression("getSharedPreferences(...)", prefs);
          // Unchecking only clears the stored app.notification flag; this code does not revoke the
          // system notification access.
          prefs.edit().putBoolean("app.notification", false).commit();
        }
        return;
      case 0:
        companion = PermissionsActivity.permissionHelper;
        this$0 = (PermissionsActivity) host;
        Checks.checkParameter("this$0", this$0);
        // A stored true overrides the new checked state: the switch is set back on and disabled,
        // whatever the user chose.
        if (PrefsHelper.getBoolean(this$0, "storage.permission")) {
          FrameBinding frame_1 = this$0.binding;
          if (frame_1 == null) { Checks.throwUninitialized("binding"); throw null; }
          ((SwitchCompat) frame_1.storageSwitch).setEnabled(false);
          FrameBinding frame_2 = this$0.binding;
          if (frame_2 == null) { Checks.throwUninitialized("binding"); throw null; }
          ((SwitchCompat) frame_2.storageSwitch).setChecked(true);
        } else if (checked) {
          // A checkPermission result of 0 is PackageManager.PERMISSION_GRANTED. On API 33 and up,
          // image or video read access counts. On API 34 and up, partial access to user-selected
          // media also counts, and the legacy external-storage permission is tried last on any
          // version. Example: on API 34 with only selected-photos access, the first test fails and
          // the second stores true.
          if (Build.VERSION.SDK_INT >= 33 && (PermissionCompat.checkPermission(this$0, "android.permission.READ_MEDIA_IMAGES") == 0 || PermissionCompat.checkPermission(this$0, "android.permission.READ_MEDIA_VIDEO") == 0)) {
            PrefsHelper.putBoolean(this$0, "storage.permission", true);
          } else if (Build.VERSION.SDK_INT >= 34 && PermissionCompat.checkPermission(this$0, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
            PrefsHelper.putBoolean(this$0, "storage.permission", true);
          } else if (PermissionCompat.checkPermission(this$0, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            PrefsHelper.putBoolean(this$0, "storage.permission", true);
          } else if (Build.VERSION.SDK_INT >= 34) {
            TextView tv;
            Dialog dialog = this$0.permission14Dialog;
            if (dialog == null) { Checks.throwUninitialized("permission14Dialog"); throw null; }
            // A listener is attached only when the found view is a TextView; a missing or other
            // view stays unwired, but the dialog is still shown. The listeners are set again on
            // each turn-on, and setOnClickListener replaces the previous one instead of stacking.
            View cancelView = dialog.findViewById(2131296745);
            if (cancelView instanceof TextView) { tv = (TextView) cancelView; } else { tv = null; }
            if (tv != null) {
              tv.setOnClickListener(new PermissionDialogClickListener(this$0, 3));
            }
            Dialog dialog_1 = this$0.permission14Dialog;
            if (dialog_1 == null) { Checks.throwUninitialized("permission14Dialog"); throw null; }
            View goToSettingsView = dialog_1.findViewById(2131296354);
            TextView tv_1;
            if (goToSettingsView instanceof TextView) { tv_1 = (TextView) goToSettingsView; } else { tv_1 = null; }
            if (tv_1 != null) {
              tv_1.setOnClickListener(new PermissionDialogClickListener(this$0, 4));
            }
            Dialog dialog_2 = this$0.permission14Dialog;
            if (dialog_2 == null) { Checks.throwUninitialized("permission14Dialog"); throw null; }
            dialog_2.show();
          } else {
            TextView tv_2;
            Dialog dialog_3 = this$0.permissionDialog;
            if (dialog_3 == null) { Checks.throwUninitialized("permissionDialog"); throw null; }
            View cancelView_1 = dialog_3.findViewById(2131296745);
            if (cancelView_1 instanceof TextView) { tv_2 = (TextView) cancelView_1; } else { tv_2 = null; }
            if (tv_2 != null) {
              tv_2.setOnClickListener(new PermissionDialogClickListener(this$0, 1));
            }
            Dialog dialog_4 = this$0.permissionDialog;
            if (dialog_4 == null) { Checks.throwUninitialized("permissionDialog"); throw null; }
            View goToSettingsView_1 = dialog_4.findViewById(2131296354);
            TextView tv_3;
            if (goToSettingsView_1 instanceof TextView) { tv_3 = (TextView) goToSettingsView_1; } else { tv_3 = null; }
            if (tv_3 != null) {
              tv_3.setOnClickListener(new PermissionDialogClickListener(this$0, 2));
            }
            Dialog dialog_5 = this$0.permissionDialog;
            if (dialog_5 == null) { Checks.throwUninitialized("permissionDialog"); throw null; }
            dialog_5.show();
          }
        } else {
          // Unchecking while no grant is stored just writes false.
          PrefsHelper.putBoolean(this$0, "storage.permission", false);
        }
    }
  }
}
