/*
 * Lists the documents kept in a fixed folder under external storage in a RecyclerView with
 * multi-selection. onCreateView checks the inflated layout, sets a background chosen by a saved
 * theme flag, registers a local receiver for the "update" action, stores the list and empty-state
 * views in static fields, then calls loadFiles and attaches an item click listener. loadFiles
 * rebuilds the static files list and posts it to the UI thread; toggleSelection flips one item in
 * the shared adapter and starts, retitles or finishes the action mode. The views, adapter, action
 * mode and list are static, so every instance shares them, and reading one before it is set ends
 * in a throw.
 */
package app.fragments;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.view.ActionMode;

import app.filemanager.MediaAdapter;

import app.views.ScreenBinding;

import receivers.UpdateReceiver;

import app.base.BaseFragment;

import broadcast.LocalBroadcasts;

import app.nullsafety.NullCheckHelper;

import callbacks.ListCallbacks;

import app.dispatch.TaggedDelegate;

import app.model.DocumentItem;

import app.text.FileExtensionsKt;

import runnables.UiUpdateRunnable;

import touch.RecyclerItemClickListener;

public final class DocumentsFragment extends BaseFragment {

    /**
     * Set in onCreateView; onActivityResult uses it as the Context for the content resolver, so a
     * result that arrives before any view was created throws.
     */
    public static AppCompatActivity hostActivity;
    /**
     * toggleSelection starts a new action mode only while this is null, and finishes it once no
     * item is selected.
     */
    public static ActionMode actionMode;
    public static RecyclerView recycler;
    /**
     * Shown when the folder cannot be listed and hidden when it can, by loadFiles.
     */
    public static TextView emptyText;
    /**
     * Read by toggleSelection both for the selection state and as the adapter handed to the action
     * mode callbacks.
     */
    public static MediaAdapter adapter;

    public ScreenBinding binding;

    /**
     * Static and shared: loadFiles clears it before refilling, so repeated loads do not pile up
     * duplicate entries.
     */
    public static final ArrayList files = new ArrayList<>();

    /**
     * Registered in onCreateView for the "update" action; the 3 is passed to UpdateReceiver as
     * given.
     */
    public final UpdateReceiver receiver = new UpdateReceiver(this, 3);

