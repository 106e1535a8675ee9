/*
 * Static helper that writes a message to the java.util.logging Logger named by the tag; creating
 * an instance throws.
 */
package com.cyralio.http.interceptor.logging;

import android.util.Log;

import java.util.logging.Logger;

class LoggerUtil {

    protected LoggerUtil() {
        throw new UnsupportedOperationException();
    }

    static void log(int priority, String tag, String msg) {
        Logger logger = Logger.getLogger(tag);
        java.util.logging.Level level;
        // Only Log.INFO maps to INFO; every other priority, DEBUG and ERROR included, is logged as
        // WARNING.
        if (priority == Log.INFO) {
            level = java.util.logging.Level.INFO;
        } else {
            level = java.util.logging.Level.WARNING;
        }
        logger.log(level, msg);
    }
}
