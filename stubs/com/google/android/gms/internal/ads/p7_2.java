// Stands in for Google Mobile Ads' flag list (not served): the webview signal reporting switch (off) and its retry limit.
package com.google.android.gms.internal.ads;

public final class p7_2 {
    public static final m7_2 M8 = new m7_2(Boolean.FALSE);
    public static final m7_2 N8 = new m7_2(0);
}
