/*
 * Runnable that, when run on whatever thread or handler receives it, calls the static
 * ExeEmActivity.closeScreen().
 */
package com.torverel.fit.ui;

import com.torverel.fit.activitys.ExeEmActivity;

public class ActivityCloseTask implements Runnable {
    public final ExeEmActivity activity;

    public ActivityCloseTask(ExeEmActivity exeEmActivity) {
        this.activity = exeEmActivity;
    }

    @Override
    public void run() {
        ExeEmActivity.closeScreen();
    }
}
