/*
 * Shows a list of audio files in a RecyclerView with multi-selection, backed by a static
 * audioList. onCreateView checks the inflated layout, sets the theme background, registers an
 * "update" receiver and stores the list and empty-text views in static fields; loading does not
 * happen there but in onResume, which launches a background coroutine through loadFiles.
 * toggleSelection keeps the shared adapter's selection and the action mode in step.
 * HideTextSuspend, ShowTextSuspend and ShowTextNoAudioSuspend change the visibility of emptyText,
 * so that static field must be set by onCreateView before they run.
 */
package app.fragments;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.async.AsyncDispatchers;
import concurrent.Config;

import lifecycle.LifecycleScopes;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.view.ActionMode;

import app.filemanager.MediaAdapter;

import app.ui.binding.ListLayoutBinding;

import callbacks.ListCallbacks;

import touch.RecyclerItemClickListener;

import receivers.UpdateReceiver;

import app.base.BaseFragment;

import broadcast.LocalBroadcasts;

import app.nullsafety.NullCheckHelper;

public final class FileListFragment extends BaseFragment {

    /**
     * Set from requireHost each time onCreateView runs.
     */
    public static AppCompatActivity hostActivity;
    public static ActionMode actionMode;
    public static RecyclerView recycler;
    /**
     * Read by the suspend tasks in this package that show or hide the empty-state text; null until
     * onCreateView assigns it.
     */
    public static TextView emptyText;
    public static MediaAdapter adapter;

    public ListLayoutBinding binding;

    /**
     * Static, so every instance and any background task see the same list.
     */
    public static final ArrayList audioList = new ArrayList<>();

    /**
     * Registered for the "update" action in onCreateView; the 2 is passed to UpdateReceiver as
     * given.
     */
    public final UpdateReceiver receiver = new UpdateReceiver(this, 2);

    // Toggles the selection of an item and keeps the action mode in sync
    public static final void toggleSelection(FileListFragment fragment, int position) {
        // Fails at once with NullPointerException when fragment is null.
        fragment.getClass();
        MediaAdapter selectionAdapter = adapter;
        if (selectionAdapter == null) {
            NullCheckHelper.throwUninitialized("adapter");
            throw null;
        }

        // A position that was never stored reads as false, so it becomes selected on this call.
        boolean currentlySelected = selectionAdapter.selectedPositions.get(position);
        boolean newState = !currentlySelected;

        // Deselection deletes the key instead of storing false, which keeps size() equal to the
        // selected count.
        if (!currentlySelected) {
            selectionAdapter.selectedPositions.put(position, newState);
        } else {
            selectionAdapter.selectedPositions.delete(position);
        }

        selectionAdapter.c();

        MediaAdapter countAdapter = adapter;
        if (countAdapter == null) {
            NullCheckHelper.throwUninitialized("adapter");
            throw null;
        }
        boolean hasSelection = true;
        // No stored positions means nothing is selected, so hasSelection turns false.
        if (countAdapter.selectedPositions.size() <= 0) {
            hasSelection = false;
        }

        // A mode is started only for the first selected item; later selections reuse the current
        // one.
        if (hasSelection && actionMode == null) {
            AppCompatActivity host = fragment.getHostActivity();
            NullCheckHelper.checkNotNull(host);
            MediaAdapter callbackAdapter = adapter;
            if (callbackAdapter == null) {
                NullCheckHelper.throwUninitialized("adapter");
                throw null;
            }
            actionMode = host.startSupportActionMode(new ListCallbacks(callbackAdapter));
        } else if (!hasSelection) {
            ActionMode mode = actionMode;
            if (mode != null) {
                mode.finish();
            }
        }

        // For example, two selected items give the title "2 selected".
        ActionMode titleMode = actionMode;
        if (titleMode != null) {
            StringBuilder sb = new StringBuilder();
            MediaAdapter titleAdapter = adapter;
            if (titleAdapter == null) {
                NullCheckHelper.throwUninitialized("adapter");
                throw null;
            }
            sb.append(titleAdapter.selectedPositions.size());
            sb.append(" selected");
            titleMode.setTitle(sb.toString());
        }
    }

