/*
 * Writes the day count the activity currently holds, whether or not the wheel was used, to app
 * preferences under tag_total_plans_workouts, then closes the activity.
 */
package com.torverel.fit.ui;

import android.view.View;

import com.torverel.fit.activitys.SetPlanFemActivity_nali;

/**
 * Stores the picked training days a week and leaves.
 */
public class PlanSaveClickListener implements View.OnClickListener {
    public final SetPlanFemActivity_nali activity;

    public PlanSaveClickListener(SetPlanFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppPrefs.getInstance().putInt("tag_total_plans_workouts", SetPlanFemActivity_nali.getTotalDays(activity));
        activity.finish();
    }
}
