// Stands in for Google Mobile Ads' AdRequest.Builder (GMA is not served).
package ads;

import android.os.Bundle;

public final class AdRequestBuilder {
    public AdRequestBuilder(int unused) { }

    public AdRequestBuilder addExtras(Bundle bundle) { return this; }
}
