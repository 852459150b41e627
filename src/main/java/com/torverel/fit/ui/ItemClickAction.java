package com.torverel.fit.ui;

import android.view.View;

/** A ReminderAdapter2 row click: passes the row and its position to the adapter's listener. */
public class ItemClickAction implements View.OnClickListener {
    public final ReminderAdapter2 adapter;
    public final int position;

    public ItemClickAction(ReminderAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ReminderAdapter2.OnItemClickListener listener = ReminderAdapter2.getItemClickListener(adapter);
        if (listener != null) {
            listener.onItemClick(v, position);
        }
    }
}
