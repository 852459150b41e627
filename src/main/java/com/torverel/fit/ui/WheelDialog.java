package com.torverel.fit.ui;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * The rest-time wheel dialog with values of its own: save hands the shown value to the listener.
 */
public class WheelDialog extends RestTimePickerDialog implements View.OnClickListener {

    public interface WheelDialogListener {
        void onSelected(int value);
    }

    public WheelDialog(Context context, List<String> values, int selectedIndex) {
        super(context);
        // Every value must parse as an int, because onClick hands Integer.parseInt of the selected
        // one to the listener.
        items.addAll(values);
        this.selectedIndex = selectedIndex;
        wheelListener = new WheelChangeListener(this);
        saveClickListener = this;
    }

    @Override
    public void initItems() {
        // The values came with the constructor.
    }

    public static void handleItemSelected(WheelDialog dialog, int index) {
        // The wheel's index counts its blank offset rows; items has none.
        dialog.selectedIndex = index - dialog.wheelView.offset;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs.
        dismiss();
        if (listener != null) {
            // selectedIndex must be within items, or get throws before the listener is called.
            listener.onSelected(Integer.parseInt(items.get(selectedIndex)));
        }
    }
}
