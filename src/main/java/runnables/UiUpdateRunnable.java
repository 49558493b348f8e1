package runnables;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.filemanager.MediaAdapter;
import app.filemanager.StatusAdapter;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.DownloadActivity;
import app.filemanager.SavedItemAdapter;
import app.fragments.DocumentsFragment;
import app.fragments.FileListFragment;
import app.fragments.ImagesFragment;
import app.fragments.VideosFragment;

/**
 * Shows a freshly scanned list on the UI thread: builds the tab's adapter over the list and sets it
 * on the tab's list view. The kind names the tab: 0 saved statuses, 1 audio, 2 documents, 3 images (a grid), 4 videos.
 */
public final class UiUpdateRunnable implements Runnable {
    public final int kind;
    public final ArrayList list;

    public UiUpdateRunnable(int kind, ArrayList list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void run() {
        // Must run on the UI thread because it sets adapters on views. The adapters go into static
        // fields, so the latest run replaces the earlier one.
        switch (kind) {
            case 0:
                // Kind 0 sets no layout manager here, unlike the other kinds, and only changes the
                // adapter.
                DownloadActivity.adapter = new StatusAdapter(DownloadActivity.current, list);
                DownloadActivity.recyclerView.setAdapter(DownloadActivity.adapter);
                return;
            case 1:
                // The last MediaAdapter argument differs by tab: 0 here, 1 for documents, 2 for
                // images.
                FileListFragment.adapter = new MediaAdapter(FileListFragment.hostActivity, list, 0);
                // A new layout manager is set on every run, replacing the old one, so the list
                // starts again from the top.
                FileListFragment.recycler.setLayoutManager(new LinearLayoutManager(FileListFragment.hostActivity));
                FileListFragment.recycler.setAdapter(FileListFragment.adapter);
                return;
            case 2:
                DocumentsFragment.adapter = new MediaAdapter(DocumentsFragment.hostActivity, list, 1);
                DocumentsFragment.recycler.setLayoutManager(new LinearLayoutManager(DocumentsFragment.hostActivity));
                DocumentsFragment.recycler.setAdapter(DocumentsFragment.adapter);
                return;
            case 3:
                ImagesFragment.adapter = new MediaAdapter(ImagesFragment.hostActivity, list, 2);
                // Images use three columns and videos use two.
                ImagesFragment.recyclerView.setLayoutManager(new GridLayoutManager(ImagesFragment.hostActivity, 3));
                ImagesFragment.recyclerView.setAdapter(ImagesFragment.adapter);
                return;
            case 4:
                VideosFragment.adapter = new SavedItemAdapter(VideosFragment.hostActivity, list);
                VideosFragment.recyclerView.setLayoutManager(new GridLayoutManager(VideosFragment.hostActivity, 2));
                VideosFragment.recyclerView.setAdapter(VideosFragment.adapter);
                return;
            default:
                return;
        }
    }
}
