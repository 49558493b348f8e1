// Stands in for kotlin.jvm.internal.Intrinsics under its shrunk name: each member hands on to the real one.
package util;

import kotlin.jvm.internal.Intrinsics;

public final class FileListItem {
    public static void checkNotNullValue(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void throwUninitialized(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }
}
