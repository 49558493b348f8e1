// Stands in for Google Mobile Ads' signal webview (not served).
package signals;

public class WebViewHandle {
}
