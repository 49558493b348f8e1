/*
 * Shows a five-page swipeable help guide with a tab strip linked to the pager, next, back and
 * close controls, and a banner ad when ads are allowed. onCreate first applies the night mode and
 * language saved in the "_Pref_" preferences, because both must be in place before the layout is
 * inflated. It then checks that every required view is present, sets the layout as the content
 * view, and styles it with the saved theme flag. Next it fills the pager with five help page
 * fragments through HelpPagerAdapter and attaches a TabLayoutMediator and a page-change callback.
 * Clicks from four views go to one listener class, which gets a different code for each view.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.help;

import ads.BannerAds;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import appbase.LanguagesScreen;
import androidx.appcompat.app.AppCompatDelegate;

import callbacks.TabConfigurator;

import checks.NullChecks;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import consent.AdConsent;

import app.help.HelpPageFourFragment;
import app.help.HelpPageFiveFragment;
import app.help.HelpPageOneFragment;
import app.help.HelpPageThreeFragment;
import app.help.HelpPageTwoFragment;

import app.help.HelpNavigationClickListener;
import app.help.HelpPageChangeCallback;
import helpscreen.HelpPagerAdapter;

import java.util.ArrayList;
import java.util.Locale;

import binding.ActivityHelpBinding;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * All instance fields except the constant are filled in onCreate, and this activity is passed into
 * every listener and callback that onCreate creates.
 */
public final class HelpActivity extends LanguagesScreen {


    public static final int DEFAULT_PAGE = 0;



    /**
     * Assigned only after all required views are found, so it is non-null whenever onCreate
     * returns normally.
     */
    public ActivityHelpBinding binding;



    /**
     * These are fetched with findViewById only after setContentView, so they are null before then;
     * each later read checks them again before use.
     */
    public ViewPager2 viewPager;
    public Button btnNext, btnBack;
    /**
     * Holds the labels "item 1" to "item 5", added once each time onCreate runs.
     */
    public final ArrayList<String> items = new ArrayList<>();

    /**
     * Raw list of the five help page fragments. The same list object goes to HelpPagerAdapter, so
     * the order of insertion is the page order.
     */
    public final ArrayList fragments = new ArrayList<>();

