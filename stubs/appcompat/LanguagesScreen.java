// Alias of androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode.
package appcompat;

import androidx.appcompat.app.AppCompatDelegate;

public final class LanguagesScreen {
    public static void setMode(int mode) { AppCompatDelegate.setDefaultNightMode(mode); }
}
