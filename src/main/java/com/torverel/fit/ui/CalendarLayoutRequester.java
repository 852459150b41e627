/*
 * Requests a new layout pass of the held calendar layout on every calendar state change, whatever
 * the event carries.
 */
package com.torverel.fit.ui;

import com.torverel.fit.widget.calendar.CalendarLayout;

public class CalendarLayoutRequester implements CalendarStateListener {
    public final CalendarLayout calendarLayout;

    public CalendarLayoutRequester(CalendarLayout calendarLayout) {
        this.calendarLayout = calendarLayout;
    }

    @Override
    public void onChanged(CalendarState event) {
        this.calendarLayout.requestLayout();
    }
}
