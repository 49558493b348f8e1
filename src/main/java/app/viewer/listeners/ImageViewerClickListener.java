/*
 * Serves the buttons of an image viewer, choosing behaviour by the action code fixed at
 * construction: 0 goes back, 1 saves the image, 2 opens a share chooser and any other value shares
 * to com.whatsapp. Inputs come from the owning activity: the launching intent's "mPath" and
 * "mName" extras for saving, and its filePath field for sharing. Both save and share split by API
 * level, using the stored string as a URI from API 30 and as a file path below it.
 */
package app.viewer.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import storage.SavedStatusFolder;
import storage.StatusSaver;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status.ImageViewerActivity;

import java.io.File;

public final class ImageViewerClickListener implements View.OnClickListener {
    // Selects which button of the viewer this listener serves.
    public final int action;
    /**
     * Owning screen; its intent and filePath must hold the current image before a click.
     */
    public final ImageViewerActivity activity;

    public ImageViewerClickListener(ImageViewerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageViewerActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // Path and name come as separate extras; mPath is treated as a URI string from API
                // 30 and as a file path below.
                String path = activity.getIntent().getStringExtra("mPath");
                String name = activity.getIntent().getStringExtra("mName");
                if (Build.VERSION.SDK_INT >= 30) {
                    SavedStatusFolder.get();
                    try {
                        // The mPath string goes to StatusSaver as a URI, and the scan is given
                        // mName.
                        StatusSaver.save(activity, Uri.parse(path).toString());
                        SavedStatusFolder.scan(activity, name);
                        Toast.makeText(activity, "Saved to gallery successfully!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                    return;
                }
                // Below API 30 the file at mPath is copied into the Download/SavedStatus folder.
                SavedStatusFolder.get();
                activity.copyRecursively(path, "/storage/emulated/0/Download/SavedStatus/");
                // A failed copy leaves no file there, and then no success toast shows.
                if (new File("/storage/emulated/0/Download/SavedStatus/", new File(path).getName()).exists())
                    Toast.makeText(activity, "Saved to gallery successfully!", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                // filePath is a Uri string on API 30 and above and a plain file path below.
                Uri uri = Build.VERSION.SDK_INT >= 30 ? Uri.parse(activity.filePath) : FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(activity.filePath));
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/jpg");
                // The read grant lets the chosen app open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(intent, "Share Via"));
                return;
            default:
                String currentStatusPath = activity.filePath;
                activity.getPackageManager();
                try {
                    // Both branches target com.whatsapp; from API 30 filePath is parsed as a URI,
                    // below it is wrapped by the FileProvider whose authority is the package name
                    // plus ".provider".
                    if (Build.VERSION.SDK_INT >= 30) {
                        Uri shareUri = Uri.parse(currentStatusPath);
                        Intent shareIntent = new Intent();
                        shareIntent.setAction("android.intent.action.SEND");
                        shareIntent.putExtra("android.intent.extra.TEXT", "");
                        shareIntent.putExtra("android.intent.extra.STREAM", shareUri);
                        shareIntent.setType("image/jpg");
                        shareIntent.setPackage("com.whatsapp");
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(Intent.createChooser(shareIntent, "Share Via"));
                    } else {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("image/jpg");
                        File file = new File(currentStatusPath);
                        shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
                        shareIntent.setPackage("com.whatsapp");
                        activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
