package app.ui;

import android.Manifest;
import android.os.Build;
import android.widget.CompoundButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import storage.PrefsHelper;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.SettingActivity;

/**
 * The settings screen's two switches: kind 0 is the daily reminder, kind 1 the dark theme.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;
    public final int kind;

    public CheckedChangeListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 0) {
            // From Android 13 the reminder needs POST_NOTIFICATIONS first; the answer comes back in
            // SettingActivity.onRequestPermissionsResult under request code 1.
            if (isChecked && Build.VERSION.SDK_INT >= 33
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != 0) {
                // The 0 in the check above is PackageManager.PERMISSION_GRANTED. This returns
                // without saving, so the setting stays unchanged until the permission result
                // arrives.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                return;
            }
            // Reached when switching off, below Android 13, or when the permission is already
            // granted.
            activity.setNotificationEnabled(isChecked);
            return;
        }
        // Every screen reads KEY_CHANGE_THEME when it is created; this one is created again to take it.
        PrefsHelper.putBoolean(activity, "KEY_CHANGE_THEME", isChecked);
        // Saved before recreate so the new instance reads the new value.
        activity.recreate();
    }
}
