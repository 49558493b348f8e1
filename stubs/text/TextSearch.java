// Stands in for kotlin.text.StringsKt.contains under its shrunk name.
package text;

import kotlin.text.StringsKt;

public final class TextSearch {
    public static boolean contains(CharSequence text, CharSequence other) { return StringsKt.contains(text, other, false); }
}
