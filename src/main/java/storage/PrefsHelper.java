package storage;

import android.content.Context;

/**
 * Boolean flags kept in the app's "_Pref_" preferences, false when never written.
 */
public final class PrefsHelper {
    public static boolean getBoolean(Context context, String key) {
        // Mode 0 is MODE_PRIVATE.
        return context.getSharedPreferences("_Pref_", 0).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background, but a read in the same process right after still
        // sees the new value.
        context.getSharedPreferences("_Pref_", 0).edit().putBoolean(key, value).apply();
    }
}
