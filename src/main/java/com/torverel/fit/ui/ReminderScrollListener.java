package com.torverel.fit.ui;

import android.support.v7.widget.RecyclerView;

/** Only logs scroll state changes of the reminders list. */
public class ReminderScrollListener extends RecyclerView.OnScrollListener {
    public final ReminderFragment fragment;

    public ReminderScrollListener(ReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        AppLogger.log("TAG", "onScrollStateChanged: " + recyclerView.canScrollVertically(-1));
    }
}
