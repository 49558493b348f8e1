package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import adapters.ViewPagerAdapter;
import app.viewer.listeners.MediaScanCompletionListener;
import app.viewer.listeners.VideoViewerClickListener;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.StartedScreens;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.AudioPlayerActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.WAStatus;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.receiver.AlarmReceiver;
import storage.SavedStatusFolder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The status saver's jobs, tried as a user would on status files written into a picked folder. */
@RunWith(RobolectricTestRunner.class)
public class StatusJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    @Rule
    public final StartedScreens screens = new StartedScreens();
    private Context context;
    private File folder;
    private Uri tree;

    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        // Each test gets a fresh folder, so statuses from one test never reach another.
        folder = tmp.newFolder(".Statuses");
        // The provider is registered before any status uri is built or queried.
        tree = StatusFolderProvider.pick(folder);
    }

    /**
     * Writes a status whose content is "status " plus its name. Returns the document uri the
     * picked tree gives for it, with its content registered with the resolver.
     */
    private Uri status(String name) throws IOException {
        File file = new File(folder, name);
        Files.write(file.toPath(), ("status " + name).getBytes(StandardCharsets.UTF_8));
        // The path is encoded so its slashes stay inside the document id instead of splitting the
        // uri.
        Uri uri = Uri.parse(tree + "/document/" + Uri.encode(file.getAbsolutePath()));
        // The supplier opens the file on each read, so a status read twice gets its whole content
        // both times.
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException missing) {
                throw new UncheckedIOException(missing);
            }
        });
        return uri;
    }

    private void pickFolder() {
        // Stores the tree as the app's picked folder. commit writes at once, so the activity
        // started next reads it.
        context.getSharedPreferences("whatsapp_pref", 0).edit().putString("whatsapp", tree.toString()).commit();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = screens.start(type, intent).get();
        // Runs the work posted while starting before the test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View tab(WAStatus activity, int index) {
        ViewPagerAdapter adapter = (ViewPagerAdapter) ((ViewPager) activity.binding.viewPager).getAdapter();
        // requireView throws if the tab's fragment has no view yet.
        return adapter.getItem(index).requireView();
    }

    private static RecyclerView list(WAStatus activity, int index) {
        ((ViewPager) activity.binding.viewPager).setCurrentItem(index);
        // Runs the work pending after the tab change before the tab's view is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tab(activity, index).findViewById(R.id.statusList);
        // Without a measure and layout the RecyclerView creates no child views, and getChildAt(0)
        // would give null. 1000 by 2000 pixels leaves room for the first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static Intent started(Activity activity) {
        // Each call takes the next started intent off the queue, so each click is followed by
        // exactly one read.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachTabListsItsKindOfStatus() throws IOException {
        status("a.jpg");
        status("b.mp4");
        status("c.opus");
        status(".nomedia");
        pickFolder();
        WAStatus activity = start(WAStatus.class, new Intent());
        // Tab 0 lists all three statuses, and tabs 1 to 3 hold one each of image, video and audio.
        // .nomedia is counted in none.
        int[] counts = {3, 1, 1, 1};
        for (int i = 0; i < 4; i++) {
            assertEquals("tab " + i, counts[i], list(activity, i).getAdapter().getItemCount());
            assertEquals(View.GONE, tab(activity, i).findViewById(R.id.statusEmpty).getVisibility());
        }
    }

    @Test
    public void tabsShowTheirEmptyStateWithoutFolderOrStatuses() {
        // No folder has been picked, so the first tab shows its empty state.
        WAStatus noFolder = start(WAStatus.class, new Intent());
        assertEquals(View.VISIBLE, tab(noFolder, 0).findViewById(R.id.statusEmpty).getVisibility());
        pickFolder();
        // A picked but empty folder gives an empty list and the same empty state.
        WAStatus emptyFolder = start(WAStatus.class, new Intent());
        assertEquals(0, list(emptyFolder, 0).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab(emptyFolder, 0).findViewById(R.id.statusEmpty).getVisibility());
    }

    @Test
    public void aTappedStatusOpensInTheViewerOfItsKind() throws IOException {
        status("a.jpg");
        status("b.mp4");
        status("c.opus");
        pickFolder();
        WAStatus activity = start(WAStatus.class, new Intent());
        // The first status in tab i must open viewers[i - 1]: image, video, then audio.
        Class<?>[] viewers = {ImageViewerActivity.class, VIdeoViewerActivity.class, AudioPlayerActivity.class};
        for (int i = 1; i <= 3; i++) {
            list(activity, i).getChildAt(0).performClick();
            Intent intent = started(activity);
            assertEquals(viewers[i - 1].getName(), intent.getComponent().getClassName());
        }
    }

    @Test
    public void theVideoViewersPlayFromTheSavedPointAfterPreparing() throws IOException {
        Uri video = status("b.mp4");
        VIdeoViewerActivity activity = start(VIdeoViewerActivity.class, new Intent().putExtra("video", video.toString()).putExtra("pack", "com.whatsapp"));
        ShadowVideoView player = shadowOf(activity.videoView);
        assertEquals(video.toString(), player.getVideoPath());
        // The shadow never prepares the video itself, so the test fires the listener. A first
        // prepare starts playback.
        player.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // resume() would reopen the video, which prepares again and again
        activity.position = 1200;
        // The saved position of 1200 ms is sought on prepare, and playback starts from there.
        player.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertEquals(1200, activity.videoView.getCurrentPosition());

        // The saved-status viewer gets no pack extra and must still start on prepare.
        VIdeoViewerActivity1 saved = start(VIdeoViewerActivity1.class, new Intent().putExtra("video", video.toString()));
        saved.position = 1200;
        shadowOf(saved.videoView).getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, shadowOf(saved.videoView).getCurrentVideoState());
    }

    @Test
    public void theVideoViewerSharesTheStatusItShows() throws IOException {
        Uri video = status("b.mp4");
        pickFolder();
        WAStatus activity = start(WAStatus.class, new Intent());
        // Tab 2 holds the video.
        list(activity, 2).getChildAt(0).performClick();
        VIdeoViewerActivity viewer = start(VIdeoViewerActivity.class, started(activity));
        viewer.findViewById(R.id.firstLayout1).performClick();
        // The scanner is handed the content uri as its path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(video.toString()));
        // the scanner has no file behind a content uri and answers with no uri
        new MediaScanCompletionListener(new VideoViewerClickListener(viewer, 2), 0).onScanCompleted(video.toString(), null);
        Intent share = started(viewer).getParcelableExtra(Intent.EXTRA_INTENT);
        // The share carries the content uri itself.
        assertEquals(video, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void theAudioPlayerPlaysPausesAndShowsItsLength() throws IOException {
        Uri audio = status("c.opus");
        // A length of 61000 ms must show as "01:01", since 61 s is 1 min 1 s.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, audio), new ShadowMediaPlayer.MediaInfo(61000, 0));
        AudioPlayerActivity activity = start(AudioPlayerActivity.class, new Intent().putExtra("audio", audio.toString()));
        assertEquals("01:01", activity.timeTotal.getText().toString());
        // Playback starts on opening, and the play button toggles it.
        assertTrue(activity.mediaPlayer.isPlaying());
        activity.playButton.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        activity.playButton.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    /**
     * Opens the image viewer on a status, with "com.whatsapp" as the app to repost to.
     */
    private ImageViewerActivity viewer(Uri image, String name) {
        return start(ImageViewerActivity.class, new Intent().putExtra("image", image.toString()).putExtra("type", "image")
                .putExtra("mName", name).putExtra("mPath", image.toString()).putExtra("pack", "com.whatsapp"));
    }

    @Test
    public void saveCopiesTheStatusAndSaysSoOnlyWhenSaved() throws IOException {
        File saved = SavedStatusFolder.get();
        Uri image = status("a.jpg");
        viewer(image, "a.jpg").findViewById(R.id.fixLayout).performClick();
        assertEquals("status a.jpg", new String(Files.readAllBytes(new File(saved, "a.jpg").toPath()), StandardCharsets.UTF_8));
        assertEquals("Saved to gallery successfully!", ShadowToast.getTextOfLatestToast());

        // Reset so the null check below sees only what the second save showed.
        ShadowToast.reset();
        // This uri has no file and no registered stream, so the save fails, leaving no copy and no
        // toast.
        Uri gone = Uri.parse(image.toString().replace("a.jpg", "gone.jpg"));
        viewer(gone, "gone.jpg").findViewById(R.id.fixLayout).performClick();
        assertFalse(new File(saved, "gone.jpg").exists());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStatusIsSharedAndRepostedToTheChatApp() throws IOException {
        Uri image = status("a.jpg");
        status("c.opus");
        pickFolder();
        WAStatus activity = start(WAStatus.class, new Intent());
        // Tab 1 holds the image, and its primary button shares it.
        list(activity, 1).getChildAt(0).findViewById(R.id.primaryButton).performClick();
        Intent share = started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(image, share.getParcelableExtra(Intent.EXTRA_STREAM));
        list(activity, 3).getChildAt(0).findViewById(R.id.primaryButton).performClick();
        // An audio status is shared with the wildcard audio type.
        assertEquals("audio/*", ((Intent) started(activity).getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        ImageViewerActivity viewer = viewer(image, "a.jpg");
        viewer.findViewById(R.id.mainLayout1).performClick();
        Intent repost = started(viewer).getParcelableExtra(Intent.EXTRA_INTENT);
        // The repost goes to the package given as the pack extra.
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals(image, repost.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void belowApi30TheViewerSharesTheFileItsPathNames() throws IOException {
        // A plain file path, as the viewer gets it below API 30.
        File image = new File(Environment.getExternalStorageDirectory(), "a.jpg");
        Files.write(image.toPath(), "a".getBytes(StandardCharsets.UTF_8));
        ImageViewerActivity viewer = start(ImageViewerActivity.class, new Intent().putExtra("mPath", image.getPath()));
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set by reflection and restored in finally, so later tests keep the runner's
        // level even if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            viewer.findViewById(R.id.firstLayout1).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        Uri shared = started(viewer).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        // Even from a file path the share is a content uri, and it reads back the file's bytes
        // through the resolver.
        assertEquals("content", shared.getScheme());
        try (InputStream in = context.getContentResolver().openInputStream(shared)) {
            assertEquals("a", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void theChooserOpensTheBusinessVariantAndTheHeaderPicksTheFolder() {
        ResolveInfo business = new ResolveInfo();
        business.activityInfo = new ActivityInfo();
        business.activityInfo.packageName = "com.whatsapp.w4b";
        business.activityInfo.name = "com.whatsapp.w4b.Main";
        // Only a launcher registered for the business package lets the chooser's button resolve to
        // it.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.whatsapp.w4b"), business);
        WAStatus activity = start(WAStatus.class, new Intent());
        activity.binding.secondButton.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        chooser.findViewById(R.id.btnWhatsAppBusiness).performClick();
        assertEquals(new ComponentName("com.whatsapp.w4b", "com.whatsapp.w4b.Main"), started(activity).getComponent());
        // Choosing an app also closes the chooser.
        assertFalse(chooser.isShowing());

        activity.binding.firstButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // The header button asks for a tree with request code 1012.
        assertEquals(1012, picker.requestCode);
    }

    @Test
    public void theDailyReminderPostsANotificationThatOpensTheStatusSaver() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each ID posts its notification under that same number.
        for (String id : new String[]{"2", "6"}) {
            new AlarmReceiver().onReceive(context, new Intent().putExtra("ID", id));
            Notification notification = shadowOf(manager).getNotification(Integer.parseInt(id));
            assertEquals("New Status Available", notification.extras.getString(Notification.EXTRA_TITLE));
            Intent open = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(WAStatus.class.getName(), open.getComponent().getClassName());
        }
        // An intent with no ID posts nothing, so the count stays at 2.
        new AlarmReceiver().onReceive(context, new Intent());
        assertEquals(2, shadowOf(manager).size());
    }
}
