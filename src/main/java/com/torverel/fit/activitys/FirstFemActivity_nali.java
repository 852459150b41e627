/*
 * Splash screen shown at launch: it goes full screen, logs a start event and asks the ad manager
 * to load an ad. On Android 6 and later it then requests runtime permissions; on older versions it
 * schedules LaunchMainTask on a Timer to open JSMainActivity_nali. The permission result is
 * forwarded from onRequestPermissionsResult to permissionHelper, whose listener is built with this
 * activity. launchTask and timer are shared state that onDestroy cancels and clears, so a pending
 * launch does not fire after destruction.
 */
package com.torverel.fit.activitys;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.torverel.fit.JSMainActivity_nali;
import com.torverel.fit.ui.EventTracker;
import com.torverel.fit.ui.SplashView;
import com.torverel.fit.ui.AdManager;
import com.torverel.fit.ui.BaseActivity;
import com.torverel.fit.ui.AppLogger;
import com.torverel.fit.ui.SplashPermissionListener;
import com.torverel.fit.ui.PermissionHelper;
import com.myfitness.beauty.female.gym.R;

import java.util.Timer;
import java.util.TimerTask;

public class FirstFemActivity_nali extends BaseActivity implements SplashView {

    public static final String TAG = FirstFemActivity_nali.class.getCanonicalName();
    public PermissionHelper permissionHelper;

    public LaunchMainTask launchTask;
    public Timer timer = new Timer();

    /**
     * Static accessors give code that holds only the activity reference access to its launch task,
     * timer and tag; setLaunchTask returns the task it stored.
     */
    public static void launchMain(FirstFemActivity_nali activity) {
        activity.startMainActivity();
    }

    public static LaunchMainTask getLaunchTask(FirstFemActivity_nali activity) {
        return activity.launchTask;
    }

    public static Timer getTimer(FirstFemActivity_nali activity) {
        return activity.timer;
    }

    public static String getTag() {
        return TAG;
    }

    public static LaunchMainTask setLaunchTask(FirstFemActivity_nali activity, LaunchMainTask task) {
        activity.launchTask = task;
        return task;
    }

    @Override
    public int getLayoutId() {
        // requestWindowFeature only takes effect before the content view is set, so the window
        // flags are applied here, in the call that supplies the layout id.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        super.initData();
        EventTracker.logAnalyticsEvent(this, "10001", "content_10001", getString(R.string.action_10001));
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public void initViews() {
        super.initViews();
        AdManager.getInstance(this).loadAd();
        // Runtime permissions on Android 6+, otherwise open the main screen after a short delay
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 100 identifies this permission request. The helper is created only on
            // Android 6 and later, so on older versions permissionHelper stays null.
            permissionHelper = new PermissionHelper(this, new String[]{Manifest.permission.ACCESS_NOTIFICATION_POLICY, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            // permissionListener is a field initializer and is built at construction, so it is
            // already non-null here.
            permissionHelper.setListener(permissionListener);
        } else {
            launchTask = new LaunchMainTask();
            // Fires once after 3000 ms; the task is kept in launchTask so onDestroy can cancel it.
            timer.schedule(launchTask, 3000);
        }
    }

    public class LaunchMainTask extends TimerTask {
        @Override
         public void run() {
            // Runs on the Timer's background thread, not on the main thread.
            FirstFemActivity_nali.this.startMainActivity();
        }
    }

    @Override
     public void onResume() {
        super.onResume();

    }

    public final void startMainActivity() {
        startActivity(new Intent(FirstFemActivity_nali.this, JSMainActivity_nali.class));
        // finish removes the splash, so navigating back from the main screen does not return to
        // it.
        finish();
    }

    /**
     * Back is ignored while the splash is showing, because super is not called.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
     public void onDestroy() {
        super.onDestroy();
        // Cancelling the task stops a launch that has not fired yet, and cancelling the timer ends
        // its thread. After this, getTimer and getLaunchTask return null.
        if (this.launchTask != null) {
            this.launchTask.cancel();
            this.launchTask = null;
        }
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    public PermissionHelper.PermissionListener permissionListener = new SplashPermissionListener(this);

    @Override
     public void onRequestPermissionsResult(int requestCode, String[] permissions, int grantResults[]) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppLogger.log(TAG, "onRequestPermissionsResult requestCode: " + requestCode + ",permissions : " + permissions.toString() + ",grantResults : " + grantResults.toString());
        // The null check is needed because permissionHelper exists only when the Android 6+ branch
        // ran.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
