// Stands in for appcompat's CascadingMenuPopup submenu-switch runnable (private): opens the hovered item's submenu.
package popup;

import menu.MenuItemModel;
import menu.MenuModel;
import menu.ShowingMenu;

public final class ShowRunnable implements Runnable {
    public final ShowingMenu next;
    public final MenuItemModel item;
    public final MenuModel menu;

    public ShowRunnable(Object owner, ShowingMenu next, MenuItemModel item, MenuModel menu, int kind, boolean flag) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (item.enabled && item.hasSubMenu) {
            menu.performItemAction(item);
        }
    }
}
