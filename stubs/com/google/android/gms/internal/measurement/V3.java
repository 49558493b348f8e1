// Stands in for the measurement SDK's supplier of one flag group: v.get() gives the group whose flags are in X3.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class V3 {
    public static final Supplier<X3> v = X3::new;
}
