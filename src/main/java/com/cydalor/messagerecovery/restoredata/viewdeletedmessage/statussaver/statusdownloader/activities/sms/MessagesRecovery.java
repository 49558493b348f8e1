/*
 * Builds a tabbed recovery screen in onCreate. It inflates the layout, checks that every view the
 * binding needs is present, and picks one of two backgrounds from the shared theme flag. It then
 * fills a ViewPager with five fragment pages whose tabs get themed custom title views. After the
 * UI is wired it starts MyService and tries to make a download folder. Every step after
 * setContentView reads the binding assigned first, so the order matters.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.sms;


import adapters.PagerListener;
import adapters.ViewPagerAdapter;

import app.fragments.DocumentsFragment;
import app.fragments.FileListFragment;
import app.fragments.ImagesFragment;
import app.fragments.VideosFragment;
import app.fragments.MessagesFragment;

import clicks.ClickListener;

import storage.PathBuilder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import util.FileListItem;

import com.google.android.material.tabs.TabLayout;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.service.MyService;

import base.ViewerHost;

import java.io.File;

import layouts.TextViewHolder;

public final class MessagesRecovery extends ViewerHost {

    public static final int INITIAL_TAB = 0;

    public MessagesRecovery activity;

    public TextViewHolder binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // missingId is set before each lookup below, so when one returns null the chain stops and
        // missingId still names that view. The exception then reports it by resource name instead
        // of the screen failing later on a bare null.
        View view = getLayoutInflater().inflate(2131493026, null, false);
        int missingId = 2131296265;
        TextViewHolder bind = null;
        if ((RelativeLayout) a_2.k(view, 2131296265) != null) {
            missingId = 2131296266;
            if ((ConstraintLayout) a_2.k(view, 2131296266) != null) {
                missingId = 2131296274;
                if ((TextView) a_2.k(view, 2131296274) != null) {
                    missingId = 2131296605;
                    ImageView backButton = (ImageView) a_2.k(view, 2131296605);
                    if (backButton != null) {
                        // The root is passed twice to TextViewHolder: once as the binding root and
                        // once as the layout whose background is themed below.
                        RelativeLayout rootLayout = (RelativeLayout) view;
                        missingId = 2131296964;
                        TabLayout tabs = (TabLayout) a_2.k(view, 2131296964);
                        if (tabs != null) {
                            missingId = 2131297046;
                            ViewPager pager = (ViewPager) a_2.k(view, 2131297046);
                            if (pager != null) {
                                bind = new TextViewHolder(rootLayout, backButton, rootLayout, tabs, pager);
                            }
                        }
                    }
                }
            }
        }
        if (bind == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = bind;
        setContentView((RelativeLayout) bind.rootLayout);

        // Mode 0 is the private mode. KEY_CHANGE_THEME defaults to false, so without a stored
        // value the second background resource is used.
        SharedPreferences preferences = getSharedPreferences("_Pref_", 0);
        FileListItem.checkNotNullValue("getSharedPreferences(...)", preferences);
        if (preferences.getBoolean("KEY_CHANGE_THEME", false)) {
            TextViewHolder bind2 = this.binding;
            if (bind2 != null) {
                ((RelativeLayout) bind2.rootLayout).setBackgroundResource(2131034146);
            } else {
                FileListItem.throwUninitialized("binding");
                throw null;
            }
        } else {
            TextViewHolder d2 = this.binding;
            if (d2 != null) {
                ((RelativeLayout) d2.rootLayout).setBackgroundResource(2131034917);
            } else {
                FileListItem.throwUninitialized("binding");
                throw null;
            }
        }
        // activity must be assigned before the tab loop, which passes it to LayoutInflater as the
        // context.
        this.activity = this;


        ViewPager viewPager = (ViewPager) binding.viewPager;

        // Insertion order fixes tab order: index 0 is SMS and index 4 is Documents.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), 0);
        adapter.addFragment(new MessagesFragment(), "SMS");
        adapter.addFragment(new ImagesFragment(), "IMAGES");
        adapter.addFragment(new VideosFragment(), "VIDEOS");
        adapter.addFragment(new FileListFragment(), "AUDIOS");
        adapter.addFragment(new DocumentsFragment(), "Documents");
        viewPager.setAdapter(adapter);

        // ViewPager keeps this many pages on each side of the current one, so all five fragments
        // stay alive. From page 0, pages 1 to 4 are kept; from page 4, pages 0 to 3 are kept.
        viewPager.setOffscreenPageLimit(4);


        ViewPager viewPager1 = (ViewPager) binding.viewPager;
        TabLayout tabLayout = (TabLayout) binding.tabLayout;
        // setupWithViewPager creates one tab per adapter page from the titles above, five here,
        // and the loop below walks exactly those tabs.
        tabLayout.setupWithViewPager(viewPager1);


        ImageView imageView = (ImageView) binding.backButton;

        ClickListener clickListener = new ClickListener(this, 10);

        imageView.setOnClickListener(clickListener);



        int tabCount = ((TabLayout) binding.tabLayout).getTabCount();

        int size = 0;
        // The theme flag is read again on every pass. A tab that getTabAt returns as null is
        // skipped, not treated as an error.
        while (size < tabCount) {
            int i3 = size + 1;
            SharedPreferences tabPreferences = getSharedPreferences("_Pref_", 0);
            FileListItem.checkNotNullValue("getSharedPreferences(...)", tabPreferences);
            // each tab gets a custom title view matching the current theme
            int tabLayoutId = tabPreferences.getBoolean("KEY_CHANGE_THEME", false) ? 2131492914 : 2131492913;
            TabLayout.Tab tab = ((TabLayout) binding.tabLayout).getTabAt(size);
            if (tab != null) {
                tab.setCustomView((TextView) LayoutInflater.from(activity).inflate(tabLayoutId, null));
            }
            size = i3;
        }
        PagerListener tabPageChangeListener = new PagerListener(0);

        ViewPager viewPager2 = (ViewPager) binding.viewPager;
        viewPager2.addOnPageChangeListener(tabPageChangeListener);

        // startService runs on every onCreate; if the service is already running, Android delivers
        // another start to that instance rather than making a second one.
        Intent intent = new Intent(this, MyService.class);
        startService(intent);

        // File.mkdir creates only the final directory. If a parent is missing, exists stays false
        // and nothing is logged.
        File file = new File(PathBuilder.build("/Download/WhatsDelete/", new StringBuilder()));
        boolean exists = file.exists();
        if (!exists) {
            exists = file.mkdir();
        }
        if (exists) {
            Log.d("Folder", "Already Created");
        }
    }
}
