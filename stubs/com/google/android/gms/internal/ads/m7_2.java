// Stands in for a Google Mobile Ads flag (not served): its default value.
package com.google.android.gms.internal.ads;

public class m7_2 {
    public final Object defaultValue;

    public m7_2(Object defaultValue) { this.defaultValue = defaultValue; }
}
