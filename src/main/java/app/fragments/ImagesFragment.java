/*
 * Shows the images screen. On each view creation it inflates and checks the layout, picks a
 * background from a stored theme flag, registers a local "update" receiver and wires item touches.
 * On each resume it starts a background image scan in the fragment's lifecycle scope. The list
 * view, adapter, host activity, action mode and media list are static, so every instance and
 * helpers such as EmptyStateUpdater share one copy. toggleSelection throws if the static adapter
 * has not been set, and it keeps the contextual action mode in step with how many items are
 * selected.
 */
package app.fragments;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.filemanager.MediaAdapter;
import broadcast.LocalBroadcasts;
import callbacks.ListCallbacks;
import app.dispatch.TaggedHolder;
import checks.NullChecks;
import concurrent.Config;
import concurrent.DispatcherSet;
import androidx.appcompat.app.AppCompatActivity;
import lifecycle.LifecycleScopes;
import receivers.UpdateReceiver;
import screen.BaseFragment;
import androidx.appcompat.view.ActionMode;
import touch.RecyclerItemClickListener;

import binding.FourViewBinding;

import java.util.ArrayList;

public final class ImagesFragment extends BaseFragment {
    public TextView emptyView;
    public FourViewBinding binding;
    public static RecyclerView recyclerView = null;
    public static MediaAdapter adapter = null;
    public static AppCompatActivity hostActivity = null;
    public static ActionMode actionMode = null;
    /**
     * One list shared by all instances; EmptyStateUpdater checks whether it is empty to choose the
     * empty-state visibility.
     */
    public static final ArrayList mediaFiles = new ArrayList<>();
    /**
     * Listens for the local "update" broadcast from onCreateView until onDestroyView.
     */
    public final UpdateReceiver receiver = new UpdateReceiver(this, 4);

