package com.torverel.fit.ui;

import com.torverel.fit.activitys.WorkoutListFemActivity_nali;
import com.torverel.fit.widget.calendar.CalendarDateView;

public class CalendarDateListener implements CalendarDateView.OnDateSelectedListener {
    public final WorkoutListFemActivity_nali activity;

    public CalendarDateListener(WorkoutListFemActivity_nali WorkoutListFemActivity_nali) {
        this.activity = WorkoutListFemActivity_nali;
    }

    @Override
    public void onDateSelected(CalendarDate date, int i) {
        String[] strArr = DateUtils.WEEK_DAYS;
        int i2 = date.weekDay;
        // weekDay is one-based, so 1 picks WEEK_DAYS[0]; a weekDay of 0 would throw
        // ArrayIndexOutOfBoundsException.
        WorkoutListFemActivity_nali.getDateTextView(this.activity).setText(String.format("%s, %s", strArr[i2 - 1], date.day));
    }
}
