// Stands in for Google Mobile Ads' signal generator (not served): its monitor, retry count and state; a retry starts nothing (no ads SDK).
package signals;

import com.google.android.gms.internal.ads.ol;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class WebViewSignalSource {
    public final ol adMonitor = new ol();
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();

    public void retryInitialization() {}
}
