package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;

/**
 * Puts a banner into the given frame and asks for an ad.
 */
public final class BannerAds {
    public static void loadBanner(Activity activity, FrameLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        // The frame is cleared first, so a repeat call leaves a single banner in it instead of
        // stacking banners.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest(new AdRequestBuilder(0)));
    }
}
