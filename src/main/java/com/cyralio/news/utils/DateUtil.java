package com.cyralio.news.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Milliseconds since the epoch as "yyyy-MM-dd HH:mm".
     */
    public static String formatTime(long millis) {
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe. It uses
        // the device time zone, so 0 gives "1970-01-01 08:00" in UTC+8.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
