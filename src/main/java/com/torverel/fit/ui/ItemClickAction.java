package com.torverel.fit.ui;

import android.view.View;

/** A ReminderTimeAdapter row click: passes the row and its position to the adapter's listener. */
public class ItemClickAction implements View.OnClickListener {
    public final ReminderTimeAdapter adapter;
    public final int position;

    public ItemClickAction(ReminderTimeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after this row was bound still gets the
        // click. With none set, the click is ignored.
        ReminderTimeAdapter.OnItemClickListener listener = ReminderTimeAdapter.getItemClickListener(adapter);
        if (listener != null) {
            listener.onItemClick(v, position);
        }
    }
}
