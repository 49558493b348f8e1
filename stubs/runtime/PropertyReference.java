// Alias of kotlin.jvm.internal.MutablePropertyReference1Impl under one of its shrunk names.
package runtime;

public class PropertyReference extends kotlin.jvm.internal.MutablePropertyReference1Impl implements reflect.Property {
    public PropertyReference(Class owner, String name, String signature) { super(owner, name, signature, 0); }
}
