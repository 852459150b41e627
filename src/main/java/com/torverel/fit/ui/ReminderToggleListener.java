/*
 * Sets the reminder's enabled flag to the requested state, writes the change through ClockDao,
 * then asks the fragment to reload its reminders.
 */
package com.torverel.fit.ui;

/** Stores a reminder's new on/off state and reloads the list. */
public class ReminderToggleListener implements ReminderAdapter.ToggleListener {
    public final ReminderFragment fragment;

    public ReminderToggleListener(ReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggle(ReminderItem model, boolean isChecked) {
        model.setEnabled(isChecked);
        ClockDao.getInstance(fragment.getActivity()).update(model);
        ReminderFragment.reloadReminders(fragment);
    }
}
