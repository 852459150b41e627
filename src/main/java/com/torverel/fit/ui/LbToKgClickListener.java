/*
 * Click handler for the kilogram button of a weight picker. It converts the shown pound value to
 * kilograms, marks the unit as changed and switches the button selection to KG.
 */
package com.torverel.fit.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import java.math.BigDecimal;

public class LbToKgClickListener implements View.OnClickListener {
    public final PickerDialog dialog;

    public LbToKgClickListener(PickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    @SuppressLint({"SetTextI18n"})
    public void onClick(View v) {
        PickerDialog.setUnitChanged(this.dialog, true);
        // Converts only when KG was not already selected, so repeated taps do not convert the
        // value twice.
        if (!PickerDialog.getKgButton(this.dialog).isSelected()) {
            // Strips the LB suffix before parsing; any other non-numeric text left over would make
            // parseFloat throw.
            String weight = PickerDialog.getWeightText(this.dialog).getText().toString().replaceAll("LB", "");
            if (!TextUtils.isEmpty(weight)) {
                float weightFloat = Float.parseFloat(weight);
                AppLogger.log("TAG", "KG  weightFloat: " + weightFloat);
                // Pounds times 0.4535924, rounded half up to one decimal: 150LB gives 68.03886,
                // shown as 68.0KG.
                PickerDialog.getWeightText(this.dialog).setText(String.valueOf(new BigDecimal(weightFloat * 0.4535924f).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue()) + "KG");
            }
        }
        PickerDialog.getLbButton(this.dialog).setSelected(false);
        PickerDialog.getKgButton(this.dialog).setSelected(true);
        PickerDialog.refreshWeightText(PickerDialog.getWeightText(this.dialog));
    }
}
