package com.torverel.fit.ui;

/**
 * One day of the calendar; weekDay is Calendar.DAY_OF_WEEK, 1 for Sunday.
 */
public class CalendarDate {
    public final int day;
    /**
     * Subtract one to index DateUtils.WEEK_DAYS: 1 gives Sun.
     */
    public final int weekDay;

    public CalendarDate(int day, int weekDay) {
        this.day = day;
        this.weekDay = weekDay;
    }
}
