/*
 * Shows the rest screen between exercises of a running workout, or moves on when no rest remains.
 * With a nonzero countdown it pauses the playing activity, shows the rest and bottom layouts, and
 * starts the progress countdown. It also previews the next exercise's image, name and position.
 * With a zero countdown it asks the activity to show the next item.
 */
package com.torverel.fit.ui;

import android.view.View;

public class RestScreenUpdater implements Runnable {
    public final ExerciseFragment fragment;
    public final int countdown;

    public RestScreenUpdater(ExerciseFragment fragment, int countdown) {
        this.fragment = fragment;
        this.countdown = countdown;
    }

    @Override
    public void run() {
        // A countdown of zero skips the rest screen entirely.
        if (this.countdown != 0) {
            ExerciseFragment.getResetLayout(this.fragment).setVisibility(View.VISIBLE);
            ExerciseFragment.getPlayingActivity(this.fragment).pause();
            ExerciseFragment.getBottomLayout(this.fragment).setVisibility(View.VISIBLE);
            ExerciseFragment.getCircleProgressBar(this.fragment).setCountdown(this.countdown);
            // A preview is shown only when there is a next exercise; at index 2 of 5 the next item
            // is index 3, while at index 4 nothing is previewed.
            if (ExerciseFragment.getCurrentIndex(this.fragment) < ExerciseFragment.getTotalCount(this.fragment) - 1) {
                WorkoutInfo.WorkoutItem workoutItem = ExerciseFragment.getPlayingActivity(this.fragment).actions.get(ExerciseFragment.getCurrentIndex(this.fragment) + 1);
                // getIdentifier returns 0 when no mipmap named "female_" plus the action id
                // exists, and in that case the image is left unchanged.
                int imageId = ExerciseFragment.getPlayingActivity(this.fragment).getResources().getIdentifier("female_" + workoutItem.getActionId(), "mipmap", ExerciseFragment.getPlayingActivity(this.fragment).getPackageName());
                if (imageId != 0) {
                    AppLogger.log(ExerciseFragment.TAG, "mipmapId: " + imageId);
                    ExerciseFragment.getActionImage(this.fragment).setImageResource(imageId);
                    // The resource is set on the view directly and is then also passed to
                    // ImageLoader.
                    ImageLoader.loadImage(ExerciseFragment.getPlayingActivity(this.fragment), ExerciseFragment.getActionImage(this.fragment), imageId);
                }
                int nameId = ExerciseFragment.getPlayingActivity(this.fragment).getResources().getIdentifier("female_name_" + workoutItem.getActionId(), "string", ExerciseFragment.getPlayingActivity(this.fragment).getPackageName());
                AppLogger.log(ExerciseFragment.TAG, "nameId: " + nameId + " , pid : " + workoutItem.getActionId());
                if (nameId != 0) {
                    // The stored action name is kept in upper case before it is shown.
                    ExerciseFragment.setActionName(this.fragment, this.fragment.getString(nameId).toUpperCase());
                    ExerciseFragment.getActionNameText(this.fragment).setText(ExerciseFragment.getActionName(this.fragment));
                }
                // Shows the next exercise's 1-based position, so index 2 of 5 displays "4/5".
                ExerciseFragment.getPauseProgressText(this.fragment).setText((ExerciseFragment.getCurrentIndex(this.fragment) + 2) + "/" + ExerciseFragment.getTotalCount(this.fragment));
                return;
            }
            return;
        }
        ExerciseFragment.getPlayingActivity(this.fragment).showNext(Integer.MAX_VALUE);
    }
}
