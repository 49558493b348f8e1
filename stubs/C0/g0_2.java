// Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its shrunk name C0.g0_2: a is itemView.
package C0;

import android.view.View;

public class g0_2 extends recycler.Host {
    public final View a;

    public g0_2(View view) { super(view); a = view; }
}
