/*
 * Serves the buttons of a video viewer by action code fixed at construction: 0 goes back, 1 saves
 * the video, 2 runs a media scan of the current video and any other value shares it. Saving reads
 * the launching intent's "video" extra, scanning reads videoPath and sharing reads filePath and
 * packageType, all from the owning activity. Save and share each split at API 30.
 */
package app.viewer.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import storage.SavedStatusFolder;
import storage.StatusSaver;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status.VIdeoViewerActivity1;

import java.io.File;

public final class VideoViewer1ClickListener implements View.OnClickListener {
    // Selects which button of the viewer this listener serves.
    public final int action;
    /**
     * Owning screen, whose extras and fields supply every path this listener uses.
     */
    public final VIdeoViewerActivity1 activity;

    public VideoViewer1ClickListener(VIdeoViewerActivity1 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VIdeoViewerActivity1 activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // A missing "video" extra gives a null path, and new File(null) throws
                // NullPointerException.
                String path = activity.getIntent().getStringExtra("video");
                String name = new File(path).getName();
                if (Build.VERSION.SDK_INT >= 30) {
                    SavedStatusFolder.get();
                    try {
                        StatusSaver.save(activity, Uri.fromFile(new File(path)).toString());
                        SavedStatusFolder.scan(activity, name);
                        Toast.makeText(activity, "Saved to gallery successfully!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        // Errors are logged and no success toast shows.
                        e.printStackTrace();
                    }
                    return;
                }
                // Below API 30 the video is copied into the Download/SavedStatus folder.
                SavedStatusFolder.get();
                activity.copyRecursively(path, "/storage/emulated/0/Download/SavedStatus/");
                // A failed copy leaves no file there, and then no success toast shows.
                if (new File("/storage/emulated/0/Download/SavedStatus/", new File(path).getName()).exists())
                    Toast.makeText(activity, "Saved to gallery successfully!", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                String scanPath = activity.videoPath;
                // With no videoPath nothing is scanned; otherwise the scan runs with a completion
                // callback built from this listener and code 1.
                if (scanPath != null) {
                    MediaScannerConnection.scanFile(activity, new String[]{scanPath}, null, new MediaScanCompletionListener(this, 1));
                    return;
                }
                return;
            default:
                String currentStatusPath = activity.filePath;
                String selectedPackage = activity.packageType;
                activity.getPackageManager();
                try {
                    // From API 30 filePath is parsed as a URI and the chooser is limited to the
                    // packageType app; below it the target is fixed to com.whatsapp and the file
                    // is wrapped by the FileProvider with authority package name plus ".provider".
                    if (Build.VERSION.SDK_INT >= 30) {
                        Uri uri = Uri.parse(currentStatusPath);
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", "");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.setType("video/mp4");
                        intent.setPackage(selectedPackage);
                        // The read grant lets the target app open the shared URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(Intent.createChooser(intent, "Share Via"));
                    } else {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("video/mp4");
                        File file = new File(currentStatusPath);
                        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
                        intent.setPackage("com.whatsapp");
                        activity.startActivity(Intent.createChooser(intent, "Share via"));
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
