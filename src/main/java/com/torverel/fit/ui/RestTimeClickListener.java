/*
 * Confirms a rest time: on click it closes the picker, reads the selected entry as whole seconds,
 * saves it under the rest-time preference and tells the dialog's listener if one is set.
 */
package com.torverel.fit.ui;

import android.view.View;

import java.util.List;

public class RestTimeClickListener
        implements View.OnClickListener {

    public final RestTimePickerDialog dialog;

    public RestTimeClickListener(
            RestTimePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(
            View view) {
        dialog.dismiss();

        List<String> items = RestTimePickerDialog.getItems(dialog);
        int whichIndex = RestTimePickerDialog.getSelectedIndex(dialog);
        String valueSeconds = items.get(whichIndex);
        // Entries must be plain integer text; otherwise parseInt throws NumberFormatException
        // after the dialog is closed and before anything is saved.
        int seconds = Integer.parseInt(valueSeconds);
        AppPrefs.instance().putInt("tag_rest_time", seconds);
        if (RestTimePickerDialog.getListener(dialog) != null) {
            RestTimePickerDialog.getListener(dialog).onSelected(seconds);
        }
    }

}
