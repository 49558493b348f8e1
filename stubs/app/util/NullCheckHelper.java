// Stands in for kotlin.jvm.internal.Intrinsics under the name app.util.NullCheckHelper: each member hands on to the real one.
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class NullCheckHelper {
    public static void checkNotNullParameter(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }
    public static void throwUninitialized(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }
}
