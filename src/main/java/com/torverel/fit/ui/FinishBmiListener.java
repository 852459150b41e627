/*
 * Picker callback that turns weight and height in centimetres into a BMI rounded to two decimals,
 * stores it on the activity, shows it in the BMI view, saves it under "tag_bmi_value", refreshes
 * the activity and writes it as text. setBmi runs first because each later step reads the value
 * back through getBmi.
 */
package com.torverel.fit.ui;

import android.view.View;

import com.torverel.fit.activitys.FinishFemActivity_nali;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FinishBmiListener implements PickerDialog.PickerListener {
    public final FinishFemActivity_nali activity;

    public FinishBmiListener(FinishFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(float weight, float height, View view) {
        // Centimetres to metres: 170 becomes 1.7.
        double heightM = height / 100.0f;
        try {
            // Fixed symbols so the formatted value can always be parsed back
            DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
            // For 60 and 170: 60 / 2.89 ≈ 20.7612, formatted as "20.76" and parsed back to 20.76f.
            double bmi = weight / Math.pow(heightM, 2);
            float roundedBmi = Float.parseFloat(decimalFormat.format(bmi));
            FinishFemActivity_nali.setBmi(activity, roundedBmi);
            FinishFemActivity_nali.getBmiView(activity).setBMIValue(FinishFemActivity_nali.getBmi(activity));
            AppPrefs.getInstance().put("tag_bmi_value", FinishFemActivity_nali.getBmi(activity));
            FinishFemActivity_nali.invokeRefreshBmi(activity);
            FinishFemActivity_nali.getBmiValueText(activity).setText(String.valueOf(FinishFemActivity_nali.getBmi(activity)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
