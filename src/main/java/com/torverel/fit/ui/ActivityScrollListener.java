/*
 * Logs, each time the list's scroll state changes, whether it can still scroll up;
 * canScrollVertically(-1) is false only when the list is at its top.
 */
package com.torverel.fit.ui;

import android.support.v7.widget.RecyclerView;

import com.torverel.fit.activitys.NotifyFemActivity_nali;

public class ActivityScrollListener extends RecyclerView.OnScrollListener {
    public final NotifyFemActivity_nali activity;

    public ActivityScrollListener(NotifyFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        AppLogger.log("TAG", "onScrollStateChanged: " + recyclerView.canScrollVertically(-1));
    }
}
