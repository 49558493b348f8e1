// Stands in for RecyclerView.LayoutParams under the name app.recycler.ItemLayoutParams: decorInsets is its mDecorInsets, which the library keeps package-private.
package app.recycler;

import android.graphics.Rect;

public class ItemLayoutParams extends androidx.recyclerview.widget.RecyclerView.LayoutParams {
    public final Rect decorInsets = new Rect();

    public ItemLayoutParams(int width, int height) { super(width, height); }
}
