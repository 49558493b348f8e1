/*
 * Handles three buttons of a saved-item row in SavedItemAdapter: 0 starts a media scan, 1 asks
 * before deleting, and any other value opens the video viewer. The first two act on the item the
 * holder was last bound to. The viewer looks its item up in the adapter's videoList by the
 * holder's stored position, and onBindViewHolder sets both of these together. MediaScanCallback
 * and DeleteConfirmListener carry the scan and delete on; both receive the adapter, and delete
 * also receives the holder.
 */
package app.filemanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.view.View;

import androidx.core.content.FileProvider;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status.VIdeoViewerActivity;
import app.model.AudioItem;
import util.NullCheckHelper;

import java.io.File;

public final class SavedClickListener implements View.OnClickListener {
    public final int action;
    public final SavedItemAdapter adapter;
    public final SavedItemViewHolder holder;

    public SavedClickListener(SavedItemAdapter savedItemAdapter, SavedItemViewHolder savedItemViewHolder, int action) {
        this.action = action;
        this.adapter = savedItemAdapter;
        this.holder = savedItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SavedItemViewHolder savedItemViewHolder = this.holder;
        SavedItemAdapter savedItemAdapter = this.adapter;
        switch (action) {
            case 0:
                // Scan the file before handing it on
                NullCheckHelper.checkNotNullParameter("this$0", savedItemAdapter);
                NullCheckHelper.checkNotNullParameter("this$1", savedItemViewHolder);
                Activity activity = savedItemAdapter.activity;
                AudioItem item = savedItemViewHolder.item;
                NullCheckHelper.checkNotNull(item);
                String[] strArr = {item.path};
                NullCheckHelper.checkNotNull(strArr[0]);
                // scanFile works asynchronously, so onClick returns before MediaScanCallback is
                // called for this path.
                MediaScannerConnection.scanFile(activity, strArr, null, new MediaScanCallback(savedItemAdapter, 2));
                return;
            case 1:
                // Ask before deleting
                NullCheckHelper.checkNotNullParameter("this$0", savedItemAdapter);
                NullCheckHelper.checkNotNullParameter("this$1", savedItemViewHolder);
                AlertDialog.Builder builder = new AlertDialog.Builder(savedItemAdapter.activity);
                builder.setTitle("Confirm Delete...");
                builder.setMessage("Are you sure you want delete this?");
                builder.setIcon(2131165397);
                // This click deletes nothing itself; the YES listener is given the holder and
                // adapter to act on.
                builder.setPositiveButton("YES", new DeleteConfirmListener(savedItemViewHolder, savedItemAdapter, 2));
                builder.setNegativeButton("NO", new DialogCancelListener(2));
                builder.show();
                return;
            default:
                // Play the video
                NullCheckHelper.checkNotNullParameter("this$0", savedItemAdapter);
                NullCheckHelper.checkNotNullParameter("this$1", savedItemViewHolder);
                // holder.position is the position from its last bind, not a live adapter position,
                // so it names the right entry only while the list has not shifted since that bind.
                Object obj = savedItemAdapter.videoList.get(savedItemViewHolder.position);
                NullCheckHelper.checkNotNullExpressionValue("get(...)", obj);
                String str = ((AudioItem) obj).path;
                NullCheckHelper.checkNotNull(str);
                // The viewer plays, saves and reposts through a content uri of the app's provider.
                File file = new File(str);
                // The authority is the package name plus .provider and has to match a FileProvider
                // the app declares; a file outside that provider's configured roots makes
                // getUriForFile throw.
                String uri = FileProvider.getUriForFile(savedItemAdapter.activity, savedItemAdapter.activity.getPackageName() + ".provider", file).toString();
                Intent intent = new Intent(savedItemAdapter.activity, VIdeoViewerActivity.class);
                intent.putExtra("video", uri);
                intent.putExtra("type", "video");
                intent.putExtra("mName", file.getName());
                // mPath gets the content uri rather than the file path, while mName gets just the
                // file name.
                intent.putExtra("mPath", uri);
                savedItemAdapter.activity.startActivity(intent);
                return;
        }
    }
}
