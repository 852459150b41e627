/*
 * Two-layer progress bar: an inflated track holds a fill view whose width is totalWidth × progress
 * / total, recomputed on each measure pass. The first two styleable attributes give the track and
 * fill drawables. setTotal does not request layout, so the total should be set before setProgress,
 * as updateView in the goal card does.
 */
package com.torverel.fit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.torverel.fit.ui.AppLogger;
import com.myfitness.beauty.female.gym.R;

public class MainProgressBar extends FrameLayout {

    public Drawable startDrawable;
    public Drawable endDrawable;
    public FrameLayout container;
    public View progressView;
    public int total = 30;
    public int progress = 0;
    public int totalWidth;
    public Context context;

    public MainProgressBar(Context context) {
        this(context, null);
    }

    public MainProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MainProgressBar);
        // Indexes 0 and 1 are the first two attributes of the MainProgressBar styleable; an unset
        // one yields null, and onMeasure then leaves that background alone.
        startDrawable = attributes.getDrawable(0);
        endDrawable = attributes.getDrawable(1);

        container = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_main_progress, null);
        progressView = container.findViewById(R.id.progressView);
        container.measure(0, 0);
        addView(container);
        // The TypedArray is recycled once both drawables are read and must not be used after this.
        attributes.recycle();
    }

    public int getTotal() {
        return total;
    }

    /**
     * The width changes on the next onMeasure, which setProgress requests.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        requestLayout();
        AppLogger.logDebug("TAG", "currentIndex : " + progress);
    }

    public void setTotal(int total) {
        this.total = total;
        AppLogger.logDebug("TAG", "total : " + total);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is latched from the first non-zero measure, so later resizes keep the old scale.
        if (totalWidth == 0) {
            totalWidth = MeasureSpec.getSize(widthMeasureSpec);
            AppLogger.logDebug("TAG", "init: " + totalWidth);
        }
        if (progressView != null && totalWidth != 0) {
            // Float division: total 0 gives NaN or Infinity, which fail the <= 1 test, so the width
            // is left as is. Example: progress 12, total 30, width 900 gives 360 px.
            float currentPercent = (this.progress * 1.0f) / (this.total * 1.0f);
            if (startDrawable != null) {
                // Backgrounds are reapplied on every measure pass that gets this far.
                container.setBackground(startDrawable);
            }
            if (endDrawable != null) {
                progressView.setBackground(endDrawable);
            }
            // Up to 100% the fill follows the progress.
            if (currentPercent <= 1) {
                // Progress above total skips this block, so the fill keeps its previous width
                // instead of overrunning the track.
                FrameLayout.LayoutParams params = (LayoutParams) progressView.getLayoutParams();
                AppLogger.logDebug("TAG", "currentPercent : " + currentPercent);
                params.width = (int) (totalWidth * currentPercent);
                progressView.setLayoutParams(params);
            }
        }
    }

}
