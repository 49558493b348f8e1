// Stands in for Google Mobile Ads' InterstitialAdLoadCallback (GMA is not served).
package ads;

import adcore.LoadError;

public abstract class LoadListener {
    public void onLoaded(Object ad) { }

    public void onLoadFailed(LoadError error) { }
}
