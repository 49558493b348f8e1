// Stands in for AppCompat's MenuBuilder under the name app.menus.MenuModel.
package app.menus;

import android.content.Context;

public class MenuModel extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuModel(Context context) { super(context); }
}
