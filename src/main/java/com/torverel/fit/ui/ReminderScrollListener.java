package com.torverel.fit.ui;

/**
 * The reminders page's scroll listener: ActivityScrollListener's logging, whichever activity holds
 * the page (that listener never reads its activity).
 */
public class ReminderScrollListener extends ActivityScrollListener {

    public ReminderScrollListener(ReminderFragment fragment) {
        // The fragment is not used here, and the parent receives null.
        super(null);
    }
}
