// Stands in for Google Mobile Ads' MobileAds (GMA is not served): start-up completes at once with no
// adapter ready, so the loads that follow fail.
package ads;

import android.content.Context;

import adinit.InitResult;

public final class MobileAds {
    public static void initialize(Context context, InitListener listener) {
        // Completes synchronously, unlike GMA.
        listener.onInitializationComplete(new InitResult());
    }

    public interface InitListener {
        void onInitializationComplete(InitResult result);
    }
}
