package com.torverel.fit.ui;

import android.view.View;

import java.text.DecimalFormat;

public class BmiResultListener implements PickerDialog.PickerListener {
    public final RecordFragment owner;

    public BmiResultListener(RecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPicked(float weight, float height, View dialogView) {
        // height is picked in centimetres
        float heightMeters = height / 100.0f;
        // Guards against division by zero and negative heights; those picks are silently ignored.
        if (heightMeters > 0.0f) {
            try {
                // Rounds to two decimals through text, for example 70 / 1.75² = 22.857 becomes
                // 22.86. A locale with a comma decimal separator makes parseFloat throw, and that
                // is caught below.
                Float calculatedBmi = Float.parseFloat(new DecimalFormat("#.00").format(weight / Math.pow(heightMeters, 2.0d)));
                RecordFragment.setBmi(this.owner, calculatedBmi.floatValue());
                RecordFragment.getBmiView(this.owner).setBMIValue(RecordFragment.getBmi(this.owner));
                // Persists the value so it survives restarts.
                AppPrefs.getInstance().putFloat("tag_bmi_value", RecordFragment.getBmi(this.owner));
                RecordFragment.refreshBmi(this.owner);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