    // Toggles the selection of an item and keeps the action mode in sync
    public static final void toggleSelection(DocumentsFragment fragment, int position) {
        // Dereferences the fragment so a null argument fails at once.
        fragment.getClass();
        MediaAdapter selectionAdapter = adapter;
        if (selectionAdapter == null) {
            NullCheckHelper.throwUninitialized("adapter");
            throw null;
        }

        // An unstored position reads as false here, so the first toggle of a position selects it.
        boolean isAlreadySelected = selectionAdapter.selectedPositions.get(position);
        boolean newState = !isAlreadySelected;

        // Only true values are ever stored and deselection deletes the key, so size() equals the
        // number of selected items.
        if (!isAlreadySelected) {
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
        // For example, deselecting the last selected item leaves size() at 0 and hasSelection
        // false.
        if (countAdapter.selectedPositions.size() <= 0) {
            hasSelection = false;
        }

        // Only the first selection starts a mode; when items are already selected and a mode
        // exists, neither branch runs and only the title changes.
        if (hasSelection && actionMode == null) {
            AppCompatActivity currentActivity = fragment.getHostActivity();
            NullCheckHelper.checkNotNull(currentActivity);
            MediaAdapter callbackAdapter = adapter;
            if (callbackAdapter == null) {
                NullCheckHelper.throwUninitialized("adapter");
                throw null;
            }
            actionMode = currentActivity.startSupportActionMode(new ListCallbacks(callbackAdapter));
        } else if (!hasSelection) {
            ActionMode currentMode = actionMode;
            if (currentMode != null) {
                currentMode.finish();
            }
        }

        // With three items selected the title becomes "3 selected".
        ActionMode titleMode = actionMode;
        if (titleMode != null) {
            StringBuilder selectionText = new StringBuilder();
            MediaAdapter titleAdapter = adapter;
            if (titleAdapter == null) {
                NullCheckHelper.throwUninitialized("adapter");
                throw null;
            }
            int selectedCount = titleAdapter.selectedPositions.size();
            selectionText.append(selectedCount);
            selectionText.append(" selected");
            titleMode.setTitle(selectionText.toString());
        }
    }

    // Lists the saved documents in reverse order and hands them to the UI thread
    public final void loadFiles() {
        // listFiles returns null when the folder is missing, is not a directory or cannot be read;
        // that case shows the empty text.
        File folder = new File(android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/WhatsDelete/Documents/");
        File[] files = folder.listFiles();

        // Cleared before the null check, so a missing folder also leaves the shared list empty.
        DocumentsFragment.files.clear();

        if (files == null) {
            View txt = emptyText;
            if (txt == null) {
                NullCheckHelper.throwUninitialized("text");
                throw null;
            }
            txt.setVisibility(View.VISIBLE);
            return;
        }

        View txt = emptyText;
        if (txt == null) {
            NullCheckHelper.throwUninitialized("text");
            throw null;
        }
        // An existing but empty folder still hides the text and posts an empty list.
        txt.setVisibility(View.GONE);

        // Walks from the end, so listFiles order is reversed: entries a, b, c are added as c, b,
        // a.
        for (int i = files.length - 1; i >= 0; i--) {
            DocumentItem item = new DocumentItem();
            item.path = files[i].toString();

            // From SDK level 30, paths in this folder carry a longer fixed prefix, so that longer
            // prefix is removed to get the display name; below 30 only the folder path is removed.
            if (Build.VERSION.SDK_INT >= 30) {
                String rawPath = files[i].toString();
                NullCheckHelper.checkExpression("toString(...)", rawPath);
                item.name = FileExtensionsKt.replace(
                        rawPath,
                        "/storage/emulated/0/Download/WhatsDelete/Documents/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2FWhatsApp%20Documents%2F",
                        ""
                );
            } else {
                String rawPath = files[i].toString();
                NullCheckHelper.checkExpression("toString(...)", rawPath);
                item.name = FileExtensionsKt.replace(
                        rawPath,
                        "/storage/emulated/0/Download/WhatsDelete/Documents/",
                        ""
                );
            }

            DocumentsFragment.files.add(item);
        }

        // The static list is already rebuilt at this point; without a host activity nothing is
        // posted to the UI.
        Activity activity = getHostActivity();
        if (activity != null) {
            activity.runOnUiThread(new UiUpdateRunnable(2, DocumentsFragment.files));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri;
        Context context;
        ContentResolver contentResolver;
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on request code 123 with RESULT_OK (-1) and a non-null data URI; any other
        // result returns early.
        if (requestCode != 123 || resultCode != -1 || data == null || (uri = data.getData()) == null) {
            return;
        }

        context = hostActivity;
        if (context == null) {
            NullCheckHelper.throwUninitialized("context1");
            throw null;
        }

        contentResolver = context.getContentResolver();
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so read access to the returned URI is kept
        // after this call.
        contentResolver.takePersistableUriPermission(uri, 1);

        NullCheckHelper.checkNotNull(uri);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullCheckHelper.checkParameter("inflater", inflater);
        // Inflated without attaching; the root is returned at the end for the framework to attach.
        View view = this.getInflater().inflate(2131492935, container, false);

        // Holds the ID being looked up at each step, so the final exception names the first
        // required view that is absent.
        int missingId = 2131296641;
        if ((ConstraintLayout) android.support.v4.media.session.a_2.k(view, 2131296641) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;

            missingId = 2131296835;
            RecyclerView recyclerView = (RecyclerView) android.support.v4.media.session.a_2.k(view, 2131296835);
            if (recyclerView != null) {

                missingId = 2131296872;
                if ((ScrollView) android.support.v4.media.session.a_2.k(view, 2131296872) != null) {
                    missingId = 2131296985;
                    TextView textView = (TextView) android.support.v4.media.session.a_2.k(view, 2131296985);
                    if (textView != null) {
                        this.binding = new ScreenBinding(constraintLayout, constraintLayout, recyclerView, textView, 4);

                        // Stored in a static field so onActivityResult can reach it.
                        hostActivity = (AppCompatActivity) this.requireHost();

                        Context context = this.requireContext();
                        // Preference file "_Pref_", key KEY_CHANGE_THEME, default false: true and
                        // false each select one of two background resources.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("_Pref_", Context.MODE_PRIVATE);
                        NullCheckHelper.checkExpression("getSharedPreferences(...)", sharedPreferences);

                        if (sharedPreferences.getBoolean("KEY_CHANGE_THEME", false)) {
                            ScreenBinding loadingBinding = this.binding;
                            if (loadingBinding == null) {
                                NullCheckHelper.throwUninitialized("binding");
                                throw null;
                            }
                            ((ConstraintLayout) loadingBinding.content).setBackgroundResource(2131034146);
                        } else {
                            ScreenBinding loadingBinding2 = this.binding;
                            if (loadingBinding2 == null) {
                                NullCheckHelper.throwUninitialized("binding");
                                throw null;
                            }
                            ((ConstraintLayout) loadingBinding2.content).setBackgroundResource(2131034917);
                        }

                        // The same receiver instance is registered each time onCreateView runs.
                        LocalBroadcasts.getInstance((AppCompatActivity) this.requireHost()).register(this.receiver, new IntentFilter("update"));

                        ScreenBinding loadingBinding3 = this.binding;
                        if (loadingBinding3 == null) {
                            NullCheckHelper.throwUninitialized("binding");
                            throw null;
                        }
                        // recycler and emptyText must be set before loadFiles, which reads
                        // emptyText and throws while it is still null.
                        recycler = (RecyclerView) loadingBinding3.list;
                        if (loadingBinding3 == null) {
                            NullCheckHelper.throwUninitialized("binding");
                            throw null;
                        }
                        emptyText = (TextView) loadingBinding3.label;

                        this.loadFiles();

                        RecyclerView targetRecycler = recycler;
                        if (targetRecycler == null) {
                            NullCheckHelper.throwUninitialized("myCreation");
                            throw null;
                        }
                        AppCompatActivity host = this.getHostActivity();
                        RecyclerView listenerRecycler = recycler;
                        if (listenerRecycler == null) {
                            NullCheckHelper.throwUninitialized("myCreation");
                            throw null;
                        }
                        // Item touches on the list go to a TaggedDelegate built with this fragment
                        // and 19.
                        TaggedDelegate clickDelegate = new TaggedDelegate(this, 19);
                        targetRecycler.addOnItemTouchListener(new RecyclerItemClickListener(host, listenerRecycler, clickDelegate));

                        ScreenBinding rootBinding = this.binding;
                        if (rootBinding == null) {
                            NullCheckHelper.throwUninitialized("binding");
                            throw null;
                        }
                        ConstraintLayout root = (ConstraintLayout) rootBinding.root;
                        NullCheckHelper.checkExpression("getRoot(...)", root);
                        return root;
                    }
                }
            }
        }

        // Reached when any of the four required views is absent; for example, a missing
        // RecyclerView gives "Missing required view with ID: " followed by that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
