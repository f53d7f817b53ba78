/*
 * Shared SimpleDateFormat instances, plus helpers that format a millisecond time, the current time
 * and the device's GMT offset.
 */
package com.evrelin.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formats shared by the lists and charts, and the device's time zone for request headers.
 * The formats use the device's time zone.
 */
public class TimeUtil {

    /**
     * These instances are shared, and SimpleDateFormat keeps state while formatting, so use each
     * from one thread at a time. The locale is the default at class load.
     */
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Same pattern as DEFAULT_DATE_FORMAT.
     */
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT_YYMMDD_HHMMSS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT_YYMMDD_HHMM = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMAT_MONTH = new SimpleDateFormat("MM-dd", Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMAT_MONTH_HOUR = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMAT_HOUR_MIN = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public static String getTime(long timeInMillis, SimpleDateFormat dateFormat) {
        return dateFormat.format(new Date(timeInMillis));
    }

    public static String getCurrentTimeInString(SimpleDateFormat dateFormat) {
        return getTime(System.currentTimeMillis(), dateFormat);
    }

    /**
     * The device's current offset from GMT, e.g. "GMT+08:00" or "GMT-05:30".
     */
    public static String getGmtTimeZone() {
        // The offset includes daylight saving at the current moment. Milliseconds divide to whole
        // minutes, for example 19800000 gives 330.
        int offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        char sign = offsetMinutes < 0 ? '-' : '+';
        offsetMinutes = Math.abs(offsetMinutes);
        // 330 gives GMT+05:30; -270 gives the '-' sign and 270, so GMT-04:30. Locale.US keeps the
        // digits ASCII.
        return String.format(Locale.US, "GMT%c%02d:%02d", sign, offsetMinutes / 60, offsetMinutes % 60);
    }
}
