// Alias of kotlin.Unit under its shrunk name.
package common;

public final class NoValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
