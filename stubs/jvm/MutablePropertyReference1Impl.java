// Alias of kotlin.jvm.internal.MutablePropertyReference1Impl under one of its shrunk names.
package jvm;

public class MutablePropertyReference1Impl extends kotlin.jvm.internal.MutablePropertyReference1Impl implements reflect.KProperty {
    public MutablePropertyReference1Impl(Class owner, String name, String signature) { super(owner, name, signature, 0); }
}
