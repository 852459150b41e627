/*
 * From the finish screen, starts the reminders activity through IntentUtils.start on click; the
 * finish activity is only the launching context and is not finished here.
 */
package com.torverel.fit.ui;

import android.view.View;

import com.torverel.fit.activitys.FinishFemActivity_nali;
import com.torverel.fit.activitys.NotifyFemActivity_nali;

/** Opens the reminders screen. */
public class RemindClickListener implements View.OnClickListener {
    public final FinishFemActivity_nali activity;

    public RemindClickListener(FinishFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        IntentUtils.start(activity, NotifyFemActivity_nali.class);
    }
}
