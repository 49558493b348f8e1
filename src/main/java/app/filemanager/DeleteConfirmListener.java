/*
 * Carries out a delete confirmed with a YES button. It deletes the file behind the tapped row,
 * drops that row from its adapter's list and shows a Toast when the list becomes empty. The kind
 * chosen at construction decides which holder and adapter classes the stored references are cast
 * to and which item supplies the path, so it must match the pair passed in.
 */
package app.filemanager;

import kotlin.jvm.internal.Intrinsics;
import C0.g0_2;
import app.model.AudioItem;
import app.model.DocumentItem;
import app.model.ImageItem;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    // 0 = document, 1 = image, otherwise video
    public final int kind;
    public final g0_2 holder;
    public final RecyclerView.Adapter adapter;

    /**
     * A mismatched kind fails with ClassCastException on the first cast in onClick, for example 1
     * given with a DocumentViewHolder.
     */
    public DeleteConfirmListener(g0_2 holder, RecyclerView.Adapter adapter, int i) {
        this.kind = i;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.kind;
        RecyclerView.Adapter baseAdapter = this.adapter;
        g0_2 host = this.holder;
        switch (i) {
            case 0:
                DocumentViewHolder fileListItem = (DocumentViewHolder) host;
                MediaAdapter mediaAdapter = (MediaAdapter) baseAdapter;
                DocumentItem documentItem = fileListItem.currentItem;
                // Intrinsics.checkNotNull throws NullPointerException when the holder has no item
                // or the item has no path, before anything is deleted.
                Intrinsics.checkNotNull(documentItem);
                Intrinsics.checkNotNull(documentItem.path);
                File file = new File(documentItem.path);
                if (file.exists()) {
                    file.delete();
                }
                // The index is the holder's stored position. ArrayList.remove(int) throws
                // IndexOutOfBoundsException if that index is no longer inside the list, for
                // example position 3 after the list has shrunk to 3 items.
                int i2 = fileListItem.position;
                ArrayList arrayList = mediaAdapter.items;
                arrayList.remove(i2);
                mediaAdapter.c();
                // The emptiness check runs after the removal, so deleting the only remaining
                // document shows the message.
                if (arrayList.size() == 0) {
                    // The adapter's data field is cast to Activity to give the Toast its Context.
                    Toast.makeText((Activity) mediaAdapter.data, "No Document Found..", 1).show();
                    return;
                }
                return;
            case 1:
                ImageViewHolder imageEntry = (ImageViewHolder) host;
                MediaAdapter mediaAdapter2 = (MediaAdapter) baseAdapter;
                ImageItem imageItem = imageEntry.currentItem;
                Intrinsics.checkNotNull(imageItem);
                Intrinsics.checkNotNull(imageItem.path);
                File file2 = new File(imageItem.path);
                boolean exists = file2.exists();
                Object obj = mediaAdapter2.data;
                ArrayList arrayList2 = mediaAdapter2.items;
                // Unlike the other kinds, an image row is removed only when its file existed and
                // is deleted, so a row whose file is missing or stays on disk stays in the list.
                if (exists && file2.delete()) {
                    arrayList2.remove(imageEntry.position);
                    Log.e("Image", "listAllImages: " + file2);
                    Toast.makeText((Activity) obj, "Deleted Successfully", 1).show();
                }
                mediaAdapter2.c();
                if (arrayList2.size() == 0) {
                    Toast.makeText((Activity) obj, "No Image Found..", 1).show();
                    return;
                }
                return;
            default:
                // Any kind other than 0 or 1 lands here. The holder is a SavedItemViewHolder whose
                // AudioItem supplies the path, and the list is the adapter's videoList.
                SavedItemViewHolder videoHolder = (SavedItemViewHolder) host;
                SavedItemAdapter videoAdapter = (SavedItemAdapter) baseAdapter;
                AudioItem audioItem = videoHolder.item;
                Intrinsics.checkNotNull(audioItem);
                Intrinsics.checkNotNull(audioItem.path);
                File file3 = new File(audioItem.path);
                if (file3.exists()) {
                    file3.delete();
                }
                int i3 = videoHolder.position;
                ArrayList arrayList3 = videoAdapter.videoList;
                arrayList3.remove(i3);
                // This adapter is refreshed with the standard notifyDataSetChanged, and its Toast
                // uses the adapter's activity field directly instead of a cast.
                videoAdapter.notifyDataSetChanged();
                if (arrayList3.size() == 0) {
                    Toast.makeText(videoAdapter.activity, "No Video Found..", 1).show();
                    return;
                }
                return;
        }
    }
}
