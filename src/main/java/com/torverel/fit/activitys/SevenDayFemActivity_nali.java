/*
 * Shows one programme's schedule across four MonthScheduleView rows. initData reads the programme
 * key from the intent, sets the title and starts loader 0, which builds a WorkoutListLoader for
 * that key. onLoadFinished stores the list and refresh splits it across the rows. Every row sends
 * taps to dayClickListener. onDayClicked uses the view's DayTag to either mark a rest day done or
 * open the day's exercise list. The current day is the int stored in AppPrefs under the programme
 * key.
 */
package com.torverel.fit.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.TextView;

import com.torverel.fit.ui.AppPrefs;
import com.torverel.fit.ui.BaseActivity;
import com.torverel.fit.ui.DayRecordDb;
import com.torverel.fit.ui.DayTag;
import com.torverel.fit.ui.ExerciseIcons;
import com.torverel.fit.ui.SevenDayClickListener;
import com.torverel.fit.ui.WorkoutInfo;
import com.torverel.fit.ui.WorkoutListLoader;
import com.torverel.fit.widget.MonthScheduleView;
import com.myfitness.beauty.female.gym.R;

import java.util.List;

/**
 * A programme's 30-day schedule ("type_name"), eight days to a row. A tapped day opens its
 * preview; the current day, when it is a rest day, is marked done by a tap.
 */
public class SevenDayFemActivity_nali extends BaseActivity implements LoaderManager.LoaderCallbacks<List<WorkoutInfo>> {

    public TextView topTitle;
    /**
     * Four rows of eight give 32 slots. A 30-day list fills them only up to the sixth slot of the
     * last row.
     */
    public MonthScheduleView[] rows;
    public List<WorkoutInfo> scheduleItems;
    public String typeName;
    public View.OnClickListener dayClickListener = new SevenDayClickListener(this);

    public static List<WorkoutInfo> getScheduleItems(SevenDayFemActivity_nali activity) {
        return activity.scheduleItems;
    }

    public static void invokeOnDayClicked(SevenDayFemActivity_nali activity, List<WorkoutInfo> items, View view) {
        activity.onDayClicked(items, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seven_day;
    }

    @Override
    public void initViews() {
        super.initViews();
        topTitle = findViewById(R.id.topTitle);
        // The order of the rows matters, because refresh gives row r the days from 8r to 8r+7.
        rows = new MonthScheduleView[]{findViewById(R.id.scheduleRow1),
                findViewById(R.id.scheduleRow2),
                findViewById(R.id.scheduleRow3),
                findViewById(R.id.scheduleRow4)};
        for (MonthScheduleView row : rows) {
            row.setProgressClick(dayClickListener);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The same key names the loader's programme and the AppPrefs progress entry, so the title,
        // the data and the progress all refer to one programme.
        typeName = getIntent().getStringExtra("type_name");
        topTitle.setText(ExerciseIcons.getNameResIdMap().get(typeName));
        // If a loader with id 0 already exists, initLoader reuses it and delivers its data again.
        // onCreateLoader runs only when there is none.
        getSupportLoaderManager().initLoader(0, null, this);
    }

    /** Days 8r..8r+7 go to row r; the selected day is the programme's progress in AppPrefs. */
    public void refresh() {
        for (int r = 0; r < rows.length; r++) {
            // Example with 30 items: row 0 gets subList(0, 8), row 1 gets (8, 16), row 2 gets (16,
            // 24) and row 3 gets (24, 30). Math.min keeps the last row's end inside the list.
            rows[r].setData(scheduleItems.subList(r * 8, Math.min(scheduleItems.size(), r * 8 + 8)), typeName);
        }
    }

    public void onDayClicked(List<WorkoutInfo> items, View view) {
        // dayIndex is an index into the whole schedule list, not a position within the tapped row.
        DayTag tag = (DayTag) view.getTag();
        WorkoutInfo day = items.get(tag.dayIndex);
        if (day.isRest()) {
            // Only the rest day that is the current day is passed; a tap on another changes nothing.
            if (tag.dayIndex == AppPrefs.getInstance().getInt(typeName, 0)) {
                // The rest day is recorded as done under its pid. Progress then moves up by one,
                // so the next day becomes the current day.
                DayRecordDb.getInstance(this).record(true, day.getPid());
                AppPrefs.getInstance().putInt(typeName, tag.dayIndex + 1);
            }
            // The rows are redrawn in both rest-day cases, so they show any change in progress.
            refresh();
            return;
        }
        Intent intent = new Intent(this, PlayListFemActivity_nali.class);
        intent.putExtra("sevenFourInfo", day);
        intent.putExtra("type_name", typeName);
        intent.putExtra("is7x4", true);
        // Day and week are counted from 1. For example, dayIndex 9 gives day 10 and week 9 / 8 + 1
        // = 2, which matches eight days to a row.
        intent.putExtra("day", tag.dayIndex + 1);
        intent.putExtra("week", tag.dayIndex / 8 + 1);
        startActivity(intent);
    }

    @Override
    public Loader<List<WorkoutInfo>> onCreateLoader(int id, Bundle args) {
        // typeName is set in initData before initLoader is called, so the loader always gets the
        // programme key.
        return new WorkoutListLoader(this, typeName);
    }

    @Override
    public void onLoadFinished(Loader<List<WorkoutInfo>> loader, List<WorkoutInfo> data) {
        scheduleItems = data;
        refresh();
    }

    @Override
    public void onLoaderReset(Loader<List<WorkoutInfo>> loader) {
    }
}
