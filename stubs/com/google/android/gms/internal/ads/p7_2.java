// Stands in for Google Mobile Ads' flag registry (GMA is not served); flags start off.
package com.google.android.gms.internal.ads;

public final class p7_2 {
    public static final m7_2 Ha = new m7_2(Boolean.FALSE);
}
