/*
 * Permission onboarding screen with two switches and a button, whose handlers live in listener
 * classes. The "storage.permission" flag in the "_Pref_" preferences is re-read on every resume.
 * When the flag is set and storage access is granted, the screen moves on and closes itself. When
 * the flag is set, access is missing and hasRequested is true, the permissionSwitch is unchecked
 * and a settings dialog is shown. The nested helpers hold the static access checks that this
 * screen and other code use.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities;

import views.FrameBinding;

import app.ui.DialogClickListener;
import app.ui.PermissionDialogClickListener;
import app.ui.PermissionSwitchListener;

import app.ui.StoragePermissionCallback;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import delegates.PropertyDelegate;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import runtime.PropertyReference;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.Languages;

import reflect.Property;

import androidx.appcompat.app.AppCompatActivity;

public class PermissionsActivity extends AppCompatActivity {
    /**
     * Only when true does a missing grant in onResume lead to the settings dialog; it starts
     * false, and nothing in this class sets it.
     */
    public boolean hasRequested;
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the activity is started; grant results go to StoragePermissionCallback.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Both are built in onCreate with transparent window backgrounds, so only the drawn shape of
     * each dialog's layout shows.
     */
    public Dialog permissionDialog, permission14Dialog;
    /**
     * Replaced by a new builder on every showSettingsDialog call.
     */
    public AlertDialog.Builder settingsDialogBuilder;
    public FrameBinding binding;
    /**
     * Holds the "storage.permission" value that onResume copies in, and is read back through
     * PROPERTIES[0].
     */
    public final PropertyDelegate stateDelegate = new PropertyDelegate(24, false);
    public static final StoragePermissionHelper permissionHelper;
    public static final Property[] PROPERTIES;

    static {
        // Describes the "state" property with a JVM getter descriptor; the trailing Z means it
        // returns a boolean.
        PropertyReference property = new PropertyReference(PermissionsActivity.class, "state", "getState()Z");
        PROPERTIES = new Property[]{property};
        permissionHelper = new StoragePermissionHelper();
    }

    public PermissionsActivity(){
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new StoragePermissionCallback(this,5));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The inflated view has no parent, so it becomes the whole content view below.
        View view = getLayoutInflater().inflate(2131492899, null, false);
        // Fail early when the layout lacks a view this screen relies on.
        int[] requiredIds = {2131296362, 2131296363, 2131296589, 2131296637, 2131296638, 2131296639, 2131296744,
                2131296754, 2131296756, 2131296757, 2131296797, 2131296798, 2131296872, 2131296948, 2131296949,
                2131296950, 2131297009};
        // Every listed id must resolve in the inflated tree; the first one that yields null aborts
        // creation and names the missing resource.
        for (int id : requiredIds) {
            if (android.support.v4.media.session.a_2.k(view, id) == null) {
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        // Only three of the checked views are kept; the two switches are later cast to
        // SwitchCompat, so those ids must point at switches.
        FrameBinding frame = new FrameBinding();
        frame.actionButton = android.support.v4.media.session.a_2.k(view, 2131296744);
        frame.permissionSwitch = android.support.v4.media.session.a_2.k(view, 2131296754);
        frame.storageSwitch = android.support.v4.media.session.a_2.k(view, 2131296949);
        this.binding = frame;
        setContentView(root);
        permissionDialog = new Dialog(this);
        permissionDialog.setContentView(R.layout.custom_permission_layout_dialog);
        Window window = permissionDialog.getWindow();
        if(window != null)
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        permission14Dialog = new Dialog(this);
        permission14Dialog.setContentView(R.layout.allow_all_permissions_for_14);
        window = permission14Dialog.getWindow();
        if(window != null)
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A missing key reads as false, so on first launch the storage switch starts unchecked.
        SharedPreferences prefs = getSharedPreferences("_Pref_", MODE_PRIVATE);
        boolean state = prefs.getBoolean("storage.permission",false);
        ((SwitchCompat) this.binding.storageSwitch).setChecked(state);

        ((SwitchCompat) this.binding.storageSwitch).setOnCheckedChangeListener(new PermissionSwitchListener(this,0));
        ((SwitchCompat) this.binding.permissionSwitch).setOnCheckedChangeListener(new PermissionSwitchListener(this,1));
        ((View) this.binding.actionButton).setOnClickListener(new PermissionDialogClickListener(this,0));


    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read again on each resume, so the result of a grant made in system settings or the
        // permission prompt is picked up on return.
        SharedPreferences prefs = getSharedPreferences("_Pref_", MODE_PRIVATE);
        boolean state = prefs.getBoolean("storage.permission", false);

        // The value is written into the delegate directly, and both checks below read it back
        // through the delegate.
        stateDelegate.value = state;

        // With the flag false, neither branch runs and the user stays on this screen. With the
        // flag true and no access, the dialog appears only after a request has been made.
        if ((boolean) stateDelegate.getValue(this, PROPERTIES[0]) && !StoragePermissionHelper.hasStoragePermission(this)) {
            if (hasRequested) {
                ((SwitchCompat) binding.permissionSwitch).setChecked(false);
                showSettingsDialog();
            }
        }

        // Example: the flag is true on API 33 with only READ_MEDIA_IMAGES granted, so
        // hasStoragePermission is true. If KEY_FIRST_USE is false, Languages opens.
        if ((boolean) stateDelegate.getValue(this, PROPERTIES[0]) && StoragePermissionHelper.hasStoragePermission(this)) {
            SharedPreferences preferences = getSharedPreferences("_Pref_", MODE_PRIVATE);
            // KEY_FIRST_USE picks the destination: HomeActivity when set, the Languages screen
            // otherwise.
            if(preferences.getBoolean("KEY_FIRST_USE", false))
                startActivity(new Intent(this, HomeActivity.class));
            else
                startActivity(new Intent(this, Languages.class));
            // Closing this screen keeps Back from returning to it once access is in place.
            finish();

        }

    }

    /**
     * Picks the permission set by API level. API 34 and up asks for four permissions, including
     * partial visual access. API 33 asks for the three media permissions, and older versions ask
     * for READ_EXTERNAL_STORAGE alone.
     */
    public final void requestStoragePermissions() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissionLauncher.launch(new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            });
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            });
        } else {
            permissionLauncher.launch(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE
            });
        }

    }

    public final void showSettingsDialog() {
        // The title and message come from string resources, while the button labels are fixed
        // English text.
        settingsDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        settingsDialogBuilder.setTitle(getResources().getString(R.string.kStorageDenied));
        settingsDialogBuilder.setMessage(getResources().getString(R.string.kPemissionMessage));
        settingsDialogBuilder.setPositiveButton("GOTO SETTINGS", new DialogClickListener(this, 0));
        settingsDialogBuilder.setCancelable(true);
        settingsDialogBuilder.setNegativeButton("CANCEL", new DialogClickListener(this, 1));
        // Each create() builds a new dialog; the second one is shown.
        settingsDialogBuilder.create();
        settingsDialogBuilder.create().show();
    }

    public final void openAppSettings() {
        // Opens the system details page for this app, addressed by a "package:" URI built from
        // this app's package name.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
    }

    public final void requestNotificationAccess() {
        // Notification-listener access cannot be granted from a prompt; the user has to turn it on
        // in this system screen.
        startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
    }

    public static boolean isNotificationServiceEnable(Context context) {
        return AppStatus.hasNotificationAccess(context);
    }

    /**
     * True only when storage access and notification-listener access are both present.
     */
    public static boolean hasPermissions(Context context) {
        return StoragePermissionHelper.hasStoragePermission(context) && AppStatus.hasNotificationAccess(context);
    }

    /**
     * Access checks the screens share: notification-listener access for this app.
     */
    public static class AppStatus {
        public static boolean hasNotificationAccess(Context context) {
            // Access counts as granted when this app's package is among the enabled
            // notification-listener packages.
            return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
        }
    }

    /**
     * Storage access: any of the media read permissions of this Android version.
     */
    public static final class StoragePermissionHelper extends AppStatus {
        public static boolean hasStoragePermission(Context context) {
            // Checks run from newest to oldest. On API 33 and up, image or video access is enough,
            // and audio alone does not count. On API 34, partial visual access alone also passes.
            // Otherwise READ_EXTERNAL_STORAGE decides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (granted(context, Manifest.permission.READ_MEDIA_IMAGES) || granted(context, Manifest.permission.READ_MEDIA_VIDEO))) {
                return true;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && granted(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
                return true;
            }
            return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        /**
         * Compares the result of ContextCompat.checkSelfPermission with PERMISSION_GRANTED.
         */
        private static boolean granted(Context context, String permission) {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }
}
