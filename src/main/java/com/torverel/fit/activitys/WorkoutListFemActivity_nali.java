/*
 * Shows the history of finished workouts under a month calendar. initViews binds the views and
 * hands the activity to CalendarDateListener and WorkoutListToggleListener; the static accessors
 * expose its date label, fold flag and calendar layout. initData selects the calendar's selected
 * day and fills the list with cards that HistoryRecord.fromRecords builds from WorkoutRecordDb's
 * records. The toggled flag is the state this activity shares with the toggle control.
 */
package com.torverel.fit.activitys;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torverel.fit.ui.BaseActivity;
import com.torverel.fit.ui.CalendarDateListener;
import com.torverel.fit.ui.HistoryAdapter;
import com.torverel.fit.ui.HistoryRecord;
import com.torverel.fit.ui.WorkoutListToggleListener;
import com.torverel.fit.ui.WorkoutRecordDb;
import com.torverel.fit.widget.calendar.CalendarDateView;
import com.torverel.fit.widget.calendar.CalendarLayout;
import com.myfitness.beauty.female.gym.R;

/**
 * The history of finished workouts: the month calendar with the selected date named above it, a
 * control folding it to one week, and one card per day with its workouts.
 */
public class WorkoutListFemActivity_nali extends BaseActivity {
    public TextView dateText;
    public TextView toggleButton;
    public CalendarLayout calendarLayout;
    public CalendarDateView calendarView;
    public RecyclerView historyList;
    /**
     * Starts false, and only setToggled changes it.
     */
    public boolean toggled;

    public static TextView getDateTextView(WorkoutListFemActivity_nali activity) {
        return activity.dateText;
    }

    /** True while the calendar is folded to one week. */
    public static boolean isToggled(WorkoutListFemActivity_nali activity) {
        return activity.toggled;
    }

    public static void setToggled(WorkoutListFemActivity_nali activity, boolean toggled) {
        activity.toggled = toggled;
    }

    public static CalendarLayout getToggleController(WorkoutListFemActivity_nali activity) {
        return activity.calendarLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_workout_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        dateText = findViewById(R.id.dateText);
        toggleButton = findViewById(R.id.toggleBtn);
        calendarLayout = findViewById(R.id.calendarLayout);
        calendarView = findViewById(R.id.calendarView);
        historyList = findViewById(R.id.historyList);
        // A RecyclerView shows nothing without a layout manager. This one stacks the day cards
        // vertically.
        historyList.setLayoutManager(new LinearLayoutManager(this));
        // Both listeners are registered here, before initData calls select; BaseActivity always
        // runs initViews before initData.
        calendarView.setOnDateSelectedListener(new CalendarDateListener(this));
        toggleButton.setOnClickListener(new WorkoutListToggleListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        // Names today above the calendar.
        calendarView.select(calendarView.selectedDay);
        // The records are read once, when the screen is created.
        historyList.setAdapter(new HistoryAdapter(HistoryRecord.fromRecords(WorkoutRecordDb.getInstance(this).getRecords()), this));
    }
}
