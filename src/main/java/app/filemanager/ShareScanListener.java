package app.filemanager;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Shares a file once the media scanner has given it a content URI.
 */
public final class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final StatusAdapter owner;
    public final String mimeType;

    public ShareScanListener(String mimeType, StatusAdapter owner) {
        this.mimeType = mimeType;
        this.owner = owner;
    }

    @Override
    public final void onScanCompleted(String scannedPath, Uri uri) {
        Intent intent = new Intent("android.intent.action.SEND");
        // mimeType is what MediaActionListener passes ("image/jpg" or
        // "video/mp4"); it is used as the type and as the subject. The uri passed in by the
        // scanner may be null if the scan failed.
        intent.setType(mimeType);
        intent.putExtra("android.intent.extra.SUBJECT", mimeType);
        intent.putExtra("android.intent.extra.STREAM", uri);
        // 524288 is 0x80000, FLAG_ACTIVITY_NEW_DOCUMENT, which opens the share target as a
        // separate task entry.
        intent.addFlags(524288);
        Intent chooser = Intent.createChooser(intent, "Share Via");
        owner.activity.startActivity(chooser);
    }
}
