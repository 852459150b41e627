package com.torverel.fit.ui;

import android.view.View;

import com.torverel.fit.widget.GoalViewOrLatestProgressView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class BmiValueListener implements PickerDialog.PickerListener {
    public final GoalViewOrLatestProgressView view;

    public BmiValueListener(GoalViewOrLatestProgressView view) {
        this.view = view;
    }

    @Override
    public void onConfirm(float weight, float height, View dialogView) {
        // height is in centimetres, so 170 becomes 1.7 m. A height of zero or less is
        // ignored.
        float meters = height / 100F;
        if (meters > 0) {
            // For example, 65 / 1.7^2 ≈ 22.49.
            double bmi = weight / Math.pow(meters, 2);
            try {
                // Rounding to two decimals goes through text, with fixed symbols so that it
                // always parses back.
                GoalViewOrLatestProgressView.setBmi(this.view, Float.parseFloat(new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US)).format(bmi)));
                AppPrefs.getInstance().put("tag_bmi_value", GoalViewOrLatestProgressView.getBmi(this.view));
                // Weight and height given: the goal is set, and the card turns to the latest progress.
                AppPrefs.getInstance().put("tag_set_a_goal", true);
                this.view.refreshGoalState();
                BmiResultDialog bmiResultDialog = new BmiResultDialog(GoalViewOrLatestProgressView.getContext(this.view));
                bmiResultDialog.setPopPoint(GoalViewOrLatestProgressView.getPopPoint(this.view));
                bmiResultDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
