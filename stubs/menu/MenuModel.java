// Stands in for appcompat's MenuBuilder as CascadingMenuPopup's private hover code uses it: performs an item's action.
package menu;

public class MenuModel {
    public MenuItemModel performed;

    /**
     * This only records the item, whereas appcompat's MenuBuilder runs the item's action.
     */
    public void performItemAction(MenuItemModel item) { performed = item; }
}
