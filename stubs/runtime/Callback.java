// Stands in for a kotlin.jvm.functions.Function0 held by the merged back callback (BackPressedCallback).
package runtime;

public interface Callback extends kotlin.jvm.functions.Function0<Object> {
}
