/*
 * Scroll view that logs each new top offset and forwards every scroll change to an optional
 * ScrollCallback.
 */
package com.torverel.fit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.torverel.fit.ui.AppLogger;

public class MyScrollView extends ScrollView {
    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        AppLogger.log("TAG", "my scroll top : " + t);

        // With no callback set, scrolling still works and is only logged.
        if (callback != null) {
            callback.onScrolled(l, t, oldl, oldt);
        }
    }

    /**
     * Holds a single listener; setOnScrollCallback replaces any earlier one, and null turns
     * forwarding off.
     */
    public ScrollCallback callback;

    public void setOnScrollCallback(ScrollCallback callback) {
        this.callback = callback;
    }

    public interface ScrollCallback {
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
