/*
 * Shows a web page in a WebView, with a progress bar, a back control and a background chosen by
 * the saved theme flag. onCreate inflates the layout, checks that its four required views are
 * present and sets it as the content view. It then installs a ProgressWebViewClient, which gets
 * the progress bar and this activity, loads the page, and turns on JavaScript and zoom.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more;

import support.ProgressWebViewClient;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import appbase.LanguagesScreen;

import checks.NullChecks;

import binding.FourViewBinding;

import clicks.ClickListener;

public final class BlogsActivity extends LanguagesScreen {


    public static final int DEFAULT_VALUE = 0;



    /**
     * Assigned only after every required view is found, so it is non-null for the rest of
     * onCreate.
     */
    public FourViewBinding binding;

    @Override
    public void onCreate( Bundle bundle) {
        super.onCreate(bundle);

        // look up the required views; a missing one fails with its resource name
        View view = getLayoutInflater().inflate(2131492893, null, false);
        FourViewBinding inflated = null;
        // missingId is advanced before each check, so a failed check leaves it naming the absent
        // view, and the exception below reports that view's resource name.
        int missingId = 2131296372;
        ImageView backButton = (ImageView) a_2.k(view, 2131296372);
        if (backButton != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = 2131296815;
            ProgressBar loadingBar = (ProgressBar) a_2.k(view, 2131296815);
            if (loadingBar != null) {
                missingId = 2131297009;
                if ((ConstraintLayout) a_2.k(view, 2131297009) != null) {
                    missingId = 2131297050;
                    WebView pageView = (WebView) a_2.k(view, 2131297050);
                    if (pageView != null) {
                        // Constructed only when all four checks pass; the root view fills two of
                        // the constructor slots.
                        inflated = new FourViewBinding(rootLayout, backButton, rootLayout, loadingBar, pageView, 4);
                    }
                }
            }
        }
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = inflated;
        ConstraintLayout root = (ConstraintLayout) binding.w;

        setContentView(root);

        SharedPreferences sharedPreferences = getSharedPreferences("_Pref_",0);
        NullChecks.checkExpressionNotNull("getSharedPreferences(...)", sharedPreferences);
        // A missing KEY_CHANGE_THEME counts as false, which selects the second background
        // resource.
        if (sharedPreferences.getBoolean("KEY_CHANGE_THEME", false)){
            ((ConstraintLayout) binding.w).setBackgroundResource(2131034146);
        }else {
            ((ConstraintLayout) binding.w).setBackgroundResource(2131034917);

        }

        ((ImageView) binding.v).setOnClickListener(new ClickListener( this, 6));

        WebView webView = (WebView) binding.y;
        ProgressBar progressBar = (ProgressBar) binding.x;
        // The client is installed before loadUrl, so the first page load already reports to it and
        // to the progress bar it holds.
        ProgressWebViewClient webViewClient = new ProgressWebViewClient(progressBar, this);
        webView.setWebViewClient(webViewClient);
        String url = "https://blog.example/help-guide.html";
        webView.loadUrl(url);

        ((WebView) binding.y).getSettings().setJavaScriptEnabled(true);

        ((WebView) binding.y).getSettings().setSupportZoom(true);

    }


}
