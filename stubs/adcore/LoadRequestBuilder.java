// Stands in for Google Mobile Ads' AdRequest.Builder (GMA is not served).
package adcore;

public class LoadRequestBuilder {
    public LoadRequestBuilder(int unused) { }
}
