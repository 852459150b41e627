/*
 * Time-driven animated value: start() records the clock and a target, and each update() recomputes
 * value from the elapsed share of duration until it settles on target and reports false.
 */
package com.torverel.fit.ui;

import android.content.Context;
import android.os.SystemClock;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public class InterpolatedValue {
    public boolean finished;
    public float   value;
    public float   target;
    public long    duration;
    public Interpolator interpolator;
    public long         startTime;

    public InterpolatedValue(Context context) {
        finished = true;
        interpolator = new DecelerateInterpolator();
        duration = 200;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public float getValue() {
        return value;
    }

    public void start(float target) {
        startTime = SystemClock.elapsedRealtime();
        this.target = target;
        this.finished = false;
        // value reads 1 until the first update() call replaces it.
        this.value = 1;
    }

    public boolean update() {
        if (finished) {
            return false;
        }
        long time = SystemClock.elapsedRealtime() - startTime;
        if (time >= duration) {
            finished = true;
            this.value = target;
            return false;
        }

        // Example: target 10, 100 ms into the 200 ms duration gives fraction 0.5, and the
        // decelerate curve 1-(1-0.5)^2 = 0.75 gives value 7.5.
        this.value = target * interpolator.getInterpolation(time * 1f / duration);
        return true;
    }
}
