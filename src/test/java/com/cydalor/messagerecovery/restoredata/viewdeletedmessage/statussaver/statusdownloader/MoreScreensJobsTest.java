package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.BlogsActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.CustomerSupportActivity;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.PurchaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The purchase, blog and support screens, each used as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensJobsTest {
    /**
     * Each screen started through this rule is destroyed after the test, so no screen is left for
     * a later test.
     */
    @Rule
    public final StartedScreens screens = new StartedScreens();

    @Test
    public void purchaseIsAnsweredUnpaid() {
        // setup() takes the screen through create, start and resume, so its views and click
        // handlers are ready.
        PurchaseActivity purchase = screens.start(PurchaseActivity.class).get();
        purchase.findViewById(R.id.purchaseButton).performClick();
        assertEquals("Purchase is not available", ShadowToast.getTextOfLatestToast());
        purchase.findViewById(R.id.linkText).performClick();
        // Each next() call takes one started intent off the queue, so the clicks and the checks
        // have to stay in the same order.
        assertEquals("https://blog.example/terms.html", next(purchase).getDataString());
        purchase.findViewById(R.id.purchaseBackButton).performClick();
        assertTrue(purchase.isFinishing());
    }

    @Test
    public void blogLoadsItsPageAndBackClosesIt() {
        BlogsActivity blog = screens.start(BlogsActivity.class).get();
        WebView page = blog.findViewById(R.id.webView);
        assertEquals("https://blog.example/help-guide.html", shadowOf(page).getLastLoadedUrl());
        // The shadow WebView only records the URL and loads nothing, so the test calls
        // onPageFinished itself to make the screen hide its progress bar.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, blog.findViewById(R.id.progressBarBlogs).getVisibility());
        blog.findViewById(R.id.backButton).performClick();
        assertTrue(blog.isFinishing());
    }

    @Test
    public void supportSendsNameAndMessage() {
        CustomerSupportActivity support = screens.start(CustomerSupportActivity.class).get();
        ((EditText) support.findViewById(R.id.nameInput)).setText("Ann");
        ((EditText) support.findViewById(R.id.messageInput)).setText("Deleted messages do not show");
        support.findViewById(R.id.submitButton).performClick();
        // The started intent is a chooser, and the email itself is in its EXTRA_INTENT.
        Intent email = next(support).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("Ann", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Deleted messages do not show", email.getStringExtra(Intent.EXTRA_TEXT));
        support.findViewById(R.id.backButton).performClick();
        assertTrue(support.isFinishing());
    }

    @Test
    public void supportRefusesAnEmptyField() {
        CustomerSupportActivity support = screens.start(CustomerSupportActivity.class).get();
        ((EditText) support.findViewById(R.id.messageInput)).setText("Hello");
        support.findViewById(R.id.submitButton).performClick();
        assertEquals("Please enter your name and message", ShadowToast.getTextOfLatestToast());
        // Nothing is started when a field is empty.
        assertNull(shadowOf(support).getNextStartedActivity());
    }

    /**
     * Removes and returns the oldest intent this screen started, or null if there is none.
     */
    private static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
