/*
 * When the badge's scale animation ends, swaps the image view to the given resource and marks that
 * badge's row in AchievementDb as having played its animation, keyed by typeIndex.
 */
package com.torverel.fit.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ContentValues;
import android.widget.ImageView;

/**
 * Ends a badge's unlock pulse: shows its done icon and stores that the animation has played.
 */
public class ScaleEndListener extends AnimatorListenerAdapter {
    public final AchievementFragment host;
    public final ImageView imageView;
    public final int resId;
    public final int typeIndex;

    public ScaleEndListener(AchievementFragment host, ImageView imageView, int resId, int typeIndex) {
        this.host = host;
        this.imageView = imageView;
        this.resId = resId;
        this.typeIndex = typeIndex;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        imageView.setImageResource(resId);
        ContentValues values = new ContentValues();
        // The flag is written only after the animation has run to its end, with the done icon
        // already showing.
        values.put("isPlayAnimation", true);
        AchievementDb.getInstance(imageView.getContext()).update(values, typeIndex);
    }
}
