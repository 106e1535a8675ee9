/*
 * Reads and writes long values in the private "config" preferences file.
 */
package com.cyralio.news.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyralio.news.app.base.BaseApp;

/**
 * Values kept in the "config" preferences file of the application context.
 */
public class ConfigPrefs {

    private static SharedPreferences prefs() {
        // Looked up on every call, through the context BaseApp provides.
        return BaseApp.getAppContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void saveLong(String key, long value) {
        // apply updates memory at once and writes to disk in the background, so a getLong right
        // after already sees the value.
        prefs().edit().putLong(key, value).apply();
    }
}
