/*
 * Builds the whole month grid once, in the constructor, from the device's current date. dayCells
 * and dates hold only real days, so day n is at index n - 1, while weekRows holds the grid's week
 * rows without the weekday header. select moves the highlight and reports the day with its cell
 * position; setCollapsed hides every week but the selected one and tells the registered
 * CalendarStateListener the new state.
 */
package com.torverel.fit.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torverel.fit.ui.CalendarDate;
import com.torverel.fit.ui.CalendarState;
import com.torverel.fit.ui.CalendarStateListener;
import com.torverel.fit.ui.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The current month as rows of seven days, Sunday first, today selected. A tapped day is selected
 * and reported; collapsed, only the selected day's week shows.
 */
public class CalendarDateView extends LinearLayout implements View.OnClickListener {

    public interface OnDateSelectedListener {
        /** position is the day's cell in the grid, blank cells before day 1 included. */
        void onDateSelected(CalendarDate date, int position);
    }

    public final List<LinearLayout> weekRows = new ArrayList<>();
    public final List<TextView> dayCells = new ArrayList<>();
    public final List<CalendarDate> dates = new ArrayList<>();
    /**
     * Blank cells before day 1: DAY_OF_WEEK runs from 1 for Sunday, so a month starting on
     * Wednesday gives 3.
     */
    public int firstCell;
    public int selectedDay;
    public CalendarState state = CalendarState.EXPANDED;
    public OnDateSelectedListener onDateSelectedListener;
    public CalendarStateListener stateListener;

    public CalendarDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        firstCell = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = addRow();
        for (String name : DateUtils.WEEK_DAYS) {
            addCell(row, name);
        }
        // Rounds the cell count up to whole weeks: firstCell 3 and 31 days give (3 + 31 + 6) / 7 *
        // 7 = 35.
        int cells = (firstCell + days + 6) / 7 * 7;
        for (int cell = 0; cell < cells; cell++) {
            if (cell % 7 == 0) {
                row = addRow();
                weekRows.add(row);
            }
            // With firstCell 3, cells 0 to 2 are blank and cell 3 is day 1; cells past the last
            // day are blank too.
            int day = cell - firstCell + 1;
            if (day < 1 || day > days) {
                addCell(row, "");
                continue;
            }
            // Moving the calendar to each day gives that day's weekday for its CalendarDate.
            calendar.set(Calendar.DAY_OF_MONTH, day);
            dates.add(new CalendarDate(day, calendar.get(Calendar.DAY_OF_WEEK)));
            TextView dayCell = addCell(row, String.valueOf(day));
            dayCell.setOnClickListener(this);
            dayCells.add(dayCell);
        }
        selectedDay = today;
        // Today is highlighted through the day - 1 indexing of dayCells.
        dayCells.get(today - 1).setBackgroundColor(Color.parseColor("#FF4081"));
    }

    public final LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    public final TextView addCell(LinearLayout row, String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(Color.parseColor("#333333"));
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    @Override
    public void onClick(View v) {
        // Only real day cells get this listener, so indexOf finds the cell and + 1 turns its index
        // into the day.
        select(dayCells.indexOf(v) + 1);
    }

    /** Selects a day of the month (1-based) and reports it. */
    public void select(int day) {
        // The old highlight is cleared before selectedDay changes, or it would stay lit.
        dayCells.get(selectedDay - 1).setBackgroundColor(Color.TRANSPARENT);
        selectedDay = day;
        dayCells.get(day - 1).setBackgroundColor(Color.parseColor("#FF4081"));
        if (onDateSelectedListener != null) {
            // Example: firstCell 3 and day 1 give position 3.
            onDateSelectedListener.onDateSelected(dates.get(day - 1), firstCell + day - 1);
        }
    }

    public void setCollapsed(boolean collapsed) {
        // Grid row of the selected day: firstCell 3 and day 10 give (3 + 9) / 7 = 1, the second
        // week.
        int selectedRow = (firstCell + selectedDay - 1) / 7;
        for (int i = 0; i < weekRows.size(); i++) {
            weekRows.get(i).setVisibility(!collapsed || i == selectedRow ? VISIBLE : GONE);
        }
        // The state is reported on every call, even when it does not change.
        state = collapsed ? CalendarState.COLLAPSED : CalendarState.EXPANDED;
        if (stateListener != null) {
            stateListener.onChanged(state);
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    public void setStateListener(CalendarStateListener stateListener) {
        this.stateListener = stateListener;
    }
}
