/*
 * On click, starts the playing screen for the activity's current workout. It passes the workout's
 * actions without the first one, along with the workout itself, its type, the 7x4 flag, the day
 * and the week. It also logs an analytics event that names the workout type.
 */
package com.torverel.fit.ui;

import android.content.Intent;
import android.view.View;

import com.torverel.fit.activitys.PlayListFemActivity_nali;
import com.torverel.fit.activitys.PlayingFemActivity_nali;
import com.myfitness.beauty.female.gym.R;

import java.util.ArrayList;

public class PlayListItemClickListener implements View.OnClickListener {
    public final PlayListFemActivity_nali activity;

    public PlayListItemClickListener(PlayListFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The actions are copied into a new list, so removing the first one leaves the workout's
        // own action list unchanged. The workout needs at least one action, or remove(0) throws
        // IndexOutOfBoundsException.
        ArrayList actions = new ArrayList();
        actions.addAll(PlayListFemActivity_nali.getWorkoutInfo(this.activity).getActions());
        actions.remove(0);
        Intent intent = new Intent(this.activity, PlayingFemActivity_nali.class);
        intent.putExtra("actions", actions);
        intent.putExtra("sevenFourInfo", PlayListFemActivity_nali.getWorkoutInfo(this.activity));
        intent.putExtra("type_name", PlayListFemActivity_nali.getTypeName(this.activity));
        intent.putExtra("is7x4", PlayListFemActivity_nali.getIs7x4(this.activity));
        intent.putExtra("day", PlayListFemActivity_nali.getDay(this.activity));
        intent.putExtra("week", PlayListFemActivity_nali.getWeek(this.activity));
        String typeDisplayName = PlayListFemActivity_nali.getDisplayName(this.activity, PlayListFemActivity_nali.getTypeName(this.activity));
        String eventValue = this.activity.getString(R.string.action_70002, typeDisplayName);
        EventTracker.logAnalyticsEvent(this.activity, "20001", "content_70002", eventValue);
        // Request code 200 identifies this launch when the result comes back to the activity.
        this.activity.startActivityForResult(intent, 200);
    }
}
