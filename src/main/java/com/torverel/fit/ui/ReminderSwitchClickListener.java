package com.torverel.fit.ui;

import android.view.View;

/** Asks the adapter's toggle listener to flip the row's reminder on or off. */
public class ReminderSwitchClickListener implements View.OnClickListener {
    public final ReminderAdapter adapter;
    public final ReminderItem item;

    public ReminderSwitchClickListener(ReminderAdapter adapter, ReminderItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // This passes the flipped state instead of setting it, so the toggle listener does the
        // store and reload.
        ReminderAdapter.getToggleListener(adapter).onToggle(item, !item.isEnabled());
    }
}
