package com.torverel.fit.ui;

import android.view.View;

import com.torverel.fit.activitys.FinishFemActivity_nali;

/** The finish screen's more icon: the app's page in the store. */
public class MoreClickListener implements View.OnClickListener {
    public final FinishFemActivity_nali activity;

    public MoreClickListener(FinishFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the store page of the running package, using the activity as context.
        IntentUtils.openStorePage(activity);
    }
}
