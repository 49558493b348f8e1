package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.help.HelpActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.BlogsActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.CustomerSupportActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.Languages;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.SettingActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.receiver.AlarmReceiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen: dark theme, daily reminder and its rows, each used as a user would. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    @Rule
    public final StartedScreens screens = new StartedScreens();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These are the same preferences file and keys that the app reads, and mode 0 is private.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("_Pref_", 0);
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void darkThemeIsKeptAndTheScreensTakeIt() {
        ActivityController<SettingActivity> settings = screens.start(SettingActivity.class);
        settings.get().findViewById(R.id.themeSwitch).performClick();
        // Runs what the switch posted to the main thread before the preference and the colors are
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(prefs.getBoolean("KEY_CHANGE_THEME", false));
        assertEquals(app.getColor(R.color.blackLightTheme), background(settings.get().findViewById(R.id.mainLayout)));
        // A newly started screen must take the stored theme as well.
        assertEquals(app.getColor(R.color.blackLightTheme), background(blogRoot()));

        settings.get().findViewById(R.id.themeSwitch).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prefs.getBoolean("KEY_CHANGE_THEME", true));
        assertEquals(app.getColor(R.color.whiteLightTheme), background(settings.get().findViewById(R.id.mainLayout)));
        assertEquals(app.getColor(R.color.whiteLightTheme), background(blogRoot()));
    }

    @Test
    public void themeStaysOnWithAnOlderSettingsScreenBelow() {
        // The older screen stays live below the newer one while the theme changes.
        ActivityController<SettingActivity> older = screens.start(SettingActivity.class);
        ActivityController<SettingActivity> settings = screens.start(SettingActivity.class);
        settings.get().findViewById(R.id.themeSwitch).performClick();
        ShadowLooper.idleMainLooper();
        // Another screen is started after the change, and the older settings screen must still
        // show the switch as on.
        screens.start(HelpActivity.class);
        ShadowLooper.idleMainLooper();
        assertTrue(prefs.getBoolean("KEY_CHANGE_THEME", false));
        assertTrue(((CompoundButton) older.get().findViewById(R.id.themeSwitch)).isChecked());
    }

    @Test
    public void reminderSchedulesTheDailyAlarmAndCancelsTheSameOne() {
        // With the permission granted, the switch schedules the alarm without asking for the
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SettingActivity settings = screens.start(SettingActivity.class).get();
        View reminder = settings.findViewById(R.id.notificationSwitch);
        reminder.performClick();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        // The reminder repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(prefs.getBoolean("KEY_ENABLE_NOTIFICATION", false));

        reminder.performClick();
        // Turning the switch off must cancel the same PendingIntent that the first click
        // scheduled, and leave no other alarm.
        assertNull(alarms.peekNextScheduledAlarm());
        assertTrue(shadowOf(alarm.operation).isCanceled());
        assertFalse(prefs.getBoolean("KEY_ENABLE_NOTIFICATION", true));
    }

    @Test
    public void reminderWithoutNotificationPermissionStaysOff() {
        SettingActivity settings = screens.start(SettingActivity.class).get();
        CompoundButton reminder = settings.findViewById(R.id.notificationSwitch);
        reminder.performClick();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(settings).getLastRequestedPermission().requestedPermissions[0]);
        // The test gives the permission answer itself, with request code 1 and a denial.
        settings.onRequestPermissionsResult(1, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(reminder.isChecked());
        assertEquals("Notification permission denied", ShadowToast.getTextOfLatestToast());
        assertNull(alarms.peekNextScheduledAlarm());

        // A reminder stored as on while the permission is missing (revoked in system settings) shows off.
        prefs.edit().putBoolean("KEY_ENABLE_NOTIFICATION", true).commit();
        reminder = screens.start(SettingActivity.class).get().findViewById(R.id.notificationSwitch);
        assertFalse(reminder.isChecked());
    }

    @Test
    public void settingsRowsOpenTheirPages() {
        SettingActivity settings = screens.start(SettingActivity.class).get();
        // The store page is built from the package name, so it follows the application id.
        String storePage = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        settings.findViewById(R.id.languageLayout).performClick();
        assertEquals(Languages.class.getName(), next(settings).getComponent().getClassName());
        settings.findViewById(R.id.feedbackLayout).performClick();
        assertEquals(CustomerSupportActivity.class.getName(), next(settings).getComponent().getClassName());
        settings.findViewById(R.id.shareAppLayout).performClick();
        Intent share = next(settings).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(storePage, share.getStringExtra(Intent.EXTRA_TEXT));
        settings.findViewById(R.id.rateUsLayout).performClick();
        assertEquals(storePage, next(settings).getDataString());
        settings.findViewById(R.id.termsLayout).performClick();
        assertEquals("https://blog.example/terms.html", next(settings).getDataString());
        settings.findViewById(R.id.privacyPolicyLayout).performClick();
        assertEquals("https://blog.example/privacy-policy.html", next(settings).getDataString());
        settings.findViewById(R.id.moreAppsLayout).performClick();
        assertEquals("https://blog.example/more-apps.html", next(settings).getDataString());
        settings.findViewById(R.id.backButton).performClick();
        assertTrue(settings.isFinishing());
    }

    private View blogRoot() {
        BlogsActivity blog = screens.start(BlogsActivity.class).get();
        return ((ViewGroup) blog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
