// Stands in for Google Mobile Ads' ping parameter template and monitor (GMA is not served): the
// template's parameters, and the pings reported to it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;

public final class ol {
    public final HashMap a = new HashMap();
    public final ArrayList<String> pings = new ArrayList<>();
}
