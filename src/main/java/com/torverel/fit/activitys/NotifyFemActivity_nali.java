package com.torverel.fit.activitys;

import com.myfitness.beauty.female.gym.R;
import com.torverel.fit.ui.BaseActivity;

/** The reminders screen: hosts ReminderFragment (layout activity_notify). */
public class NotifyFemActivity_nali extends BaseActivity {

    /**
     * Only the layout is set here; the rest comes from BaseActivity.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_notify;
    }
}
