/*
 * Holds mutable display and animation settings for a chart series and sends progress and reset
 * events to registered listeners. Setters return the instance so calls can be chained. Several
 * setters keep related flags consistent: filling clears the outline, animating and paused exclude
 * each other, and setting the color re-derives the default color unless a custom color is set.
 */
package com.torverel.fit.ui;

import android.graphics.PathEffect;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.ValueShape;

public class ChartOptions {
    public boolean animating = false;
    public boolean dashed = false;
    public boolean enabled = true;
    public boolean filled = false;
    /**
     * Shared by reference: setListeners stores the given list itself, so later changes the caller
     * makes to that list show up in notifications.
     */
    public List<ChartListener> listeners = new ArrayList<>();
    public boolean outline = false;
    public PathEffect pathEffect;
    public boolean visible = true;
    public int color = ChartDefaults.COLOR;
    /**
     * Zero means no custom color; getEffectiveColor then falls back to color, and setColor keeps
     * re-deriving defaultColor.
     */
    public int customColor = 0;
    public int defaultColor = ChartDefaults.DERIVED_COLOR;
    public int size = 64;
    public int strokeWidth = 3;
    public int spacing = 6;
    public ValueShape shape = ValueShape.CIRCLE;
    public ChartRenderer renderer = new DefaultRenderer();
    public boolean paused = false;

    public ChartOptions() {
    }

    public ChartOptions(List<ChartListener> initialListeners) {
        setListeners(initialListeners);
    }

    /**
     * Calls each listener in list order on the caller's thread; a listener that throws stops the
     * remaining ones from being called.
     */
    public void notifyProgress(float progress) {
        for (ChartListener l : this.listeners) {
            l.onProgress(progress);
        }
    }

    public void notifyReset() {
        for (ChartListener l : this.listeners) {
            l.onReset();
        }
    }

    public ChartOptions setColor(int c) {
        this.color = c;
        // The derived default only follows the base color while no custom color is set; with a
        // non-zero customColor, defaultColor keeps its last value.
        if (this.customColor == 0) {
            this.defaultColor = ChartDefaults.deriveColor(c);
        }
        return this;
    }

    public ChartOptions setSpacing(int s) {
        this.spacing = s;
        return this;
    }

    public ChartOptions setShape(ValueShape s) {
        this.shape = s;
        return this;
    }

    public int getSize() {
        return this.size;
    }

    public ChartOptions setStrokeWidth(int s) {
        this.strokeWidth = s;
        return this;
    }

    public ChartOptions setFilled(boolean f) {
        this.filled = f;
        // Filled and outline are exclusive; turning fill off leaves outline false rather than
        // restoring its earlier value.
        if (f) {
            this.outline = false;
        }
        return this;
    }

    public ChartOptions setDashed(boolean d) {
        this.dashed = d;
        return this;
    }

    public ChartOptions setVisible(boolean v) {
        this.visible = v;
        return this;
    }

    public ChartOptions setEnabled(boolean e) {
        this.enabled = e;
        return this;
    }

    public ChartOptions setAnimating(boolean a) {
        this.animating = a;
        // Starting an animation clears the pause. The mutual calls end after one step because
        // setPaused(false) skips its own branch.
        if (a && this.paused) {
            setPaused(false);
        }
        return this;
    }

    public ChartOptions setPaused(boolean p) {
        this.paused = p;
        // Pausing stops the animation; setAnimating(false) does not call back here, so there is no
        // recursion.
        if (p && this.animating) {
            setAnimating(false);
        }
        return this;
    }

    public int getColor() {
        return this.color;
    }

    public int getDefaultColor() {
        return this.defaultColor;
    }

    /**
     * Example: with color 0xFF0000FF and customColor 0, the result is 0xFF0000FF; any non-zero
     * customColor wins.
     */
    public int getEffectiveColor() {
        return this.customColor == 0 ? this.color : this.customColor;
    }

    public int getSpacing() {
        return this.spacing;
    }

    public ValueShape getShape() {
        return this.shape;
    }

    public int getStrokeWidth() {
        return this.strokeWidth;
    }

    public boolean isFilled() {
        return this.filled;
    }

    public boolean isOutline() {
        return this.outline;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isAnimating() {
        return this.animating;
    }

    public boolean isDashed() {
        return this.dashed;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public ChartRenderer renderer() {
        return this.renderer;
    }

    public PathEffect pathEffect() {
        return this.pathEffect;
    }

    public List<ChartListener> listeners() {
        return this.listeners;
    }

    public void setListeners(List<ChartListener> list) {
        // A null list becomes a fresh empty list, so the notify loops never meet null.
        if (list == null) {
            this.listeners = new ArrayList<>();
        } else {
            this.listeners = list;
        }
    }
}