    /**
     * Flips the selection of adapter position i, then starts, finishes or retitles the action mode
     * from the resulting count. The fragment argument is used only to reach its activity when a
     * mode has to be started.
     */
    public static final void toggleSelection(ImagesFragment imagesFragment, int i) {
        // A null fragment throws NullPointerException here, before the adapter is touched.
        imagesFragment.getClass();
        MediaAdapter mediaAdapter = adapter;
        if (mediaAdapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        // A deselected position is removed rather than stored as false, and only true is ever put,
        // so the size below counts exactly the selected positions. Example: toggling 4 on an empty
        // set stores 4 as true; toggling 4 again deletes it, leaving size 0.
        boolean selected = mediaAdapter.selectedPositions.get(i);
        boolean z = !selected;
        if (selected) {
            mediaAdapter.selectedPositions.delete(i);
        } else {
            mediaAdapter.selectedPositions.put(i, z);
        }
        mediaAdapter.c();
        MediaAdapter mediaAdapter2 = adapter;
        if (mediaAdapter2 == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        boolean z2 = mediaAdapter2.selectedPositions.size() > 0;
        // A mode is started only for the first selection; later toggles reuse the open one.
        if (z2 && actionMode == null) {
            AppCompatActivity currentHost = (AppCompatActivity) imagesFragment.getActivity();
            // Starting a mode needs an attached host activity; without one this check fails.
            NullChecks.checkNotNull(currentHost);
            MediaAdapter mediaAdapter3 = adapter;
            if (mediaAdapter3 == null) {
                NullChecks.throwUninitialized("adapter");
                throw null;
            }
            actionMode = currentHost.startSupportActionMode(new ListCallbacks(mediaAdapter3));
        } else if (!z2) {
            ActionMode mode = actionMode;
            if (mode != null) {
                mode.finish();
            }
        }
        ActionMode mode2 = actionMode;
        // The title reflects the count after this toggle; for example, positions 2 and 5 selected
        // give "2 selected".
        if (mode2 != null) {
            StringBuilder sb = new StringBuilder();
            MediaAdapter mediaAdapter4 = adapter;
            if (mediaAdapter4 == null) {
                NullChecks.throwUninitialized("adapter");
                throw null;
            }
            sb.append(mediaAdapter4.selectedPositions.size());
            sb.append(" selected");
            mode2.setTitle(sb.toString());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        NullChecks.checkParameter("inflater", layoutInflater);
        // The container supplies only layout parameters; with attachToRoot false, attaching is
        // left to the fragment framework.
        View viewInflate = getLayoutInflater().inflate(2131492938, viewGroup, false);
        // i holds the id currently being checked, so the exception at the end names the first
        // required view that is missing.
        int i = 2131296641;
        if (((ConstraintLayout) android.support.v4.media.session.a_2.k(viewInflate, 2131296641)) != null) {
            i = 2131296835;
            RecyclerView recyclerView2 = (RecyclerView) android.support.v4.media.session.a_2.k(viewInflate, 2131296835);
            if (recyclerView2 != null) {
                i = 2131296872;
                if (((ScrollView) android.support.v4.media.session.a_2.k(viewInflate, 2131296872)) != null) {
                    i = 2131296985;
                    TextView textView = (TextView) android.support.v4.media.session.a_2.k(viewInflate, 2131296985);
                    if (textView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                        this.binding = new FourViewBinding(constraintLayout, constraintLayout, recyclerView2, textView, 5);
                        AppCompatActivity activity = (AppCompatActivity) requireActivity();
                        hostActivity = activity;
                        // Mode 0 is private. The theme flag defaults to false when it was never
                        // stored, which selects the second background.
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("_Pref_", 0);
                        NullChecks.checkExpression("getSharedPreferences(...)", sharedPreferences);
                        if (sharedPreferences.getBoolean("KEY_CHANGE_THEME", false)) {
                            FourViewBinding currentBinding = this.binding;
                            if (currentBinding == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((ConstraintLayout) currentBinding.w).setBackgroundResource(2131034146);
                        } else {
                            FourViewBinding currentBinding2 = this.binding;
                            if (currentBinding2 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((ConstraintLayout) currentBinding2.w).setBackgroundResource(2131034917);
                        }
                        // Registered on every view creation and unregistered in onDestroyView.
                        LocalBroadcasts.getInstance(requireActivity()).registerReceiver(this.receiver, new IntentFilter("update"));
                        FourViewBinding currentBinding3 = this.binding;
                        if (currentBinding3 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        RecyclerView recyclerView3 = (RecyclerView) currentBinding3.x;
                        // Stored in the static field so code outside this instance can reach the
                        // list.
                        recyclerView = recyclerView3;
                        FourViewBinding currentBinding4 = this.binding;
                        if (currentBinding4 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // The empty-state text goes into the instance field that EmptyStateUpdater
                        // reads; that block throws if this assignment has not run yet.
                        emptyView = (TextView) currentBinding4.y;
                        AppCompatActivity currentHost = (AppCompatActivity) getActivity();
                        RecyclerView recyclerView4 = recyclerView;
                        if (recyclerView4 == null) {
                            NullChecks.throwUninitialized("myCreation");
                            throw null;
                        }
                        // Touches on list items are routed through a handler bound to this
                        // fragment.
                        recyclerView3.addOnItemTouchListener(new RecyclerItemClickListener(currentHost, recyclerView4, new TaggedHolder(this, 18)));
                        FourViewBinding currentBinding5 = this.binding;
                        if (currentBinding5 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) currentBinding5.v;
                        NullChecks.checkExpression("getRoot(...)", constraintLayout2);
                        return constraintLayout2;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so each view lifetime holds one
        // registration of the receiver.
        LocalBroadcasts.getInstance(requireActivity()).unregisterReceiver(this.receiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume starts a new scan, so the list is refreshed whenever the screen returns to
        // the foreground.
        loadFiles();
    }

    public final void loadFiles() {
        // The scan runs on the background dispatcher inside the fragment's lifecycle scope, not on
        // the main thread.
        Config.launch(LifecycleScopes.scopeOf(this), DispatcherSet.background, new ImageScanCoroutine(this, null), 2);
    }
}
