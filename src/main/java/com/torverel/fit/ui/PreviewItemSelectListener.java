package com.torverel.fit.ui;

import android.content.Intent;

import com.torverel.fit.activitys.PlayDetailFemActivity_nali;
import com.torverel.fit.activitys.PlayListFemActivity_nali;

/**
 * A tapped exercise row opens that exercise's detail. pos counts the header row, like the list.
 */
public class PreviewItemSelectListener implements WorkoutPreviewAdapter.ItemSelectListener {
    public final PlayListFemActivity_nali activity;

    public PreviewItemSelectListener(PlayListFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int pos) {
        Intent intent = new Intent(activity, PlayDetailFemActivity_nali.class);
        // pos is used as is, since the actions list holds the header row as well. The cast picks
        // the putExtra overload for the item.
        intent.putExtra("actionInfo", (WorkoutInfo.WorkoutItem) PlayListFemActivity_nali.getActions(activity).get(pos));
        activity.startActivity(intent);
    }
}
