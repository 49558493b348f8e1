// Stands in for RecyclerView.ViewHolder under the name recycler.ItemHolder (its isRemoved is package-private: a removed holder has no adapter position).
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) { super(itemView); }

    public void setRecyclable(boolean recyclable) { setIsRecyclable(recyclable); }

    /**
     * A holder without a position also counts as removed.
     */
    public boolean isRemoved() { return getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION; }
}
