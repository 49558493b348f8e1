// Stands in for ViewPager2's private accessibility provider: the pager its commands act on.
package pager2;

public class PagerActions {
    public Object pager;
}
