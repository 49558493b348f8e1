package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filemanager.MediaScanCallback;
import app.model.DocumentItem;
import app.model.ImageItem;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.DownloadActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status.ImageViewerActivity1;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status.VIdeoViewerActivity;

import model.StatusFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The recovered-media tabs, each hosted in a plain activity, on files the test writes into their folders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaTabsJobsTest {
    private static ActivityController<AppCompatActivity> controller;

    /**
     * Action modes are static too, so each test starts with no selection in progress.
     */
    @Before
    public void reset() {
        ImagesFragment.actionMode = null;
        VideosFragment.actionMode = null;
        FileListFragment.actionMode = null;
        DocumentsFragment.actionMode = null;
        // the tabs keep their adapters in statics: a test waits for its own scan, not the last test's
        ImagesFragment.adapter = null;
        VideosFragment.adapter = null;
        FileListFragment.adapter = null;
        DocumentsFragment.adapter = null;
    }

    static File file(String folder, String name) throws IOException {
        // Every tab reads Download/WhatsDelete/<folder> under external storage. mkdirs may find
        // the folder already there.
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/WhatsDelete/" + folder);
        dir.mkdirs();
        File file = new File(dir, name);
        // A file's content is its own name, so a copy can be checked by reading it back.
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    static AppCompatActivity host(Fragment fragment) {
        // Kept static so a test can pause and resume the last host and so registrations() can
        // reach its broadcast manager.
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompatActivity refuses to start without an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        controller.setup();
        // commitNow makes the fragment's view exist before the looper is idled.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a background scan to post its result to the main thread. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 10 ms, about three seconds. The main looper is idled each round so a
        // posted result is delivered.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("the scan did not finish", done.getAsBoolean());
    }

    static View row(RecyclerView list, int position) {
        // Idling first lets the list lay out rows that were just bound.
        idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    static void touch(RecyclerView list, int position, boolean longPress) {
        View row = row(list, position);
        // Aims at the row's centre so findChildViewUnder finds this row.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress) {
            // Holding the press for a second passes the long-press timeout, so onLongPress fires
            // before UP.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // After a long press, UP is not reported as a tap, so one long press does not also toggle
        // by tap.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static void clickDelete(androidx.appcompat.view.ActionMode mode) {
        MenuBuilder menu = (MenuBuilder) mode.getMenu();
        menu.performItemAction(menu.findItem(R.id.action_delete), 0);
        idle();
    }

    static void answerYes() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void imagesTabListsOpensSelectsAndDeletes() throws Exception {
        File a = file("Images", "a.jpg");
        File b = file("Images", "b.jpg");
        ImagesFragment images = new ImagesFragment();
        AppCompatActivity activity = host(images);
        // The images tab scans in the background, so the test waits for both rows.
        await(() -> ImagesFragment.adapter != null && ImagesFragment.adapter.getItemCount() == 2);
        RecyclerView list = ImagesFragment.recyclerView;
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(View.GONE, images.emptyView.getVisibility());

        row(list, 0).findViewById(R.id.imgImageRecent).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewerActivity1.class.getName(), viewer.getComponent().getClassName());
        // The path of row 0 is remembered. Row 0 is also the one selected and deleted below,
        // whichever file sorts first.
        String shownFirst = viewer.getStringExtra("image");

        touch(list, 0, true);
        assertEquals("1 selected", ImagesFragment.actionMode.getTitle().toString());
        clickDelete(ImagesFragment.actionMode);
        assertEquals("Successfully Deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(shownFirst).exists());
        assertNull(ImagesFragment.actionMode);
        await(() -> ImagesFragment.adapter.getItemCount() == 1);
        // Exactly one of the two files remains. Which one depends on the list order.
        assertTrue(a.exists() != b.exists());
    }

    @Test
    public void imageRowSharesAndDeletesAfterAsking() throws Exception {
        File a = file("Images", "a.jpg");
        AppCompatActivity activity = host(new ImagesFragment());
        await(() -> ImagesFragment.adapter != null && ImagesFragment.adapter.getItemCount() == 1);
        View row = row(ImagesFragment.recyclerView, 0);

        row.findViewById(R.id.checkImgBox).performClick();
        // Share first hands the file to the media scanner and builds the chooser only once the
        // scan completes.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(a.getPath()));
        // the scanner answers with the file's content uri
        new MediaScanCallback(ImagesFragment.adapter, 1).onScanCompleted(a.getPath(), Uri.parse("content://media/1"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals(Uri.parse("content://media/1"), send.getParcelableExtra(Intent.EXTRA_STREAM));

        row.findViewById(R.id.imgThreeDots).performClick();
        answerYes();
        assertFalse(a.exists());
        assertEquals(0, ImagesFragment.adapter.getItemCount());
        // Deleting the last image shows this toast.
        assertEquals("No Image Found..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videosTabSelectsAndDeletesThenRescans() throws Exception {
        file("Videos", "a.mp4");
        file("Videos", "b.mp4");
        host(new VideosFragment());
        RecyclerView list = VideosFragment.recyclerView;
        // The videos tab has its rows by the time host() returns, so no wait is needed.
        assertEquals(2, list.getAdapter().getItemCount());

        // A long press on row 1 starts selecting, and a tap on row 0 then adds it.
        touch(list, 1, true);
        touch(list, 0, false);
        assertEquals("2 selected", VideosFragment.actionMode.getTitle().toString());
        clickDelete(VideosFragment.actionMode);
        assertEquals("Successfully Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new File(Environment.getExternalStorageDirectory(), "Download/WhatsDelete/Videos").list().length);
        assertEquals(View.VISIBLE, VideosFragment.emptyView.getVisibility());
        assertNull(VideosFragment.actionMode);
    }

    @Test
    public void theVideosTabsViewerSavesToTheSavedListAndReposts() throws Exception {
        File a = file("Videos", "a.mp4");
        AppCompatActivity activity = host(new VideosFragment());
        row(VideosFragment.recyclerView, 0).findViewById(R.id.share).performClick();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(a.getPath()));
        // Share must not open the viewer as well.
        assertNull("share opens no viewer", shadowOf(activity).getNextStartedActivity());
        row(VideosFragment.recyclerView, 0).findViewById(R.id.thumbnail).performClick();
        VIdeoViewerActivity viewer = Robolectric.buildActivity(VIdeoViewerActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        viewer.findViewById(R.id.fixLayout).performClick();
        assertEquals("Saved to gallery successfully!", ShadowToast.getTextOfLatestToast());
        // A new DownloadActivity lists what the viewer saved, and the saved copy holds the
        // source's bytes.
        Robolectric.buildActivity(DownloadActivity.class).setup();
        idle();
        assertEquals(1, DownloadActivity.adapter.getItemCount());
        assertEquals("a.mp4", new String(Files.readAllBytes(new File(((StatusFile) DownloadActivity.adapter.files.get(0)).path).toPath())));

        viewer.findViewById(R.id.mainLayout1).performClick();
        Intent repost = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        try (InputStream in = viewer.getContentResolver().openInputStream(repost.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertEquals("a.mp4", new String(in.readAllBytes()));
        }
    }

    @Test
    public void rowsShowTheirButtonsBelowTheThumbnail() throws Exception {
        file("Videos", "a.mp4");
        host(new VideosFragment());
        View video = row(VideosFragment.recyclerView, 0);
        // The save button is hidden in this tab's rows.
        assertEquals(View.GONE, video.findViewById(R.id.save_unsave).getVisibility());
        // The row's button bar must start at or below the thumbnail's bottom edge.
        assertTrue(((View) video.findViewById(R.id.share).getParent()).getTop() >= video.findViewById(R.id.thumbnail).getBottom());

        file("Images", "a.jpg");
        host(new ImagesFragment());
        await(() -> ImagesFragment.adapter != null && ImagesFragment.adapter.getItemCount() == 1);
        View image = row(ImagesFragment.recyclerView, 0);
        assertTrue(((View) image.findViewById(R.id.checkImgBox).getParent()).getTop() >= image.findViewById(R.id.imgImageRecent).getBottom());
    }

    @Test
    public void audioTabListsSelectsWhileSelectingAndDeletes() throws Exception {
        File a = file("Audios", "a.opus");
        File b = file("Audios", "b.opus");
        host(new FileListFragment());
        await(() -> FileListFragment.adapter != null && FileListFragment.adapter.getItemCount() == 2);
        RecyclerView list = FileListFragment.recycler;
        String title = ((TextView) row(list, 0).findViewById(R.id.mediaAudioTitle)).getText().toString();
        assertTrue(title.endsWith("b.opus") || title.endsWith("a.opus"));

        touch(list, 0, false);
        assertNull("a tap selects only while selecting", FileListFragment.actionMode);
        // The long press starts selecting, and from then on a tap on row 1 adds it.
        touch(list, 0, true);
        touch(list, 1, false);
        assertEquals("2 selected", FileListFragment.actionMode.getTitle().toString());
        clickDelete(FileListFragment.actionMode);
        assertFalse(a.exists() || b.exists());
        await(() -> FileListFragment.emptyText.getVisibility() == View.VISIBLE);
    }

    @Test
    public void documentsTabOpensSharesAndDeletes() throws Exception {
        File pdf = file("Documents", "report.pdf");
        AppCompatActivity activity = host(new DocumentsFragment());
        View row = row(DocumentsFragment.recycler, 0);
        // The label shows the upper-cased extension, not the file name.
        assertEquals("PDF", ((TextView) row.findViewById(R.id.docNameRecent)).getText().toString());

        row.findViewById(R.id.imgImageRecent).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // A file uri handed to another app throws on Android 7 and later, so the document goes out
        // as a content uri.
        assertEquals("content", open.getData().getScheme());

        row.findViewById(R.id.checkImgBox).performClick();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(pdf.getPath()));

        row.findViewById(R.id.imgThreeDots).performClick();
        answerYes();
        assertFalse(pdf.exists());
        assertEquals("No Document Found..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabsReloadOnUpdateBroadcastAndOnResume() throws Exception {
        file("Documents", "a.txt");
        AppCompatActivity activity = host(new DocumentsFragment());
        assertEquals(1, DocumentsFragment.adapter.getItemCount());
        file("Documents", "b.txt");
        // The "update" broadcast reloads the documents tab.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("update"));
        idle();
        assertEquals(2, DocumentsFragment.adapter.getItemCount());

        file("Videos", "a.mp4");
        host(new VideosFragment());
        file("Videos", "b.mp4");
        // Pausing and resuming the host rescans the videos folder.
        controller.pause().resume();
        idle();
        assertEquals(2, VideosFragment.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void missingFolderShowsTheEmptyLabel() throws Exception {
        ImagesFragment images = new ImagesFragment();
        host(images);
        // Images scan in the background and need a wait. Videos and documents show their label
        // right away.
        await(() -> images.emptyView.getVisibility() == View.VISIBLE);
        host(new VideosFragment());
        assertEquals(View.VISIBLE, VideosFragment.emptyView.getVisibility());
        host(new DocumentsFragment());
        assertEquals(View.VISIBLE, DocumentsFragment.emptyText.getVisibility());
    }

    @Test
    public void deselectingTheLastRowEndsTheSelection() throws Exception {
        file("Images", "a.jpg");
        host(new ImagesFragment());
        await(() -> ImagesFragment.adapter != null && ImagesFragment.adapter.getItemCount() == 1);
        // A second long press on the only selected row deselects it, and an empty selection ends
        // the mode.
        touch(ImagesFragment.recyclerView, 0, true);
        touch(ImagesFragment.recyclerView, 0, true);
        assertNull(ImagesFragment.actionMode);
        assertEquals(0, ImagesFragment.adapter.selectedPositions.size());
    }

    @Test
    public void redrawnImageAndDocumentRowsKeepEachSelectedPathOnce() throws Exception {
        file("Images", "a.jpg");
        file("Images", "b.jpg");
        host(new ImagesFragment());
        await(() -> ImagesFragment.adapter != null && ImagesFragment.adapter.getItemCount() == 2);
        // Row 1 is selected and then deselected. Redrawing rows must not add row 0's path a second
        // time.
        touch(ImagesFragment.recyclerView, 0, true);
        touch(ImagesFragment.recyclerView, 1, true);
        touch(ImagesFragment.recyclerView, 1, true);
        assertEquals(List.of(((ImageItem) ImagesFragment.adapter.items.get(0)).path), ImagesFragment.adapter.getSelectedNames());

        file("Documents", "a.pdf");
        file("Documents", "b.pdf");
        host(new DocumentsFragment());
        touch(DocumentsFragment.recycler, 0, true);
        // With selecting started, each tap on row 1 toggles it, so two taps leave only row 0.
        touch(DocumentsFragment.recycler, 1, false);
        touch(DocumentsFragment.recycler, 1, false);
        assertEquals(List.of(((DocumentItem) DocumentsFragment.adapter.items.get(0)).path), DocumentsFragment.adapter.getSelectedNames());
    }

    @Test
    public void aDeselectedVideoIsNotDeleted() throws Exception {
        File a = file("Videos", "a.mp4");
        File b = file("Videos", "b.mp4");
        host(new VideosFragment());
        RecyclerView list = VideosFragment.recyclerView;
        touch(list, 0, true);
        touch(list, 1, false);
        // The second tap deselects row 1, so only row 0's file is deleted.
        touch(list, 1, false);
        assertEquals("1 selected", VideosFragment.actionMode.getTitle().toString());
        clickDelete(VideosFragment.actionMode);
        assertTrue(a.exists() != b.exists());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedDeleteIsReported() throws Exception {
        File a = file("Audios", "a.opus");
        host(new FileListFragment());
        await(() -> FileListFragment.adapter != null && FileListFragment.adapter.getItemCount() == 1);
        touch(FileListFragment.recycler, 0, true);
        // Removing the file behind the adapter makes the later delete fail.
        assertTrue(a.delete());
        clickDelete(FileListFragment.actionMode);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageViewerGoesBackAndSavesToSavedStatus() throws Exception {
        File a = file("Images", "a.jpg");
        Intent intent = new Intent().putExtra("image", a.getPath()).putExtra("type", "image");
        ImageViewerActivity1 viewer = Robolectric.buildActivity(ImageViewerActivity1.class, intent).setup().get();
        // Opened as an image, the viewer hides both of these layouts.
        assertEquals(View.GONE, viewer.findViewById(R.id.firstLayout1).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.mainLayout1).getVisibility());

        viewer.findViewById(R.id.fixLayout).performClick();
        // Saving copies the file into SavedStatus under the public Downloads folder.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SavedStatus/a.jpg");
        assertEquals("a.jpg", new String(Files.readAllBytes(saved.toPath())));
        assertEquals("Saved to gallery successfully!", ShadowToast.getTextOfLatestToast());

        viewer.findViewById(R.id.btnBack).performClick();
        assertTrue(viewer.isFinishing());
    }

    /** How many times the receiver stands registered with the local broadcasts. */
    static int registrations(BroadcastReceiver receiver) throws Exception {
        // LocalBroadcastManager has no public way to count registrations, so its private receiver
        // map is read.
        Field receivers = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        receivers.setAccessible(true);
        List<?> records = (List<?>) ((Map<?, ?>) receivers.get(LocalBroadcastManager.getInstance(controller.get()))).get(receiver);
        // A receiver that is not registered has no entry, so null counts as zero.
        return records == null ? 0 : records.size();
    }

    @Test
    public void aTabListensForUpdatesOnlyWhileItsViewLives() throws Exception {
        ImagesFragment images = new ImagesFragment();
        VideosFragment videos = new VideosFragment();
        MessagesFragment chats = new MessagesFragment();
        Fragment[] tabs = {images, videos, chats};
        BroadcastReceiver[] receivers = {images.receiver, videos.receiver, chats.receiver};
        for (int i = 0; i < tabs.length; i++) {
            FragmentManager manager = host(tabs[i]).getSupportFragmentManager();
            // Detaching destroys the view, and the receiver must be unregistered then. Reattaching
            // must register it exactly once, not twice.
            manager.beginTransaction().detach(tabs[i]).commitNow();
            assertEquals(tabs[i].toString(), 0, registrations(receivers[i]));
            manager.beginTransaction().attach(tabs[i]).commitNow();
            assertEquals(tabs[i].toString(), 1, registrations(receivers[i]));
        }
    }
}
