package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.util.ArrayList;

import app.filemanager.MediaAdapter;
import app.filemanager.SavedItemAdapter;
import app.fragments.DocumentsFragment;
import app.fragments.FileListFragment;
import app.fragments.ImagesFragment;
import app.fragments.VideosFragment;
import app.model.AudioItem;
import app.model.DocumentItem;
import app.model.ImageItem;
import touch.ItemTouchCallback;

/**
 * Selection callbacks of the four media tabs, one kind a tab as the merged callbacks number them.
 * Built on a tab fragment it takes the rows' gestures: a long press toggles a row, a tap toggles it
 * only while a selection is open (21 audio, 22 videos). Built on a tab's
 * adapter it is the selection action bar, whose delete removes the selected files.
 */
public final class ListCallbacks implements ActionMode.Callback, ItemTouchCallback {
    public final Object target;
    public final int kind;

    /** The action bar of the audio (0), documents (1) or images (2) tab, by the adapter's type. */
    public ListCallbacks(MediaAdapter adapter) {
        // The adapter's view type becomes the kind. When the bar closes, 0 and 1 clear the audio
        // and documents tabs, and any other value is treated as the images tab.
        this(adapter, adapter.getViewType());
    }

    /** The action bar of the videos tab. */
    public ListCallbacks(SavedItemAdapter adapter) {
        // Kind 13 sends delete and close down the SavedItemAdapter branches.
        this(adapter, 13);
    }

    public ListCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void notifyTouchEvent(int position) {
        // A tap only toggles while a selection bar is open. Kind 21 reads the audio tab's mode;
        // every other kind reads the videos tab's.
        if ((kind == 21 ? FileListFragment.actionMode : VideosFragment.actionMode) != null) {
            notifyActivityEvent(position);
        }
    }

    @Override
    public void notifyActivityEvent(int position) {
        if (kind == 21) {
            FileListFragment.toggleSelection((FileListFragment) target, position);
        } else {
            VideosFragment.toggleSelection((VideosFragment) target, position);
        }
    }

    /**
     * Deletes the files of the selected rows, tells the tabs to reload through the "update"
     * broadcast and ends the selection.
     */
    public static void deleteSelected(MediaAdapter adapter, ActionMode mode) {
        Activity activity = (Activity) adapter.data;
        SparseBooleanArray selected = adapter.selectedPositions;
        ArrayList<Object> items = adapter.items;
        boolean allDeleted = true;
        // Rows come from the sparse array's keys, not from i, so the selected rows need not be
        // next to each other. An empty selection leaves allDeleted true and shows the success
        // toast.
        for (int i = 0; i < selected.size(); i++) {
            Object item = items.get(selected.keyAt(i));
            // An item that is neither an image nor a document is cast to AudioItem, and the cast
            // throws if it is not one.
            String path = item instanceof ImageItem ? ((ImageItem) item).path
                    : item instanceof DocumentItem ? ((DocumentItem) item).path : ((AudioItem) item).path;
            // The non-short-circuit &= keeps deleting after a failure. For example, three rows
            // with one file left behind gives false and the error toast.
            allDeleted &= new File(path).delete();
        }
        Toast.makeText(activity, allDeleted ? "Successfully Deleted" : "Something went wrong", Toast.LENGTH_LONG).show();
        // The files are removed before the broadcast, so tabs that reload on "update" no longer
        // list them.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("update"));
        // finish runs onDestroyActionMode, which clears the selection and the tab's static mode.
        mode.finish();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(2131623936, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // This is the same item id handled in onActionItemClicked; SHOW_AS_ACTION_ALWAYS keeps it
        // on the bar rather than in the overflow menu.
        menu.findItem(2131296323).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Returning false leaves any other item to default handling.
        if (item.getItemId() != 2131296323) {
            return false;
        }
        if (kind == 13) {
            FragmentManager.<VideosFragment>findFragment(VideosFragment.recyclerView).deleteSelected();
        } else {
            deleteSelected((MediaAdapter) target, mode);
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (kind == 13) {
            SavedItemAdapter adapter = (SavedItemAdapter) target;
            // The selection array is replaced and the paths are emptied, so nothing carries into
            // the next bar.
            adapter.selectedStates = new SparseBooleanArray();
            adapter.selectedPaths.clear();
            adapter.notifyDataSetChanged();
            // Clearing the static mode stops taps from toggling until a long press opens a new
            // bar.
            VideosFragment.actionMode = null;
            return;
        }
        MediaAdapter adapter = (MediaAdapter) target;
        adapter.selectedPositions = new SparseBooleanArray();
        adapter.c();
        if (kind == 0) {
            FileListFragment.actionMode = null;
        } else if (kind == 1) {
            DocumentsFragment.actionMode = null;
        } else {
            ImagesFragment.actionMode = null;
        }
    }
}
