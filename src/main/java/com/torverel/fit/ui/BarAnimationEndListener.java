package com.torverel.fit.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.design.bottomappbar.BottomAppBar;

/**
 * Attached to a BottomAppBar animation and acts only when the animation ends.
 */
public class BarAnimationEndListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BarAnimationEndListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Passes null to BottomAppBar.b for this bar.
        BottomAppBar.b(this.bar, (Animator) null);
    }
}
