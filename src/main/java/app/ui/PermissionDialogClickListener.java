/*
 * Click handler for PermissionsActivity buttons, with kind choosing the button. Kind 0 re-reads
 * the stored storage flag and shows a toast unless both that flag and notification access are
 * granted. Kinds 1 and 3 close permissionDialog or permission14Dialog, uncheck the storage switch
 * and store false. Kinds 2 and 4 open app settings and then close the same two dialogs.
 * PermissionSwitchListener attaches kinds 1 to 4 to the dialogs' views.
 */
package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.PermissionsActivity;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.PermissionsActivity.AppStatus;

import views.FrameBinding;

import delegates.ValueDelegate;

import reflect.Property;

import runtime.Checks;

public final class PermissionDialogClickListener implements View.OnClickListener {
    public final PermissionsActivity activity;
	public final int kind;

    public PermissionDialogClickListener(PermissionsActivity activity, int kind) {
        this.kind = kind;
		this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int whichDialog = kind;

        switch (whichDialog) {

			case 0: {
                AppStatus companion = PermissionsActivity.permissionHelper;
                PermissionsActivity activity = this.activity;
                Checks.checkParameter("this$0", activity);
                // Mode 0 is Context.MODE_PRIVATE; storage.permission reads as false if it was
                // never written.
                SharedPreferences sh = activity.getSharedPreferences("_Pref_", 0);
                Checks.checkExpression("getSharedPreferences(...)", sh);
                boolean isGranted = sh.getBoolean("storage.permission", false);
                Property[] properties = PermissionsActivity.PROPERTIES;
                Property property = properties[0];
                ValueDelegate delegate = activity.stateDelegate;
                delegate.getClass();
                Checks.checkParameter("property", property);
                // The stored flag is written into stateDelegate and then read back through it for
                // the first entry of PROPERTIES, so the delegated state matches preferences before
                // the check.
                delegate.value = Boolean.valueOf(isGranted);
                if ((boolean) delegate.getValue(activity, properties[0])) {
                    companion = PermissionsActivity.permissionHelper;
                    // Returning here means both checks passed and nothing is shown; if either
                    // fails, the toast asks the user to grant the permission.
                    if (AppStatus.hasNotificationAccess(activity)) {
                        return;
                    }
                }
                Toast.makeText(activity, "Please allow the given permission to move on. Thanks.", 0).show();
                return;
			}
			case 1: {
				AppStatus companion = PermissionsActivity.permissionHelper;
				PermissionsActivity activity = this.activity;
				Checks.checkParameter("this$0", activity);
                Dialog dialog = activity.permissionDialog;
                if (dialog == null) { Checks.throwUninitialized("permissionDialog"); throw null; }
                dialog.dismiss();
				FrameBinding frame = activity.binding;
				if (frame == null) { Checks.throwUninitialized("binding"); throw null; }
                ((SwitchCompat) frame.storageSwitch).setChecked(false);
				SharedPreferences prefs = activity.getSharedPreferences("_Pref_", 0);
				Checks.checkExpression("getSharedPreferences(...)", prefs);
                // Unlike apply, commit writes synchronously, so the false flag is stored before
                // the click returns.
                prefs.edit().putBoolean("storage.permission", false).commit();
				return;
			}
			case 2: {
                AppStatus companion = PermissionsActivity.permissionHelper;
                PermissionsActivity activity = this.activity;
				Checks.checkParameter("this$0", activity);
                // Settings open before the dialog is dismissed; if permissionDialog was never set,
                // the error is thrown only after openAppSettings has run.
                activity.openAppSettings();
				Dialog dialog = activity.permissionDialog;
				if (dialog == null) { Checks.throwUninitialized("permissionDialog"); throw null; }
                dialog.dismiss();
				return;
			}
			case 3: {
				AppStatus companion = PermissionsActivity.permissionHelper;
				PermissionsActivity activity = this.activity;
				Checks.checkParameter("this$0", activity);
                Dialog dialog = activity.permission14Dialog;
				if (dialog == null) { Checks.throwUninitialized("permission14Dialog"); throw null; }
                dialog.dismiss();
				FrameBinding frame = activity.binding;
				if (frame == null) { Checks.throwUninitialized("binding"); throw null; }
                ((SwitchCompat) frame.storageSwitch).setChecked(false);
				SharedPreferences prefs = activity.getSharedPreferences("_Pref_", 0);
				Checks.checkExpression("getSharedPreferences(...)", prefs);
                prefs.edit().putBoolean("storage.permission", false).commit();
				return;
			}
			// Handles kind 4 and any other kind: it opens settings and closes permission14Dialog.
			default: {
				AppStatus companion = PermissionsActivity.permissionHelper;
				PermissionsActivity activity = this.activity;
				Checks.checkParameter("this$0", activity);
                activity.openAppSettings();
				Dialog dialog = activity.permission14Dialog;
				if (dialog == null) { Checks.throwUninitialized("permission14Dialog"); throw null; }
                dialog.dismiss();
				return;
			}

		}
    }
}
