package com.torverel.fit.ui;

import android.view.View;

import com.torverel.fit.activitys.FinishFemActivity_nali;

/** The finish screen's close icon: the same as back. */
public class CloseClickListener implements View.OnClickListener {
    public final FinishFemActivity_nali activity;

    public CloseClickListener(FinishFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Goes through onBackPressed, so the activity's back handling also runs.
        activity.onBackPressed();
    }
}
