package com.torverel.fit.ui;

import android.view.View;

import com.torverel.fit.activitys.FinishFemActivity_nali;

/** The finish screen's next button: back to the plan the workout was started from. */
public class NextClickListener implements View.OnClickListener {
    public final FinishFemActivity_nali activity;

    public NextClickListener(FinishFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing returns to the activity below in the back stack.
        activity.finish();
    }
}
