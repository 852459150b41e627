/*
 * Periodic tick for a schedule timer. Depending on a stored preference and on device state, it
 * either runs one of the owner's tasks or refreshes the status manager, then reschedules itself
 * through the owner's handler. When the device is ready but offline, it queues message 2 after one
 * minute and stops. When the device is not ready, it stops without queueing anything. Otherwise it
 * queues message 4 after a stored number of minutes. Each queueing path reports event codes
 * through EventReporter.
 */
package com.torverel.fit.ui;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

public class TimerTickRunnable implements Runnable {
    public final ScheduleTimer owner;

    public TimerTickRunnable(ScheduleTimer owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The preference default equals the compared string, so with nothing stored this first
        // branch is taken.
        if (TextUtils.equals((String) PrefsReader.get(ScheduleTimer.getContext(this.owner), "UPnRii", "AtZb"), "AtZb")) {
            if (DeviceStateUtils.isReadyToShow(ScheduleTimer.getContext(this.owner))) {
                if (!DeviceStateUtils.isNetworkConnected(ScheduleTimer.getContext(this.owner))) {
                    // Offline: retry in one minute
                    EventReporter.report(ScheduleTimer.getContext(this.owner), 5887);
                    ScheduleTimer.getHandler(this.owner).sendMessageDelayed(ScheduleTimer.obtainMessage(this.owner, 2), TimeUnit.MINUTES.toMillis(1));
                    EventReporter.report(ScheduleTimer.getContext(this.owner), 3150);
                    return;
                } else if (TextUtils.equals("LVYncU", ConfigHelper.getConfigValue(ScheduleTimer.getContext(this.owner)))) {
                    this.owner.runMatchedTask();
                } else {
                    this.owner.runDefaultTask();
                }
            } else {
                // Not ready: returns without queueing, so this run schedules no further tick.
                return;
            }
        } else if (!DeviceStateUtils.isReadyToShow(ScheduleTimer.getContext(this.owner))) {
            // Same rule in the other branch: no message is queued when the device is not ready.
            return;
        } else {
            if (!DeviceStateUtils.isNetworkConnected(ScheduleTimer.getContext(this.owner))) {
                // Offline: retry in one minute
                EventReporter.report(ScheduleTimer.getContext(this.owner), 5887);
                ScheduleTimer.getHandler(this.owner).sendMessageDelayed(ScheduleTimer.obtainMessage(this.owner, 2), TimeUnit.MINUTES.toMillis(1));
                EventReporter.report(ScheduleTimer.getContext(this.owner), 3150);
                return;
            }
            // This preference branch refreshes the status manager instead of running one of the
            // owner's tasks.
            StatusManager.getInstance(ScheduleTimer.getContext(this.owner)).refresh();
        }
        // Schedule the next run after the stored interval in minutes (30 by default)
        int remoteTimeMinutes = ((Integer) PrefsReader.get(ScheduleTimer.getContext(this.owner), "wOLwPIYnE", Integer.valueOf(30))).intValue();
        // Example: a stored 45 delays message 4 by 2,700,000 ms; a returned value that is not an
        // Integer would throw ClassCastException at the cast above.
        ScheduleTimer.getHandler(this.owner).sendMessageDelayed(ScheduleTimer.obtainMessage(this.owner, 4), TimeUnit.MINUTES.toMillis(remoteTimeMinutes));
        EventReporter.report(ScheduleTimer.getContext(this.owner), 3113);
    }
}
