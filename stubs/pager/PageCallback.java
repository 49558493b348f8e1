// Alias of androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback under its shrunk name.
package pager;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PageCallback extends ViewPager2.OnPageChangeCallback {
}
