package support;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Shows the progress bar while a page loads in the WebView and hides it when the page is finished.
 */
public final class ProgressWebViewClient extends WebViewClient {
    public final ProgressBar progressBar;
    public final Activity activity;

    public ProgressWebViewClient(ProgressBar progressBar, Activity activity) {
        this.progressBar = progressBar;
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Every start shows the bar and every finish hides it, so after a quick run of loads the
        // last callback decides.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);
    }
}
