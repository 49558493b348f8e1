package app.fragments;

import static app.fragments.MediaTabsJobsTest.await;
import static app.fragments.MediaTabsJobsTest.file;
import static app.fragments.MediaTabsJobsTest.host;
import static app.fragments.MediaTabsJobsTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import animation.VideoListItem;
import app.dispatch.FileExtension;
import app.dispatch.TaggedDelegate;
import app.dispatch.TaggedHolder;
import com.airbnb.lottie.LottieComposition;

import java.io.ByteArrayInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Row gestures that run through the merged classes (documents tab: TaggedDelegate kind 19, images
 * tab: TaggedHolder kind 18), two library parts of TaggedDelegate and Lottie's network fetch in
 * TaggedHolder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MergedClassesJobsTest {
    @Before
    public void reset() {
        // The action modes are static and survive from one test to the next; clearing them stops a
        // mode left by an earlier test from spoiling the null checks here.
        ImagesFragment.actionMode = null;
        DocumentsFragment.actionMode = null;
    }

    @Test
    public void documentRowsSelectByLongPressThenByTap() throws Exception {
        file("Documents", "a.pdf");
        file("Documents", "b.txt");
        host(new DocumentsFragment());
        RecyclerView list = DocumentsFragment.recycler;
        touch(list, 0, false);
        // A tap before any long press must leave the action mode null.
        assertNull("a tap selects only while selecting", DocumentsFragment.actionMode);
        touch(list, 0, true);
        touch(list, 1, false);
        assertEquals("2 selected", DocumentsFragment.actionMode.getTitle().toString());
        // Tapping a row that is already selected deselects it, so the count drops from 2 to 1.
        touch(list, 0, false);
        assertEquals("1 selected", DocumentsFragment.actionMode.getTitle().toString());
    }

    @Test
    public void imageRowsSelectByLongPressThenByTap() throws Exception {
        file("Images", "a.jpg");
        file("Images", "b.jpg");
        host(new ImagesFragment());
        // The images list fills asynchronously, so the test waits for both rows before touching
        // positions 1 and 0.
        await(() -> ImagesFragment.adapter != null && ImagesFragment.adapter.getItemCount() == 2);
        RecyclerView list = ImagesFragment.recyclerView;
        touch(list, 1, false);
        assertNull("a tap selects only while selecting", ImagesFragment.actionMode);
        touch(list, 1, true);
        touch(list, 0, false);
        assertEquals("2 selected", ImagesFragment.actionMode.getTitle().toString());
    }

    @Test
    public void lottieCacheNamesKeepWordCharactersAndMarkTemporaryFiles() {
        // Only word characters of the key are kept: "a/b?c=1" becomes "abc1". A temporary file
        // gets ".temp" before the extension.
        assertEquals("lottie_cache_abc1.temp.json", TaggedDelegate.cacheFileName("a/b?c=1", FileExtension.JSON, true));
        assertEquals("lottie_cache_abc1.zip", TaggedDelegate.cacheFileName("a/b?c=1", FileExtension.ZIP, false));
        String longKey = new String(new char[233]).replace('\0', 'k');
        // For a 233-character key the name is "lottie_cache_" (13 characters), then 32 key
        // characters, then ".temp.json" (10 characters).
        assertEquals(13 + 32 + 10, TaggedDelegate.cacheFileName(longKey, FileExtension.JSON, true).length());
    }

    @Test
    public void lottieNetworkFetchParsesASmallAnimation() throws Exception {
        String json = "{\"v\":\"5.7.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[]}";
        VideoListItem result = new TaggedHolder(null, 0).fetchResult(RuntimeEnvironment.getApplication(),
                "https://example.com/a.json", new ByteArrayInputStream(json.getBytes()), "application/json", null);
        assertEquals(30f, ((LottieComposition) result.value).getFrameRate(), 0f);
    }

    @Test
    public void headerReaderReadsBigEndianShortsWithinTheLength() {
        // The reader is limited to length 10, although the array holds 12 bytes.
        TaggedDelegate reader = new TaggedDelegate(10, new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0x12, 0x34, 0x56, 0x78});
        assertEquals(0x1234, reader.readShortAt(8));
        // A short at 9 would need bytes 9 and 10, which crosses the length of 10, so it reads -1.
        // At 8 the bytes 0x12 and 0x34 read big-endian give 0x1234.
        assertEquals(-1, reader.readShortAt(9));
    }
}
