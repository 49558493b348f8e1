// Stands in for androidx.core's ViewCompat static view map (private in the library).
package app.viewsupport;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
