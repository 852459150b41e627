/*
 * Draws a BMI scale as five coloured segments labelled 15, 18.5, 24, 27, 32 and 40, with an
 * indicator bitmap above the bar at the current value. onMeasure records the width and replays
 * setBMIValue, which turns the value into the bitmap's left x and invalidates. onDraw then lays
 * out the segments from the same width ratios and draws the bitmap at that x, so positions only
 * make sense after the first measure.
 */
package com.torverel.fit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.myfitness.beauty.female.gym.R;

public class BMIView extends View {

    /**
     * Segment colours, left to right, in the order onDraw paints them.
     */
    public final int colorLow = 0xFF20D3D1;
    public final int colorNormal = 0xFF20D391;
    public final int colorOverweight = 0xFFFFCC00;
    public final int colorObese = 0xFFFF9000;
    public final int colorHigh = 0xFFFF001E;

    /**
     * Pixel layout: the bar runs from barTop to barBottom, leftPadding insets both ends, and each
     * segment after the first starts segmentGap px after the previous boundary.
     */
    public int segmentGap = 5;
    public int leftPadding = 25;
    public int barTop = 70;
    public int barBottom = 100;
    public int textSize = 30;

    public float bitmapLeft;
    public float indicatorRight;
    /**
     * Shares of viewWidth per segment; they sum to 1.0, so at width 1000 the boundaries are 25,
     * 165, 385, 505, 705 and the bar ends at 975.
     */
    public final float ratioUnderweight = 0.14f;
    public final float ratioNormal = 0.22f;
    public final float ratioOverweight = 0.12f;
    public final float ratioObese = 0.2f;
    public final float ratioHigh = 0.32f;

    public int viewWidth;
    public Paint barPaint;
    public Paint bitmapPaint;
    public Paint textPaint;
    public Bitmap indicatorBitmap;
    public float bmiValue = 15;

    public BMIView(Context context) {
        super(context);
        initPaints();
    }

    public BMIView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Called from both constructors, so the paints and the decoded indicator bitmap exist before
     * any measure or draw; the bitmap is decoded once here rather than on every frame.
     */
    public final void initPaints() {
        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setAntiAlias(true);

        bitmapPaint = new Paint();
        bitmapPaint.setColor(Color.BLACK);
        bitmapPaint.setStyle(Paint.Style.FILL);
        bitmapPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#8c8c8e"));
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);

        indicatorBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.img_bmi);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left1 = leftPadding;
        float right1 = left1 + viewWidth * ratioUnderweight;

        float left2 = right1;
        float right2 = left2 + viewWidth * ratioNormal;

        float left3 = right2;
        float right3 = left3 + viewWidth * ratioOverweight;

        float left4 = right3;
        float right4 = left4 + viewWidth * ratioObese;

        float left5 = right4;
        // The last segment loses twice leftPadding so the bar ends leftPadding short of the right
        // edge, mirroring the left inset.
        float right5 = left5 + viewWidth * ratioHigh - leftPadding * 2;

        barPaint.setColor(colorLow);
        canvas.drawRect(left1, barTop, right1, barBottom, barPaint);
        barPaint.setColor(colorNormal);
        canvas.drawRect(right1 + segmentGap, barTop, right2, barBottom, barPaint);
        barPaint.setColor(colorOverweight);
        canvas.drawRect(right2 + segmentGap, barTop, right3, barBottom, barPaint);
        barPaint.setColor(colorObese);
        canvas.drawRect(right3 + segmentGap, barTop, right4, barBottom, barPaint);
        barPaint.setColor(colorHigh);
        canvas.drawRect(right4 + segmentGap, barTop, right5, barBottom, barPaint);

        // Labels share a baseline at barBottom + barTop / 2, which is 135 px with the defaults.
        // Inner labels shift left by textSize / 2 to sit near their boundary, and the last by a
        // full textSize to stay inside the bar's end.
        canvas.drawText("15", left1, barBottom + barTop / 2f, textPaint);
        canvas.drawText("18.5", right1 - textSize / 2, barBottom + barTop / 2f, textPaint);
        canvas.drawText("24", right2 - textSize / 2, barBottom + barTop / 2f, textPaint);
        canvas.drawText("27", right3 - textSize / 2, barBottom + barTop / 2f, textPaint);
        canvas.drawText("32", right4 - textSize / 2, barBottom + barTop / 2f, textPaint);
        canvas.drawText("40", right5 - textSize, barBottom + barTop / 2f, textPaint);

        // The bitmap's top is at barTop / 2, 35 px, so it sits above the bar, and its left edge,
        // not its centre, marks the value.
        canvas.drawBitmap(indicatorBitmap, bitmapLeft, barTop - barTop / 2f, bitmapPaint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Positions in onDraw and setBMIValue scale with viewWidth, which is 0 until the first
        // measure; the indicator is placed again once it is known.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        setBMIValue(bmiValue);
    }

    /**
     * bmiValue keeps the raw value; the indicator uses it clamped to 15..40. Ranges include their
     * upper bound, so 18.5 is in the first. Offset inside a range is (value - range start) / 25 of
     * viewWidth: 20 at width 1000 gives 60 + 140 + 25 = 225. Above 32 it is the share of the last
     * segment, so 40 sits at the bar's end.
     */
    public void setBMIValue(float value) {
        this.bmiValue = value;
        // NaN fails every comparison below, so it leaves bitmapLeft unchanged.
        if (value < 15) {
            value = 15;
        }
        if (value > 40) {
            value = 40;
        }

        if (value >= 15 && value <= 18.5) {
            bitmapLeft = (value - 15) / (40f - 15f) * viewWidth + leftPadding;
            indicatorRight = bitmapLeft + 5f;
        }
        if (value > 18.5 && value <= 24) {
            bitmapLeft = (value - 18.5f) / (40f - 15f) * viewWidth + viewWidth * ratioUnderweight + leftPadding;
            indicatorRight = bitmapLeft + 5f;
        }
        if (value > 24 && value <= 27) {
            bitmapLeft = (value - 24) / (40f - 15f) * viewWidth + viewWidth * ratioUnderweight + viewWidth * ratioNormal + leftPadding;
            indicatorRight = bitmapLeft + 5f;
        }
        if (value > 27 && value <= 32) {
            bitmapLeft = (value - 27) / (40f - 15f) * viewWidth + viewWidth * ratioUnderweight + viewWidth * ratioNormal + viewWidth * ratioOverweight + leftPadding;
            indicatorRight = bitmapLeft + 5f;
        }
        // Above 32 the scale is 8 units over the shortened last segment: 36 at width 1000 gives 4
        // / 8 × 270 + 680 + 25 = 840.
        if (value > 32 && value <= 40) {
            bitmapLeft = (value - 32) / (40f - 32f) * (viewWidth * ratioHigh - leftPadding * 2) + viewWidth * ratioUnderweight + viewWidth * ratioNormal + viewWidth * ratioOverweight + viewWidth * ratioObese + leftPadding;
            indicatorRight = bitmapLeft + 5f;
        }
        invalidate();
    }


}
