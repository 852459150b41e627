/*
 * Contract for a view that exposes four style slots, stroke, colour and typeface settings, its
 * animation and label state, a progress setter and finish().
 */
package com.torverel.fit.ui;

import android.graphics.Typeface;

public interface FontAwareView {
    ViewStyle getPrimaryStyle();

    ViewStyle getSecondaryStyle();

    ViewStyle getTertiaryStyle();

    ViewStyle getAccentStyle();

    void finish();

    int getMaxValue();

    int getStrokeWidth();

    int getTextColor();

    Typeface getTypeface();

    boolean isAnimating();

    boolean isLabelVisible();

    void setProgress(float f);
}
