package app.filemanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import storage.SavedStatusFolder;
import storage.StatusSaver;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.AudioPlayerActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status.ImageViewerActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status.VIdeoViewerActivity;
import model.MediaItem;
import text.FileExtensionsKt;
import util.NullCheckHelper;

import java.io.File;

/**
 * Handles three buttons of a StatusMediaAdapter row: 0 shares, 1 saves to the gallery, and any other
 * value opens a viewer.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final int action;
    public final StatusMediaAdapter adapter;
    public final MediaItem item;

    public MediaClickListener(StatusMediaAdapter adapter, MediaItem mediaItem, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = mediaItem;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MediaItem mediaItem = this.item;
        StatusMediaAdapter mediaAdapter2 = this.adapter;
        switch (action) {
            case 0:
                // Share the item
                NullCheckHelper.checkNotNullParameter("this$0", mediaAdapter2);
                // The type comes from source, but the stream URI comes from path. Audio is told
                // apart by the same endings that open the audio player below.
                String str = FileExtensionsKt.endsWith(String.valueOf(mediaItem.source), ".mp4") ? "video/mp4"
                        : opensAudio(mediaItem) ? "audio/*" : "image/jpg";
                String str2 = mediaItem.path;
                NullCheckHelper.checkNotNull(str2);
                Uri parse = Uri.parse(str2);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "");
                intent.putExtra("android.intent.extra.STREAM", parse);
                intent.setType(str);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the
                // stream URI.
                intent.addFlags(1);
                Intent createChooser = Intent.createChooser(intent, "Share Via");
                mediaAdapter2.context.startActivity(createChooser);
                return;
            case 1:
                // Save the item to the gallery
                NullCheckHelper.checkNotNullParameter("this$0", mediaAdapter2);
                // From API 30 on, the item goes through its URI string and then its name. Older
                // releases pass the raw path with a fixed folder under shared storage.
                if (Build.VERSION.SDK_INT >= 30) {
                    SavedStatusFolder.get();
                    try {
                        StatusSaver.save(mediaAdapter2.context, Uri.parse(mediaItem.path).toString());
                        SavedStatusFolder.scan(mediaAdapter2.context, mediaItem.name);
                        Toast.makeText(mediaAdapter2.context, "Saved to gallery successfully!", 0).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    SavedStatusFolder.get();
                    String str3 = mediaItem.path;
                    NullCheckHelper.checkNotNull(str3);
                    StatusMediaAdapter.copyFileOrDir(str3, "/storage/emulated/0/Download/SavedStatus/");
                    // A failed copy leaves no file there, and then no success toast shows.
                    if (new File("/storage/emulated/0/Download/SavedStatus/", new File(str3).getName()).exists())
                        Toast.makeText(mediaAdapter2.context, "Saved to gallery successfully!", 0).show();
                }
                return;
            default:
                // Open the item in the viewer that fits its type
                NullCheckHelper.checkNotNullParameter("this$0", mediaAdapter2);
                // String.valueOf turns a null source into "null", so a missing source falls
                // through to the image viewer. The checks run in order: .mp4 opens video,
                // .opus/.mp3/.m4a open audio, and everything else opens the image viewer.
                if (FileExtensionsKt.endsWith(String.valueOf(mediaItem.source), ".mp4")) {
                    Intent intent2 = new Intent(mediaAdapter2.context, VIdeoViewerActivity.class);
                    intent2.putExtra("video", String.valueOf(mediaItem.source));
                    intent2.putExtra("pack", mediaItem.pack);
                    intent2.putExtra("mName", mediaItem.name);
                    intent2.putExtra("mPath", mediaItem.path);
                    mediaAdapter2.context.startActivity(intent2);
                    return;
                }
                if (opensAudio(mediaItem)) {
                    Intent intent3 = new Intent(mediaAdapter2.context, AudioPlayerActivity.class);
                    intent3.putExtra("audio", String.valueOf(mediaItem.source));
                    intent3.putExtra("pack", mediaItem.pack);
                    mediaAdapter2.context.startActivity(intent3);
                    return;
                }
                // The image and video viewers also get name and path; the audio viewer gets just
                // source and pack.
                Intent intent4 = new Intent(mediaAdapter2.context, ImageViewerActivity.class);
                intent4.putExtra("image", String.valueOf(mediaItem.source));
                intent4.putExtra("type", "image");
                intent4.putExtra("mName", mediaItem.name);
                intent4.putExtra("mPath", mediaItem.path);
                intent4.putExtra("pack", mediaItem.pack);
                mediaAdapter2.context.startActivity(intent4);
                return;
        }
    }

    /** The endings that open the audio player, which a share also sends as audio. */
    private static boolean opensAudio(MediaItem mediaItem) {
        String source = String.valueOf(mediaItem.source);
        return FileExtensionsKt.endsWith(source, ".opus") || FileExtensionsKt.endsWith(source, ".mp3") || FileExtensionsKt.endsWith(source, ".m4a");
    }
}
