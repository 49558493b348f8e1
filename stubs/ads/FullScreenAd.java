// Stands in for Google Mobile Ads' InterstitialAd (GMA is not served): no ad is ever served, so each
// load reports "no fill" (code 3) through the caller's failure callback.
package ads;

import android.app.Activity;
import android.content.Context;

import adcore.LoadError;
import adcore.LoadRequest;

public abstract class FullScreenAd {
    public static void load(Context context, String adUnitId, LoadRequest request, LoadListener listener) {
        // Fails at once, unlike GMA.
        listener.onLoadFailed(new LoadError(3, "No ad config."));
    }

    public abstract void setCallback(ShowCallback callback);

    public abstract void show(Activity activity);
}
