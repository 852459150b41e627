/*
 * Each segment is sized from the screen width in setTotalOffset, and onDraw lays the segments out
 * left to right with a spaceOffset gap after each. The last segment absorbs its gap so the row
 * runs to the right edge. Only setTotalOffset computes singleWidth, so until it runs every segment
 * but the last has no width. Call setSpaceOffset first, since the gap only affects widths when
 * they are computed.
 */
package com.torverel.fit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.torverel.fit.ui.AppLogger;

/**
 * Draws totalOffset segments in a row. The first currentIndex segments take fgColor (orange by
 * default) and the rest bgColor (light grey).
 */
public class TotalProgressBar extends View {
    public int progressWidth;
    public int currentIndex;
    public int totalOffset = 8;

    public TotalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TotalProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        this.paint.setColor(0xfff5f5f5);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int fromLeft = 0;
        for (int i = 0; i < totalOffset; i++) {
            if (i < currentIndex) {
                AppLogger.log("TotalProgressBar", "颜色 ： 0xffff6400  " + currentIndex + " , i = " + i);
                paint.setColor(fgColor);
            } else {
                AppLogger.log("TotalProgressBar", "颜色 ： 0xfff5f5f5  " + currentIndex + " , i = " + i);
                paint.setColor(bgColor);
            }

            // drawRoundRect with float edge coordinates exists from API 21, so older devices get
            // square-cornered rectangles; the corner radius is 15 pixels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The last segment is widened by spaceOffset. With a 1080-pixel screen, 8 segments
                // and a gap of 3, singleWidth is 132 and segments start at 0, 135, ..., 945. The
                // last one ends at 945 + 132 + 3 = 1080.
                if (i == totalOffset - 1) {
                    canvas.drawRoundRect(fromLeft, 0, singleWidth + fromLeft + spaceOffset, height, 15, 15, paint);
                } else {
                    canvas.drawRoundRect(fromLeft, 0, singleWidth + fromLeft, height, 15, 15, paint);
                }

            } else {
                if (i == totalOffset - 1) {
                    canvas.drawRect(fromLeft, 0, singleWidth + fromLeft + spaceOffset, height, paint);
                } else {
                    canvas.drawRect(fromLeft, 0, singleWidth + fromLeft, height, paint);
                }
            }
            fromLeft = fromLeft + singleWidth + spaceOffset;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Height is fixed to the height field, 20 pixels unless changed.
        setMeasuredDimension(widthMeasureSpec, height);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        paint.setColor(bgColor);
        invalidate();
    }

    public void setFgColor(int fgColor) {
        this.fgColor = fgColor;
        if (fgPaint == null) {
            fgPaint = new Paint();
        }
        fgPaint.setColor(fgColor);
        invalidate();
    }

    public void setCurrentIndex(int currentIndex) {
        AppLogger.log("TAG", "setCurrentIndex: " + currentIndex + "   Index2: " + this.currentIndex);
        // The accepted range is 0 to totalOffset inclusive: 0 paints every segment bgColor, and
        // totalOffset paints every segment fgColor. Any other value is ignored and the old index
        // stays.
        if (currentIndex < 0 || currentIndex > totalOffset) return;
        this.currentIndex = currentIndex;
        this.progressWidth = (singleWidth + spaceOffset) * currentIndex;
        invalidate();
    }

    public void setTotalOffset(int totalOffset) {
        this.totalOffset = totalOffset;
        int screenWidth = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth();
        // Integer division drops the remainder, so up to totalOffset - 1 pixels of screen width
        // stay uncovered; a totalOffset of 0 throws ArithmeticException.
        singleWidth = screenWidth / totalOffset - spaceOffset;
        AppLogger.log("TAG", "setTotalOffset singleWidth : " + singleWidth);
        invalidate();
    }

    /**
     * Neither recomputes singleWidth nor redraws, so call it before setTotalOffset for the new gap
     * to affect widths.
     */
    public void setSpaceOffset(int spaceOffset) {
        this.spaceOffset = spaceOffset;
    }

    public int getTotalOffset() {
        return totalOffset;
    }

    public int getSpaceOffset() {
        return spaceOffset;
    }

    public int singleWidth;
    public int fgColor = 0xffff6400;
    public int bgColor = 0xfff5f5f5;
    public Paint fgPaint;
    public Paint paint;
    public int spaceOffset = 3;
    public int height = 20;

}
