// Stands in for RecyclerView's ViewBoundsCheck.Callback, which the library keeps package-private: the horizontal bounds of a layout's children.
package app.recycler;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
