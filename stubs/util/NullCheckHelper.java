// Stands in for kotlin.jvm.internal.Intrinsics under the name util.NullCheckHelper (arguments as the callers give them).
package util;

import kotlin.jvm.internal.Intrinsics;

public final class NullCheckHelper {
    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }
    public static void checkNotNullExpressionValue(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNullParameter(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }
}
