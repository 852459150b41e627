package com.torverel.fit.ui;

import android.view.View;

/** Hands the row's reminder to the adapter's item listener with "time". */
public class ReminderTimeClickListener implements View.OnClickListener {
    public final ReminderAdapter adapter;
    public final ReminderItem item;

    public ReminderTimeClickListener(ReminderAdapter adapter, ReminderItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // "time" is not "delete", so ReminderItemClickListener opens the reminder dialog for it.
        ReminderAdapter.getItemClickListener(adapter).onItemClick(item, "time");
    }
}
