// Stands in for AppCompat's MenuPresenter.Callback under the names the merged callbacks use.
package app.menus;

public interface MenuEventCallback {
    boolean onSubMenuOpened(MenuModel menu);

    void onMenuClosed(MenuModel menu, boolean allMenusClosing);
}
