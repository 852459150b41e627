/*
 * Closes the play-list activity on any click of the view it is attached to; it holds no state
 * beyond that activity.
 */
package com.torverel.fit.ui;

import android.view.View;

import com.torverel.fit.activitys.PlayListFemActivity_nali;

public class PlayListBackClickListener implements View.OnClickListener {
    public final PlayListFemActivity_nali activity;

    public PlayListBackClickListener(PlayListFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
