// Stands in for the measurement SDK's supplier of one flag group: v.get() gives the group whose flags are in Q2_2.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class O2_2 {
    public static final Supplier<Q2_2> v = Q2_2::new;
}
