// Stands in for kotlin.jvm.internal.Intrinsics under the name app.nullsafety.NullCheckHelper: each member hands on to the real one.
package app.nullsafety;

import kotlin.jvm.internal.Intrinsics;

public final class NullCheckHelper {
    public static void throwUninitialized(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
    public static void checkParameter(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }
    public static void checkExpression(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }
}
