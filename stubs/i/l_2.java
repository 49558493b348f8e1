// Alias of androidx.appcompat.app.AppCompatDelegate under its shrunk name i.l_2: k is setDefaultNightMode.
package i;

import androidx.appcompat.app.AppCompatDelegate;

public final class l_2 {
    public static void k(int mode) { AppCompatDelegate.setDefaultNightMode(mode); }
}
