// Stands in for Google Mobile Ads' flag registry (GMA is not served); flags start off (N8, the webview signal retry limit, at 0).
package com.google.android.gms.internal.ads;

public final class p7_2 {
    public static final m7_2 Ha = new m7_2(Boolean.FALSE);
    public static final m7_2 M8 = new m7_2(Boolean.FALSE);
    public static final m7_2 N8 = new m7_2(0);
}
