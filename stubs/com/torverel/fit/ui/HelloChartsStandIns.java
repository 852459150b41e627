// Stand-in for hellocharts internals that the renamed copies use but the served library
// (com.github.lecho:hellocharts-library 1.5.8) does not expose under these names: the viewport
// animator's state, chart option listeners/renderer and colour defaults (from ChartUtils).
package com.torverel.fit.ui;

import android.os.Handler;
import android.view.animation.Interpolator;

import lecho.lib.hellocharts.animation.ChartAnimationListener;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.Chart;

/**
 * Holds viewport animation state in plain fields, read through static getters, and takes its
 * colour defaults and darkening straight from hellocharts ChartUtils; nothing here runs an
 * animation.
 */
class ViewportAnimator {
    Chart chartView;
    Handler handler;
    Interpolator interpolator;
    long startTime;
    boolean isAnimating;
    long duration;
    Runnable runnable;
    ChartAnimationListener listener;
    Viewport startViewport = new Viewport();
    Viewport targetViewport = new Viewport();
    Viewport currentViewport = new Viewport();

    static long getDuration(ViewportAnimator a) {
        return a.duration;
    }

    static Runnable getRunnable(ViewportAnimator a) {
        return a.runnable;
    }

    static Viewport getTargetViewport(ViewportAnimator a) {
        return a.targetViewport;
    }

    static Viewport getStartViewport(ViewportAnimator a) {
        return a.startViewport;
    }

    static Viewport getCurrentViewport(ViewportAnimator a) {
        return a.currentViewport;
    }

    static ChartAnimationListener getListener(ViewportAnimator a) {
        return a.listener;
    }
}

interface ChartListener {
    void onProgress(float progress);

    void onReset();
}

interface ChartRenderer {
}

final class DefaultRenderer implements ChartRenderer {
}

final class ChartDefaults {
    static final int COLOR = ChartUtils.DEFAULT_COLOR;
    static final int DERIVED_COLOR = ChartUtils.DEFAULT_DARKEN_COLOR;

    static int deriveColor(int color) {
        return ChartUtils.darkenColor(color);
    }
}

class ViewStyle {
}
