/*
 * Updates the workout list screen's date label each time the calendar view reports a selected
 * date.
 */
package com.torverel.fit.ui;

import com.torverel.fit.activitys.WorkoutListFemActivity_nali;
import com.torverel.fit.widget.calendar.CalendarDateView;

public class CalendarDateListener implements CalendarDateView.OnDateSelectedListener {
    public final WorkoutListFemActivity_nali activity;

    public CalendarDateListener(WorkoutListFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(CalendarDate date, int position) {
        // WEEK_DAYS is indexed with weekDay - 1, so weekDay is treated as 1-based; weekDay 3 and
        // day 14 give WEEK_DAYS[2] followed by ", 14".
        WorkoutListFemActivity_nali.getDateTextView(this.activity).setText(String.format("%s, %s", DateUtils.WEEK_DAYS[date.weekDay - 1], date.day));
    }
}
