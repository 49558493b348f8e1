package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.util.ArrayList;

import app.filemanager.MediaAdapter;
import app.fragments.DocumentsFragment;
import app.fragments.ImagesFragment;
import app.fragments.VideosFragment;
import app.model.AudioItem;
import app.model.DocumentItem;
import app.model.ImageItem;
import touch.ItemTouchCallback;

/**
 * Callbacks of the media lists. Built on a MediaAdapter it is the selection action bar of the
 * images (kind 2) or documents (kind 1) tab; kind 22 is the row-gesture callback of the videos tab.
 */
public final class ListCallbacks implements ActionMode.Callback, ItemTouchCallback {
    public final Object target;
    public final int kind;

    public ListCallbacks(MediaAdapter adapter) {
        this(adapter, adapter.getViewType());
    }

    public ListCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Deletes the files of the selected rows, tells the lists to reload through the "update"
     * broadcast and ends the selection.
     */
    public static void deleteSelected(MediaAdapter adapter, ActionMode mode) {
        Activity activity = (Activity) adapter.data;
        SparseBooleanArray selected = adapter.selectedPositions;
        ArrayList<Object> items = adapter.items;
        boolean allDeleted = true;
        for (int i = 0; i < selected.size(); i++) {
            Object item = items.get(selected.keyAt(i));
            String path = item instanceof ImageItem ? ((ImageItem) item).path
                    : item instanceof DocumentItem ? ((DocumentItem) item).path : ((AudioItem) item).path;
            allDeleted &= new File(path).delete();
        }
        Toast.makeText(activity, allDeleted ? "Successfully Deleted" : "Something went wrong", Toast.LENGTH_LONG).show();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("update"));
        mode.finish();
    }

    @Override
    public void notifyTouchEvent(int position) {
        if (VideosFragment.actionMode != null) {
            VideosFragment.toggleSelection((VideosFragment) target, position);
        }
    }

    @Override
    public void notifyActivityEvent(int position) {
        VideosFragment.toggleSelection((VideosFragment) target, position);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(2131623936, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        menu.findItem(2131296323).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() != 2131296323) {
            return false;
        }
        deleteSelected((MediaAdapter) target, mode);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        MediaAdapter adapter = (MediaAdapter) target;
        adapter.selectedPositions = new SparseBooleanArray();
        adapter.c();
        if (kind == 2) {
            ImagesFragment.actionMode = null;
        } else {
            DocumentsFragment.actionMode = null;
        }
    }
}
