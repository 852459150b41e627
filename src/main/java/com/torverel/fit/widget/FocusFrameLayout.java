/*
 * FrameLayout that consumes every touch reaching its own onTouchEvent while it holds at least one
 * child, so those touches never fall through to views behind it.
 */
package com.torverel.fit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class FocusFrameLayout extends FrameLayout {
    public FocusFrameLayout(Context context) {
        super(context);
    }

    public FocusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() > 0) {
            // 有子 view 时消费 touch 事件
            return true;
        }
        return super.onTouchEvent(event);
    }
}
