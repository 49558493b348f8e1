// Stands in for Google Mobile Ads' AdRequest.Builder (GMA is not served).
package ads;

import android.os.Bundle;

public final class AdRequestBuilder {
    public final Bundle extras = new Bundle();

    public AdRequestBuilder(int unused) { }

    public AdRequestBuilder addExtras(Bundle bundle) { extras.putAll(bundle); return this; }
}
