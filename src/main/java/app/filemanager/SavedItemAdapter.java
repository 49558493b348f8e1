/*
 * Binds saved media files to grid rows and tracks which rows are selected. Selection is held per
 * position in selectedStates. Each bind brings selectedPaths in line with it, adding the row's
 * path when the row is selected and removing it when not. Each holder stores its bound item and
 * position, and SavedClickListener reads these when a button is pressed.
 */
package app.filemanager;

import recycler.Host;
import recycler.RecyclerAdapter;

import android.app.Activity;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.model.AudioItem;
import util.NullCheckHelper;

import java.util.ArrayList;

public final class SavedItemAdapter extends RecyclerAdapter {
    public final Activity activity;
    /**
     * videoList and videos are set to the same list object, so a change through either name shows
     * in the other and in getItemCount.
     */
    public final ArrayList videoList;
    public final ArrayList selectedPaths;
    public final ArrayList videos;
    /**
     * Positions never set read as false, so rows start unselected.
     */
    public SparseBooleanArray selectedStates;

    public SavedItemAdapter(Activity activity, ArrayList arrayList) {
        NullCheckHelper.checkNotNullParameter("context", activity);
        NullCheckHelper.checkNotNullParameter("videos", arrayList);
        this.activity = activity;
        this.videos = arrayList;
        this.videoList = arrayList;
        this.selectedPaths = new ArrayList();
        this.selectedStates = new SparseBooleanArray();
    }

    @Override
    public final int getItemCount() {
        return videos.size();
    }

    @Override
    public final void onBindViewHolder(Host host, int position) {
        SavedItemViewHolder savedItemViewHolder = (SavedItemViewHolder) host;
        Object obj = videos.get(position);
        NullCheckHelper.checkNotNullExpressionValue("get(...)", obj);
        savedItemViewHolder.item = (AudioItem) obj;
        savedItemViewHolder.position = position;
        Object obj2 = videos.get(position);
        NullCheckHelper.checkNotNullExpressionValue("get(...)", obj2);
        AudioItem audioItem = (AudioItem) obj2;
        // The holder's adapter is the one it was created with, and onCreateViewHolder passes this
        // adapter.
        SavedItemAdapter savedItemAdapter = savedItemViewHolder.adapter;
        try {
            // Glide loads the thumbnail with the application context, so the request is not tied
            // to the activity's lifecycle.
            com.bumptech.glide.Glide.with(savedItemAdapter.activity.getApplicationContext()).load(audioItem.path).into(savedItemViewHolder.getThumbnail());
            boolean selected = savedItemAdapter.selectedStates.get(savedItemViewHolder.position);
            ImageView imageView = savedItemViewHolder.getPreviewButton();
            ImageView imageView2 = savedItemViewHolder.getShareButton();
            ImageView imageView3 = savedItemViewHolder.getDeleteButton();
            ImageView imageView4 = savedItemViewHolder.getSaveButton();
            if (selected) {
                ArrayList arrayList = savedItemAdapter.selectedPaths;
                String path = audioItem.path;
                NullCheckHelper.checkNotNull(path);
                // The contains check stops a path from being added twice when a selected row is
                // bound again, such as after scrolling back to it.
                if (!arrayList.contains(path)) {
                    StringBuilder sb = new StringBuilder("exist: ");
                    String str = audioItem.path;
                    NullCheckHelper.checkNotNull(str);
                    sb.append(str);
                    Log.e("deleteVideo", sb.toString());
                    String str2 = audioItem.path;
                    NullCheckHelper.checkNotNull(str2);
                    arrayList.add(str2);
                }
                // Selected rows show only the selection mark. The else branch restores delete and
                // share (save has no action and stays hidden) because a recycled view may still
                // have them hidden.
                imageView.bringToFront();
                imageView.setImageResource(2131165524);
                imageView4.setVisibility(8);
                imageView3.setVisibility(8);
                imageView2.setVisibility(8);
            } else {
                // A deselected row leaves the paths that delete acts on.
                savedItemAdapter.selectedPaths.remove(audioItem.path);
                imageView.setImageResource(2131165522);
                imageView3.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
            }
        } catch (InflateException e) {
            Log.i("TAG", "bindView: ");
        }
    }

    @Override
    public final Host onCreateViewHolder(ViewGroup viewGroup) {
        NullCheckHelper.checkNotNullParameter("parent", viewGroup);
        // The false argument inflates with the parent's layout parameters without adding the row
        // to the parent.
        View inflate = LayoutInflater.from(activity).inflate(2131492954, viewGroup, false);
        NullCheckHelper.checkNotNull(inflate);
        return new SavedItemViewHolder(this, inflate);
    }
}
