// Stands in for appcompat's MenuItemImpl as CascadingMenuPopup's private hover code uses it.
package menu;

public class MenuItemModel {
    public boolean enabled;
    public boolean hasSubMenu;
}
