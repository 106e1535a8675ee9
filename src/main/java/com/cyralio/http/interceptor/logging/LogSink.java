/*
 * Pluggable log output taking a priority, tag and message; DEFAULT ignores the tag and forwards
 * priority and message to OkHttp's Platform logger.
 */
package com.cyralio.http.interceptor.logging;

import okhttp3.internal.platform.Platform;

public interface LogSink {

    void log(int priority, String tag, String message);

    LogSink DEFAULT = new LogSink() {
        @Override
        public void log(int priority, String tag, String msg) {
            Platform.get().log(priority, msg, null);
        }
    };

}
