package com.torverel.fit.ui;

/** Reloads the list after a delete; otherwise opens the reminder dialog on the clicked reminder. */
public class ReminderItemClickListener implements ReminderAdapter.ItemClickListener {
    public final ReminderFragment fragment;

    public ReminderItemClickListener(ReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ReminderItem item, String action) {
        // Any other action, such as "time" or "repeat", opens the dialog on this item.
        if ("delete".equals(action)) {
            ReminderFragment.reloadReminders(fragment);
            return;
        }
        // On OK, the dialog writes into this same item object before fragment.itemListener
        // receives it.
        new ReminderDialog(fragment.getActivity(), item, fragment.itemListener).show();
    }
}
