package app.ui;

import androidx.activity.result.ActivityResultCallback;

import storage.PrefsHelper;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.PermissionsActivity;

import java.util.Map;

/**
 * Kind 5: result of the permissions screen's storage request; a grant of any of the asked media
 * permissions is kept as "storage.permission".
 */
public final class StoragePermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final Object owner;
    public final int kind;

    public StoragePermissionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // One true value is enough, so a partial grant of the media permissions still sets the
        // flag. A denial never clears it.
        if (kind == 5 && result.containsValue(Boolean.TRUE)) {
            // For kind 5 the owner must be the PermissionsActivity, which is the context for the
            // preferences.
            PrefsHelper.putBoolean((PermissionsActivity) owner, "storage.permission", true);
        }
    }
}
