// Stands in for androidx.recyclerview.widget.RecyclerView.Adapter under its shrunk name C0.F_2:
// a is getItemCount, e onBindViewHolder, f onCreateViewHolder (view type dropped), c notifyDataSetChanged.
package C0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class F_2 extends RecyclerView.Adapter<g0_2> {
    public abstract int a();
    public abstract void e(g0_2 holder, int position);
    public abstract g0_2 f(ViewGroup parent);
    public final void c() { notifyDataSetChanged(); }
    @Override public final int getItemCount() { return a(); }
    @Override public final void onBindViewHolder(g0_2 holder, int position) { e(holder, position); }
    @Override public final g0_2 onCreateViewHolder(ViewGroup parent, int viewType) { return f(parent); }
}
