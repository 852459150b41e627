/*
 * Handler callback for the scheduled job service. On the job's message it logs, starts
 * LoadingDataFemService_nali and marks the job finished.
 */
package com.torverel.fit.ui;

import android.app.job.JobParameters;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.torverel.fit.services.JobSchedulerService1_nali;
import com.torverel.fit.services.LoadingDataFemService_nali;

/**
 * Does the scheduled job (message 2, carrying its JobParameters): starts the loading service and
 * finishes the job.
 */
public class JobMessageCallback implements Handler.Callback {
    public final JobSchedulerService1_nali service;

    public JobMessageCallback(JobSchedulerService1_nali service) {
        this.service = service;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 2) {
            // Returning false lets the Handler deal with other message codes in its own way.
            return false;
        }
        DebugLog.logError(service.tag, "job running");
        service.startService(new Intent(service, LoadingDataFemService_nali.class));
        // false asks for no reschedule; msg.obj must be the job's JobParameters.
        service.jobFinished((JobParameters) msg.obj, false);
        return true;
    }
}
