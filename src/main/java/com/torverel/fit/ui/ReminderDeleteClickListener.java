package com.torverel.fit.ui;

import android.view.View;

/** Deletes the row's reminder from the store; the adapter's item listener ("delete") reloads the list. */
public class ReminderDeleteClickListener implements View.OnClickListener {
    public final ReminderAdapter adapter;
    public final ReminderItem item;
    public final int position;

    public ReminderDeleteClickListener(ReminderAdapter adapter, ReminderItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Deleted from the store before the listener runs, so its reload no longer finds the item.
        ClockDao.getInstance(ReminderAdapter.getContext(adapter)).delete(item);
        ReminderAdapter.getItemClickListener(adapter).onItemClick(item, "delete");
    }
}
