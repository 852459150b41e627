/*
 * Dialog that lists each stored workout record as its date and minutes, with a button that closes
 * it.
 */
package com.torverel.fit.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.myfitness.beauty.female.gym.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the finished workouts: day and minutes, newest first.
 */
public class HistoryTimeDialog extends Dialog {

    public HistoryTimeDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_history_time);
        List<String> items = new ArrayList<>();
        for (WorkoutRecord record : WorkoutRecordDb.getInstance(context).getRecords()) {
            // Inserting at index 0 reverses the order from getRecords, e.g. records A, B, C are
            // shown as C, B, A.
            items.add(0, record.getDate() + "    " + record.getMin() + " min");
        }
        ListView listView = findViewById(R.id.historyList);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        // Confirm only dismisses the dialog; nothing is saved.
        findViewById(R.id.confirmBtn).setOnClickListener(new DismissClickListener(this));
    }
}
