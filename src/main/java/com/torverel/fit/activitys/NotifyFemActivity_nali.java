package com.torverel.fit.activitys;

import android.support.v7.widget.RecyclerView;

import com.myfitness.beauty.female.gym.R;
import com.torverel.fit.ui.ActivityScrollListener;
import com.torverel.fit.ui.BaseActivity;

/** The reminders screen: hosts ReminderFragment (layout activity_notify). */
public class NotifyFemActivity_nali extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify;
    }

    @Override
    public void initViews() {
        super.initViews();
        ((RecyclerView) findViewById(R.id.reminderRecycleView)).addOnScrollListener(new ActivityScrollListener(this));
    }
}
