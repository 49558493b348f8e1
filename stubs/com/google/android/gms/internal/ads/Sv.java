// Stands in for a Google Mobile Ads future callback (not served): failure t, success p.
package com.google.android.gms.internal.ads;

public interface Sv {
    void t(Throwable error);

    void p(Object result);
}
