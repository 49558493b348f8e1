package app.rollout;

import android.view.View;
import android.widget.ScrollView;

/**
 * Helper class for measuring the height of content views, including scroll views.
 */
public final class ScrollViewHeightHelper {

    public View view;

    public boolean enabled;

    public int measuredOffset;

    /**
     * Returns the height of the view (taking into consideration the padding).
     */
    public final int getContentHeight() {
        // GONE views take no space, while INVISIBLE ones still report their measured height.
        if (view.getVisibility() == View.GONE) {
            return 0;
        }

        int height;
        if (view instanceof ScrollView) {
            // For a ScrollView, use its child's measured height plus the ScrollView's vertical padding.
            int scrollPadding = ((ScrollView) view).getPaddingBottom()
                    + ((ScrollView) view).getPaddingTop();
            // The child can be taller than the ScrollView's viewport, so its height is used;
            // padding 8 + 8 with a 1200 child gives 1216.
            height = scrollPadding + ((ScrollView) view).getChildAt(0).getMeasuredHeight();
        } else {
            height = view.getMeasuredHeight();
        }

        return height;
    }

}
