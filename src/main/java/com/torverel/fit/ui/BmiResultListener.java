/*
 * On picker confirm, computes BMI from weight and a height in centimetres, then stores it on the
 * owning fragment, shows it in the BMI view, saves it under "tag_bmi_value" in AppPrefs and
 * refreshes the fragment.
 */
package com.torverel.fit.ui;

import android.view.View;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class BmiResultListener implements PickerDialog.PickerListener {
    public final RecordFragment owner;

    public BmiResultListener(RecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(float weight, float height, View dialogView) {
        // height is picked in centimetres
        float heightMeters = height / 100.0f;
        // A zero or negative height skips the update entirely rather than divide by zero.
        if (heightMeters > 0.0f) {
            try {
                // Rounds to two decimals through text, for example 70 / 1.75² = 22.857 becomes
                // 22.86. Fixed symbols so that the text always parses back.
                Float calculatedBmi = Float.parseFloat(new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US)).format(weight / Math.pow(heightMeters, 2.0d)));
                // The fragment value is set first because the next two lines read it back through
                // getBmi.
                RecordFragment.setBmi(this.owner, calculatedBmi.floatValue());
                RecordFragment.getBmiView(this.owner).setBMIValue(RecordFragment.getBmi(this.owner));
                AppPrefs.getInstance().putFloat("tag_bmi_value", RecordFragment.getBmi(this.owner));
                RecordFragment.refreshBmi(this.owner);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
