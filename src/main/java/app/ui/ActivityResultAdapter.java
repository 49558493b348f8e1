package app.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

/**
 * Kind 19: result callback of the dashboard's registered folder picker; the picked folder is
 * handled by the dashboard's onActivityResult (request 1011), so this callback keeps nothing.
 */
public final class ActivityResultAdapter implements ActivityResultCallback<Uri> {
    public final int kind;

    public ActivityResultAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The picked Uri is ignored, null included, so neither outcome changes anything here.
     */
    @Override
    public void onActivityResult(Uri result) {
    }
}
