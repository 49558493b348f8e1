// Stands in for AppCompat's AppCompatDelegateImpl as its panel menu callback reaches it (private members): window, panels, closing them.
package panels;

import android.view.Window;

import menus.MenuModel;

public class PanelHost {
    public final Window window;
    public boolean hasActionBar;
    public boolean destroyed;
    public EventParcel[] panels;

    public PanelHost(Window window) { this.window = window; }

    /**
     * Unlike AppCompat, this does not first check that the panel is open.
     */
    public void dispatchPanelClosed(int featureId, EventParcel panel, MenuModel menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null && !destroyed) {
            callback.onPanelClosed(featureId, menu != null ? menu : panel.menu);
        }
    }

    public void closePanel(EventParcel panel, boolean doCallback) {
        if (doCallback) {
            dispatchPanelClosed(panel.featureId, panel, null);
        }
        panel.menu.close();
    }
}
