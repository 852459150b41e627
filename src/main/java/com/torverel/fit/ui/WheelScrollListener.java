package com.torverel.fit.ui;

import com.torverel.fit.widget.WheelView;

/**
 * Keeps the rest-time dialog's selection on the value the wheel shows.
 */
public class WheelScrollListener extends WheelView.OnWheelViewListener {
    public final RestTimePickerDialog dialog;

    /**
     * Sets only the dialog's selectedIndex; the dialog's save step reads it later.
     */
    public WheelScrollListener(RestTimePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(int selectedIndex, String item) {
        // The wheel's index counts its blank rows; the shown text finds the dialog's own index.
        dialog.selectedIndex = dialog.indexOf(item);
    }
}
