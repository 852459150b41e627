package com.torverel.fit.ui;

/** Saves what the reminder dialog returns (a new reminder or a changed one) and reloads the list. */
public class ReminderResultListener implements ReminderDialog.OnResultListener {
    public final ReminderFragment fragment;

    public ReminderResultListener(ReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ReminderItem item) {
        ClockDao dao = ClockDao.getInstance(fragment.getActivity());
        // An id of 0 marks a reminder that was never stored, so it is added. Any other id updates
        // the stored one.
        if (item.id == 0) {
            dao.add(item);
        } else {
            dao.update(item);
        }
        ReminderFragment.reloadReminders(fragment);
    }
}
