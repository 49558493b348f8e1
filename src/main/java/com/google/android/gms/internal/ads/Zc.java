package com.google.android.gms.internal.ads;

/**
 * A view binding that the shrinker merged for several layouts and left under this name: the blog
 * screen, the saved-statuses screen and the images tab. The fields are typed Object and cast where
 * they are used; the leading root argument of the longer form and kind are not kept.
 */
public final class Zc {
    public final Object v;
    public final Object w;
    public final Object x;
    public final Object y;

    public Zc(Object v, Object w, Object x, Object y, int kind) {
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
    }

    public Zc(Object root, Object v, Object w, Object x, Object y, int kind) {
        this(v, w, x, y, kind);
    }
}
