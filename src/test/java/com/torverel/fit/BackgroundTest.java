/*
 * Robolectric tests of background work. They check that app start schedules the job under
 * JSApp.JOB_ID and starts the reminder service, that the job's start leads to the loading service
 * and a finished job, that a stopped job starts nothing, and that ActivityCloseTask finishes its
 * activity.
 */
package com.torverel.fit;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import com.torverel.fit.activitys.ExeEmActivity;
import com.torverel.fit.services.JobSchedulerService1_nali;
import com.torverel.fit.services.LoadingDataFemService_nali;
import com.torverel.fit.services.RemindFemService_nali;
import com.torverel.fit.ui.ActivityCloseTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    /**
     * The shadowed application records every service started, for the assertions below.
     */
    private ShadowApplication app() {
        return shadowOf((Application) RuntimeEnvironment.getApplication());
    }

    @Test
    public void appStartSchedulesJobAndStartsReminderService() {
        Context context = RuntimeEnvironment.getApplication();
        // getPendingJob returns the JobInfo scheduled under that id, so the app must have
        // scheduled it during startup.
        JobInfo job = ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(JSApp.JOB_ID);
        assertEquals(JobSchedulerService1_nali.class.getName(), job.getService().getClassName());
        assertEquals(RemindFemService_nali.class.getName(), app().getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void jobRunsCallbackAndFinishes() {
        JobSchedulerService1_nali service = Robolectric.buildService(JobSchedulerService1_nali.class).create().get();
        // Drops services started while the app set up, so only the job's own start is seen.
        app().clearStartedServices();
        // Returning true tells the system work goes on after this call; the finish and the service
        // start come only once the main looper runs.
        assertTrue(service.onStartJob(null));
        idleMainLooper();
        assertTrue(shadowOf(service).getIsJobFinished());
        // The job finished without asking to be rescheduled.
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        assertEquals(LoadingDataFemService_nali.class.getName(), app().getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void stoppedJobDropsPendingWork() {
        JobSchedulerService1_nali service = Robolectric.buildService(JobSchedulerService1_nali.class).create().get();
        app().clearStartedServices();
        service.onStartJob(null);
        // false from onStopJob means the job should not be retried.
        assertFalse(service.onStopJob(null));
        idleMainLooper();
        assertFalse(shadowOf(service).getIsJobFinished());
        // Nothing started after the stop, so the pending work was dropped before the looper ran.
        assertNull(app().getNextStartedService());
    }

    @Test
    public void closeTaskFinishesLiveScreen() {
        ExeEmActivity activity = Robolectric.buildActivity(ExeEmActivity.class).setup().get();
        // Called directly instead of being posted, so the check runs at once.
        new ActivityCloseTask(activity).run();
        assertTrue(activity.isFinishing());
    }
}
