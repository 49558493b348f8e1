// Stands in for a Google Mobile Ads banner-signal callable (not served): a_5 gives the signal.
package com.google.android.gms.internal.ads;

import app.adresults.AdResult;

public interface Hv {
    AdResult a_5();
}
