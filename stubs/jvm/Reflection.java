// Stands in for kotlin.jvm.internal.Reflection's factory, which the shrunk code only touches.
package jvm;

public final class Reflection {
    public static final Object Java8 = new Object();
}
