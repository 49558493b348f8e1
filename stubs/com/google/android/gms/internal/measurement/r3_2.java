// Stands in for the measurement SDK's supplier of one flag group: v.get() gives the group whose flags are in t3_2.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class r3_2 {
    public static final Supplier<t3_2> v = t3_2::new;
}
