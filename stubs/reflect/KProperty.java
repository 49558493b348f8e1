// Alias of kotlin.reflect.KProperty under one of its shrunk names.
package reflect;

public interface KProperty extends kotlin.reflect.KProperty {
}
