/*
 * Takes the value chosen on the days wheel, stores it in the activity's total-days field and
 * rewrites the days label through the tip_days string.
 */
package com.torverel.fit.ui;

import com.torverel.fit.activitys.SetPlanFemActivity_nali;
import com.myfitness.beauty.female.gym.R;

/**
 * Shows the days picked on the wheel; PlanSaveClickListener stores them.
 */
public class PlanDaysSelectListener implements WheelDialog.WheelDialogListener {
    public final SetPlanFemActivity_nali activity;

    public PlanDaysSelectListener(SetPlanFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int value) {
        // Only the activity's field changes here; preferences are written later by the save
        // button.
        SetPlanFemActivity_nali.setTotalDays(activity, value);
        SetPlanFemActivity_nali.getDaysText(activity).setText(activity.getString(R.string.tip_days, String.valueOf(value)));
    }
}