    public final void loadFiles() {
        // Launches on the background dispatcher in the fragment's lifecycle scope. onResume calls
        // this; a second load started in onCreateView would fill the shared list twice.
        Config.launch(LifecycleScopes.scopeOf(this), AsyncDispatchers.background, new AudioScanCoroutine(this, null), 2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullCheckHelper.checkParameter("inflater", inflater);
        // Inflated without attaching; the root is returned at the end for the framework to attach.
        View view = getInflater().inflate(2131492934, container, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) view;

        // Tracks the ID being looked up, so the final exception names the view that is absent.
        int missingId = 2131296836;
        RecyclerView recyclerView = (RecyclerView) android.support.v4.media.session.a_2.k(view, 2131296836);
        if (recyclerView != null) {
            missingId = 2131296985;
            TextView textView = (TextView) android.support.v4.media.session.a_2.k(view, 2131296985);
            if (textView != null) {
                this.binding = new ListLayoutBinding(constraintLayout, constraintLayout, recyclerView, textView);

                hostActivity = (AppCompatActivity) requireHost();
                SharedPreferences sharedPreferences = requireContext().getSharedPreferences("_Pref_", Context.MODE_PRIVATE);
                NullCheckHelper.checkExpression("getSharedPreferences(...)", sharedPreferences);
                // KEY_CHANGE_THEME in "_Pref_", default false, picks one of two background
                // resources for the content layout.
                if (sharedPreferences.getBoolean("KEY_CHANGE_THEME", false)) {
                    ListLayoutBinding themeBinding = this.binding;
                    if (themeBinding == null) {
                        NullCheckHelper.throwUninitialized("binding");
                        throw null;
                    }
                    themeBinding.contentLayout.setBackgroundResource(2131034146);
                } else {
                    ListLayoutBinding themeBinding = this.binding;
                    if (themeBinding == null) {
                        NullCheckHelper.throwUninitialized("binding");
                        throw null;
                    }
                    themeBinding.contentLayout.setBackgroundResource(2131034917);
                }
                LocalBroadcasts.getInstance((AppCompatActivity) requireHost()).register(this.receiver, new IntentFilter("update"));

                ListLayoutBinding viewBinding = this.binding;
                if (viewBinding == null) {
                    NullCheckHelper.throwUninitialized("binding");
                    throw null;
                }
                // Both views are stored in static fields, so the suspend tasks and the static
                // toggleSelection can reach them without an instance.
                recycler = viewBinding.recyclerView;
                if (viewBinding == null) {
                    NullCheckHelper.throwUninitialized("binding");
                    throw null;
                }
                emptyText = viewBinding.titleView;

                RecyclerView recycler1 = recycler;
                if (recycler1 == null) {
                    NullCheckHelper.throwUninitialized("recycler");
                    throw null;
                }

                AppCompatActivity host = getHostActivity();

                RecyclerView recycler2 = recycler;
                if (recycler2 == null) {
                    NullCheckHelper.throwUninitialized("recycler");
                    throw null;
                }

                // Item touches go to a ListCallbacks built with this fragment and 21.
                ListCallbacks clickCallback = new ListCallbacks(this, 21);
                recycler1.addOnItemTouchListener(new RecyclerItemClickListener(host, recycler2, clickCallback));

                ListLayoutBinding rootBinding = this.binding;
                if (rootBinding == null) {
                    NullCheckHelper.throwUninitialized("binding");
                    throw null;
                }
                ConstraintLayout root = rootBinding.rootLayout;
                NullCheckHelper.checkExpression("getRoot(...)", root);
                return root;
            }
        }
        // Reached when the RecyclerView or the TextView is absent, with the missing view's
        // resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        // Runs on every resume, including the first one after onCreateView, so the list is
        // reloaded each time the fragment comes back to the foreground.
        super.onResume();

        loadFiles();
    }
}
