/*
 * Animator listener that keeps a reference to its AchievementFragment host and, when the animation
 * ends, only runs the adapter's default end handling.
 */
package com.torverel.fit.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener extends AnimatorListenerAdapter {
    public final AchievementFragment host;

    public AnimationEndListener(AchievementFragment host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
