/*
 * Builds the status-browsing screen. It inflates a layout, checks for each required child view,
 * wraps the views in a StatusSaverBinding and only then sets the content view. It colours the root
 * from the "KEY_CHANGE_THEME" preference, wires two image buttons, and fills a ViewPager with four
 * status fragments linked to the tab strip. Each tab then gets a custom_tab or custom_tab_night
 * view chosen by the same preference. If any child is absent, onCreate throws instead of showing a
 * partial screen.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status;

import adapters.PagerListener;
import adapters.ViewPagerAdapter;

import pages.AllStatusFragment;
import pages.AudioStatusFragment;
import pages.ImageStatusFragment;
import app.viewer.listeners.StatusClickListener;
import pages.VideoStatusFragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status.WBStatus;

import databinding.StatusSaverBinding;

public final class WAStatus extends WBStatus {

    public StatusSaverBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; the view is attached only by setContentView once every lookup
        // below has succeeded.
        View view = getLayoutInflater().inflate(2131493036, null, false);
        // Id of the child view being looked up, reported if it is missing
        int missingId = 2131296265;
        // The lookups run in a fixed order and missingId is updated before each one, so on failure
        // it holds the first view not found. For example, if the tab strip is absent, the ids
        // after it are never checked and the error reports the tab id. This first child and the
        // one at the third step are only tested for presence and are not kept.
        if (ViewBindings.findChildViewById(view, 2131296265) != null) {
            // The inflated root itself is cast to ConstraintLayout and is passed to the binding as
            // its root.
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = 2131296964;
            TabLayout tabs = ViewBindings.findChildViewById(view, 2131296964);
            if (tabs != null) {
                missingId = 2131297009;
                if (ViewBindings.findChildViewById(view, 2131297009) != null) {
                    missingId = 2131297046;
                    ViewPager pagerView = ViewBindings.findChildViewById(view, 2131297046);
                    if (pagerView != null) {
                        missingId = 2131297049;
                        ImageView firstImage = ViewBindings.findChildViewById(view, 2131297049);
                        if (firstImage != null) {
                            missingId = 2131297052;
                            ImageView secondImage = ViewBindings.findChildViewById(view, 2131297052);
                            if (secondImage != null) {
                                binding = new StatusSaverBinding(layout, layout, tabs, pagerView, firstImage, secondImage, 6);
                                setContentView(layout);

                                SharedPreferences sharePref = getSharedPreferences("_Pref_", MODE_PRIVATE);
                                // A missing key counts as false, so the default is the
                                // whiteLightTheme background; true selects blackLightTheme.
                                if (sharePref.getBoolean("KEY_CHANGE_THEME", false)) {
                                    binding.root.setBackgroundResource(R.color.blackLightTheme);
                                } else {
                                    binding.root.setBackgroundResource(R.color.whiteLightTheme);
                                }

                                // The two StatusClickListener instances differ only by the index 0
                                // or 1.
                                binding.firstButton.setOnClickListener(new StatusClickListener(this, 0));
                                binding.secondButton.setOnClickListener(new StatusClickListener(this, 1));

                                ViewPager pager = (ViewPager) binding.viewPager;
                                ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), 1);
                                // Pages appear in the order they are added, which also fixes the
                                // tab order: All, Images, Videos, Audios.
                                adapter.addFragment(new AllStatusFragment(), "All");
                                adapter.addFragment(new ImageStatusFragment(), "Images");
                                adapter.addFragment(new VideoStatusFragment(), "Videos");
                                adapter.addFragment(new AudioStatusFragment(), "Audios");
                                pager.setAdapter(adapter);
                                // With four pages the farthest page is three away, so a limit of 4
                                // keeps every fragment alive while swiping.
                                pager.setOffscreenPageLimit(4);
                                ((TabLayout) binding.tabLayout).setupWithViewPager(pager);

                                // The loop must come after setupWithViewPager, because that call
                                // rebuilds the tabs from the adapter and would discard any custom
                                // views set earlier.
                                for (int i = 0; i < ((TabLayout) binding.tabLayout).getTabCount(); i++) {
                                    // The preference is read again on each pass under the same key
                                    // as above, so every tab gets the same layout.
                                    SharedPreferences sharePref1 = getSharedPreferences("_Pref_", MODE_PRIVATE);
                                    if (sharePref1.getBoolean("KEY_CHANGE_THEME", false)) {
                                        TabLayout.Tab tab = ((TabLayout) binding.tabLayout).getTabAt(i);
                                        if (tab != null) {
                                            tab.setCustomView(LayoutInflater.from(this).inflate(R.layout.custom_tab_night, null));
                                        }
                                    } else {
                                        TabLayout.Tab tab = ((TabLayout) binding.tabLayout).getTabAt(i);
                                        if (tab != null) {
                                            tab.setCustomView(LayoutInflater.from(this).inflate(R.layout.custom_tab, null));
                                        }
                                    }
                                }

                                ((ViewPager) binding.viewPager).addOnPageChangeListener(new PagerListener(1));
                                // Returning here skips the throw that every failed lookup falls
                                // through to.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing id to its resource name, so the message names the view rather than
        // a raw number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
