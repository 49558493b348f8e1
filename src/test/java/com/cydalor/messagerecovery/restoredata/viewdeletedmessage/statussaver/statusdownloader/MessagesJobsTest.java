package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.sms.MessagesRecovery;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.sms.SMSActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.service.MyService;
import com.google.android.material.tabs.TabLayout;

import app.fragments.MessagesFragment;
import app.fragments.VideosFragment;
import app.namelist.MessageCounter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The recovery screen's jobs, on chats that the tests post through MyService. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {
    private static final int LIST = R.id.recyclerMessages, EMPTY_TEXT = R.id.messagesEmptyText, DELETE = R.id.action_delete;
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The recovery screen shows the store only when MyService is listed among the enabled
     * notification listeners. The last-but-one test runs without it.
     */
    private void grantAccess() {
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(context, MyService.class).flattenToString());
    }

    private static StatusBarNotification chat(String title, String text) {
        Notification notification = new Notification();
        notification.extras.putString(Notification.EXTRA_TITLE, title);
        notification.extras.putString(Notification.EXTRA_TEXT, text);
        // No large icon is set, so these chats save no picture.
        return new StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, 0, 0, notification,
                Process.myUserHandle(), null, 0L);
    }

    /** The sender deletes a message: the chat app replaces it by its placeholder. */
    private void deleted(String title) {
        Robolectric.setupService(MyService.class).onNotificationPosted(chat(title, "This message was deleted"));
        settle();
    }

    /** A message the sender keeps; the service stores it on a thread of its own. */
    private void kept(String title, String text) throws InterruptedException {
        // Polls until the sender's count changes, at most 200 times 10 ms, about 2 s.
        int before = new MessageCounter(context, 0).countMessages(title + " whatsmsg");
        Robolectric.setupService(MyService.class).onNotificationPosted(chat(title, text));
        for (int i = 0; i < 200 && new MessageCounter(context, 0).countMessages(title + " whatsmsg") == before; i++) {
            Thread.sleep(10);
        }
    }

    /**
     * Each of the 20 rounds advances main-looper time by 20 ms and also sleeps 5 ms of real time.
     * This lets both posted main-thread work and background threads run.
     */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Only rows that are laid out are searched. A row scrolled out of view gives null.
            if (text.equals(((TextView) child.findViewById(textId)).getText().toString())) {
                return child;
            }
        }
        return null;
    }

    private static String badge(RecyclerView list, String name) {
        TextView badge = row(list, R.id.fileNameParent, name).findViewById(R.id.badgeTextView);
        // A hidden badge reads as "", so "no badge" compares equal to the empty string.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    private static void longPress(RecyclerView list, View row) {
        long down = SystemClock.uptimeMillis();
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the looper 100 ms past the long-press timeout, so the long-press callback fires
        // before ACTION_UP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    private static void tap(RecyclerView list, View row) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 5, row.getTop() + 5, 0));
        // DOWN and UP share one timestamp, which makes this a tap rather than a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, row.getLeft() + 5, row.getTop() + 5, 0));
        settle();
    }

    private static void delete(ActionMode mode) {
        mode.getMenu().performIdentifierAction(DELETE, 0);
        settle();
    }

    private static MessagesRecovery openRecovery() {
        MessagesRecovery activity = Robolectric.buildActivity(MessagesRecovery.class).setup().get();
        settle();
        return activity;
    }

    private static MessagesFragment messagesTab(MessagesRecovery activity) {
        // The messages tab is the first fragment.
        return (MessagesFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void messagesTabListsEachSenderWithLastMessageAndUnreadCount() {
        grantAccess();
        deleted("Alice");
        deleted("Alice");
        deleted("Bob");
        RecyclerView list = openRecovery().findViewById(LIST);
        assertEquals(2, list.getAdapter().getItemCount());
        // Sender names are shown with a trailing space, as in "Alice ".
        View alice = row(list, R.id.fileNameParent, "Alice ");
        assertEquals("This message was deleted", ((TextView) alice.findViewById(R.id.audioCallType)).getText().toString());
        // Two placeholders from Alice give an unread count of 2.
        assertEquals("2", badge(list, "Alice "));
        assertEquals("1", badge(list, "Bob "));
    }

    @Test
    public void tapOnSenderOpensItsMessagesWithDeletedOnesMarkedAndFollowsUpdates() throws InterruptedException {
        grantAccess();
        kept("Alice", "See you");
        deleted("Alice");
        MessagesRecovery activity = openRecovery();
        RecyclerView list = activity.findViewById(LIST);
        row(list, R.id.fileNameParent, "Alice ").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SMSActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<SMSActivity> screen = Robolectric.buildActivity(SMSActivity.class, started).setup();
        SMSActivity sms = screen.get();
        settle();
        RecyclerView messages = sms.findViewById(R.id.smsRecyclerView);
        assertEquals("Alice ", ((TextView) sms.findViewById(R.id.nameText)).getText().toString());
        assertEquals(2, messages.getAdapter().getItemCount());
        assertNull(row(messages, R.id.audioCallType, "See you").findViewById(R.id.audioCallerImage).getBackground());
        assertNotNull(row(messages, R.id.audioCallType, "This message was deleted").findViewById(R.id.audioCallerImage).getBackground());
        deleted("Alice");
        // An open conversation reloads when a new message arrives, so the count goes from 2 to 3.
        assertEquals(3, ((RecyclerView) sms.findViewById(R.id.smsRecyclerView)).getAdapter().getItemCount());
        sms.findViewById(R.id.backButton).performClick();
        assertTrue(sms.isFinishing());
        // the closed conversation no longer reloads
        screen.destroy();
        Object shown = sms.adapter;
        deleted("Alice");
        assertSame(shown, sms.adapter);
    }

    @Test
    public void onlyChatsSelectedAtDeleteLeaveTheStoreAndTheList() {
        grantAccess();
        deleted("Alice");
        deleted("Bob");
        MessagesRecovery activity = openRecovery();
        RecyclerView list = activity.findViewById(LIST);
        longPress(list, row(list, R.id.fileNameParent, "Alice "));
        tap(list, row(list, R.id.fileNameParent, "Bob "));
        // The second tap deselects Bob, so only Alice is selected at delete.
        tap(list, row(list, R.id.fileNameParent, "Bob "));
        MessagesFragment tab = messagesTab(activity);
        assertEquals("1 selected", tab.actionMode.getTitle().toString());
        delete(tab.actionMode);
        assertEquals(0, new MessageCounter(context, 0).countMessages("Alice whatsmsg"));
        assertEquals(1, new MessageCounter(context, 0).countMessages("Bob whatsmsg"));
        assertEquals(1, ((RecyclerView) activity.findViewById(LIST)).getAdapter().getItemCount());
        assertNull(tab.actionMode);
    }

    @Test
    public void twoChatsArrivingAtOnceOnAFreshInstallAreBothStored() throws InterruptedException {
        // another open of the fresh store holds its write lock while both chats arrive
        SQLiteDatabase other = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("messages.db"), null);
        // The 300 ms sleep keeps this write lock held while both posts try to store. Both must
        // still be stored once it is released.
        other.beginTransactionNonExclusive();
        MyService service = Robolectric.setupService(MyService.class);
        service.onNotificationPosted(chat("Gus", "Hi"));
        service.onNotificationPosted(chat("Hal", "Hey"));
        Thread.sleep(300);
        other.endTransaction();
        other.close();
        MessageCounter store = new MessageCounter(context, 0);
        // Polls for both rows, at most 200 times 10 ms.
        for (int i = 0; i < 200 && store.getMessages().size() < 2; i++) {
            Thread.sleep(10);
        }
        assertEquals(2, store.getMessages().size());
    }

    @Test
    public void selectedMessagesOfASenderAreDeleted() throws InterruptedException {
        kept("Carol", "Lunch?");
        deleted("Carol");
        SMSActivity sms = Robolectric.buildActivity(SMSActivity.class,
                new Intent(context, SMSActivity.class).putExtra("name", "Carol whatsmsg")).setup().get();
        settle();
        RecyclerView messages = sms.findViewById(R.id.smsRecyclerView);
        longPress(messages, row(messages, R.id.audioCallType, "Lunch?"));
        longPress(messages, row(messages, R.id.audioCallType, "This message was deleted"));
        // The repeated long press on the placeholder toggles its row again. One of the two
        // messages remains after delete.
        longPress(messages, row(messages, R.id.audioCallType, "This message was deleted"));
        // redrawn rows keep the sender's name once
        assertEquals(java.util.List.of("Carol whatsmsg"), sms.adapter.items);
        delete(sms.actionMode);
        assertEquals(1, new MessageCounter(context, 0).countMessages("Carol whatsmsg"));
        assertEquals(1, ((RecyclerView) sms.findViewById(R.id.smsRecyclerView)).getAdapter().getItemCount());
        assertNull(sms.actionMode);
    }

    @Test
    public void fiveTabsSwitchByTapAndSwipe() {
        MessagesRecovery activity = openRecovery();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.viewPagerTabs);
        assertEquals(5, tabs.getTabCount());
        // Tab order puts Documents at index 4.
        assertEquals("Documents", tabs.getTabAt(4).getText().toString());
        tabs.getTabAt(2).view.performClick();
        settle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(2) instanceof VideosFragment);
        // setCurrentItem stands for a swipe. The tab strip must follow the pager.
        pager.setCurrentItem(4);
        settle();
        assertEquals(4, tabs.getSelectedTabPosition());
        activity.findViewById(R.id.recoveryBackButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreadCountRestartsFromTheTapAndFromADelete() {
        grantAccess();
        deleted("Dan");
        deleted("Dan");
        MessagesRecovery activity = openRecovery();
        RecyclerView list = activity.findViewById(LIST);
        assertEquals("2", badge(list, "Dan "));
        // Opening the chat resets its unread count, so one new placeholder shows "1".
        row(list, R.id.fileNameParent, "Dan ").performClick();
        deleted("Dan");
        list = activity.findViewById(LIST);
        assertEquals("1", badge(list, "Dan "));
        longPress(list, row(list, R.id.fileNameParent, "Dan "));
        // After the chat is deleted, one new placeholder counts from zero and shows "1", not the
        // earlier total.
        delete(messagesTab(activity).actionMode);
        deleted("Dan");
        assertEquals("1", badge((RecyclerView) activity.findViewById(LIST), "Dan "));
    }

    @Test
    public void rowsScrolledBackShowNoStaleBadgeOrDeletedMark() throws InterruptedException {
        grantAccess();
        MyService service = Robolectric.setupService(MyService.class);
        for (int i = 0; i < 10; i++) {
            // Ten senders make the list scroll, so rows get recycled.
            service.onNotificationPosted(chat("Gil" + i, "This message was deleted"));
        }
        RecyclerView list = openRecovery().findViewById(LIST);
        View first = list.getChildAt(0);
        String read = ((TextView) first.findViewById(R.id.fileNameParent)).getText().toString();
        first.performClick();
        list.scrollToPosition(9);
        settle();
        list.scrollToPosition(0);
        settle();
        // The tapped sender's row, redrawn after recycling, must show no badge.
        assertEquals("", badge(list, read));

        kept("Hal", "Hello");
        for (int i = 0; i < 20; i++) {
            service.onNotificationPosted(chat("Hal", "This message was deleted"));
        }
        SMSActivity sms = Robolectric.buildActivity(SMSActivity.class,
                new Intent(context, SMSActivity.class).putExtra("name", "Hal whatsmsg")).setup().get();
        settle();
        RecyclerView messages = sms.findViewById(R.id.smsRecyclerView);
        // Scrolling through 21 messages and back recycles rows. "Hello" must not pick up the
        // deleted mark from a placeholder row.
        for (int position : new int[] {0, 20, 0}) {
            messages.scrollToPosition(position);
            settle();
        }
        assertNull(row(messages, R.id.audioCallType, "Hello").findViewById(R.id.audioCallerImage).getBackground());
    }

    @Test
    public void withoutNotificationAccessTheStoreIsNotShown() {
        deleted("Eve");
        MessagesRecovery activity = openRecovery();
        // Without access no adapter is set, and the empty text shows even though a message is
        // stored.
        assertNull(((RecyclerView) activity.findViewById(LIST)).getAdapter());
        assertEquals(View.VISIBLE, activity.findViewById(EMPTY_TEXT).getVisibility());
    }

    @Test
    public void emptyStoreShowsTheEmptyTextUntilAMessageArrives() {
        grantAccess();
        MessagesRecovery activity = openRecovery();
        assertEquals(View.VISIBLE, activity.findViewById(EMPTY_TEXT).getVisibility());
        // The loading indicator is hidden once the empty store has loaded.
        assertEquals(View.GONE, activity.findViewById(R.id.loadingProgress).getVisibility());
        deleted("Fay");
        assertEquals(View.GONE, activity.findViewById(EMPTY_TEXT).getVisibility());
        assertEquals(1, ((RecyclerView) activity.findViewById(LIST)).getAdapter().getItemCount());
    }
}
