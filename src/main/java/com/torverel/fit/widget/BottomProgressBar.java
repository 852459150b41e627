/*
 * Bottom bar for a timed exercise that wraps an inflated layout with a progress fill and left,
 * centre and right tap areas, forwarding left and right taps to an OnClickButtonListener. Each
 * updateProgress call widens the fill by a fixed step of totalWidth / totalTime, with totalWidth
 * taken from the first measure. setTotalTime must be given a non-zero time before the first
 * update, since the integer division would throw otherwise.
 */
package com.torverel.fit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.torverel.fit.ui.AppLogger;
import com.myfitness.beauty.female.gym.R;

public class BottomProgressBar extends FrameLayout implements View.OnClickListener {

    public FrameLayout contentView;
    public View progressView;

    public OnClickButtonListener clickListener;
    public FrameLayout leftLayout;
    public FrameLayout centerLayout;
    public FrameLayout rightLayout;
    public int totalTime;
    public int progressWidth;
    public int stepWidth;
    public int totalWidth;

    public BottomProgressBar(Context context) {
        this(context, null);
    }

    public BottomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public int getTotalTime() {
        return totalTime;
    }

    public final void initViews() {
        contentView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_progress_bar, null);
        progressView = contentView.findViewById(R.id.progressView);
        leftLayout = contentView.findViewById(R.id.leftLayout);
        centerLayout = contentView.findViewById(R.id.centerLayout);
        rightLayout = contentView.findViewById(R.id.rightLayout);

        //计算 view 宽度 用
        contentView.measure(0, 0);
        leftLayout.setOnClickListener(this);
        centerLayout.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
        addView(contentView);
    }

    // 设置进度
    public void updateProgress() {
        // The step is computed once; while the width is still 0 it stays 0 and is retried on the
        // next call. Integer division drops the remainder: width 1000 over 30 s gives 33 px, so 30
        // steps reach 990.
        if (stepWidth == 0) {
            stepWidth = totalWidth / totalTime;
        }
        FrameLayout.LayoutParams params = (LayoutParams) progressView.getLayoutParams();
        // progressWidth accumulates across calls and is the only record of how far the fill has
        // grown.
        progressWidth += stepWidth;
        AppLogger.logDebug("TAG", "currentIndex: " + progressWidth);
        params.width = progressWidth;
        progressView.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            int id = v.getId();
            // Only the left and right areas map to callbacks; a tap on the centre area reaches
            // here but calls nothing.
            if (R.id.leftLayout == id) {
                clickListener.onLeftClick();
            } else if (R.id.rightLayout == id) {
                clickListener.onRightClick();
            }
        }
    }

    // 设置时间
    public void setTotalTime(int time) {
        this.totalTime = time;
    }

    // 设置左边按钮是否显示
    public void setLeftVisiblity(int visible) {
        leftLayout.setVisibility(visible);
    }

    // 设置右边按钮是否显示
    public void setRightVisiblity(int visible) {
        rightLayout.setVisibility(visible);
    }

    // The bar shows its paused state (selected) while the exercise is paused.
    public void setPaused(boolean paused) {
        progressView.setSelected(paused);
    }

    // Called once a second with the seconds left: each call adds one step.
    public void setCurrentProgress(int remainingSeconds) {
        updateProgress();
    }

    // 设置监听
    public void setOnClickButtonListener(OnClickButtonListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is latched from the first measure that reports a non-zero size; later size
        // changes alter neither it nor the step.
        if (totalWidth == 0) {
            totalWidth = MeasureSpec.getSize(widthMeasureSpec);
            AppLogger.logDebug("TAG", "init: " + totalWidth);
        }

    }

    public interface OnClickButtonListener {
        void onLeftClick();
        void onRightClick();
    }

}
