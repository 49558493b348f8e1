// Stands in for the measurement SDK's supplier of one flag group: v.get() gives the group whose flags are in e4_2.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class c4_2 {
    public static final Supplier<e4_2> v = e4_2::new;
}
