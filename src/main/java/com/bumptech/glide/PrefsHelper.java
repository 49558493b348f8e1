package com.bumptech.glide;

import android.content.Context;

/**
 * The app's boolean settings, kept in the "_Pref_" preferences file that the screens also read
 * directly; a key never written reads as false.
 */
public final class PrefsHelper {

    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences("_Pref_", 0).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences("_Pref_", 0).edit().putBoolean(key, value).apply();
    }
}
