/*
 * Handles clicks on a status preview row: action 0 deletes the row's file from disk and from the
 * adapter's list, and any other value shares it. Both branches find the StatusFile through the
 * holder's adapter position at click time, so the holder must still be bound to a row of the
 * StatusAdapter's files list. Sharing does not send anything here. It asks the media scanner to
 * index the file and gives a ShareScanListener the mime type and adapter to act on once the scan
 * completes.
 */
package app.filemanager;

import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.DownloadActivity;
import model.StatusFile;
import text.FileExtensionsKt;
import util.NullCheckHelper;

import java.io.File;

public final class MediaActionListener implements View.OnClickListener {
    /**
     * Zero selects delete; every other value selects the scan-and-share branch.
     */
    public final int action;
    public final PreviewViewHolder holder;

    public MediaActionListener(PreviewViewHolder previewViewHolder, int action) {
        this.action = action;
        this.holder = previewViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PreviewViewHolder previewViewHolder = this.holder;
        switch (action) {
            case 0:
                // Delete the file and drop it from the list
                NullCheckHelper.checkNotNullParameter("this$0", previewViewHolder);
                StatusAdapter statusAdapter = previewViewHolder.getAdapter();
                Object obj = statusAdapter.files.get(previewViewHolder.getAdapterPosition());
                NullCheckHelper.checkNotNullExpressionValue("get(...)", obj);
                String str = ((StatusFile) obj).path;
                File file = new File(str);
                // A file already gone from disk ends the click with no toast and leaves the list
                // unchanged.
                if (file.exists()) {
                    Log.e("working", "deleteFile: " + file);
                    boolean delete = file.delete();
                    DownloadActivity downloadActivity = statusAdapter.activity;
                    if (delete) {
                        // The entry is removed from files before the adapter is notified, so the
                        // item count already matches the list when the grid handles the removed
                        // slot.
                        statusAdapter.files.remove(previewViewHolder.getAdapterPosition());
                        statusAdapter.notifyItemRemoved(previewViewHolder.getAdapterPosition());
                        Toast.makeText(downloadActivity, "File Deleted Successfully", 1).show();
                        return;
                    }
                    Toast.makeText(downloadActivity, "Something went wrong", 1).show();
                    return;
                }
                return;
            default:
                // Scan the file, then share it with the matching mime type
                NullCheckHelper.checkNotNullParameter("this$0", previewViewHolder);
                StatusAdapter statusAdapter2 = previewViewHolder.getAdapter();
                Object obj2 = statusAdapter2.files.get(previewViewHolder.getAdapterPosition());
                NullCheckHelper.checkNotNullExpressionValue("get(...)", obj2);
                StatusFile statusFile = (StatusFile) obj2;
                DownloadActivity downloadActivity2 = statusAdapter2.activity;
                // Only .jpg and .mp4 paths are shared; a path such as a.png matches neither check,
                // and the click does nothing.
                if (FileExtensionsKt.endsWith(statusFile.path, ".jpg")) {
                    MediaScannerConnection.scanFile(downloadActivity2, new String[]{statusFile.path}, null, new ShareScanListener("image/jpg", statusAdapter2));
                    return;
                } else {
                    if (FileExtensionsKt.endsWith(statusFile.path, ".mp4")) {
                        MediaScannerConnection.scanFile(downloadActivity2, new String[]{statusFile.path}, null, new ShareScanListener("video/mp4", statusAdapter2));
                        return;
                    }
                    return;
                }
        }
    }
}
