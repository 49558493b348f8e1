// Stands in for kotlin.text.StringsKt under the name text.FileExtensionsKt.
package text;

import kotlin.text.StringsKt;

public final class FileExtensionsKt {
    public static boolean endsWith(String text, String suffix) { return StringsKt.endsWith(text, suffix, false); }
}
