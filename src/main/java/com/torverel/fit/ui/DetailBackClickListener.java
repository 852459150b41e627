/*
 * Click handler that closes the given PlayDetailFemActivity_nali by calling finish on it, and does
 * nothing else.
 */
package com.torverel.fit.ui;

import android.view.View;

import com.torverel.fit.activitys.PlayDetailFemActivity_nali;

public class DetailBackClickListener implements View.OnClickListener {
    public final PlayDetailFemActivity_nali activity;

    public DetailBackClickListener(PlayDetailFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
