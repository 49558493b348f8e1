// Stands in for kotlin.jvm.internal.Intrinsics under its shrunk name b7.h_2: b is checkNotNull.
package b7;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static void b(Object value) { Intrinsics.checkNotNull(value); }
}
