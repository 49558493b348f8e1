/*
 * Holds the views of a list screen, namely a root and content layout, a recycler view and a title,
 * as final fields set once by the constructor.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Assigns all four final fields, including those declared below, since Java allows field
     * declarations after the constructor.
     */
    public ListLayoutBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, RecyclerView recyclerView, TextView titleView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }


    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final TextView titleView;

}
