// Stand-in for com.basic.suu.view.CircleProgressBar, the ring countdown view of an outside library
// that no registry serves: it draws the share of the total time left as a ring with the seconds
// in it, counts down whole seconds and tells its listener when it reaches 0.
package com.basic.suu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private long totalValue;
    private int seconds;
    private OnCompleteListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds--;
            invalidate();
            if (seconds > 0) {
                postDelayed(this, 1000);
            } else if (listener != null) {
                listener.onCompleted();
            }
        }
    };

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(12);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTotalValue(long ms) {
        totalValue = ms;
    }

    public void setCountdown(int s) {
        removeCallbacks(tick);
        seconds = s;
        invalidate();
        postDelayed(tick, 1000);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (seconds <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - 8;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFF4081);
        float sweep = totalValue > 0 ? 360f * seconds * 1000L / totalValue : 360f;
        ring.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(ring, -90, sweep, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(r / 2);
        canvas.drawText(String.valueOf(seconds), cx, cy + r / 6, paint);
    }

    public interface OnCompleteListener {
        void onCompleted();
    }
}