    @Override
    public void onCreate( Bundle bundle) {
        // apply the saved night mode before the activity is created
        SharedPreferences sharedPreferences2 = getSharedPreferences("_Pref_",0);
        NullChecks.checkExpressionNotNull("getSharedPreferences(...)", sharedPreferences2);
        // A missing KEY_CHANGE_THEME counts as false, so night mode is off by default; the same
        // flag later picks the background.
        if (sharedPreferences2.getBoolean("KEY_CHANGE_THEME", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(bundle);


        SharedPreferences sharedPreferences3 = getSharedPreferences("_Pref_",0);
        NullChecks.checkExpressionNotNull("getSharedPreferences(...)", sharedPreferences3);
        // A missing "language" entry gives null, which falls back to "en" just below.
        String language = sharedPreferences3.getString("language", null);

        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        if(language == null){
            language = "en";
        }
        Locale locale = new Locale(language);
        // Locale.setDefault changes the default for the whole process, not only for this screen.
        Locale.setDefault(locale);
        config.setLocale(locale);
        createConfigurationContext(config);
        // Updating this activity's own Resources is what makes later string and layout lookups use
        // the new locale, so it has to run before the inflate below.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // look up the required views; a missing one fails with its resource name
        View view = getLayoutInflater().inflate(2131492895, null, false);
        ActivityHelpBinding inflated = null;
        // missingId is moved to the next ID just before each check. When a check fails, it still
        // names the view that was absent, and the exception below reports that name.
        int missingId = 2131296334;
        MaterialCardView adCard = (MaterialCardView) a_2.k(view, 2131296334);
        if (adCard != null) {
            missingId = 2131296335;
            FrameLayout adContainer = (FrameLayout) a_2.k(view, 2131296335);
            if (adContainer != null) {
                missingId = 2131296372;
                ImageView closeButton = (ImageView) a_2.k(view, 2131296372);
                if (closeButton != null) {
                    missingId = 2131296401;
                    // These two buttons are only checked for presence and are not passed to the
                    // binding; they are fetched again later as btnBack and btnNext.
                    if ((AppCompatButton) a_2.k(view, 2131296401) != null) {
                        missingId = 2131296403;
                        if ((AppCompatButton) a_2.k(view, 2131296403) != null) {
                            missingId = 2131296459;
                            CardView actionCard = (CardView) a_2.k(view, 2131296459);
                            if (actionCard != null) {
                                missingId = 2131296571;
                                if ((TextView) a_2.k(view, 2131296571) != null) {
                                    missingId = 2131296593;
                                    if ((ConstraintLayout) a_2.k(view, 2131296593) != null) {
                                        missingId = 2131296594;
                                        if ((TextView) a_2.k(view, 2131296594) != null) {
                                            missingId = 2131296649;
                                            View divider = a_2.k(view, 2131296649);
                                            if (divider != null) {
                                                // The inflated root is cast to ConstraintLayout and
                                                // passed twice to the binding constructor.
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                missingId = 2131296962;
                                                TabLayout tabLayout = (TabLayout) a_2.k(view, 2131296962);
                                                if (tabLayout != null) {
                                                    missingId = 2131297009;
                                                    if ((ConstraintLayout) a_2.k(view, 2131297009) != null) {
                                                        missingId = 2131297040;
                                                        if ((ViewPager2) a_2.k(view, 2131297040) != null) {
                                                            // Built only when all thirteen checks pass;
                                                            // otherwise inflated stays null.
                                                            inflated = new ActivityHelpBinding(rootLayout, adCard, adContainer,
                                                                    closeButton, actionCard, divider, rootLayout, tabLayout);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (inflated == null) {
            // Failing here keeps binding non-null for the rest of onCreate. For example, if only
            // the pager check failed, the message ends with the resource name of the pager's ID.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = inflated;
        ConstraintLayout root = (ConstraintLayout) binding.root;
        // Must come before the findViewById calls below, which search the content view set here.
        setContentView(root);


        SharedPreferences sharedPreferences = getSharedPreferences("_Pref_",0);
        NullChecks.checkExpressionNotNull("getSharedPreferences(...)", sharedPreferences);
        // Same theme flag as at the top of onCreate, choosing one of two background resources for
        // the root.
        if (sharedPreferences.getBoolean("KEY_CHANGE_THEME", false)){
            ((ConstraintLayout) binding.root).setBackgroundResource(2131034146);
        }else {
            ((ConstraintLayout) binding.root).setBackgroundResource(2131034917);

        }

        // When ads are disabled, the whole ad card is set to GONE so it leaves no empty space;
        // otherwise a banner is loaded into the container inside the card.
        if (!AdConsent.adsDisabled){
            BannerAds.loadBanner(this, (FrameLayout) binding.adContainer);

        }else {
            ((MaterialCardView) binding.adCard).setVisibility(View.GONE);
        }

        View findViewById = findViewById(2131297040);
        NullChecks.checkExpressionNotNull("findViewById(...)", findViewById);
        this.viewPager = (ViewPager2) findViewById;


        View findViewById2 = findViewById(2131296403);
        NullChecks.checkExpressionNotNull("findViewById(...)", findViewById2);
        this.btnNext = (Button) findViewById2;

        View findViewById3 = findViewById(2131296401);
        NullChecks.checkExpressionNotNull("findViewById(...)", findViewById3);
        this.btnBack = (Button) findViewById3;


        // Runs for i = 1 to 5, adding five labels.
        for (int i = 1; i < 6; i++) {
            items.add("item " + i);
        }

        ArrayList arrayList = this.fragments;
        arrayList.add(new HelpPageOneFragment());
        arrayList.add(new HelpPageTwoFragment());
        arrayList.add(new HelpPageThreeFragment());
        arrayList.add(new HelpPageFourFragment());
        arrayList.add(new HelpPageFiveFragment());



        ViewPager2 viewPager2 = this.viewPager;
        // throwUninitialized is expected to throw. The throw null after it ends the branch and
        // would raise a NullPointerException if control ever reached it.
        if (viewPager2 == null) {
            NullChecks.throwUninitialized("viewPager");
            throw null;
        }
        // The five fragments become pages 0 to 4 in the order they were added.
        viewPager2.setAdapter(new HelpPagerAdapter(this, arrayList));
        ViewPager2 viewPager22 = this.viewPager;
        if (viewPager22 == null) {
            NullChecks.throwUninitialized("viewPager");
            throw null;
        }
        // 0 is ViewPager2.ORIENTATION_HORIZONTAL, so pages are swiped sideways.
        viewPager22.setOrientation(0);


        ((ImageView) binding.closeButton).setOnClickListener(new HelpNavigationClickListener(this, 0));


        ViewPager2 viewPager23 = this.viewPager;
        if (viewPager23 == null) {
            NullChecks.throwUninitialized("viewPager");
            throw null;
        }
        // link the tab strip and the pager in both directions
        TabConfigurator tabConfigurator = new TabConfigurator(20);
        TabLayout tabLayout = (TabLayout) binding.tabLayout;
        // A mediator may only be attached once, and only after the pager has an adapter, so
        // setAdapter must stay above this line.
        new TabLayoutMediator(tabLayout, viewPager23, tabConfigurator).attach();




        ViewPager2 viewPager24 = this.viewPager;
        if (viewPager24 == null) {
            NullChecks.throwUninitialized("viewPager");
            throw null;
        }
        // Registered after the adapter is set; the callback gets this activity and the code 0.
        viewPager24.registerOnPageChangeCallback(new HelpPageChangeCallback(this, 0));

        Button button = this.btnNext;
        if (button == null) {
            NullChecks.throwUninitialized("btnNext");
            throw null;
        }
        // The same listener class serves four views. Its second argument tells it which view
        // fired: 0 for the close image, 1 for btnNext, 2 for btnBack and 3 for the card.
        button.setOnClickListener(new HelpNavigationClickListener(this, 1));

        Button button2 = this.btnBack;
        if (button2 == null) {
            NullChecks.throwUninitialized("btnBack");
            throw null;
        }
        button2.setOnClickListener(new HelpNavigationClickListener(this, 2));


        ((CardView) binding.cardView).setOnClickListener(new HelpNavigationClickListener( this, 3));

    }


}
