// Stands in for kotlin.text.StringsKt under the name app.text.FileExtensionsKt: replace with its defaults.
package app.text;

import kotlin.text.StringsKt;

public final class FileExtensionsKt {
    public static String replace(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }
}
