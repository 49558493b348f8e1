// Alias of kotlin.jvm.functions.Function1 under its shrunk name.
package functions;

public interface SingleArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
