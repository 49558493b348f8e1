// Stands in for appcompat's MenuItemHoverListener as CascadingMenuPopup's private menu types see it.
package widget;

import menu.MenuItemModel;
import menu.MenuModel;

public interface HoverListener {
    void onItemHoverEnter(MenuModel menu, MenuItemModel item);

    void onItemHoverExit(MenuModel menu, MenuItemModel item);
}
