// Stands in for Google Mobile Ads' ping sender (GMA is not served): takes each request's parameters.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface Yv {
    void a(Map params);
}
