// Stands in for CoordinatorLayout.LayoutParams under the name app.coordinator.ChildParams: behavior is its mBehavior.
package app.coordinator;

/**
 * Separate from the library's private mBehavior, so getBehavior() and setBehavior() never see it.
 */
public class ChildParams extends androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams {
    public Object behavior;

    public ChildParams(int width, int height) { super(width, height); }
}
