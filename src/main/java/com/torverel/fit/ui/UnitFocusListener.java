package com.torverel.fit.ui;

import android.view.View;

/**
 * 输入框焦点监听事件，监听Lb或者Kg
 */
public class UnitFocusListener implements View.OnFocusChangeListener {

    public final UnitToggleHolder toggleHolder;

    public UnitFocusListener(UnitToggleHolder toggleHolder) {
        this.toggleHolder = toggleHolder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String weight = UnitToggleHolder.getWeightField(toggleHolder).getText().toString();
        weight = weight.replaceAll("KG", "").replaceAll("LB", "");
        if (hasFocus) {
            UnitToggleHolder.getWeightField(toggleHolder).setText(weight);
        } else {
            if (UnitToggleHolder.getKgToggle(toggleHolder).isSelected()) {
                weight += "KG";
            }
            if (UnitToggleHolder.getLbToggle(toggleHolder).isSelected()) {
                weight += "LB";
            }
            UnitToggleHolder.getWeightField(toggleHolder).setText(weight);
        }
    }
}
