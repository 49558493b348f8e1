// Alias of androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode.
package appbase;

import androidx.appcompat.app.AppCompatDelegate;

public final class ViewerHost {
    public static void setNightMode(int mode) { AppCompatDelegate.setDefaultNightMode(mode); }
}
