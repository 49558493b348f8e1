// Alias of RecyclerView.ItemAnimator.ItemHolderInfo under the name recycler.HolderInfo.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class HolderInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
}
