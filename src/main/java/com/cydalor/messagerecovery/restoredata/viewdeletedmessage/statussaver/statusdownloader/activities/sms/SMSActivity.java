/*
 * Shows the stored messages for one name key. The "name" extra selects what MessageCounter loads,
 * and the result fills a RecyclerView through MediaAdapter under a header with a display name, an
 * optional cached profile image and a date label. onCreate binds the views, registers a local
 * "update" receiver that onDestroy removes, and calls reloadMessages, which replaces the list and
 * adapter and scrolls to the last entry. toggleSelection keeps the adapter's selectedPositions and
 * the support action mode in step. onResume reads binding and name, so it relies on onCreate
 * having set both.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.sms;

import kotlin.text.StringsKt;
import views.ThumbnailClickListener;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import recycler.ScrollListener;

import app.namelist.MessageCounter;

import receivers.UpdateReceiver;

import app.filemanager.MediaAdapter;
import app.filemanager.MessageAdapter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.dispatch.TaggedDelegate;

import clicks.ClickListener;

import touch.RecyclerItemClickListener;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.FileListItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import selection.MessageSelectionCallback;

import base.ViewerHost;

import java.io.File;
import java.util.ArrayList;

import androidx.appcompat.view.ActionMode;

public final class SMSActivity extends ViewerHost {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set to this in onCreate and used as the Context for MessageCounter; it is null before that.
     */
    public SMSActivity activity;

    /**
     * Starts empty and is replaced with a new list, not refilled, by onCreate and by
     * reloadMessages.
     */
    public ArrayList messages = new ArrayList();

    public ThumbnailClickListener binding;

    /**
     * The raw "name" extra. It is passed unchanged to loadMessages and is used to build the cache
     * image file name.
     */
    public String stringExtra;

    /**
     * stringExtra cut before "whatsmsg". It is shown in the header and passed to countMessages in
     * onResume.
     */
    public String name;

    /**
     * Non-null while a selection mode is open; toggleSelection starts it on the first selected
     * item.
     */
    public ActionMode actionMode;

    /**
     * Replaced on every reloadMessages call; toggleSelection reads its selectedPositions.
     */
    public MediaAdapter adapter;

    public SharedPreferences.Editor editor;
    /**
     * Registered in onCreate for the local "update" broadcast and unregistered in onDestroy.
     */
    public final UpdateReceiver receiver = new UpdateReceiver(this, 1);

    // Toggles the item at the given position and keeps the action mode in step with the selection.
    public static final void toggleSelection(SMSActivity activity, int position) {
        MediaAdapter mediaAdapter = activity.adapter;
        boolean selected = mediaAdapter.selectedPositions.get(position);
        // An unselected position is stored as true, while a selected one is deleted rather than
        // set to false. This keeps selectedPositions.size() equal to the number of selected items.
        if (!selected) {
            mediaAdapter.selectedPositions.put(position, !selected);
        } else {
            mediaAdapter.selectedPositions.delete(position);
        }
        mediaAdapter.notifyDataSetChanged();
        // The first selection starts the action mode with a MessageSelectionCallback over the
        // current adapter. Clearing the last selection finishes it. Further selections while a
        // mode exists reuse that mode.
        boolean hasSelection = activity.adapter.selectedPositions.size() > 0;
        if (hasSelection && activity.actionMode == null) {
            activity.actionMode = activity.startSupportActionMode(new MessageSelectionCallback(activity.adapter, activity));
        } else if (!hasSelection) {
            ActionMode finishing = activity.actionMode;
            if (finishing != null) {
                finishing.finish();
            }
        }
        // The title tracks the count: turning on positions 2 and 5 gives "2 selected", and turning
        // 5 off again gives "1 selected".
        ActionMode current = activity.actionMode;
        if (current != null) {
            current.setTitle(activity.adapter.selectedPositions.size() + " selected");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // As with the other binding chain, missingId is updated before each of the ten lookups.
        // The binding is built only when all ten succeed, and otherwise the exception names the
        // first missing view.
        View view = getLayoutInflater().inflate(2131492902, null, false);
        int missingId = 2131296342;
        ThumbnailClickListener views = null;
        if ((RelativeLayout) a_2.k(view, 2131296342) != null) {
            missingId = 2131296372;
            ImageView backButton = (ImageView) a_2.k(view, 2131296372);
            if (backButton != null) {
                missingId = 2131296416;
                if ((CardView) a_2.k(view, 2131296416) != null) {
                    missingId = 2131296478;
                    TextView dateText = (TextView) a_2.k(view, 2131296478);
                    if (dateText != null) {
                        missingId = 2131296479;
                        if ((ConstraintLayout) a_2.k(view, 2131296479) != null) {
                            missingId = 2131296606;
                            ImageView profileImage = (ImageView) a_2.k(view, 2131296606);
                            if (profileImage != null) {
                                missingId = 2131296655;
                                ProgressBar progressBar = (ProgressBar) a_2.k(view, 2131296655);
                                if (progressBar != null) {
                                    missingId = 2131296730;
                                    TextView nameText = (TextView) a_2.k(view, 2131296730);
                                    if (nameText != null) {
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        missingId = 2131296911;
                                        RecyclerView recyclerView = (RecyclerView) a_2.k(view, 2131296911);
                                        if (recyclerView != null) {
                                            missingId = 2131297009;
                                            if ((ConstraintLayout) a_2.k(view, 2131297009) != null) {
                                                // rootLayout is passed twice: as the binding root
                                                // and as the layout whose background is themed
                                                // below.
                                                views = new ThumbnailClickListener(rootLayout, backButton, dateText,
                                                        profileImage, progressBar, nameText, rootLayout, recyclerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (views == null) {
            String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(s);
        }
        this.binding = views;
        setContentView((ConstraintLayout) this.binding.rootLayout);
        this.activity = this;
        SharedPreferences preferences = getSharedPreferences("_Pref_", 0);
        FileListItem.checkNotNullValue("getSharedPreferences(...)", preferences);
        if (preferences.getBoolean("KEY_CHANGE_THEME", false)) {
            ThumbnailClickListener bind = this.binding;
            if (bind != null) {
                ((ConstraintLayout) bind.rootLayout).setBackgroundResource(2131034146);
            } else {
                FileListItem.throwUninitialized("binding");
                throw null;
            }
        } else {
            ThumbnailClickListener d2 = this.binding;
            if (d2 != null) {
                ((ConstraintLayout) d2.rootLayout).setBackgroundResource(2131034917);
            } else {
                FileListItem.throwUninitialized("binding");
                throw null;
            }
        }
        // Only intents with action "update" sent through this app's LocalBroadcastManager reach
        // receiver. onDestroy unregisters the same instance.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter("update");

        broadcastManager.registerReceiver(this.receiver, filter);

        // String.valueOf turns a missing extra into the text "null", so stringExtra is never null
        // from here on.
        String stringExtra1 = String.valueOf(getIntent().getStringExtra("name"));
        this.stringExtra = stringExtra1;

        try {
            // name is the text before "whatsmsg": "Family whatsmsg" gives "Family " with its
            // trailing space. Without the marker, indexOf returns -1 and substring(0, -1) throws,
            // so the catch uses the whole extra instead.
            String substring = stringExtra1.substring(0, StringsKt.indexOf(stringExtra1, "whatsmsg", 0, false));
            FileListItem.checkNotNullValue("substring(...)", substring);
            this.name = substring;
        } catch (StringIndexOutOfBoundsException e2) {
            String str = this.stringExtra;
            if (str != null) {
                this.name = str;
            } else {
                FileListItem.throwUninitialized("stringExtra");
                throw null;
            }
        }
        SMSActivity context = activity;
        FileListItem.checkNotNull(context);
        String str2 = this.stringExtra;
        if (str2 != null) {
            // This first load and adapter stay in place only until reloadMessages, called further
            // down, loads again and replaces both.
            ArrayList loadMessages = new MessageCounter(context, 0).loadMessages(str2);
            FileListItem.checkNotNull(loadMessages);
            this.messages = loadMessages;

            MediaAdapter messageAdapter1 = new MediaAdapter(this, loadMessages);

            this.adapter = messageAdapter1;
            ThumbnailClickListener bind1 = this.binding;
            if (bind1 != null) {
                ((RecyclerView) bind1.recyclerView).setAdapter(messageAdapter1);
                // The image name swaps " whatsmsg" for ".jpg", so "Family whatsmsg" looks for
                // cache/Family.jpg under the app's external files directory. Glide loads it into
                // profileImage only when that file exists.
                File file = new File(getExternalFilesDir(null), "/Download/WhatsDelete/cache/" + StringsKt.replace(str2, " whatsmsg", ".jpg", false));
                if (file.exists()) {
                    RequestBuilder<Drawable> request = Glide.with(this).load(file);
                    ThumbnailClickListener d3 = this.binding;
                    if (d3 != null) {
                        request.into((ImageView) d3.profileImage);
                    } else {
                        FileListItem.throwUninitialized("binding");
                        throw null;
                    }
                }
                ThumbnailClickListener d4 = this.binding;
                if (d4 != null) {

                    String str3 = this.name;
                    if (str3 != null) {
                        ((TextView) d4.nameText).setText(str3);

                        ThumbnailClickListener d5 = this.binding;
                        if (d5 != null) {
                            ImageView imageView = (ImageView) d5.backButton;

                            ClickListener clickListener = new ClickListener(this, 11);
                            imageView.setOnClickListener(clickListener);
                            // reloadMessages runs after the back button is wired. It sets the
                            // layout manager, which the RecyclerView does not have before this
                            // call, and hides the progress bar.
                            reloadMessages();
                            ThumbnailClickListener d6 = this.binding;
                            if (d6 != null) {
                                RecyclerView listView = (RecyclerView) d6.recyclerView;
                                TaggedDelegate itemClickCallback = new TaggedDelegate(this, 17);
                                listView.addOnItemTouchListener(new RecyclerItemClickListener(this, listView, itemClickCallback));
                                return;
                            }
                        } else {
                            FileListItem.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        FileListItem.throwUninitialized("name");
                        throw null;
                    }
                } else {
                    FileListItem.throwUninitialized("binding");
                    throw null;
                }
            } else {
                FileListItem.throwUninitialized("binding");
                throw null;
            }
        } else {
            FileListItem.throwUninitialized("stringExtra");
            throw null;
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // The date text comes from a static on MediaAdapter, so it shows whatever value was stored
        // there last. binding is read without a null check because onCreate has already assigned
        // it.
        TextView textView = (TextView) this.binding.dateText;
        String str = MediaAdapter.dateLabel;
        textView.setText(str);
        SMSActivity context = activity;
        FileListItem.checkNotNull(context);
        String str2 = this.name;
        if (str2 != null) {
            // The count uses name, the prefix before "whatsmsg", not the full extra; the result
            // goes into a static field on MessageAdapter.
            MessageAdapter.unreadCount = new MessageCounter(context, 0).countMessages(str2);
        } else {
            FileListItem.throwUninitialized("name");
            throw null;
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.receiver);
    }

    public final void reloadMessages() {
        ArrayList arrayList = this.messages;
        if (arrayList != null) {
            arrayList.clear();
        }
        ArrayList arrayList5;
        // A database that cannot be opened yields an empty list, and a null result is replaced the
        // same way below. From there on, arrayList5 is non-null.
        try {
            MessageCounter messageCounter = new MessageCounter(this, 0);
            String str = this.stringExtra;
            if (str != null) {
                arrayList5 = messageCounter.loadMessages(str);
            } else {
                FileListItem.throwUninitialized("stringExtra");
                throw null;
            }
        } catch (SQLiteCantOpenDatabaseException unused) {
            arrayList5 = new ArrayList();

        }

        if (arrayList5 == null) {
            arrayList5 = new ArrayList();
        }
        this.messages = arrayList5;

        // Orientation 1 is vertical and false means not reversed, so items run top to bottom. A
        // new manager is set on every call.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        ThumbnailClickListener bind = this.binding;
        if (bind != null) {
            ((RecyclerView) bind.recyclerView).setLayoutManager(linearLayoutManager);
            if (arrayList5 != null) {
                if (!arrayList5.isEmpty()) {
                    LayoutManager layoutManager = ((RecyclerView) bind.recyclerView).getLayoutManager();
                    if (layoutManager != null) {
                        // Scrolls to the last item: 12 messages scroll to position 11. An empty
                        // list skips this step, since size - 1 would be -1.
                        int intValue = arrayList5.size() - 1;

                        layoutManager.scrollToPosition(intValue);
                    }
                }


                // A fresh adapter over the new list replaces the previous one, and toggleSelection
                // then works on this adapter's selections.
                MediaAdapter messageAdapter = new MediaAdapter(this, arrayList5);
                this.adapter = messageAdapter;

                ((RecyclerView) bind.recyclerView).setAdapter(messageAdapter);
            }
            // Each call adds one more scroll listener. Visibility 8 is View.GONE, so the progress
            // bar is hidden once loading ends, including when the list is empty.
            ScrollListener scrollListener = new ScrollListener(this, 1);

            ((RecyclerView) bind.recyclerView).addOnScrollListener(scrollListener);
            ((ProgressBar) bind.progressBar).setVisibility(8);
        } else {
            FileListItem.throwUninitialized("binding");
            throw null;
        }
    }
}
