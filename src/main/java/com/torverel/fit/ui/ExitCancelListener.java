/*
 * When the exit dialog is cancelled, for example with back, resumes the given
 * PlayingFemActivity_nali through its resume method.
 */
package com.torverel.fit.ui;

import android.content.DialogInterface;

import com.torverel.fit.activitys.PlayingFemActivity_nali;

public class ExitCancelListener implements DialogInterface.OnCancelListener {
    public final PlayingFemActivity_nali activity;

    public ExitCancelListener(PlayingFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.resume();
    }
}
