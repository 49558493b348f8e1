// Stands in for the measurement SDK's supplier of one flag group: v.get() gives the group whose flags are in G3_2.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class E3_2 {
    public static final Supplier<G3_2> v = G3_2::new;
}
