/*
 * Dialog with a wheel of rest times from 10 to 180 seconds, opened on the value stored under
 * "tag_rest_time". onCreate fills the item list and the selected index before building the wheel,
 * because the wheel is configured from both. Scrolling and saving are handled by
 * WheelScrollListener and RestTimeClickListener. Those two read the dialog's items, selected index
 * and WheelDialogListener through the static getters.
 */
package com.torverel.fit.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torverel.fit.widget.WheelView;
import com.myfitness.beauty.female.gym.R;

import java.util.ArrayList;
import java.util.List;

public class RestTimePickerDialog extends Dialog {

    public WheelView wheelView;
    public TextView saveButton;
    public List<String> items = new ArrayList<>();
    public int selectedIndex;
    public WheelDialog.WheelDialogListener listener;

    public RestTimePickerDialog(Context context) {
        super(context, R.style.dialog);
    }

    /**
     * These field initializers run at construction, before onCreate, so both listeners exist when
     * initWheel attaches them.
     */
    public WheelView.OnWheelViewListener wheelListener = new WheelScrollListener(this);
    public View.OnClickListener saveClickListener = new RestTimeClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initItems();
        initWheel();
    }

    /**
     * The rest times 10 to 180 s, with the stored one selected. WheelDialog brings its own values.
     */
    public void initItems() {
        // With the default of 20, selectedIndex ends up 10, because j counts from 0 while i counts
        // from 10. A stored value outside 10 to 180 leaves selectedIndex at 0, so the wheel opens
        // on 10.
        int restTime = AppPrefs.getInstance().getInt("tag_rest_time", 20);
        int j = 0;
        int i = 10;
        // Adds 171 entries, from "10" to "180" inclusive.
        while (i < 181) {
            if (i == restTime) {
                selectedIndex = j;
            }
            items.add(String.valueOf(i));
            i++;
            j++;
        }
    }

    public void initWheel() {
        setContentView(R.layout.dialog_edit_rest);
        wheelView = findViewById(R.id.wheelView);
        saveButton = findViewById(R.id.btnSave);

        wheelView.setOffset(1);
        wheelView.setItems(items);
        wheelView.setSeletion(selectedIndex);
        wheelView.setOnWheelViewListener(wheelListener);
        saveButton.setOnClickListener(saveClickListener);
    }

    public static List<String> getItems(RestTimePickerDialog dialog) {
        return dialog.items;
    }

    public static int getSelectedIndex(RestTimePickerDialog dialog) {
        return dialog.selectedIndex;
    }

    public static WheelDialog.WheelDialogListener getListener(RestTimePickerDialog dialog) {
        return dialog.listener;
    }

    public void setListener(WheelDialog.WheelDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Returns 0 for an unknown item, the same index as the first entry "10".
     */
    public final int indexOf(String item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(item)) {
                return i;
            }
        }
        return 0;
    }

}
