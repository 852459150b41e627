/*
 * Loads the reminder's hour, minute and day bits into a time picker and seven generated day
 * checkboxes, then keeps OK's enabled state in step with the boxes through onCheckedChanged. On OK
 * the picked values are copied back into the same ReminderItem object before the listener gets it,
 * so the caller sees the edit in place.
 */
package com.torverel.fit.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.myfitness.beauty.female.gym.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Edits a reminder's time and repeat days. OK writes them into the reminder and hands it to the
 * listener; Cancel leaves it untouched. OK stays disabled while no day is ticked, so an empty
 * repeat set is never saved.
 */
public class ReminderDialog extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public final ReminderItem item;
    public final OnResultListener listener;
    public TimePicker timePicker;
    /**
     * Index i is day Calendar.SUNDAY + i, so box 0 is Sunday and maps to bit 0 of the days mask.
     */
    public CheckBox[] dayBoxes = new CheckBox[7];
    public Button okButton;

    public interface OnResultListener {
        void onResult(ReminderItem item);
    }

    public ReminderDialog(Context context, ReminderItem item, OnResultListener listener) {
        super(context, R.style.dialog);
        this.item = item;
        this.listener = listener;
        setContentView(R.layout.dialog_reminder);
        timePicker = findViewById(R.id.timePicker);
        timePicker.setCurrentHour(item.hour);
        timePicker.setCurrentMinute(item.minute);
        LinearLayout dayLayout = findViewById(R.id.dayLayout);
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            dayBoxes[i] = new CheckBox(context);
            // getShortWeekdays is indexed by the Calendar constants, which start at 1, so SUNDAY +
            // i picks the right name and index 0 is not used.
            dayBoxes[i].setText(names[Calendar.SUNDAY + i]);
            dayBoxes[i].setChecked(item.hasDay(Calendar.SUNDAY + i));
            dayBoxes[i].setOnCheckedChangeListener(this);
            dayLayout.addView(dayBoxes[i]);
        }
        okButton = findViewById(R.id.okButton);
        okButton.setOnClickListener(this);
        okButton.setEnabled(item.days != 0);
        findViewById(R.id.cancelButton).setOnClickListener(this);
    }

    public int getCheckedDays() {
        int days = 0;
        for (int i = 0; i < 7; i++) {
            if (dayBoxes[i].isChecked()) {
                // Box i sets bit i, matching ReminderItem.hasDay, which tests bit day - 1: ticking
                // Sunday and Monday gives 1 | 2 = 3.
                days |= 1 << i;
            }
        }
        return days;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        okButton.setEnabled(getCheckedDays() != 0);
    }

    @Override
    public void onClick(View v) {
        if (v == okButton) {
            item.hour = timePicker.getCurrentHour();
            item.minute = timePicker.getCurrentMinute();
            item.days = getCheckedDays();
            listener.onResult(item);
        }
        // Cancel and OK both reach dismiss; only OK touches the item.
        dismiss();
    }
}
