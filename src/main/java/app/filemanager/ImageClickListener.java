/*
 * Runs one of three actions for an image row, chosen by kind: open the image in
 * ImageViewerActivity1, pass its path to the media scanner with a MediaScanCallback, or ask for
 * confirmation before a DeleteConfirmListener deletes it. The first two actions read the row's
 * ImageItem from the holder, and all three use the adapter's data field as the Activity.
 */
package app.filemanager;

import kotlin.jvm.internal.Intrinsics;
import app.model.ImageItem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.view.View;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status.ImageViewerActivity1;

public final class ImageClickListener implements View.OnClickListener {

    // 0 = view, 1 = share, otherwise delete
    public final int kind;
    public final ImageViewHolder holder;
    public final MediaAdapter adapter;

    public ImageClickListener(MediaAdapter adapter, ImageViewHolder holder, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MediaAdapter mediaAdapter = this.adapter;
                ImageViewHolder imageEntry = this.holder;
                Object obj = mediaAdapter.data;
                Intent intent = new Intent((Activity) obj, ImageViewerActivity1.class);
                ImageItem imageItem = imageEntry.currentItem;
                // checkNotNull throws NullPointerException if the holder has no bound item or its
                // path is null, before the activity is started.
                Intrinsics.checkNotNull(imageItem);
                Intrinsics.checkNotNull(imageItem.path);
                // The viewer receives the path under "image" and the literal "image" under "type".
                intent.putExtra("image", imageItem.path);
                intent.putExtra("type", "image");
                ((Activity) obj).startActivity(intent);
                return;
            case 1:
                MediaAdapter mediaAdapter2 = this.adapter;
                ImageViewHolder imageEntry2 = this.holder;
                ImageItem imageItem2 = imageEntry2.currentItem;
                Intrinsics.checkNotNull(imageItem2);
                Intrinsics.checkNotNull(imageItem2.path);
                // Mode 1 is passed to MediaScanCallback here, where the document listener passes
                // 0. The callback runs after the scan finishes.
                MediaScannerConnection.scanFile((Activity) mediaAdapter2.data, new String[]{imageItem2.path}, null, new MediaScanCallback(mediaAdapter2, 1));
                return;
            default:
                MediaAdapter mediaAdapter3 = this.adapter;
                ImageViewHolder imageEntry3 = this.holder;
                Object obj2 = mediaAdapter3.data;
                AlertDialog.Builder mAlertDialog = new AlertDialog.Builder((Activity) obj2);
                mAlertDialog.setTitle("Confirm Delete...");
                mAlertDialog.setMessage("Are you sure you want delete this?");
                // This dialog uses the images icon, where the document dialog uses the error icon.
                mAlertDialog.setIcon(R.drawable.ic_images);
                // Mode 1 routes the confirmation to the image branch, which casts the holder to
                // ImageViewHolder.
                mAlertDialog.setPositiveButton("YES", new DeleteConfirmListener(imageEntry3, mediaAdapter3, 1));
                // NO just cancels the dialog; the kind given to DialogCancelListener makes no
                // difference to what it does.
                mAlertDialog.setNegativeButton("NO", new DialogCancelListener(1));
                mAlertDialog.show();
                return;
        }
    }
}
