/*
 * Reads the BMI through FinishFemActivity_nali's static accessors, sets it on the activity's BMI
 * view and calls invalidate so the view redraws with the new marker position.
 */
package com.torverel.fit.ui;

import com.torverel.fit.activitys.FinishFemActivity_nali;

/** Moves the BMI marker once the view has its width. */
public class BmiRefreshRunnable implements Runnable {
    public final FinishFemActivity_nali activity;

    public BmiRefreshRunnable(FinishFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FinishFemActivity_nali.getBmiView(activity).setBMIValue(FinishFemActivity_nali.getBmi(activity));
        FinishFemActivity_nali.getBmiView(activity).invalidate();
    }
}
