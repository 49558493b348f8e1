package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Kind 0: lets the user pick a folder (document tree) and gives back its uri, or null when cancelled.
 */
public final class FolderPickerContract extends ActivityResultContract<Uri, Uri> {
    public final int kind;

    public FolderPickerContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Uri initialFolder) {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // A cancelled pick or a result with no intent gives null, so callers must check the uri
        // before using it.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
