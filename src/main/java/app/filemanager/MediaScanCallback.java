package app.filemanager;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Shares a recovered file once the media scanner has given it a content URI. The kind names the
 * list: 0 documents, 1 images, 2 videos.
 */
public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final Activity activity;
    public final int kind;

    public MediaScanCallback(MediaAdapter adapter, int kind) {
        // The activity comes from adapter.data by cast; anything other than an Activity there
        // throws ClassCastException when this callback is constructed.
        this.activity = (Activity) adapter.data;
        this.kind = kind;
    }

    public MediaScanCallback(SavedItemAdapter adapter, int kind) {
        this.activity = adapter.activity;
        this.kind = kind;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Any kind other than 0 or 1 is shared as video.
        intent.setType(kind == 0 ? "*/*" : kind == 1 ? "image/*" : "video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app chosen in the chooser read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share Via"));
    }
}
