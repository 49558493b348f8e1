// Stands in for a Google Mobile Ads monitor (not served): the pings reported to it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class ol {
    public final ArrayList<String> pings = new ArrayList<>();
}
