// Stands in for a loaded Google Mobile Ads ad (not served).
package ads;

public class LoadedAd {
}
