/*
 * Serves the buttons of a video viewer by action code fixed at construction: 0 goes back, 1 saves
 * the video, 2 runs a media scan and any other value shares to com.whatsapp. Saving takes the
 * launching intent's "mPath" and "mName" extras, while scanning and sharing both use the
 * activity's videoPath field. Save and share each treat their string as a URI from API 30 and as a
 * file path below it.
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
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status.VIdeoViewerActivity;

import java.io.File;

public final class VideoViewerClickListener implements View.OnClickListener {
    // Selects which button of the viewer this listener serves.
    public final int action;
    /**
     * Owning screen; its intent extras and videoPath supply the paths.
     */
    public final VIdeoViewerActivity activity;

    public VideoViewerClickListener(VIdeoViewerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VIdeoViewerActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // mPath is passed on as a URI string from API 30 and read as a file path below it;
                // mName only feeds the media scan.
                String path = activity.getIntent().getStringExtra("mPath");
                String name = activity.getIntent().getStringExtra("mName");
                if (Build.VERSION.SDK_INT >= 30) {
                    SavedStatusFolder.get();
                    try {
                        StatusSaver.save(activity, Uri.parse(path).toString());
                        SavedStatusFolder.scan(activity, name);
                        Toast.makeText(activity, "Saved to gallery successfully!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                    return;
                }
                // Below API 30 the file is copied into the Download/SavedStatus folder.
                SavedStatusFolder.get();
                activity.copyRecursively(path, "/storage/emulated/0/Download/SavedStatus/");
                // A failed copy leaves no file there, and then no success toast shows.
                if (new File("/storage/emulated/0/Download/SavedStatus/", new File(path).getName()).exists())
                    Toast.makeText(activity, "Saved to gallery successfully!", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                String scanPath = activity.videoPath;
                // A null videoPath skips the scan; otherwise the scan runs with a completion
                // callback built from this listener and code 0.
                if (scanPath != null) {
                    MediaScannerConnection.scanFile(activity, new String[]{scanPath}, null, new MediaScanCompletionListener(this, 0));
                }
                return;
            default:
                String currentStatusPath = activity.videoPath;
                String selectedPackage = activity.packageType;
                activity.getPackageManager();
                try {
                    // Sharing uses videoPath, not filePath: parsed as a URI from API 30, wrapped
                    // by the FileProvider below it; both branches target com.whatsapp.
                    if (Build.VERSION.SDK_INT >= 30) {
                        Uri uri = Uri.parse(currentStatusPath);
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", "");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.setType("video/mp4");
                        intent.setPackage("com.whatsapp");
                        // The read grant lets the receiving app open the shared URI.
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
