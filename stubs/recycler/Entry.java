// Stands in for RecyclerView's ViewBoundsCheck.Callback, which the library keeps package-private: the vertical bounds of a layout's children.
package recycler;

import android.view.View;

public interface Entry {
    int getChildCount();

    View getChildAt(int index);

    int getSpace();

    int getDecoratedTop(View view);

    int getDecoratedBottom(View view);
}
