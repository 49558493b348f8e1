// Alias of kotlin.jvm.internal.MutablePropertyReference1Impl under its shrunk name b7.j.
package b7;

public class j extends kotlin.jvm.internal.MutablePropertyReference1Impl implements h7.c_2 {
    public j(Class owner, String name, String signature) { super(owner, name, signature, 0); }
}
