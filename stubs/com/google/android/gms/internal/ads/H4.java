// Stands in for a Google Mobile Ads load result (not served): the loaded ad.
package com.google.android.gms.internal.ads;

public final class H4 {
    public final Object ad;
    public final int kind;

    public H4(Object ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }
}
