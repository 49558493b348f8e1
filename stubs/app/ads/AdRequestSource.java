// Stands in for a Google Mobile Ads signal source (not served): requestAd gives a pending response whose task the caller reads.
package app.ads;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

public abstract class AdRequestSource {
    public Object adTarget;

    public abstract Pending requestAd(Object target, Object request, String format, Object size, Object info, Bundle extras);

    public static final class Pending {
        public final Task response;

        public Pending(Task response) { this.response = response; }
    }
}
