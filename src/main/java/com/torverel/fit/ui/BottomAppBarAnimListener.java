package com.torverel.fit.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.design.bottomappbar.BottomAppBar;
import android.support.v7.widget.ActionMenuView;

/**
 * Runs BottomAppBar's final adjustment when an animation ends, unless the animation was cancelled.
 */
public class BottomAppBarAnimListener extends AnimatorListenerAdapter {
    public boolean cancelled;
    public final BottomAppBar bar;
    public final ActionMenuView view;
    public final int offset;
    public final boolean animateIn;

    public BottomAppBarAnimListener(BottomAppBar bar, ActionMenuView view, int offset, boolean animateIn) {
        this.bar = bar;
        this.view = view;
        this.offset = offset;
        this.animateIn = animateIn;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
        // Android also calls onAnimationEnd after a cancel; this flag keeps that end call from
        // running the final step.
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        // The flag is never reset, so each instance serves a single animation run.
        if (!this.cancelled) {
            BottomAppBar.a(this.bar, this.view, this.offset, this.animateIn);
        }
    }
}
