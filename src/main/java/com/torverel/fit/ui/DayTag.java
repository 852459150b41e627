package com.torverel.fit.ui;

/**
 * Set on a MonthScheduleView cell: which cell (0..7) and which day of the programme it shows.
 */
public class DayTag {
    /**
     * Filled after construction; both fields start at 0.
     */
    public int tabIndex;
    public int dayIndex;
}
