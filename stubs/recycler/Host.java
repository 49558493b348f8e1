// Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder under the name recycler.Host.
package recycler;

public class Host extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public Host(android.view.View view) { super(view); }
}
