/*
 * Validates the weight and height entered in the picker dialog and saves them on confirm. If the
 * kg button is not selected, the weight is converted to kilograms. It is then saved with the
 * height in preferences and compared with the stored heaviest and lightest records. Finally both
 * values are passed to the dialog's listener.
 */
package com.torverel.fit.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.math.BigDecimal;

public class WeightHeightConfirmListener implements View.OnClickListener {
    public final PickerDialog dialog;

    public WeightHeightConfirmListener(PickerDialog pickerDialog) {
        this.dialog = pickerDialog;
    }

    @Override
    public void onClick(View view) {
        String weightText = PickerDialog.getWeightInput(this.dialog);
        String heightText = PickerDialog.getHeightInput(this.dialog);
        // Weight is checked first, so with both fields empty only the weight message appears and
        // the dialog stays open.
        if (TextUtils.isEmpty(weightText)) {
            Toast.makeText(this.dialog.getContext(), "weight is empty", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(heightText)) {
            Toast.makeText(this.dialog.getContext(), "height is empty", Toast.LENGTH_SHORT).show();
        } else {
            this.dialog.dismiss();
            float weight = Float.valueOf(weightText).floatValue();
            // For example, 150 lb gives 150 × 0.4535924 = 68.03886, which rounds half-up to 68.0.
            if (!PickerDialog.getKgButton(this.dialog).isSelected()) {
                // Pounds to kilograms, rounded to one decimal place
                PickerDialog.setWeight(this.dialog, new BigDecimal(weight * 0.4535924f).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
            } else {
                PickerDialog.setWeight(this.dialog, weight);
            }
            AppPrefs.getInstance().putFloat("tag_current_weight", PickerDialog.getWeight(this.dialog));
            // Height is saved as typed, with no unit conversion.
            AppPrefs.getInstance().putFloat("tag_current_height", Float.valueOf(heightText).floatValue());
            // A stored 0 means no record exists yet, so the first save sets both the heaviest and
            // the lightest weight.
            float heaviest = AppPrefs.getInstance().getFloat("tag_heaviest", 0.0f);
            float lightest = AppPrefs.getInstance().getFloat("tag_lightest", 0.0f);
            // The records compare and store the weight in kilograms, as the current weight is.
            if (heaviest == 0.0f || PickerDialog.getWeight(this.dialog) > heaviest) {
                AppPrefs.getInstance().putFloat("tag_heaviest", PickerDialog.getWeight(this.dialog));
            }
            if (lightest == 0.0f || PickerDialog.getWeight(this.dialog) < lightest) {
                AppPrefs.getInstance().putFloat("tag_lightest", PickerDialog.getWeight(this.dialog));
            }
            if (PickerDialog.getListener(this.dialog) != null) {
                // The listener receives the weight in kilograms and the height parsed again from
                // the text.
                PickerDialog.getListener(this.dialog).onConfirm(PickerDialog.getWeight(this.dialog), Float.valueOf(heightText), view);
            }
        }
    }
}
