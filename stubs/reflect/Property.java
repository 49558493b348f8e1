// Alias of kotlin.reflect.KProperty under one of its shrunk names.
package reflect;

public interface Property extends kotlin.reflect.KProperty {
}
