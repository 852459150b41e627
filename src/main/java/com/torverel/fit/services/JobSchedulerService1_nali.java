/*
 * Hands each started job, with its parameters, to a Handler as message 2, so the work runs in the
 * JobMessageCallback built around this service. Returning true keeps the job open until
 * jobFinished is called. A stop drops any queued message 2.
 */
package com.torverel.fit.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Message;

import com.torverel.fit.ui.DebugLog;
import com.torverel.fit.ui.JobMessageCallback;

public class JobSchedulerService1_nali extends JobService {
    public String tag=JobSchedulerService1_nali.class.getSimpleName();
    public Handler handler;

    public JobSchedulerService1_nali() {
        this.handler = new Handler(new JobMessageCallback(this));
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        DebugLog.logError(this.tag, "onStartJob");
        this.handler.sendMessage(Message.obtain(this.handler, 2, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        DebugLog.logError(this.tag, "onStopJob");
        this.handler.removeMessages(2);
        // Returning false asks the scheduler not to reschedule the stopped job.
        return false;
    }
}
