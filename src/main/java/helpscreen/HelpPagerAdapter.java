package helpscreen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the help screen, one fragment each, in list order.
 */
public final class HelpPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public HelpPagerAdapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // position runs from 0 to size - 1, the range getItemCount gives the pager. The stored
        // instance is returned, not a new one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
