// Stands in for Google Mobile Ads' LoadAdError (GMA is not served).
package adcore;

public final class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) { this.code = code; this.message = message; }
}
