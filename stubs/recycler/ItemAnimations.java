// Stands in for RecyclerView's DefaultItemAnimator under the name recycler.ItemAnimations: its pending lists are private there, so these are run through its public animateRemove/animateAdd.
package recycler;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ItemAnimations extends DefaultItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> pendingRemoves = new ArrayList<>();

    public boolean scheduleMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        return animateMove(holder, fromX, fromY, toX, toY);
    }

    @Override
    public void runPendingAnimations() {
        for (RecyclerView.ViewHolder holder : pendingRemoves) animateRemove(holder);
        for (RecyclerView.ViewHolder holder : pendingAdds) animateAdd(holder);
        pendingRemoves.clear();
        pendingAdds.clear();
        super.runPendingAnimations();
    }
}
