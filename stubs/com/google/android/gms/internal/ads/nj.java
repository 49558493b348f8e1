// Stands in for Google Mobile Ads' ping request (GMA is not served): parameters, sent through the owner's sender.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class nj {
    public final ll u;
    public final Map v = new ConcurrentHashMap();

    public nj(ll owner) {
        u = owner;
    }

    public final void n(String key, String value) {
        v.put(key, value);
    }

    public final void o() {
        u.b.a(new HashMap(v));
    }
}
