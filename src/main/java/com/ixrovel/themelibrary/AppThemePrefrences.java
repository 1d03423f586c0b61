/*
 * Reads and writes single string, boolean, int and long values by key, and each call opens the
 * private preferences file through getPrefs. The overloads without a default delegate to the ones
 * with a default: null for strings, false for booleans, 0 for ints and 0L for longs.
 */
package com.ixrovel.themelibrary;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over the app's shared preferences file (the same "com.music.rockes" file the
 * other theme-library helpers use). A null context reads as the default value and writes nothing.
 */
public class AppThemePrefrences {

    /**
     * Changing this name would leave values already saved under the old file unread.
     */
    private static final String PREFS_NAME = "com.music.rockes";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void SetSharedPreference(Context context, String key, String value) {
        if (context == null) return;
        // apply updates the in-memory values at once, so a read right after sees the new value. It
        // writes to disk in the background and reports no failure.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static String GetSharedPreference(Context context, String key) {
        if (context == null) return null;
        // A missing key returns null. A key stored with another type makes getString throw
        // ClassCastException.
        return getPrefs(context).getString(key, null);
    }

    public static String GetSharedPreference(Context context, String key, String defaultValue) {
        if (context == null) return defaultValue;
        return getPrefs(context).getString(key, defaultValue);
    }

    public static void SetBooleanSharedPreference(Context context, String key, boolean value) {
        if (context == null) return;
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean GetBooleanSharedPreference(Context context, String key) {
        return GetBooleanSharedPreference(context, key, false);
    }

    public static boolean GetBooleanSharedPreference(Context context, String key, boolean defaultValue) {
        if (context == null) return defaultValue;
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    public static void SetIntSharedPreference(Context context, String key, int value) {
        if (context == null) return;
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static int GetIntSharedPreference(Context context, String key) {
        return GetIntSharedPreference(context, key, 0);
    }

    public static int GetIntSharedPreference(Context context, String key, int defaultValue) {
        if (context == null) return defaultValue;
        return getPrefs(context).getInt(key, defaultValue);
    }

    /**
     * Only forwards to GetIntSharedPreference with the same default.
     */
    public static int GetIntSharedPreferenceWithDefault(Context context, String key, int defaultValue) {
        return GetIntSharedPreference(context, key, defaultValue);
    }

    public static void SetLongSharedPreference(Context context, String key, long value) {
        if (context == null) return;
        getPrefs(context).edit().putLong(key, value).apply();
    }

    /**
     * Example: with no value saved under key, this returns 0L, as it does for a null context.
     */
    public static long GetLongSharedPreference(Context context, String key) {
        return GetLongSharedPreference(context, key, 0L);
    }

    public static long GetLongSharedPreference(Context context, String key, long defaultValue) {
        if (context == null) return defaultValue;
        return getPrefs(context).getLong(key, defaultValue);
    }
}
