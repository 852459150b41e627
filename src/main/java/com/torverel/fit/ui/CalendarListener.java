/*
 * Callbacks for a selected calendar day and for calendar updates.
 */
package com.torverel.fit.ui;

public interface CalendarListener {
    void onCalendarSelect(CalendarDay calendarDay);
    void onCalendarChange(UpdateInfo updateInfo);
}
