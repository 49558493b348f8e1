// Stands in for RecyclerView.LayoutManager under the name recycler.LayoutController: height is its mHeight, which the library keeps package-private.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutController extends RecyclerView.LayoutManager {
    /**
     * RecyclerView never updates this field.
     */
    public int height;

    public int bottomPadding() { return getPaddingBottom(); }

    public View childAt(int index) { return getChildAt(index); }

    public int childCount() { return getChildCount(); }
}
