/*
 * Moves a viewport animation forward one frame on each run, reading the timing and the start,
 * target and current viewports from the shared ViewportAnimator. Each frame blends the start
 * viewport toward the target by the interpolated time fraction, pushes the result to the chart
 * view and posts itself again. Once elapsed time passes the duration, it applies the exact target
 * instead.
 */
package com.torverel.fit.ui;

import android.os.SystemClock;

public class ChartScrollRunnable implements Runnable {
    public final ViewportAnimator owner;

    public ChartScrollRunnable(ViewportAnimator animator) {
        this.owner = animator;
    }

    @Override
    public void run() {
        long uptimeMillis = SystemClock.uptimeMillis();
        // startTime must be on the SystemClock.uptimeMillis clock for this difference to be a real
        // elapsed time.
        long elapsed = uptimeMillis - this.owner.startTime;
        // The comparison is strict, so a run at exactly the duration still draws one blended frame
        // with a time fraction of 1.
        if (elapsed > ViewportAnimator.getDuration(this.owner)) {
            // Animation is over: stop and settle on the target viewport
            this.owner.isAnimating = false;
            this.owner.handler.removeCallbacks(ViewportAnimator.getRunnable(this.owner));
            this.owner.chartView.setCurrentViewport(ViewportAnimator.getTargetViewport(this.owner));
            ViewportAnimator.getListener(this.owner).onAnimationFinished();
            return;
        }
        float interpolation = this.owner.interpolator.getInterpolation(((float) elapsed) / ((float) ViewportAnimator.getDuration(this.owner)));
        // Interpolators can overshoot past 1, and clamping stops the viewport from going beyond
        // the target.
        if (interpolation > 1.0f) {
            interpolation = 1.0f;
        }
        // Each edge moves by its start-to-target distance times the fraction: with left going from
        // 0 to 10 and a fraction of 0.5, left becomes 5.
        float leftDelta = (ViewportAnimator.getTargetViewport(this.owner).left - ViewportAnimator.getStartViewport(this.owner).left) * interpolation;
        float topDelta = (ViewportAnimator.getTargetViewport(this.owner).top - ViewportAnimator.getStartViewport(this.owner).top) * interpolation;
        float rightDelta = interpolation * (ViewportAnimator.getTargetViewport(this.owner).right - ViewportAnimator.getStartViewport(this.owner).right);
        float bottomDelta = interpolation * (ViewportAnimator.getTargetViewport(this.owner).bottom - ViewportAnimator.getStartViewport(this.owner).bottom);
        ViewportAnimator.getCurrentViewport(this.owner).set(ViewportAnimator.getStartViewport(this.owner).left + leftDelta, ViewportAnimator.getStartViewport(this.owner).top + topDelta, ViewportAnimator.getStartViewport(this.owner).right + rightDelta, ViewportAnimator.getStartViewport(this.owner).bottom + bottomDelta);
        this.owner.chartView.setCurrentViewport(ViewportAnimator.getCurrentViewport(this.owner));
        // Next frame in roughly 16 ms
        this.owner.handler.postDelayed(this, 16L);
    }
}
