/*
 * Lists the files in the Videos folder under the external storage Download directory in reverse of
 * the listing order, and lets the user select and delete them. onCreateView binds the views into
 * static fields, applies the theme background, registers a local "update" receiver and loads the
 * folder; onResume loads it again. loadVideos must run after emptyView is set, because every path
 * through it touches that view. Selection state lives in the static adapter. deleteSelected
 * removes each selected path and reports the outcome in a toast; while an action mode is open, it
 * also clears the selection, reloads and closes the mode.
 */
package app.fragments;

import app.filemanager.SavedItemAdapter;

import android.app.Activity;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import broadcast.LocalBroadcasts;
import callbacks.ListCallbacks;
import checks.NullChecks;
import androidx.appcompat.app.AppCompatActivity;
import app.model.AudioItem;
import receivers.UpdateReceiver;
import runnables.UiUpdateRunnable;
import screen.BaseFragment;
import androidx.appcompat.view.ActionMode;
import touch.RecyclerItemClickListener;
import app.ui.binding.ListLayoutBinding;

import java.io.File;
import java.util.ArrayList;

public final class VideosFragment extends BaseFragment {
    /**
     * Shared by all instances; loadVideos rebuilds it and passes it to the UI update it posts.
     */
    public static final ArrayList videoFiles = new ArrayList<>();
    public static RecyclerView recyclerView = null;
    public static SavedItemAdapter adapter = null;
    public static AppCompatActivity hostActivity = null;
    public static ActionMode actionMode = null;
    /**
     * Static and null until onCreateView sets it; a loadVideos call made while it is null ends in
     * an exception.
     */
    public static TextView emptyView = null;
    public ListLayoutBinding binding;
    public final UpdateReceiver receiver = new UpdateReceiver(this, 6);

