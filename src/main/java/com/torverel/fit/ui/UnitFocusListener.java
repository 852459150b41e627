/*
 * Focus listener for the weight field. On focus, the unit suffix is stripped so only the number is
 * edited. On blur, the suffix of the selected unit button is appended again.
 */
package com.torverel.fit.ui;

import android.view.View;

/**
 * 输入框焦点监听事件，监听Lb或者Kg
 */
public class UnitFocusListener implements View.OnFocusChangeListener {

    public final PickerDialog dialog;

    public UnitFocusListener(PickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String weight = PickerDialog.getWeightText(dialog).getText().toString();
        // "70KG" becomes "70"; every occurrence of KG or LB is removed, not only a trailing one.
        weight = weight.replaceAll("KG", "").replaceAll("LB", "");
        if (hasFocus) {
            PickerDialog.getWeightText(dialog).setText(weight);
        } else {
            if (PickerDialog.getKgButton(dialog).isSelected()) {
                weight += "KG";
            }
            if (PickerDialog.getLbButton(dialog).isSelected()) {
                weight += "LB";
            }
            PickerDialog.getWeightText(dialog).setText(weight);
        }
    }
}
