// Stands in for a Google Mobile Ads settable future (not served): f1 sets its result.
package com.google.android.gms.internal.ads;

public class CB {
    public Object result;

    public void f1(Object value) { result = value; }
}
