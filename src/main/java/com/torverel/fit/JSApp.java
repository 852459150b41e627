/*
 * Sets up the whole app at launch. It stores itself for static access, records the first launch
 * time once, starts the reminder service and schedules a periodic background job. getContext
 * dereferences instance, so it, and AppPrefs, which reads through it, work only after onCreate has
 * run.
 */
package com.torverel.fit;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.torverel.fit.services.JobSchedulerService1_nali;
import com.torverel.fit.services.RemindFemService_nali;
import com.torverel.fit.ui.AppPrefs;
import com.torverel.fit.ui.EventTracker;

/**
 * The application: keeps itself for the static accessors and does the start-up work.
 */
public class JSApp extends Application {
    public static final int JOB_ID = 1;
    private static JSApp instance;
    private static boolean initialized;

    public static JSApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static void setInitialized(boolean value) {
        initialized = value;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before the AppPrefs calls below, because AppPrefs reaches its preferences
        // through getContext, which reads instance.
        instance = this;
        EventTracker.setAppContext(this);
        // A zero means the key was never written, so the timestamp is set on the first launch only
        // and kept on every later one.
        if (AppPrefs.getInstance().getLong("first_login_time", 0L) == 0L) {
            AppPrefs.getInstance().putLong("first_login_time", System.currentTimeMillis());
        }
        startService(new Intent(this, RemindFemService_nali.class));
        JobScheduler scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The period is 15 * 60 * 1000 = 900000 ms, which is 15 minutes. Scheduling again under
        // the same JOB_ID replaces the earlier job instead of adding a second one.
        scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(this, JobSchedulerService1_nali.class))
                .setPeriodic(15 * 60 * 1000L).build());
    }
}
