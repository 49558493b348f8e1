package storage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;

/**
 * The app's saved-statuses folder (Download/SavedStatus, which DownloadActivity lists), and the
 * gallery scan of a status saved there.
 */
public final class SavedStatusFolder {
    public static File get() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SavedStatus");
        // Runs on every get so the folder exists before anything is written. mkdirs returns false
        // when the folder is already there, and that result is ignored.
        folder.mkdirs();
        return folder;
    }

    public static void scan(Context context, String name) {
        // Both callbacks are null, so the scan is started and not waited for.
        MediaScannerConnection.scanFile(context, new String[]{new File(get(), name).getPath()}, null, null);
    }
}
