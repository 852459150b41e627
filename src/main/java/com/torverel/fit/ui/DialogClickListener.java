/*
 * Opens a new PickerDialog on the activity at each click, handing it the activity's bmiListener.
 */
package com.torverel.fit.ui;

import android.view.View;

import com.torverel.fit.activitys.FinishFemActivity_nali;

public class DialogClickListener implements View.OnClickListener {
    public final FinishFemActivity_nali activity;

    public DialogClickListener(FinishFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PickerDialog bmiDialog = new PickerDialog(activity);
        bmiDialog.setListener(activity.bmiListener);
        bmiDialog.show();
    }
}
