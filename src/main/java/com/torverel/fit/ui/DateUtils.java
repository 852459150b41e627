package com.torverel.fit.ui;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /** Weekday names, Sunday first (Calendar.DAY_OF_WEEK - 1). */
    public static final String[] WEEK_DAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    /** The calendar-day key of a time, e.g. "2024-01-31". */
    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
    }

    /** The local day number since 1970, so consecutive days differ by one. */
    public static String toDayId(long time) {
        // Adds the local zone offset, with DST, before dividing, so days break at local midnight,
        // not UTC.
        long local = time + TimeZone.getDefault().getOffset(time);
        // E.g. 86,400,000 ms at offset 0 gives "1".
        return String.valueOf(local / (24L * 60 * 60 * 1000));
    }

    /** Seconds of an "mm:ss" duration, e.g. "03:07" gives 187. */
    public static int parseDuration(String duration) {
        // Input must be mm:ss; only the first two parts are read.
        String[] parts = duration.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** The days of the current week, Monday to Sunday. */
    public static List<DateItem> getWeekDays() {
        Calendar calendar = Calendar.getInstance();
        // Days back to Monday: DAY_OF_WEEK is 1 for Sunday, so Monday (2) gives 0 and Sunday gives
        // 6.
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        List<DateItem> items = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            items.add(new DateItem(formatDate(calendar.getTimeInMillis()),
                    String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return items;
    }
}
