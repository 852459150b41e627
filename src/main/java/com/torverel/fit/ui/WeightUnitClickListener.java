/*
 * Click handler for the kilogram choice in a weight picker. It marks the unit changed and converts
 * a shown pound value to kilograms when pounds were selected. It then selects the kilogram button
 * and saves that choice in preferences.
 */
package com.torverel.fit.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import java.math.BigDecimal;

public class WeightUnitClickListener implements View.OnClickListener {

    public final PickerDialog dialog;

    public WeightUnitClickListener(PickerDialog dialog) {
        this.dialog = dialog;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        PickerDialog.setUnitChanged(dialog, true);
        boolean isKgSelected = PickerDialog.getKgButton(dialog).isSelected();
        if (!isKgSelected) {
            // Strips the LB suffix; text that is still not a number makes parseFloat throw
            // NumberFormatException.
            String currentText = PickerDialog.getWeightText(dialog).getText().toString().replaceAll("LB", "");
            if (!TextUtils.isEmpty(currentText)) {
                float weightFloat = Float.parseFloat(currentText);
                AppLogger.log("TAG", "KG  weightFloat: " + weightFloat);
                // Example: 150 LB times 0.4535924 is about 68.04, which rounds half up to one
                // decimal as 68.0 and is shown as 68.0KG.
                BigDecimal bigDecimal = new BigDecimal(weightFloat * 0.4535924f);
                float convertedWeight = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                PickerDialog.getWeightText(dialog).setText(String.valueOf(convertedWeight) + "KG");
            }
        }
        PickerDialog.getLbButton(dialog).setSelected(false);
        PickerDialog.getKgButton(dialog).setSelected(true);
        PickerDialog.refreshWeightText(PickerDialog.getWeightText(dialog));
        AppPrefs.getInstance().putBoolean("tag_is_kg", true);
    }
}
