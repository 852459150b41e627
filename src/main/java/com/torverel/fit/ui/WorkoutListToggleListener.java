/*
 * Click handler that flips a toggle on the workout list activity. It turns the controller off when
 * the toggle is set and on otherwise, then stores the inverted flag.
 */
package com.torverel.fit.ui;

import android.view.View;

import com.torverel.fit.activitys.WorkoutListFemActivity_nali;

public class WorkoutListToggleListener implements View.OnClickListener {
    public final WorkoutListFemActivity_nali activity;

    public WorkoutListToggleListener(WorkoutListFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (WorkoutListFemActivity_nali.isToggled(this.activity)) {
            WorkoutListFemActivity_nali.getToggleController(this.activity).turnOff();
        } else {
            WorkoutListFemActivity_nali.getToggleController(this.activity).turnOn();
        }
        // The flag is read again after the controller call, so it inverts the value as it stands
        // at that moment.
        WorkoutListFemActivity_nali.setToggled(this.activity, !WorkoutListFemActivity_nali.isToggled(this.activity));
    }
}
