// Stands in for androidx's CoordinatorLayout as the merged callbacks read it: H_3 is its last insets, I its draw-status-bar-background flag (private in the library).
package app.coordinator;

import android.content.Context;

import app.viewsupport.InsetsWrapper;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    /**
     * Unlike the library's private insets and flag, these fields are never read by its drawing.
     */
    public InsetsWrapper H_3;
    public boolean I;

    public CoordinatorLayout(Context context) { super(context); }
}
