// Stands in for the measurement SDK's supplier of one flag group: v.get() gives the group whose flags are in L3_2.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class J3_2 {
    public static final Supplier<L3_2> v = L3_2::new;
}
