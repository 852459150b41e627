package com.torverel.fit.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torverel.fit.ui.CalendarLayoutRequester;

/**
 * Holds the calendar and what lies below it, and lays out again when the calendar folds:
 * turnOn folds the month to the selected week, turnOff unfolds it.
 */
public class CalendarLayout extends LinearLayout {
    public CalendarDateView dateView;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With several CalendarDateView children the last one is kept; with none, dateView stays
        // null and turnOn and turnOff throw.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarDateView) {
                dateView = (CalendarDateView) getChildAt(i);
                // Runs only when the layout is inflated from XML, since onFinishInflate is called
                // only then.
                dateView.setStateListener(new CalendarLayoutRequester(this));
            }
        }
    }

    public void turnOn() {
        dateView.setCollapsed(true);
    }

    public void turnOff() {
        dateView.setCollapsed(false);
    }
}
