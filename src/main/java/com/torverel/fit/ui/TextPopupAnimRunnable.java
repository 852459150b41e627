/*
 * Shows a tip text on the exercise fragment and plays a half-second pop effect on it, growing the
 * text while it fades out.
 */
package com.torverel.fit.ui;

import android.animation.ObjectAnimator;
import android.view.View;

public class TextPopupAnimRunnable implements Runnable {
    public final ExerciseFragment owner;
    public final String text;

    public TextPopupAnimRunnable(ExerciseFragment owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The view is made visible and given its text before the animators start, so the first
        // frame already shows the new text.
        ExerciseFragment.getTipText(this.owner).setVisibility(View.VISIBLE);
        ExerciseFragment.getTipText(this.owner).setText(this.text);
        // The three animators are started separately with the same 500 ms duration, so they run
        // together: scale goes from 1 to 2.5 while alpha goes from 1 to 0. The view ends fully
        // transparent at 2.5 times its size, and nothing here resets it.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(ExerciseFragment.getTipText(this.owner), "scaleX", 1.0f, 2.5f);
        scaleXAnimator.setDuration(500L);
        scaleXAnimator.start();
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(ExerciseFragment.getTipText(this.owner), "scaleY", 1.0f, 2.5f);
        scaleYAnimator.setDuration(500L);
        scaleYAnimator.start();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(ExerciseFragment.getTipText(this.owner), "alpha", 1.0f, 0.0f);
        alphaAnimator.setDuration(500L);
        alphaAnimator.start();
    }
}
