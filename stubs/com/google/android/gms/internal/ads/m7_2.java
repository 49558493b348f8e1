// Stands in for a Google Mobile Ads flag (GMA is not served): one setting and its current value.
package com.google.android.gms.internal.ads;

public final class m7_2 {
    public volatile Object a;

    public m7_2(Object value) {
        a = value;
    }
}
