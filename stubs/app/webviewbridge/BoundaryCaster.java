// Stands in for the webkit boundary's BoundaryInterfaceReflectionUtil under the name app.webviewbridge.BoundaryCaster: hands on to the real one.
package app.webviewbridge;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class BoundaryCaster {
    public static Object cast(Class type, InvocationHandler handler) { return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler); }
}
