package listener;

import android.content.Intent;
import android.view.View;

import app.filemanager.StatusAdapter;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status.ImageViewerActivity1;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status.VIdeoViewerActivity1;
import model.StatusFile;
import text.FileExtensionsKt;

/**
 * Tap on a saved status: opens the file in the video viewer (a .mp4, read from the "video" extra)
 * or else in the image viewer (read from the "image" extra).
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Both fields are set before a tap. position is read at tap time, so it must still index
     * adapter.files then.
     */
    public StatusAdapter adapter;
    public int position;

    @Override
    public void onClick(View view) {
        StatusFile statusFile = (StatusFile) adapter.files.get(position);
        // Only a path ending in .mp4 picks the video viewer. Every other file goes to the image
        // viewer, whatever its type.
        boolean video = FileExtensionsKt.endsWith(statusFile.path, ".mp4");
        Intent intent = new Intent(adapter.activity, video ? VIdeoViewerActivity1.class : ImageViewerActivity1.class);
        intent.putExtra(video ? "video" : "image", statusFile.path);
        adapter.activity.startActivity(intent);
    }
}
