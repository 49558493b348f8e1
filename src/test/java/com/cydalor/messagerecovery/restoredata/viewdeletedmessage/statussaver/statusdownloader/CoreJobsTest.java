package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Icon;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.lifecycle.Lifecycling;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.robolectric.RuntimeEnvironment;

import app.model.MessageItem;
import app.namelist.MessageCounter;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.LimitationsActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.app.App;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.service.MyService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {
    private Application app;
    private MyService service;
    private int updates;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // lastMessageText is static and survives between tests. Resetting it keeps one test's last
        // text from carrying into the next.
        MyService.lastMessageText = "";
        service = Robolectric.setupService(MyService.class);
        // Counts the local "update" broadcasts, so each test can check how many times the service
        // announced a change.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates++;
            }
        }, new IntentFilter("update"));
    }

    private static StatusBarNotification chat(String pkg, String title, String text) {
        Notification notification = new Notification();
        notification.extras.putString(Notification.EXTRA_TITLE, title);
        notification.extras.putString(Notification.EXTRA_TEXT, text);
        // The large icon is what the service saves as cache/<title>.jpg, which is checked below.
        notification.extras.putParcelable(Notification.EXTRA_LARGE_ICON,
                Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, notification, Process.myUserHandle(), 0L);
    }

    // The posted message is stored on a thread of its own.
    private List<MessageItem> awaitMessages(String key, int count) throws InterruptedException {
        List<MessageItem> messages = new ArrayList<>();
        // Polls at most 100 times 50 ms, about 5 s. On timeout it returns whatever was loaded, so
        // a short list shows up as a failed assertion in the caller.
        for (int i = 0; i < 100 && messages.size() < count; i++) {
            Thread.sleep(50);
            messages = new MessageCounter(app, 0).loadMessages(key);
        }
        return messages;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void applicationStartsWithItsGeneratedLifecycleAdapter() {
        assertTrue(app instanceof App);
        assertEquals("SingleGeneratedAdapterObserver", Lifecycling.lifecycleEventObserver(app).getClass().getSimpleName());
    }

    @Test
    public void messageThenDeletionPlaceholderKeepsBothAndNotifies() throws Exception {
        service.onNotificationPosted(chat("com.whatsapp", "Ann", "See you at 6"));
        assertEquals("See you at 6", awaitMessages("Ann whatsmsg", 1).get(0).message);
        assertTrue(new File(app.getExternalFilesDir(null), "Download/WhatsDelete/cache/Ann.jpg").exists());

        service.onNotificationPosted(chat("com.whatsapp", "Ann", "This message was deleted"));
        // The placeholder's effects are checked after draining only the main looper, with no
        // polling.
        idle();
        List<MessageItem> messages = new MessageCounter(app, 0).loadMessages("Ann whatsmsg");
        assertEquals(2, messages.size());
        // The earlier message is stored with active "false" and the placeholder with active
        // "true".
        assertEquals("false", messages.get(0).active);
        assertEquals("This message was deleted", messages.get(1).message);
        assertEquals("true", messages.get(1).active);
        assertEquals(1, updates);
        // Counting by "Ann " with its trailing space covers both stored messages.
        assertEquals(2, new MessageCounter(app, 0).countMessages("Ann "));
        assertEquals("This message was deleted", new MessageCounter(app, 0).getMessages().get(0).message);

        // Dismissing the deleted-message notification sends DELETE_NOTIFICATION, which cancels it.
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // 123 is the id under which the service posts its deleted-message notification.
        Notification deleted = shadowOf(manager).getNotification(123);
        assertNotNull(deleted);
        deleted.deleteIntent.send();
        idle();
        assertNull(shadowOf(manager).getNotification(123));
    }

    @Test
    public void removalStillShowingLastTextIsStoredAsDeletedButSummaryIsNot() throws Exception {
        StatusBarNotification message = chat("com.whatsapp", "Bob", "Call me");
        service.onNotificationPosted(message);
        awaitMessages("Bob whatsmsg", 1);
        // Removing a notification that still shows the last text stores that text again with
        // active "true" and sends one update.
        service.onNotificationRemoved(message);
        idle();
        List<MessageItem> messages = new MessageCounter(app, 0).loadMessages("Bob whatsmsg");
        assertEquals(2, messages.size());
        assertEquals("Call me", messages.get(1).message);
        assertEquals("true", messages.get(1).active);
        assertEquals(1, updates);

        // A summary titled "WhatsApp" is stored when posted. Its removal adds nothing and sends no
        // update, so updates stays 1.
        StatusBarNotification summary = chat("com.whatsapp", "WhatsApp", "2 new messages");
        service.onNotificationPosted(summary);
        awaitMessages("WhatsApp whatsmsg", 1);
        service.onNotificationRemoved(summary);
        idle();
        assertEquals(1, new MessageCounter(app, 0).loadMessages("WhatsApp whatsmsg").size());
        assertEquals(1, updates);
    }

    @Test
    public void otherPackagesAndMissingTextsAreIgnored() throws Exception {
        // Another package is ignored even when it carries the placeholder text.
        StatusBarNotification other = chat("org.example.chat", "Cy", "This message was deleted");
        service.onNotificationPosted(other);
        service.onNotificationRemoved(other);
        StatusBarNotification noText = chat("com.whatsapp", "Dee", null);
        service.onNotificationPosted(noText);
        service.onNotificationRemoved(noText);
        // There is nothing to poll for when nothing gets stored. The fixed wait gives any
        // background write time to land before the checks.
        Thread.sleep(300);
        idle();
        assertTrue(new MessageCounter(app, 0).getMessages().isEmpty());
        assertEquals(0, updates);
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(123));
    }

    @Test
    public void limitationsScreenOpensAndBackFinishesIt() {
        Activity activity = Robolectric.buildActivity(LimitationsActivity.class).setup().get();
        assertEquals(app.getString(R.string.limitations_title),
                ((android.widget.TextView) activity.findViewById(R.id.limitationsTitle)).getText().toString());
        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void limitationsScreenOpensInTheDarkThemeWhenChosen() {
        // With this flag set in "_Pref_", the screen must open with the night ui mode and the dark
        // background color.
        app.getSharedPreferences("_Pref_", 0).edit().putBoolean("KEY_CHANGE_THEME", true).commit();
        LimitationsActivity activity = Robolectric.buildActivity(LimitationsActivity.class).setup().get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertEquals(app.getColor(R.color.blackLightTheme), ((ColorDrawable) activity.binding.mainLayout.getBackground()).getColor());
    }
}
