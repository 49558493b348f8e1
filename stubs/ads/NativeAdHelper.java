// Stands in for the dashboard's native-ad helper built on Google Mobile Ads (not served): no native
// ad is ever loaded, so the placeholder frame stays empty.
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

public final class NativeAdHelper {
    public static void loadNativeAd(Activity activity, FrameLayout placeholder) {
        placeholder.removeAllViews();
    }
}
