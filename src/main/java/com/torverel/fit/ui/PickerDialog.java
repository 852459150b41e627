/*
 * One dialog class with two layouts, chosen by the constructor. The weight-and-height form
 * converts the weight field between kilograms and pounds as the unit buttons are tapped. It hands
 * the entries to a confirm listener, which reads them through the static accessors. The list form
 * shows the given strings in a NumberPicker and reports the picked index and text. Both forms
 * report to the one listener field, and its default methods let a caller implement only the
 * callbacks it needs.
 */
package com.torverel.fit.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.myfitness.beauty.female.gym.R;

import java.math.BigDecimal;
import java.util.List;

/**
 * Two shapes: PickerDialog(Context) asks weight and height (the BMI dialog, answered through
 * onConfirm(float, float, View)); PickerDialog(Context, values) picks one of the values (the weekly
 * goal, answered through onConfirm(int, String) / onCancel(int)).
 */
public class PickerDialog extends Dialog {

    public interface PickerListener {
        default void onConfirm(float weightKg, float heightCm, View view) {
        }

        default void onConfirm(int targetId, String value) {
        }

        default void onCancel(int targetId) {
        }
    }

    public PickerListener listener;
    public EditText weightText;
    public EditText heightText;
    public TextView kgButton;
    public TextView lbButton;
    /**
     * Set to true whenever the pound button is tapped.
     */
    public boolean unitChanged;
    public float weight;
    public List<String> values;
    public NumberPicker valuePicker;
    public TextView titleText;
    public String text;

    public PickerDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_weight_height);
        weightText = findViewById(R.id.weightEdit);
        heightText = findViewById(R.id.heightEdit);
        kgButton = findViewById(R.id.kgBtn);
        lbButton = findViewById(R.id.lbBtn);
        // Kilograms are the starting unit, so an entered weight counts as kg until the pound
        // button is tapped.
        kgButton.setSelected(true);
        kgButton.setOnClickListener(new WeightUnitClickListener(this));
        lbButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unitChanged = true;
                // Strips the KG suffix before parsing, e.g. "60KG" becomes "60".
                String kg = weightText.getText().toString().replaceAll("KG", "");
                // Converts only when switching from kg and the field is not empty; tapping pounds
                // again keeps the text. E.g. 60 kg gives 60 / 0.4535924 = 132.277..., rounded half
                // up to 132.3 and shown as 132.3LB.
                if (!lbButton.isSelected() && !TextUtils.isEmpty(kg)) {
                    weightText.setText(new BigDecimal(Float.parseFloat(kg) / 0.4535924f).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue() + "LB");
                }
                kgButton.setSelected(false);
                lbButton.setSelected(true);
                refreshWeightText(weightText);
            }
        });
        weightText.setOnFocusChangeListener(new UnitFocusListener(this));
        findViewById(R.id.confirmBtn).setOnClickListener(new WeightHeightConfirmListener(this));
        findViewById(R.id.cancelBtn).setOnClickListener(new DismissClickListener(this));
    }

    public PickerDialog(Context context, List<String> values) {
        super(context, R.style.dialog);
        this.values = values;
        setContentView(R.layout.dialog_picker);
        titleText = findViewById(R.id.pickerTitle);
        valuePicker = findViewById(R.id.valuePicker);
        valuePicker.setMinValue(0);
        // Indexes run from 0 to size - 1, so values must hold at least one string.
        valuePicker.setMaxValue(values.size() - 1);
        // The given strings replace the numbers on display, so index i shows values.get(i).
        valuePicker.setDisplayedValues(values.toArray(new String[0]));
        findViewById(R.id.confirmBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports the picked index and its string, e.g. index 2 with
                // values.get(2).
                dismiss();
                if (listener != null) {
                    listener.onConfirm(valuePicker.getValue(), PickerDialog.this.values.get(valuePicker.getValue()));
                }
            }
        });
        findViewById(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // Cancel still reports the index the picker was left on.
                    listener.onCancel(valuePicker.getValue());
                }
            }
        });
    }

    public void setListener(PickerListener listener) {
        this.listener = listener;
    }

    /**
     * Same as setListener; both set the one listener field.
     */
    public void setPickerListener(PickerListener listener) {
        this.listener = listener;
    }

    /** The format text (with a %s for the picked value) shown as the title. */
    public void setText(String text) {
        this.text = text;
        // Only the list form sets titleText. The title shows ? in place of %s, e.g. "Goal: %s
        // days" is shown as "Goal: ? days", while getText returns the format as given.
        titleText.setText(text.replace("%s", "?"));
    }

    public String getText() {
        return text;
    }

    public void show(View parent) {
        // Shows the dialog the same way as show().
        show();
    }

    public static String getWeightInput(PickerDialog dialog) {
        // Returns the number without either unit suffix, e.g. "132.3LB" gives "132.3".
        return dialog.weightText.getText().toString().replaceAll("KG", "").replaceAll("LB", "");
    }

    public static String getHeightInput(PickerDialog dialog) {
        return dialog.heightText.getText().toString();
    }

    public static TextView getKgButton(PickerDialog dialog) {
        return dialog.kgButton;
    }

    public static TextView getLbButton(PickerDialog dialog) {
        return dialog.lbButton;
    }

    public static EditText getWeightText(PickerDialog dialog) {
        return dialog.weightText;
    }

    public static void setUnitChanged(PickerDialog dialog, boolean changed) {
        dialog.unitChanged = changed;
    }

    public static void setWeight(PickerDialog dialog, float weight) {
        dialog.weight = weight;
    }

    public static float getWeight(PickerDialog dialog) {
        return dialog.weight;
    }

    public static PickerListener getListener(PickerDialog dialog) {
        return dialog.listener;
    }

    /** Puts the cursor after the text just set. */
    public static void refreshWeightText(TextView weightText) {
        // Only an EditText has a selection; any other TextView is left as it is.
        if (weightText instanceof EditText) {
            ((EditText) weightText).setSelection(weightText.getText().length());
        }
    }
}
