/*
 * Creates a reminder at the current hour and minute, with its id still 0, and opens the edit
 * dialog on it, sending the result to the fragment's itemListener; nothing is stored until OK.
 */
package com.torverel.fit.ui;

import android.view.View;

import java.util.Calendar;

/** Opens the reminder dialog on a new reminder at the current time. */
public class ReminderAddClickListener implements View.OnClickListener {
    public final ReminderFragment fragment;

    public ReminderAddClickListener(ReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Calendar now = Calendar.getInstance();
        ReminderItem item = new ReminderItem(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        new ReminderDialog(fragment.getActivity(), item, fragment.itemListener).show();
    }
}
