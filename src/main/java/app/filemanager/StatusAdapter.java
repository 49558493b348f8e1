/*
 * Shows status files in a grid, each row with a thumbnail, delete and share buttons, a play icon
 * for .mp4 files and a selection mark. Rows are bound from the files list, which
 * MediaActionListener reads and removes from when it deletes a file. Each bind also gives the row
 * a new ItemClickListener that holds this adapter and the bound position.
 */
package app.filemanager;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.DownloadActivity;
import listener.ItemClickListener;
import model.StatusFile;
import recycler.Host;
import recycler.RecyclerAdapter;
import text.FileExtensionsKt;
import util.NullCheckHelper;

import java.util.ArrayList;

/**
 * Grid of status files. Selection is kept per position in selectedItems, and each bind keeps the
 * row's path in selectedPaths once while the row is selected and drops it otherwise.
 */
public final class StatusAdapter extends RecyclerAdapter {
    public final DownloadActivity activity;
    public final ArrayList files;
    public SparseBooleanArray selectedItems = new SparseBooleanArray();
    /**
     * Holds the position of the most recent bind; onBindViewHolder sets it and then reads
     * selectedItems through it, so during a bind it equals position.
     */
    public int boundPosition;
    public final ArrayList selectedPaths = new ArrayList();

    public StatusAdapter(DownloadActivity downloadActivity, ArrayList arrayList) {
        NullCheckHelper.checkNotNullParameter("context", downloadActivity);
        NullCheckHelper.checkNotNullParameter("arrayList2", arrayList);
        this.activity = downloadActivity;
        this.files = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final void onBindViewHolder(Host host, int position) {
        PreviewViewHolder previewViewHolder = (PreviewViewHolder) host;
        this.boundPosition = position;
        Object obj = this.files.get(position);
        NullCheckHelper.checkNotNullExpressionValue("get(...)", obj);
        StatusFile statusFile = (StatusFile) obj;
        com.bumptech.glide.Glide.with(this.activity).load(statusFile.path).into(previewViewHolder.getThumbnail());
        ImageView imageView = previewViewHolder.getDeleteButton();
        ImageView imageView2 = previewViewHolder.getShareButton();
        // Both branches show the delete button, so the API level does not change the result.
        if (Build.VERSION.SDK_INT >= 30) {
            imageView.setVisibility(0);
        } else {
            imageView.setVisibility(0);
        }
        if (FileExtensionsKt.endsWith(statusFile.path, ".mp4")) {
            previewViewHolder.getPlayIcon().setVisibility(View.VISIBLE);
        } else {
            // Non-video rows get the play icon hidden here; the branches below only show it again
            // for .mp4 paths.
            previewViewHolder.getPlayIcon().setVisibility(View.GONE);
        }
        // A new listener is made on each bind so it carries this bind's position; a recycled view
        // has its old listener replaced.
        ItemClickListener itemClickListener = new ItemClickListener();
        itemClickListener.adapter = this;
        itemClickListener.position = position;
        previewViewHolder.itemView.setOnClickListener(itemClickListener);
        ImageView imageView3 = previewViewHolder.getSelectView();
        ImageView imageView4 = previewViewHolder.getPlayIcon();
        // For a selected row bound twice, the first bind adds its path, and the second removes it
        // and adds it back, leaving one copy; after deselection the next bind only removes it.
        this.selectedPaths.remove(statusFile.path);
        if (!this.selectedItems.get(this.boundPosition)) {
            imageView3.setImageResource(2131165522);
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            if (FileExtensionsKt.endsWith(statusFile.path, ".mp4")) {
                imageView4.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        // Selected item: remember its path and show the selection mark only
        this.selectedPaths.add(statusFile.path);
        imageView3.bringToFront();
        imageView3.setImageResource(2131165524);
        // 8 is View.GONE; delete, share and, for videos, the play icon are hidden so the selection
        // mark stands in for the row's buttons.
        imageView.setVisibility(8);
        imageView2.setVisibility(8);
        if (FileExtensionsKt.endsWith(statusFile.path, ".mp4")) {
            imageView4.setVisibility(8);
        }
    }

    @Override
    public final Host onCreateViewHolder(ViewGroup viewGroup) {
        NullCheckHelper.checkNotNullParameter("viewGroup", viewGroup);
        // The row is inflated from the parent's context with the parent's layout parameters but is
        // not added to the parent.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492949, viewGroup, false);
        NullCheckHelper.checkNotNullExpressionValue("inflate(...)", inflate);
        return new PreviewViewHolder(this, inflate);
    }
}
