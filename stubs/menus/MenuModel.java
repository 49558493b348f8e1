// Stands in for AppCompat's MenuBuilder under the name menus.MenuModel.
package menus;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) { super(context); }

    @Override
    public MenuModel getRootMenu() { return (MenuModel) super.getRootMenu(); }
}
