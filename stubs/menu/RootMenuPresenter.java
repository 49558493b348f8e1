// Stands in for appcompat's CascadingMenuPopup (private members): its submenu handler and the menus it shows.
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class RootMenuPresenter {
    public Handler handler = new Handler(Looper.getMainLooper());
    public ArrayList<ShowingMenu> showing = new ArrayList<>();
}
