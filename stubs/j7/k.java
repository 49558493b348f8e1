// Stands in for kotlin.text.StringsKt under its shrunk name: indexOf, replace and endsWith with their defaults.
package j7;

import kotlin.text.StringsKt;

public final class k {
    public static int J(CharSequence text, String needle, int defaults) { return StringsKt.indexOf(text, needle, 0, false); }
    public static boolean C(String text, String suffix) { return StringsKt.endsWith(text, suffix, false); }
    public static String M(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }
}
