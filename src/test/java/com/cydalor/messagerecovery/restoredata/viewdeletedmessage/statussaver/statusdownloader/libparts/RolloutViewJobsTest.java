package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.libparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ScrollView;

import app.rollout.RolloutAssignments;
import app.rollout.ScrollViewHeightHelper;
import app.theme.ThemeUtils;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;
import contextwrap.ThemeContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RolloutViewJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void themeWrapperTakesTheOverlayOnceAndOnlyWhenOneIsGiven() {
        AttributeSet overlay = Robolectric.buildAttributeSet()
                .addAttribute(com.google.android.material.R.attr.materialThemeOverlay, "@style/AlertDialog").build();
        // Both style arguments are 0, so only the overlay attribute chooses the theme.
        Context wrapped = ThemeUtils.wrapWithTheme(app, overlay, 0, 0);
        assertEquals(R.style.AlertDialog, ((ThemeContextWrapper) wrapped).themeResource);
        // A context that is already a theme wrapper comes back as is, so the overlay is never
        // stacked twice.
        assertSame(wrapped, ThemeUtils.wrapWithTheme(wrapped, overlay, 0, 0));
        // Without an overlay attribute, the original context comes back unwrapped.
        assertSame(app, ThemeUtils.wrapWithTheme(app, Robolectric.buildAttributeSet().build(), 0, 0));
    }

    @Test
    public void rolloutAssignmentsKeepTheFirstMaxEntriesOfTheLastUpdate() {
        RolloutAssignments assignments = new RolloutAssignments();
        // With a cap of 2, the three given entries are cut to the first two.
        assignments.maxEntries = 2;
        assignments.entries = new ArrayList();
        assignments.replaceEntries(Arrays.asList("a", "b", "c"));
        // The snapshot is an unmodifiable copy. A later replace leaves it as it was, and add
        // throws.
        List snapshot = assignments.getEntries();
        assertEquals(Arrays.asList("a", "b"), snapshot);

        assignments.replaceEntries(Arrays.asList("d"));
        assertEquals(Arrays.asList("d"), assignments.getEntries());
        assertEquals(Arrays.asList("a", "b"), snapshot);
        assertThrows(UnsupportedOperationException.class, () -> snapshot.add("e"));
    }

    @Test
    public void scrollViewHeightIsItsChildPlusPaddingAndGoneIsZero() {
        ScrollView scroll = new ScrollView(app);
        // The 8 top and 8 bottom padding plus the child's minimum of 1200 give 1216, although the
        // scroll view itself is measured at only 300.
        scroll.setPadding(0, 8, 0, 8);
        View child = new View(app);
        child.setMinimumHeight(1200);
        scroll.addView(child);
        scroll.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        ScrollViewHeightHelper helper = new ScrollViewHeightHelper();
        helper.view = scroll;
        assertEquals(1216, helper.getContentHeight());

        // For a view that is not a scroll view, the helper reports that view's own height, 1200
        // here.
        helper.view = child;
        assertEquals(1200, helper.getContentHeight());

        // A gone scroll view counts as 0, however tall its content is.
        scroll.setVisibility(View.GONE);
        helper.view = scroll;
        assertEquals(0, helper.getContentHeight());
    }
}
