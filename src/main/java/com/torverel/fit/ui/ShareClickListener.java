/*
 * Builds a plain-text ACTION_SEND intent whose text is e_share_text filled with the finish
 * screen's kcal and time labels, and launches it inside a chooser titled with the share string.
 */
package com.torverel.fit.ui;

import android.content.Intent;
import android.view.View;

import com.torverel.fit.activitys.FinishFemActivity_nali;
import com.myfitness.beauty.female.gym.R;

/** Shares the finished workout's figures as text. */
public class ShareClickListener implements View.OnClickListener {
    public final FinishFemActivity_nali activity;

    public ShareClickListener(FinishFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The label values are read at click time, so the shared text matches what the screen
        // shows then.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.e_share_text,
                activity.kcalText.getText(), activity.timeText.getText()));
        IntentUtils.startActivity(activity, Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
