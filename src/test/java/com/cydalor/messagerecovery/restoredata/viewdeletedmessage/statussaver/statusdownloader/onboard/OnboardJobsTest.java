package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.HomeActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.PermissionsActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.Splash1;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.help.HelpActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.Languages;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.LimitationsActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.PurchaseActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.SettingActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.sms.MessagesRecovery;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.DownloadActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.WAStatus;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.service.MyService;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start and onboarding jobs, each run as a user would: start the screen, click, read what shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnboardJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noNotificationAccess() {
        // androidx keeps the last parsed listener list in a static, so each test writes the setting
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
    }

    @After
    public void resetLocale() {
        // A language choice can change the default locale. Restoring US keeps the English text
        // checks in later tests valid.
        Locale.setDefault(Locale.US);
    }

    private SharedPreferences prefs() {
        // This is the store the screens read, so keys written here drive their routing.
        return app.getSharedPreferences("_Pref_", 0);
    }

    private void grantStorage() {
        // Only the media images permission is granted, and the tests count that as storage access.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    private void grantNotificationAccess() {
        // Notification access is read from this secure setting. Listing MyService's flattened
        // component marks the listener as enabled.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", new ComponentName(app, MyService.class).flattenToString());
    }

    private static void idle() {
        // Posted work such as dialogs, snackbars and page changes only runs when the main looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String started(Activity activity) {
        // Each call takes the next started intent. Settings screens are started by action with no
        // component, so the action is returned for them.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    // Jobs 1 and 6: the splash shows, its update check fails (no store) and leaves it working, the timer
    // shows Start, and Start routes by the code's rules.
    @Test
    public void splashShowsStartAfterItsTimerAndRoutesToPermissionsWithoutBatteryExemption() {
        Splash1 splash = Robolectric.buildActivity(Splash1.class).setup().get();
        View start = splash.findViewById(R.id.btnStart);
        assertEquals(View.GONE, start.getVisibility());
        // The update manager exists even though its check fails here.
        assertTrue(splash.appUpdateManager != null);
        // Idling 8 seconds runs past the splash timer. Before that, Start stays gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(View.VISIBLE, start.getVisibility());
        assertFalse(splash.isFinishing());
        start.performClick();
        // Without the battery exemption, Start goes to permissions and finishes the splash.
        assertEquals(PermissionsActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    private String startRoute() {
        Splash1 splash = Robolectric.buildActivity(Splash1.class).setup().get();
        splash.findViewById(R.id.btnStart).performClick();
        return started(splash);
    }

    @Test
    public void startGoesToLanguagesOnFirstUseThenHomeAndBackToPermissionsWhenAccessIsMissing() {
        // With the exemption granted, the storage flag, the stored folder and notification access
        // must all be present before Start leaves the permissions screen.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        assertEquals(PermissionsActivity.class.getName(), startRoute());
        prefs().edit().putBoolean("storage.permission", true).commit();
        assertEquals(PermissionsActivity.class.getName(), startRoute());
        app.getSharedPreferences("whatsapp_pref", 0).edit().putString("whatsapp", "content://tree").commit();
        assertEquals(PermissionsActivity.class.getName(), startRoute());
        grantNotificationAccess();
        // With access complete but KEY_FIRST_USE unset, the user goes to languages first.
        assertEquals(Languages.class.getName(), startRoute());
        prefs().edit().putBoolean("KEY_FIRST_USE", true).commit();
        assertEquals(HomeActivity.class.getName(), startRoute());
    }

    @Test
    public void downloadedUpdateSnackbarOffersInstall() {
        Splash1 splash = Robolectric.buildActivity(Splash1.class).setup().get();
        Splash1.showUpdateSnackbar(splash);
        idle();
        TextView message = splash.findViewById(com.google.android.material.R.id.snackbar_text);
        TextView install = splash.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("New app is ready!", message.getText().toString());
        assertEquals("Install", install.getText().toString());
        install.performClick();
        idle();
        // Clicking Install must not close the splash.
        assertFalse(splash.isFinishing());
    }

    // Job 2: each switch asks for its access, the dialog's buttons act, and with access given the screen goes on.
    @Test
    public void permissionsAskForEachAccessAndGoOnOnceGiven() {
        ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(PermissionsActivity.class).setup();
        PermissionsActivity activity = controller.get();
        SwitchCompat storage = activity.findViewById(R.id.storageSwitch);
        // Turning storage on without the permission shows permission14Dialog.
        storage.setChecked(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == activity.permission14Dialog && dialog.isShowing());
        dialog.findViewById(R.id.btnGoToSettings).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(activity));
        // The settings button both starts the app details screen and dismisses the dialog.
        assertFalse(dialog.isShowing());

        ((SwitchCompat) activity.findViewById(R.id.permissionSwitch)).setChecked(true);
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", started(activity));
        // hasRequested records that the user was sent to grant access, and resume acts on it.
        assertTrue(activity.hasRequested);

        grantStorage();
        // The switch is toggled off and on so its listener runs again now that storage is granted.
        storage.setChecked(false);
        storage.setChecked(true);
        assertTrue(prefs().getBoolean("storage.permission", false));
        // The check made on resume is what moves on to Languages and finishes the screen.
        controller.pause().resume();
        assertEquals(Languages.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionDialogCancelTurnsStorageOffAndActionButtonAsksForAccess() {
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        SwitchCompat storage = activity.findViewById(R.id.storageSwitch);
        storage.setChecked(true);
        activity.permission14Dialog.findViewById(R.id.btnCancel).performClick();
        // Cancel turns the switch off and stores false under storage.permission.
        assertFalse(storage.isChecked());
        assertFalse(prefs().getBoolean("storage.permission", true));

        activity.findViewById(R.id.actionButton).performClick();
        // While access is missing, the action button only shows a toast.
        assertEquals("Please allow the given permission to move on. Thanks.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storageKeptButDeniedAfterARequestShowsTheSettingsDialog() {
        prefs().edit().putBoolean("storage.permission", true).commit();
        ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(PermissionsActivity.class).setup();
        PermissionsActivity activity = controller.get();
        assertFalse(activity.isFinishing());
        // Set directly to stand for a return from a request. The kept storage flag alone does not
        // finish the screen.
        activity.hasRequested = true;
        controller.pause().resume();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The dialog's positive button leads to the notification listener settings.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", started(activity));
    }

    // Job 3: choosing a language keeps it, the next screen shows it, and the first run goes on to Home.
    @Test
    public void choosingALanguageKeepsItAndHomeShowsIt() {
        Languages languages = Robolectric.buildActivity(Languages.class).setup().get();
        // Opening the screen stores English as the default and sets KEY_FIRST_USE.
        assertEquals("en", prefs().getString("language", null));
        assertTrue(prefs().getBoolean("KEY_FIRST_USE", false));
        RecyclerView list = languages.findViewById(R.id.recyclerView);
        // The list only creates rows after a measure and layout. Without them, getChildAt returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(4, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        assertEquals("es", prefs().getString("language", null));
        // Position 1 is Spanish, and its index is kept as selectedRadioButton.
        assertEquals(1, prefs().getInt("selectedRadioButton", 0));
        assertEquals(HomeActivity.class.getName(), started(languages));
        assertTrue(languages.isFinishing());

        grantStorage();
        grantNotificationAccess();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A Home screen built after the choice shows Spanish text, so the stored language is
        // applied when a screen starts.
        assertEquals("Mensajes eliminados", ((TextView) home.findViewById(R.id.layDeleteTitle)).getText().toString());
    }

    // Job 4: Next, Back and the tabs move through the five pages; the last page shows the card, which leads Home.
    @Test
    public void helpPagesMoveWithNextBackAndTabs() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        TabLayout tabs = help.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        // Page changes settle only after the looper idles.
        help.btnNext.performClick();
        idle();
        assertEquals(1, help.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, help.btnBack.getVisibility());
        help.btnBack.performClick();
        idle();
        assertEquals(0, help.viewPager.getCurrentItem());
        // Back is hidden on the first page.
        assertEquals(View.GONE, help.btnBack.getVisibility());

        tabs.getTabAt(4).select();
        idle();
        assertEquals(4, help.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, help.binding.cardView.getVisibility());
        // On the last page Next hides and the card takes its place.
        assertEquals(View.GONE, help.btnNext.getVisibility());
        help.binding.cardView.performClick();
        assertEquals(HomeActivity.class.getName(), started(help));
    }

    @Test
    public void helpCloseGoesToLanguagesOnFirstUseAndHomeAfter() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.findViewById(R.id.backButton).performClick();
        // The close itself sets KEY_FIRST_USE, so the second close goes to Home.
        assertEquals(Languages.class.getName(), started(help));
        assertTrue(prefs().getBoolean("KEY_FIRST_USE", false));
        help.findViewById(R.id.backButton).performClick();
        assertEquals(HomeActivity.class.getName(), started(help));
    }

    // Job 5: the folder pick is kept, each card opens its screen, back opens the exit sheet.
    @Test
    public void homeKeepsThePickedFolderOpensEachScreenAndAsksBeforeLeaving() {
        grantStorage();
        grantNotificationAccess();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With both accesses granted, Home shows no dialog at start.
        assertEquals(null, ShadowDialog.getLatestDialog());
        home.findViewById(R.id.layWhatsAppSettings).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        // The test pins request code 1011, and receiveResult replays it to the result handler.
        assertEquals(1011, pick.requestCode);
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AWhatsApp");
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(tree));
        // The pick is stored under the same whatsapp key in whatsapp_pref that the Start route
        // checks.
        assertEquals(tree.toString(), app.getSharedPreferences("whatsapp_pref", 0).getString("whatsapp", ""));

        // The two arrays pair by index, and two of the cards lead to PurchaseActivity.
        int[] cards = {R.id.animHello, R.id.layShimmerAd, R.id.topForegroundImage, R.id.layAd, R.id.layDeletedStatus, R.id.supportWhatsAppCard, R.id.supportScrollWAHome};
        String[] screens = {HelpActivity.class.getName(), PurchaseActivity.class.getName(), SettingActivity.class.getName(),
                PurchaseActivity.class.getName(), WAStatus.class.getName(), DownloadActivity.class.getName(),
                LimitationsActivity.class.getName()};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            assertEquals(screens[i], started(home));
        }

        // Back does not finish Home. It shows exitDialog first.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.exitDialog.isShowing());
        home.exitDialog.findViewById(R.id.btnExitStay).performClick();
        assertFalse(home.exitDialog.isShowing());
        assertFalse(home.isFinishing());
        home.getOnBackPressedDispatcher().onBackPressed();
        home.exitDialog.findViewById(R.id.btnExitLeave).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void folderPickWithoutAUriOrCancelledStoresNothing() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.layWhatsAppSettings).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        // An OK result with no data and a cancel both leave the stored folder empty.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals("", app.getSharedPreferences("whatsapp_pref", 0).getString("whatsapp", ""));
    }

    @Test
    public void homeWithAccessMissingShowsTheSettingsDialog() {
        grantStorage();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With storage granted but no notification access, Home shows the settings dialog at
        // start.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", started(home));
    }

    @Test
    public void missingAccessDialogSaysWhichAccessAndWhereToGrantIt() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("Message Recovery needs notification access and access to your photos"));
    }

    @Test
    public void deletedMessagesOpenRecoveryDirectlyWithNoNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the delete card opens MessagesRecovery at once.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.layDelete).performClick();
        assertEquals(MessagesRecovery.class.getName(), started(home));
    }
}
