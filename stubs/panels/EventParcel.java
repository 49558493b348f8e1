// Stands in for AppCompatDelegateImpl.PanelFeatureState (private in AppCompat): a panel's feature id and menu.
package panels;

import menus.MenuModel;

public class EventParcel {
    public final int featureId;
    public MenuModel menu;

    public EventParcel(int featureId) { this.featureId = featureId; }
}
