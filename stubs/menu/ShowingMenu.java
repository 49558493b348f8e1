// Stands in for appcompat's CascadingMenuPopup.CascadingMenuInfo (private): a menu being shown.
package menu;

public class ShowingMenu {
    public MenuModel menu;
}
