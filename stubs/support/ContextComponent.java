// Stands in for a provider result of an unidentified SDK's component (not served): the context it was given.
package support;

import android.content.Context;

public final class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) { this.context = context; }
}
