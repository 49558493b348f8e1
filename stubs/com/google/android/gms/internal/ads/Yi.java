// Stands in for a Google Mobile Ads settable future (not served).
package com.google.android.gms.internal.ads;

public class Yi extends CB {
}
