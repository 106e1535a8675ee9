/*
 * Reads preferences through one generic getter whose return type follows the default value's
 * class.
 */
package com.cyralio.login.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads a preference of the default's type (String, Integer, Long, Boolean or Float); any other
 * default type reads as a String.
 */
public class SpUtil {

    /**
     * The default's class picks the typed getter; if the key was stored under another type,
     * SharedPreferences throws ClassCastException.
     */
    public static Object get(Context context, String file, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A null default returns null for a missing key; for example, a Character default 'x'
        // reads a String with default "x".
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
