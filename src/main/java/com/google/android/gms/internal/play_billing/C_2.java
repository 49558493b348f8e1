package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;

/**
 * The app's saved-statuses folder (Download/SavedStatus, which DownloadActivity lists), and the
 * gallery scan of a status saved there.
 */
public final class C_2 {
    public static File e() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SavedStatus");
        folder.mkdirs();
        return folder;
    }

    public static void B(Context context, String name) {
        MediaScannerConnection.scanFile(context, new String[]{new File(e(), name).getPath()}, null, null);
    }
}
