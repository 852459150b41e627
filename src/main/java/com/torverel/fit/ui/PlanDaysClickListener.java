/*
 * Builds a wheel of day counts "1" to "7" and opens it on the activity's current count, wiring the
 * pick back to the activity's days listener.
 */
package com.torverel.fit.ui;

import android.view.View;

import com.torverel.fit.activitys.SetPlanFemActivity_nali;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the wheel of 1 to 7 training days, on the current count.
 */
public class PlanDaysClickListener implements View.OnClickListener {
    public final SetPlanFemActivity_nali activity;

    public PlanDaysClickListener(SetPlanFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            days.add(String.valueOf(i));
        }
        // Subtracting one maps the count onto its list position: a count of 3 gives position 2,
        // which holds "3".
        WheelDialog dialog = new WheelDialog(activity, days, SetPlanFemActivity_nali.getTotalDays(activity) - 1);
        dialog.setListener(activity.daysSelectListener);
        SetPlanFemActivity_nali.setWheelDialog(activity, dialog);
        dialog.show();
    }
}
