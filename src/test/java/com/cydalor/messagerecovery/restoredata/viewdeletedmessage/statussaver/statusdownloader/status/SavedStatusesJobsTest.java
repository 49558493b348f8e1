package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import app.filemanager.ShareScanListener;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.StartedScreens;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.DownloadActivity;
import storage.SavedStatusFolder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

/** The saved statuses screen, on files the test writes into the saved folder. */
@RunWith(RobolectricTestRunner.class)
public class SavedStatusesJobsTest {
    /**
     * The screen lists this folder, so files written here are what it shows.
     */
    private final File saved = SavedStatusFolder.get();
    @Rule
    public final StartedScreens screens = new StartedScreens();

    @Before
    public void setUp() {
        saved.mkdirs();
        // actionMode is static and outlives a test. Clearing it keeps one test's selection out of
        // the next.
        DownloadActivity.actionMode = null;
    }

    private DownloadActivity start() {
        DownloadActivity activity = screens.start(DownloadActivity.class, null).get();
        // The file list only fills after posted work runs.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private File write(String name) throws IOException {
        // Each file holds its own name as content, and later checks read it back to prove the file
        // is unchanged.
        return Files.write(new File(saved, name).toPath(), name.getBytes()).toFile();
    }

    private static View row(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is idled first so the layout holding the row exists.
        return DownloadActivity.recyclerView.getLayoutManager().findViewByPosition(position);
    }

    private static void longPress(int position) {
        View row = row(position);
        // Touching at the row's centre makes the hit land on that row.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        DownloadActivity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding down for one second runs past the platform's long press timeout before the up
        // event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DownloadActivity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsOpensSelectsDeletesAndShares() throws IOException {
        File a = write("a.jpg");
        File b = write("b.mp4");
        DownloadActivity activity = start();
        RecyclerView list = DownloadActivity.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());

        row(0).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        // Row order is not fixed, so the test reads which viewer opened and which file it was
        // given.
        boolean video = viewer.hasExtra("video");
        assertEquals((video ? VIdeoViewerActivity1.class : ImageViewerActivity1.class).getName(), viewer.getComponent().getClassName());
        File first = new File(viewer.getStringExtra(video ? "video" : "image"));

        longPress(0);
        assertEquals("1 selected", DownloadActivity.actionMode.getTitle().toString());
        MenuBuilder menu = (MenuBuilder) DownloadActivity.actionMode.getMenu();
        menu.performItemAction(menu.findItem(R.id.action_delete), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Successfully Deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(first.exists());
        // Exactly one of the two files remains.
        assertTrue(a.exists() != b.exists());
        // Delete ends the action mode and clears the static field.
        assertNull(DownloadActivity.actionMode);
        assertEquals(1, DownloadActivity.recyclerView.getAdapter().getItemCount());

        File left = a.exists() ? a : b;
        row(0).findViewById(R.id.fourthImg).performClick();
        // Sharing first hands the file's path to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(left.getPath()));
        // the scanner answers with the file's content uri
        new ShareScanListener(left == a ? "image/jpg" : "video/mp4", DownloadActivity.adapter).onScanCompleted(left.getPath(), Uri.parse("content://media/1"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The send intent reaches the user wrapped in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(left == a ? "image/jpg" : "video/mp4", send.getType());
        assertEquals(Uri.parse("content://media/1"), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void savingASavedStatusFromItsViewerSaysSoAndLeavesItWhole() throws Exception {
        write("a.jpg");
        write("b.mp4");
        DownloadActivity activity = start();
        for (int i = 0; i < 2; i++) {
            // The toast record is reset so each pass reads its own toast.
            ShadowToast.reset();
            row(i).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // The viewer class comes from the intent, so both the image and the video viewer are
            // run.
            Activity viewer = screens.start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).get();
            viewer.findViewById(R.id.fixLayout).performClick();
            assertEquals("Saved to gallery successfully!", ShadowToast.getTextOfLatestToast());
        }
        // Saving a file that is already saved must leave it whole, with content still equal to its
        // name.
        assertEquals("a.jpg", new String(Files.readAllBytes(new File(saved, "a.jpg").toPath())));
        assertEquals("b.mp4", new String(Files.readAllBytes(new File(saved, "b.mp4").toPath())));
    }

    @Test
    public void aFailedCopyLeavesNoFileSoTheNextCopyIsMade() throws IOException {
        // The source does not exist yet, so the first copy fails.
        File src = new File(saved.getParentFile(), "gone.mp4");
        File dst = new File(new File(saved.getParentFile(), "copies"), "gone.mp4");
        VIdeoViewerActivity1.copyFile(src, dst);
        // A failed copy leaves no file at the destination, which lets the second copy write it.
        assertFalse(dst.exists());
        Files.write(src.toPath(), "gone.mp4".getBytes());
        VIdeoViewerActivity1.copyFile(src, dst);
        // The second copy creates the missing copies folder and writes the bytes.
        assertEquals("gone.mp4", new String(Files.readAllBytes(dst.toPath())));
    }

    @Test
    public void aDeselectedSavedStatusStaysAfterDelete() throws IOException {
        File a = write("a.jpg");
        File b = write("b.jpg");
        start();
        longPress(0);
        // Pressing row 1 twice selects it and then deselects it, which leaves one row selected.
        longPress(1);
        longPress(1);
        assertEquals("1 selected", DownloadActivity.actionMode.getTitle().toString());
        DownloadActivity.actionMode.getMenu().performIdentifierAction(R.id.action_delete, 0);
        // Only the selected file is deleted.
        assertTrue(a.exists() != b.exists());
    }

    @Test
    public void anEmptyFolderShowsTheEmptyState() {
        DownloadActivity activity = start();
        // With no files, the list has zero items and the empty state shows.
        assertEquals(0, DownloadActivity.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyStateView).getVisibility());
    }
}
