/*
 * Sets up the language-selection screen. It reads the stored theme flag and saved language,
 * applies that language as the default locale and to the resources configuration, then inflates
 * the layout and checks each required child view before building the binding. Once the content is
 * set, it seeds the language preference on first use, colours the background by theme, fills a
 * vertical list from LanguageData.LANGUAGES, wires the back button, and either loads a
 * bottom-collapsible banner or hides the ad container. A delayed action is posted three seconds
 * later, and a missing view makes it throw with that view's resource name.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more;

import app.filemanager.LanguageAdapter;
import databinding.LanguagesBinding;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jvm.MutablePropertyReference1Impl;
import jvm.Reflection;

import storage.PrefsHelper;

import data.LanguageData;

import reflect.KProperty;

import appcompat.LanguagesScreen;
import appcompat.ViewerHost;

import java.util.Locale;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.AdSize;
import ads.AdView;

import clicks.ClickListener;

import fragments.MediaListFragment;

import tasks.DelayedAction;

import delegates.ObservableDelegate;

public final class Languages extends ViewerHost {
    /**
     * Holds the one property reference for "isDarkMode", built in the static block. onCreate
     * passes index 0 to the delegate's getValue, so that slot must stay that reference.
     */
    public static final KProperty[] properties;
    public LanguagesBinding binding;
    /**
     * Caches the theme flag. onCreate overwrites its value from preferences before either read, so
     * the false given here is replaced on each create.
     */
    public final ObservableDelegate darkModeDelegate = new ObservableDelegate(24, false);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Languages languages;
        // The theme flag is read through PrefsHelper, while the language is stored in the "_Pref_"
        // preferences file under "language".
        boolean darkMode = PrefsHelper.getBoolean(this, "KEY_CHANGE_THEME");
        languages = this;
        languages.darkModeDelegate.value = Boolean.valueOf(darkMode);
        // A stored true flag selects mode 2 and anything else selects mode 1, before the layout is
        // inflated below.
        if (((Boolean) languages.darkModeDelegate.getValue(languages, (KProperty) properties[0])).booleanValue()) {
            LanguagesScreen.setMode(2);
        } else {
            LanguagesScreen.setMode(1);
        }
        // A missing key yields null, which falls back to "en" on the next steps; for example, a
        // stored "fr" builds Locale("fr").
        String string = languages.getSharedPreferences("_Pref_", 0).getString("language", null);
        Resources resources = languages.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = new Locale(string == null ? "en" : string);
        // The chosen locale is set both as the JVM default and on the resources configuration, so
        // locale-dependent formatting and resource lookups here use it.
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        languages.createConfigurationContext(configuration);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        View view = languages.getLayoutInflater().inflate(2131492896, null, false);
        // id of the view looked up last, reported when it is missing
        int viewId = 2131296342;
        // Each lookup first stores its id in viewId. When a lookup returns null, the code falls
        // out of the nesting to the throw, which names that id; the method returns only if every
        // check passes.
        ConstraintLayout adContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296342);
        if (adContainer != null) {
            viewId = 2131296451;
            FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131296451);
            if (adFrame != null) {
                // The inflated view itself is the root layout and is passed twice to the binding
                // constructor.
                ConstraintLayout root = (ConstraintLayout) view;
                viewId = 2131296814;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296814);
                if (progressBar != null) {
                    viewId = 2131296834;
                    // This container and the one checked last are only required to exist and are
                    // not kept in the binding.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296834) != null) {
                        viewId = 2131296835;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296835);
                        if (recyclerView != null) {
                            viewId = 2131296887;
                            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131296887);
                            if (backButton != null) {
                                viewId = 2131297009;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297009) != null) {
                                    languages.binding = new LanguagesBinding(root, adContainer, adFrame, root,
                                            progressBar, recyclerView, backButton);
                                    setContentView(root);
                                    // On first use the saved language is set to "en" and the flag
                                    // recorded, so this block runs once. The locale was already
                                    // applied above, so this write affects only later reads of
                                    // "language".
                                    if (!PrefsHelper.getBoolean(languages, "KEY_FIRST_USE")) {
                                        SharedPreferences sharedPreferences = languages.getSharedPreferences("_Pref_", 0);
                                        sharedPreferences.edit().putString("language", "en").apply();
                                        PrefsHelper.putBoolean(languages, "KEY_FIRST_USE", true);
                                    }
                                    ((ConstraintLayout) languages.binding.mainLayout).setBackgroundResource((((Boolean) languages.darkModeDelegate.getValue(languages, (KProperty) properties[0])).booleanValue()) ? 2131034146 : 2131034917);
                                    ((RecyclerView) languages.binding.recyclerView).setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(languages));
                                    // The adapter starts from LanguageData.LANGUAGES.
                                    LanguageAdapter languageAdapter = new LanguageAdapter(languages, LanguageData.LANGUAGES);
                                    ((RecyclerView) languages.binding.recyclerView).setAdapter((RecyclerView.Adapter) languageAdapter);
                                    ((ImageView) languages.binding.backButton).setOnClickListener((View.OnClickListener) new ClickListener(languages, 8));
                                    // When the static adsRemoved flag is set, no banner is created
                                    // and the whole ad container is hidden instead (8 is
                                    // View.GONE).
                                    if (!MediaListFragment.adsRemoved) {
                                        AdView adView = new AdView(languages);
                                        adView.setAdSize(AdSize.BANNER);
                                        // The ad unit id comes from a string resource, and the
                                        // view is added to adFrame before the request is sent.
                                        adView.setAdUnitId(languages.getString(2131886145));
                                        ((FrameLayout) languages.binding.adFrame).addView((View) adView);
                                        Bundle bundle2 = new Bundle();
                                        // The extras bundle asks for a collapsible banner anchored
                                        // at the bottom.
                                        bundle2.putString("collapsible", "bottom");
                                        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(0);
                                        adRequestBuilder.addExtras(bundle2);
                                        adView.loadAd(new AdRequest(adRequestBuilder));
                                    } else {
                                        ((ConstraintLayout) languages.binding.adContainer).setVisibility(8);
                                    }
                                    // Posted on the main looper with a 3000 ms delay, and it holds
                                    // this activity until it runs.
                                    new Handler(languages.getMainLooper()).postDelayed((Runnable) new DelayedAction(languages, 8), 3000L);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. viewId then holds that lookup's id, and
        // getResourceName turns it into the name used in the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        // Reference to the "isDarkMode" property, used as the key for the delegate's getValue in
        // onCreate.
        MutablePropertyReference1Impl mutablePropertyReference1Impl = new MutablePropertyReference1Impl(Languages.class, "isDarkMode", "isDarkMode()Z");
        Reflection.Java8.getClass();
        properties = new KProperty[]{mutablePropertyReference1Impl};
    }
}
