// Stands in for the measurement SDK's supplier of one flag group: v.get() gives the group whose flags are in W2_2.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class U2_2 {
    public static final Supplier<W2_2> v = W2_2::new;
}
