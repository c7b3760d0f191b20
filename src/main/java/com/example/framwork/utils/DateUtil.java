/*
 * Shared holder of date helpers: the millisecond time of a Date and the current local time as
 * text.
 */
package com.example.framwork.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private static final DateUtil INSTANCE = new DateUtil();

    public static DateUtil getInstance() {
        return INSTANCE;
    }

    /** The date in milliseconds. */
    public Long getTime(Date date) {
        // The date must not be null; the result is boxed.
        return date.getTime();
    }

    /** Now, as yyyy-MM-dd HH:mm:ss. */
    public String getCurDateStr() {
        // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, unshared; the
        // device time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
