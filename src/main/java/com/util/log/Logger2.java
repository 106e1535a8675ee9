/*
 * Static logger whose calls all pass through print and write only when init(true) has been called.
 * The one-argument forms use the fixed tag; the tag-plus-varargs forms join their arguments with
 * single spaces.
 */
package com.util.log;

import android.util.Log;

/**
 * The app's logger. Nothing is written until init(true); the tag defaults to "Logger2".
 */
public class Logger2 {
    private static final String TAG = "Logger2";
    /**
     * False until init is called, so logging is off by default.
     */
    private static boolean enabled;

    public static void init(boolean showLog) {
        enabled = showLog;
    }

    public static void v(Object msg) {
        print(Log.VERBOSE, TAG, msg);
    }

    public static void v(String tag, Object... args) {
        print(Log.VERBOSE, tag, join(args));
    }

    public static void d(Object msg) {
        print(Log.DEBUG, TAG, msg);
    }

    public static void d(String tag, Object... args) {
        print(Log.DEBUG, tag, join(args));
    }

    public static void i(Object msg) {
        print(Log.INFO, TAG, msg);
    }

    public static void e(Object msg) {
        print(Log.ERROR, TAG, msg);
    }

    private static String join(Object[] args) {
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            // A space goes before every part except when nothing has been written yet: ("a", 1,
            // null) gives "a 1 null", but ("", "x") gives "x" because the empty first part leaves
            // the builder empty.
            sb.append(sb.length() == 0 ? "" : " ").append(arg);
        }
        return sb.toString();
    }

    private static void print(int priority, String tag, Object msg) {
        if (enabled) {
            // String.valueOf turns a null message into "null" instead of failing.
            Log.println(priority, tag, String.valueOf(msg));
        }
    }
}
