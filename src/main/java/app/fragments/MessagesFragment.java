/*
 * Builds a contact list screen whose loading depends on whether this app's own notification
 * listener service has been granted access in system settings. onCreateView inflates and checks
 * the layout, applies the stored theme background, and registers a local "update" receiver. It
 * also hides the progress bar and, when access is granted, launches MessageListLoader in the
 * lifecycle scope. onResume sends an "update" broadcast under the same condition, which this
 * fragment's own receiver can pick up. Unlike the other list fragments, the adapter, action mode
 * and context are per-instance fields, so toggleSelection works on the fragment passed in.
 */
package app.fragments;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.filemanager.MessageAdapter;
import app.model.ContactItem;
import broadcast.LocalBroadcasts;
import checks.NullChecks;
import concurrent.Config;
import handlers.ItemClickHandler;
import androidx.appcompat.app.AppCompatActivity;
import layouts.MessageBinding;
import lifecycle.LifecycleScopes;
import receivers.UpdateReceiver;
import screen.BaseFragment;
import androidx.appcompat.view.ActionMode;
import text.TextSearch;
import touch.RecyclerItemClickListener;

import selection.MessageSelectionCallback;
import storage.SavedStatusFolder;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.service.MyService;

import java.util.ArrayList;

public final class MessagesFragment extends BaseFragment {
    public Context context;
    public ActionMode actionMode;
    public MessageAdapter adapter;
    public MessageBinding binding;
    public ArrayList<ContactItem> statusList = new ArrayList<>();
    /**
     * Registered for "update" from onCreateView until onDestroyView.
     */
    public final UpdateReceiver receiver = new UpdateReceiver(this, 5);