    /**
     * Flips position i in the static adapter's selection and keeps the shared action mode in step
     * with the new count. The fragment argument only supplies the activity when a mode must start.
     */
    public static final void toggleSelection(VideosFragment videosFragment, int i) {
        // A null fragment throws NullPointerException here.
        videosFragment.getClass();
        SavedItemAdapter savedItemAdapter = adapter;
        if (savedItemAdapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        // Deselecting deletes the entry and only true is ever put, so size is the selected count;
        // for example, toggling 0 and then 7 gives size 2.
        boolean selected = savedItemAdapter.selectedStates.get(i);
        boolean z = !selected;
        if (selected) {
            savedItemAdapter.selectedStates.delete(i);
        } else {
            savedItemAdapter.selectedStates.put(i, z);
        }
        savedItemAdapter.notifyDataSetChanged();
        SavedItemAdapter savedItemAdapter2 = adapter;
        if (savedItemAdapter2 == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        boolean z2 = savedItemAdapter2.selectedStates.size() > 0;
        // Only the first selection starts a mode; later toggles reuse the open one.
        if (z2 && actionMode == null) {
            AppCompatActivity currentHost = (AppCompatActivity) videosFragment.getActivity();
            NullChecks.checkNotNull(currentHost);
            SavedItemAdapter savedItemAdapter3 = adapter;
            if (savedItemAdapter3 == null) {
                NullChecks.throwUninitialized("adapter");
                throw null;
            }
            actionMode = currentHost.startSupportActionMode(new ListCallbacks(savedItemAdapter3));
        } else if (!z2) {
            // Zero selections finish any open mode.
            ActionMode mode = actionMode;
            if (mode != null) {
                mode.finish();
            }
        }
        ActionMode mode2 = actionMode;
        // For example, two selected items give the title "2 selected".
        if (mode2 != null) {
            StringBuilder sb = new StringBuilder();
            SavedItemAdapter savedItemAdapter4 = adapter;
            if (savedItemAdapter4 == null) {
                NullChecks.throwUninitialized("adapter");
                throw null;
            }
            sb.append(savedItemAdapter4.selectedStates.size());
            sb.append(" selected");
            mode2.setTitle(sb.toString());
        }
    }

    /**
     * Deletes every path in the adapter's selected-path list and shows one toast for the whole
     * batch.
     */
    public final void deleteSelected() {
        SavedItemAdapter savedItemAdapter = adapter;
        if (savedItemAdapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        ArrayList arrayList = savedItemAdapter.selectedPaths;
        int size = arrayList.size();
        boolean allDeleted = true;
        // Paths that no longer exist are skipped; a file that stays tells the user something went
        // wrong.
        for (int i = 0; i < size; i++) {
            File file = new File((String) arrayList.get(i));
            if (file.exists()) {
                // &= keeps false once any delete fails: deleting a, b and c where b fails leaves
                // false even though c succeeds. A selection whose files are all missing reports
                // success.
                allDeleted &= file.delete();
            }
        }
        // The static host activity set in onCreateView is the toast's context; duration 1 is
        // Toast.LENGTH_LONG.
        Toast.makeText(hostActivity, allDeleted ? "Successfully Deleted" : "Something went wrong", 1).show();
        // Without an open mode, the selected paths are left as they are and nothing is reloaded.
        if (actionMode != null) {
            // Clearing first means the reload and the mode shutdown start from an empty selection.
            arrayList.clear();
            loadVideos();
            ActionMode mode = actionMode;
            NullChecks.checkNotNull(mode);
            mode.finish();
        }
    }

    /**
     * Rebuilds videoFiles from the folder and sets the empty-state text to match; any exception is
     * logged and shows the empty state.
     */
    public final void loadVideos() {
        try {
            File file = new File(android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/WhatsDelete/Videos/");
            // A missing or unreadable folder returns early, before videoFiles is cleared, so the
            // previous list contents stay in it.
            if (!file.exists()) {
                Log.e("VideosFragment", "Directory does not exist: /storage/emulated/0/Download/WhatsDelete/Videos/");
                View emptyView2 = emptyView;
                if (emptyView2 != null) {
                    emptyView2.setVisibility(0);
                    return;
                } else {
                    NullChecks.throwUninitialized("text");
                    throw null;
                }
            }
            if (!file.canRead()) {
                Log.e("VideosFragment", "Cannot read directory: /storage/emulated/0/Download/WhatsDelete/Videos/");
                View emptyView3 = emptyView;
                if (emptyView3 != null) {
                    emptyView3.setVisibility(0);
                    return;
                } else {
                    NullChecks.throwUninitialized("text");
                    throw null;
                }
            }
            // listFiles returns null when the directory cannot be listed, for example on an I/O
            // error, and that is handled the same as an empty folder.
            File[] files = file.listFiles();
            ArrayList arrayList2 = videoFiles;
            // Cleared before the emptiness check, so an empty folder leaves the list empty without
            // posting an update.
            arrayList2.clear();
            if (files != null && files.length != 0) {
                View emptyView4 = emptyView;
                if (emptyView4 == null) {
                    NullChecks.throwUninitialized("text");
                    throw null;
                }
                emptyView4.setVisibility(8);
                int length = files.length;
                // newest entries last on disk are listed first
                for (int i = length - 1; i >= 0; i--) {
                    // For a listing a, b, c, the items are added as c, b, a, and each item carries
                    // only its path.
                    AudioItem audioItem = new AudioItem();
                    audioItem.path = files[i].toString();
                    arrayList2.add(audioItem);
                }
                // The list update is posted to the UI thread; a detached fragment skips posting
                // it, though the list is already filled.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new UiUpdateRunnable(4, arrayList2));
                    return;
                }
                return;
            }
            Log.e("VideosFragment", "No files found in directory: /storage/emulated/0/Download/WhatsDelete/Videos/");
            View emptyView5 = emptyView;
            if (emptyView5 != null) {
                emptyView5.setVisibility(0);
            } else {
                NullChecks.throwUninitialized("text");
                throw null;
            }
        } catch (Exception e) {
            // Any exception from the try block lands here, including one raised above for a null
            // emptyView; if emptyView is still null, this catch throws again.
            Log.e("VideosFragment", "Error listing videos", e);
            View emptyView6 = emptyView;
            if (emptyView6 == null) {
                NullChecks.throwUninitialized("text");
                throw null;
            }
            emptyView6.setVisibility(0);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        NullChecks.checkParameter("inflater", layoutInflater);
        // The layout is inflated without attaching it to the container.
        View viewInflate = getLayoutInflater().inflate(2131492943, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
        // i holds the id being checked, so the exception at the end names the missing view.
        int i = 2131296836;
        RecyclerView recyclerView2 = (RecyclerView) android.support.v4.media.session.a_2.k(viewInflate, 2131296836);
        if (recyclerView2 != null) {
            i = 2131296985;
            TextView textView = (TextView) android.support.v4.media.session.a_2.k(viewInflate, 2131296985);
            if (textView != null) {
                this.binding = new ListLayoutBinding(constraintLayout, constraintLayout, recyclerView2, textView);
                // Stored statically so deleteSelected can use it for its toast.
                hostActivity = (AppCompatActivity) requireActivity();
                SharedPreferences sharedPreferences = requireContext().getSharedPreferences("_Pref_", 0);
                NullChecks.checkExpression("getSharedPreferences(...)", sharedPreferences);
                if (sharedPreferences.getBoolean("KEY_CHANGE_THEME", false)) {
                    ListLayoutBinding listLayoutBinding = this.binding;
                    if (listLayoutBinding != null) {
                        listLayoutBinding.contentLayout.setBackgroundResource(2131034146);
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    ListLayoutBinding listLayoutBinding2 = this.binding;
                    if (listLayoutBinding2 != null) {
                        listLayoutBinding2.contentLayout.setBackgroundResource(2131034917);
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
                // Registered each time the view is created and unregistered in onDestroyView.
                LocalBroadcasts.getInstance(requireActivity()).registerReceiver(this.receiver, new IntentFilter("update"));
                ListLayoutBinding listLayoutBinding3 = this.binding;
                if (listLayoutBinding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The list view and the empty-state text go into static fields, and emptyView must
                // be set before the loadVideos call below.
                recyclerView = listLayoutBinding3.recyclerView;
                ListLayoutBinding listLayoutBinding4 = this.binding;
                if (listLayoutBinding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                emptyView = listLayoutBinding4.titleView;
                // Loads once at creation; onResume loads again after that.
                loadVideos();
                RecyclerView recyclerView4 = recyclerView;
                if (recyclerView4 == null) {
                    NullChecks.throwUninitialized("recycler");
                    throw null;
                }
                AppCompatActivity currentHost = (AppCompatActivity) getActivity();
                RecyclerView recyclerView5 = recyclerView;
                if (recyclerView5 == null) {
                    NullChecks.throwUninitialized("recycler");
                    throw null;
                }
                // Item touches go to a callback built from this fragment.
                recyclerView4.addOnItemTouchListener(new RecyclerItemClickListener(currentHost, recyclerView5, new ListCallbacks(this, 22)));
                ListLayoutBinding listLayoutBinding5 = this.binding;
                if (listLayoutBinding5 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout2 = listLayoutBinding5.rootLayout;
                NullChecks.checkExpression("getRoot(...)", constraintLayout2);
                return constraintLayout2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receiver registered in onCreateView, so each view lifetime holds one
        // registration.
        LocalBroadcasts.getInstance(requireActivity()).unregisterReceiver(this.receiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume rescans the folder, so files added or removed elsewhere appear when the
        // screen returns.
        loadVideos();
    }
}
