// Stands in for Google Mobile Ads' FullScreenContentCallback (GMA is not served).
package ads;

public abstract class ShowCallback {
    public void onAdDismissedFullScreenContent() { }

    public void onAdFailedToShowFullScreenContent() { }
}
