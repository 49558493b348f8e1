// Stands in for Google Mobile Ads' AdView (GMA is not served): an empty banner that never loads an ad.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public AdView(Context context) { super(context); }

    public void setAdSize(AdSize adSize) { }

    public void setAdUnitId(String adUnitId) { }

    public void loadAd(AdRequest request) { }
}
