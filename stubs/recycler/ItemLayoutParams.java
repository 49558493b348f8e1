// Stands in for RecyclerView.LayoutParams under the name recycler.ItemLayoutParams: insets is its mDecorInsets, which the library keeps package-private.
package recycler;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class ItemLayoutParams extends RecyclerView.LayoutParams {
    /**
     * RecyclerView never fills these insets.
     */
    public final Rect insets = new Rect();

    public ItemLayoutParams(int width, int height) { super(width, height); }
}
