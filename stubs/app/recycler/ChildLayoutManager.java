// Stands in for RecyclerView.LayoutManager under the name app.recycler.ChildLayoutManager: width is its mWidth, which the library keeps package-private.
package app.recycler;

public abstract class ChildLayoutManager extends androidx.recyclerview.widget.RecyclerView.LayoutManager {
    public int width;
}
