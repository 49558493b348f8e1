package layouts;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the recovery screen: the root, the back button, the tabs and their pager.
 */
public final class TextViewHolder {
    public final RelativeLayout rootLayout;
    public final ImageView backButton;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The third argument, root, is not stored. rootLayout is the one kept as the screen's root.
     */
    public TextViewHolder(RelativeLayout rootLayout, ImageView backButton, RelativeLayout root, TabLayout tabLayout, ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
