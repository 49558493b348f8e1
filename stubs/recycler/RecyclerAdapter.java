// Stands in for androidx.recyclerview.widget.RecyclerView.Adapter under the name recycler.RecyclerAdapter (view type dropped as the callers write it).
package recycler;

import android.view.ViewGroup;

public abstract class RecyclerAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<Host> {
    public abstract Host onCreateViewHolder(ViewGroup parent);
    @Override public final Host onCreateViewHolder(ViewGroup parent, int viewType) { return onCreateViewHolder(parent); }
}
