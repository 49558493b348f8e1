// Stands in for the measurement SDK's supplier of a flag group that is loaded before consent updates: a() gives the group.
package com.google.android.gms.internal.measurement;

public final class Z2_2 {
    public static Z2_2 a() {
        return new Z2_2();
    }
}
