/*
 * A dialog that shows the BMI stored under tag_bmi_value, with an OK button that dismisses it. If
 * setPopPoint was called, the window is placed at the top, centred, at the pop point's height on
 * screen.
 */
package com.torverel.fit.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.myfitness.beauty.female.gym.R;

/**
 * Shows the stored BMI, popping up at the height of the pop point.
 */
public class BmiResultDialog extends Dialog {
    public View popPoint;

    public BmiResultDialog(Context context) {
        super(context, R.style.dialog);
    }

    /**
     * Must be called before the dialog is first shown, because onCreate reads popPoint only once.
     */
    public void setPopPoint(View popPoint) {
        this.popPoint = popPoint;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bmi_result);
        TextView valueText = findViewById(R.id.bmiResultValue);
        // When nothing is stored, the default 0 is shown as "0.0".
        valueText.setText(String.valueOf(AppPrefs.getInstance().getFloat("tag_bmi_value", 0)));
        findViewById(R.id.bmiResultOk).setOnClickListener(new DismissClickListener(this));
        if (popPoint != null) {
            int[] location = new int[2];
            popPoint.getLocationOnScreen(location);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // Example: a pop point whose top is at screen y 640 puts the window's top 640 px below
            // the top edge, because gravity is TOP.
            params.y = location[1];
            getWindow().setAttributes(params);
        }
    }
}
