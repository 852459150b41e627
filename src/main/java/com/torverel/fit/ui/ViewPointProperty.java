/*
 * Property for animators that moves a view's right and bottom edges to a point while keeping its
 * current left and top.
 */
package com.torverel.fit.ui;

import android.graphics.PointF;
import android.util.Property;
import android.view.View;

public final class ViewPointProperty extends Property<View, PointF> {
    public ViewPointProperty(Class type, String name) {
        super(type, name);
    }

    @Override // android.util.Property
    public PointF get(View object) {
        // Always returns null, so an animator using this property needs explicit start values.
        return null;
    }

    @Override // android.util.Property
    public void set(View view, PointF value) {
        // The point is rounded to whole pixels: (10.5, 20.4) gives right 11 and bottom 20.
        ViewBounds.setBounds(view, view.getLeft(), view.getTop(), Math.round(value.x), Math.round(value.y));
    }
}
