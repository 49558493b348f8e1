// Stands in for a Google Mobile Ads error result (not served): its message and code.
package com.google.android.gms.internal.ads;

public final class ow {
    public final String message;
    public final int code;

    public ow(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
