// Stands in for Google Mobile Ads' AdSize (GMA is not served).
package ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() { }
}
