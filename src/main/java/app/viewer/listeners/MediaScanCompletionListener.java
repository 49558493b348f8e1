package app.viewer.listeners;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Shares the viewer's video once the media scanner has given it a content uri; mode 0 serves
 * VideoViewerClickListener, mode 1 VideoViewer1ClickListener.
 */
public final class MediaScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Object listener;
    public final int mode;

    public MediaScanCompletionListener(Object listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // The mode sets which listener type holds the activity. A listener of the other type makes
        // the cast throw.
        Activity activity = mode == 0 ? ((VideoViewerClickListener) listener).activity : ((VideoViewer1ClickListener) listener).activity;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("video/mp4");
        // A content uri is not a file the scanner can give a uri for: the scanned one, the
        // viewer's own uri, goes.
        intent.putExtra("android.intent.extra.STREAM", uri != null ? uri : Uri.parse(path));
        // This lets the app that receives the share read the content uri without holding its own
        // storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share Via"));
    }
}
