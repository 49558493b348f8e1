package adapters;

import androidx.viewpager.widget.ViewPager;

/**
 * Page-change listener of a tabbed screen; the tabs themselves follow the pager through
 * setupWithViewPager, so a page change needs nothing more here.
 */
public final class PagerListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * The kind is only stored; nothing in this class reads it.
     */
    public final int kind;

    public PagerListener(int kind) {
        this.kind = kind;
    }
}
