/*
 * Closes the plan-setting activity on click; nothing is written to preferences here, so any day
 * count picked on the wheel is dropped.
 */
package com.torverel.fit.ui;

import android.view.View;

import com.torverel.fit.activitys.SetPlanFemActivity_nali;

/**
 * Leaves the plan screen without saving.
 */
public class PlanBackClickListener implements View.OnClickListener {
    public final SetPlanFemActivity_nali activity;

    public PlanBackClickListener(SetPlanFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
