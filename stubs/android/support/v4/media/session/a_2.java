// Alias of androidx.viewbinding.ViewBindings (see ViewBindings here) under its shrunk name: k is findChildViewById.
package android.support.v4.media.session;

import android.view.View;

public final class a_2 {
    public static <T extends View> T k(View rootView, int id) { return ViewBindings.findChildViewById(rootView, id); }
}
