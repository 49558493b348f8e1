// Alias of androidx.viewbinding.ViewBindings (a stand-in in stubs/androidx/viewbinding) under the name the code uses.
package android.support.v4.media.session;

import android.view.View;

public final class ViewBindings {
    public static <T extends View> T findChildViewById(View rootView, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }
}
