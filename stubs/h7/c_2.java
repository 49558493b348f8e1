// Alias of kotlin.reflect.KProperty under its shrunk name h7.c_2.
package h7;

public interface c_2 extends reflect.Property {
}
