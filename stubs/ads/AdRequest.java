// Stands in for Google Mobile Ads' AdRequest (GMA is not served).
package ads;

public final class AdRequest {
    public AdRequest(AdRequestBuilder builder) { }
}
