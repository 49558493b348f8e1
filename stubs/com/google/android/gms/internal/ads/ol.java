// Stands in for Google Mobile Ads' ping parameter template (GMA is not served).
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class ol {
    public final HashMap a = new HashMap();
}
