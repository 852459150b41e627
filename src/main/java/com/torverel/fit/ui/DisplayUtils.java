/*
 * Converts sp to whole pixels: sp times scaledDensity, rounded by adding 0.5.
 */
package com.torverel.fit.ui;

import android.content.Context;

public class DisplayUtils {

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
