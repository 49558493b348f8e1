// Stands in for the context module of an unidentified SDK's component (not served): holds the context it provides.
package loader;

import android.content.Context;

public class ContextHolder {
    public Context context;
}
