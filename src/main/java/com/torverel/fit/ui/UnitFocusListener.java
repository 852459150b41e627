package com.torverel.fit.ui;

import android.view.View;

/**
 * 输入框焦点监听事件，监听Lb或者Kg
 */
public class UnitFocusListener implements View.OnFocusChangeListener {

    public final PickerDialog toggleHolder;

    public UnitFocusListener(PickerDialog toggleHolder) {
        this.toggleHolder = toggleHolder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String weight = PickerDialog.getWeightText(toggleHolder).getText().toString();
        weight = weight.replaceAll("KG", "").replaceAll("LB", "");
        if (hasFocus) {
            PickerDialog.getWeightText(toggleHolder).setText(weight);
        } else {
            if (PickerDialog.getKgButton(toggleHolder).isSelected()) {
                weight += "KG";
            }
            if (PickerDialog.getLbButton(toggleHolder).isSelected()) {
                weight += "LB";
            }
            PickerDialog.getWeightText(toggleHolder).setText(weight);
        }
    }
}
