// Stands in for AppCompat's AppCompatDelegateImpl as the merged callbacks reach it: its window, and closing the action menu.
package app.panels;

import android.view.Window;

import app.menus.MenuModel;

public class PanelHost {
    public final Window window;

    public PanelHost(Window window) { this.window = window; }

    public void closeMenu(MenuModel menu) { menu.close(); }
}
