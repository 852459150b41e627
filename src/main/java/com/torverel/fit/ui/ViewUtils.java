package com.torverel.fit.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class ViewUtils {

    /**
     * Lets the window draw under a translucent status bar and pads the top bar by the status
     * bar's height so its content stays below it; a bar of fixed height grows by the same.
     */
    public static void fitStatusBar(Activity activity, View topBar) {
        // Before KitKat the window and the bar are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // The id is 0 when the system has no such dimen; the bar is then padded by nothing.
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            // The padding adds to what the bar already has, so a second call pads it twice.
            topBar.setPadding(topBar.getPaddingLeft(), topBar.getPaddingTop() + height,
                    topBar.getPaddingRight(), topBar.getPaddingBottom());
            ViewGroup.LayoutParams params = topBar.getLayoutParams();
            // Only a fixed height grows. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative and
            // are skipped.
            if (params != null && params.height > 0) {
                params.height += height;
            }
        }
    }

    public static void adjustTopBar(Activity activity, View topBar) {
        fitStatusBar(activity, topBar);
    }
}
