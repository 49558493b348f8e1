// Stands in for Google Mobile Ads' AdRequest (GMA is not served).
package adcore;

public class LoadRequest {
    public LoadRequest(LoadRequestBuilder builder) { }
}