    /**
     * Flips position i in the fragment's adapter, then opens, finishes or retitles that fragment's
     * own action mode from the new selection count.
     */
    public static final void toggleSelection(MessagesFragment fragment, int i) {
        MessageAdapter messageAdapter = fragment.adapter;
        if (messageAdapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        // Only true is ever stored and deselection deletes the entry, so size equals the number of
        // selected positions; toggling 3 twice leaves size 0.
        boolean selected = messageAdapter.selectedPositions.get(i);
        boolean z = !selected;
        if (selected) {
            messageAdapter.selectedPositions.delete(i);
        } else {
            messageAdapter.selectedPositions.put(i, z);
        }
        messageAdapter.c();
        MessageAdapter messageAdapter2 = fragment.adapter;
        if (messageAdapter2 == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        boolean z2 = messageAdapter2.selectedPositions.size() > 0;
        // The first selection opens a mode whose callback gets both the adapter and this fragment;
        // later toggles reuse it.
        if (z2 && fragment.actionMode == null) {
            AppCompatActivity currentHost = (AppCompatActivity) fragment.getActivity();
            NullChecks.checkNotNull(currentHost);
            MessageAdapter messageAdapter3 = fragment.adapter;
            if (messageAdapter3 == null) {
                NullChecks.throwUninitialized("adapter");
                throw null;
            }
            fragment.actionMode = currentHost.startSupportActionMode(new MessageSelectionCallback(messageAdapter3, fragment));
        } else if (!z2) {
            ActionMode mode = fragment.actionMode;
            if (mode != null) {
                mode.finish();
            }
        }
        ActionMode mode2 = fragment.actionMode;
        // Example: three selected positions give the title "3 selected".
        if (mode2 != null) {
            StringBuilder sb = new StringBuilder();
            MessageAdapter messageAdapter4 = fragment.adapter;
            if (messageAdapter4 == null) {
                NullChecks.throwUninitialized("adapter");
                throw null;
            }
            sb.append(messageAdapter4.selectedPositions.size());
            sb.append(" selected");
            mode2.setTitle(sb.toString());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        NullChecks.checkParameter("layoutInflater", layoutInflater);
        // Unlike the other fragments here, this one uses the inflater passed in directly.
        View viewInflate = layoutInflater.inflate(2131492898, viewGroup, false);
        // i tracks the id being checked, so the final exception names the first missing view.
        int i = 2131296418;
        if (((CardView) android.support.v4.media.session.a_2.k(viewInflate, 2131296418)) != null) {
            i = 2131296534;
            TextView textView = (TextView) android.support.v4.media.session.a_2.k(viewInflate, 2131296534);
            if (textView != null) {
                i = 2131296655;
                ProgressBar progressBar = (ProgressBar) android.support.v4.media.session.a_2.k(viewInflate, 2131296655);
                if (progressBar != null) {
                    i = 2131296663;
                    if (((ConstraintLayout) android.support.v4.media.session.a_2.k(viewInflate, 2131296663)) != null) {
                        // The root is the inflated view itself, so it needs no lookup and is
                        // passed to the binding twice.
                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                        i = 2131296833;
                        RecyclerView recyclerView = (RecyclerView) android.support.v4.media.session.a_2.k(viewInflate, 2131296833);
                        if (recyclerView != null) {
                            this.binding = new MessageBinding(constraintLayout, textView, progressBar, constraintLayout, recyclerView, 4);
                            Context hostContext = requireContext();
                            this.context = hostContext;
                            // Uses the same private preferences file and theme flag as the other
                            // fragments, so one setting changes the background of all of them.
                            SharedPreferences sharedPreferences = hostContext.getSharedPreferences("_Pref_", 0);
                            NullChecks.checkExpression("getSharedPreferences(...)", sharedPreferences);
                            if (sharedPreferences.getBoolean("KEY_CHANGE_THEME", false)) {
                                MessageBinding messageBinding = this.binding;
                                if (messageBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                ((ConstraintLayout) messageBinding.container).setBackgroundResource(2131034146);
                            } else {
                                MessageBinding messageBinding2 = this.binding;
                                if (messageBinding2 == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                ((ConstraintLayout) messageBinding2.container).setBackgroundResource(2131034917);
                            }
                            // The receiver is registered here, and onCreateView runs before
                            // onResume, so it is already in place when onResume sends its
                            // broadcast.
                            LocalBroadcasts.getInstance(requireContext()).registerReceiver(this.receiver, new IntentFilter("update"));
                            MessageBinding messageBinding3 = this.binding;
                            if (messageBinding3 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((ProgressBar) messageBinding3.progress).setVisibility(8);
                            // Without notification access, no load is launched from here.
                            if (isListenerEnabled()) {
                                // No dispatcher is passed, unlike the images scan, which names the
                                // background one.
                                Config.launch(LifecycleScopes.scopeOf(this), null, new MessageListLoader(this, null), 3);
                            }
                            MessageBinding messageBinding4 = this.binding;
                            if (messageBinding4 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            Context context = requireContext();
                            MessageBinding messageBinding5 = this.binding;
                            if (messageBinding5 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            RecyclerView recyclerView2 = (RecyclerView) messageBinding5.list;
                            ((RecyclerView) messageBinding4.list).addOnItemTouchListener(new RecyclerItemClickListener(context, recyclerView2, new ItemClickHandler(this, 22)));
                            SavedStatusFolder.get();
                            MessageBinding messageBinding6 = this.binding;
                            if (messageBinding6 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) messageBinding6.root;
                            NullChecks.checkExpression("getRoot(...)", constraintLayout2);
                            return constraintLayout2;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so the receiver does not stay registered
        // after the view is gone.
        LocalBroadcasts.getInstance(requireContext()).unregisterReceiver(this.receiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The broadcast reaches every local receiver registered for "update", this fragment's own
        // included; without access, none is sent.
        if (isListenerEnabled()) {
            LocalBroadcasts.getInstance(requireContext()).sendBroadcast(new Intent("update"));
        }
    }

    /**
     * Reads the system's list of enabled notification listeners and reports whether it contains
     * this app's service under its flattened "package/class" name. A null setting, meaning none is
     * stored, gives false.
     */
    public final boolean isListenerEnabled() {
        ComponentName componentName = new ComponentName(requireContext(), MyService.class);
        String string = Settings.Secure.getString(requireContext().getContentResolver(), "enabled_notification_listeners");
        if (string != null) {
            String flattened = componentName.flattenToString();
            NullChecks.checkExpression("flattenToString(...)", flattened);
            // The setting holds several flattened names separated by colons, so the match is
            // searched for within the whole string rather than compared for equality.
            if (TextSearch.contains(string, flattened)) {
                return true;
            }
        }
        return false;
    }
}
