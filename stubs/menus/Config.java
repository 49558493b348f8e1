// Stands in for AppCompat's MenuPresenter.Callback under the name menus.Config: a submenu opened, a menu closed.
package menus;

public interface Config {
    boolean onSubMenuOpened(MenuModel menu);

    void dismissPanel(MenuModel menu, boolean allMenusAreClosing);
}
