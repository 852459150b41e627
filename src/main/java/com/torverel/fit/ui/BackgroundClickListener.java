/*
 * A tap opens SevenDayFemActivity_nali for the programme at the view's latestCourseIndex. The
 * programme key goes in type_name, the extra that activity reads in initData.
 */
package com.torverel.fit.ui;

import android.content.Intent;
import android.view.View;

import com.torverel.fit.activitys.SevenDayFemActivity_nali;
import com.torverel.fit.widget.GoalViewOrLatestProgressView;

/**
 * A tap on the latest programme's image opens its schedule.
 */
public class BackgroundClickListener implements View.OnClickListener {
    public final GoalViewOrLatestProgressView view;

    public BackgroundClickListener(GoalViewOrLatestProgressView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(view.context, SevenDayFemActivity_nali.class);
        // latestCourseIndex must be a valid index into programmeKeys, or this line throws.
        intent.putExtra("type_name", ExerciseIcons.programmeKeys[view.latestCourseIndex]);
        view.context.startActivity(intent);
    }
}
