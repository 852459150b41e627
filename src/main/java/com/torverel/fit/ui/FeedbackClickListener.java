/*
 * Click handler on the finish screen that opens a chooser of apps for sending feedback by mail.
 */
package com.torverel.fit.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torverel.fit.activitys.FinishFemActivity_nali;
import com.myfitness.beauty.female.gym.R;

/** Opens a mail to give feedback. */
public class FeedbackClickListener implements View.OnClickListener {
    public final FinishFemActivity_nali activity;

    public FeedbackClickListener(FinishFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to mail apps; no recipient is
        // filled in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.tip_feedback));
        IntentUtils.startActivity(activity, Intent.createChooser(intent, activity.getString(R.string.tip_feedback)));
    }
}
