/*
 * Serves the buttons of an image viewer screen, picking behaviour by the action code fixed at
 * construction: 0 goes back, 1 saves the image, 2 opens a general share chooser and any other
 * value shares to a single target app. Every case reads its input from the owning activity, either
 * the launching intent's "image" extra or the filePath and packageType fields, which must be set
 * before a click. Saving splits by API level into a StatusSaver call or a plain file copy.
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
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status.ImageViewerActivity1;

import java.io.File;

public final class ImageViewer1ClickListener implements View.OnClickListener {
    // Selects which button of the viewer this listener serves.
    public final int action;
    /**
     * Owning screen; each case reads its intent extras or fields, or calls back into it.
     */
    public final ImageViewerActivity1 activity;

    public ImageViewer1ClickListener(ImageViewerActivity1 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageViewerActivity1 activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // A missing "image" extra leaves path null, and new File(null) then throws
                // NullPointerException before anything is saved.
                String path = activity.getIntent().getStringExtra("image");
                String name = new File(path).getName();
                if (Build.VERSION.SDK_INT >= 30) {
                    SavedStatusFolder.get();
                    try {
                        StatusSaver.save(activity, Uri.fromFile(new File(path)).toString());
                        SavedStatusFolder.scan(activity, name);
                        Toast.makeText(activity, "Saved to gallery successfully!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Below API 30 the file is copied straight into the Download/SavedStatus folder.
                SavedStatusFolder.get();
                activity.copyRecursively(path, "/storage/emulated/0/Download/SavedStatus/");
                // A failed copy leaves no file there, and then no success toast shows.
                if (new File("/storage/emulated/0/Download/SavedStatus/", new File(path).getName()).exists())
                    Toast.makeText(activity, "Saved to gallery successfully!", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                // filePath is used as a URI string on every API level, with no FileProvider step.
                Uri uri = Uri.parse(activity.filePath);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/jpg");
                // The read grant lets the receiving app open the content behind the URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(intent, "Share Via"));
                return;
            default:
                String currentStatusPath = activity.filePath;
                String selectedPackage = activity.packageType;
                activity.getPackageManager();
                try {
                    // From API 30 the share goes to the app named by packageType; below it the
                    // target is fixed to com.whatsapp and the file gets a content URI from the
                    // app's FileProvider, whose authority is the package name plus ".provider".
                    if (Build.VERSION.SDK_INT >= 30) {
                        Uri shareUri = Uri.parse(currentStatusPath);
                        Intent shareIntent = new Intent();
                        shareIntent.setAction("android.intent.action.SEND");
                        shareIntent.putExtra("android.intent.extra.TEXT", "");
                        shareIntent.putExtra("android.intent.extra.STREAM", shareUri);
                        shareIntent.setType("image/jpg");
                        shareIntent.setPackage(selectedPackage);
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
