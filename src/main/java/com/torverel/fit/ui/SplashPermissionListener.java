/*
 * Receives the result of the splash screen's permission request, logs which way it went under the
 * splash activity's tag, and in both cases proceeds to the main screen through launchMain.
 */
package com.torverel.fit.ui;

import com.torverel.fit.activitys.FirstFemActivity_nali;

/**
 * The splash opens the main screen whether the permissions are granted or denied.
 */
public class SplashPermissionListener implements PermissionHelper.PermissionListener {
    public final FirstFemActivity_nali activity;

    public SplashPermissionListener(FirstFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        AppLogger.log(FirstFemActivity_nali.getTag(), "permissions granted");
        FirstFemActivity_nali.launchMain(activity);
    }

    @Override
    public void onDenied() {
        AppLogger.log(FirstFemActivity_nali.getTag(), "permissions denied");
        // Denial is logged but does not block startup.
        FirstFemActivity_nali.launchMain(activity);
    }
}
