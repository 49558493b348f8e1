// Stands in for one channel of the measurement SDK's log (the shrinker left it under this ads name): each call logs at the channel's priority.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Ma {
    public final int priority;
    public final String tag;

    public Ma(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    public void f(String message) {
        Log.println(priority, tag, String.valueOf(message));
    }

    public void print(String message) {
        f(message);
    }

    public void g(String format, Object arg) {
        f(format + ": " + arg);
    }

    public void e(Object arg1, Object arg2, String format) {
        f(format + ": " + arg1 + ", " + arg2);
    }

    public void h(String format, Object arg1, Object arg2, Object arg3) {
        f(format + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
