package com.torverel.fit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torverel.fit.ui.WheelScrollRunnable;
import com.torverel.fit.ui.WheelScrollTask;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: a ScrollView of text rows with offset blank rows above and below, so the chosen
 * row sits in the middle. When a scroll stops, WheelScrollRunnable snaps to the nearest row and
 * reports it. The reported index counts the blank rows; the reported text is the visible value.
 */
public class WheelView extends ScrollView {

    public static class OnWheelViewListener {
        public void onItemSelected(int selectedIndex, String item) {
        }
    }

    public LinearLayout views;
    public List<String> items = new ArrayList<>();
    /**
     * Must be set before setItems; changing it later neither adds nor removes blank rows.
     */
    public int offset = 1;
    public int displayItemCount;
    /**
     * Counts the blank rows; with the default offset of 1, the value 1 is the first real value.
     */
    public int selectedIndex = 1;
    public int initialY;
    public int itemHeight;
    public int checkDelay = 50;
    public Runnable scrollerTask = new WheelScrollRunnable(this);
    public OnWheelViewListener onWheelViewListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        // Blank rows at both ends let the first and last values reach the middle row.
        for (int i = 0; i < offset; i++) {
            // Values [30, 45, 60] with offset 1 become ["", 30, 45, 60, ""], and displayItemCount
            // is 3.
            items.add(0, "");
            items.add("");
        }
        displayItemCount = offset * 2 + 1;
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
    }

    public final TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        // 15 dp turned into pixels by the screen density.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        // Measured once, from the first row; every row is taken to be that height.
        if (itemHeight == 0) {
            // measure(0, 0) is UNSPECIFIED both ways, so the height is one line of text plus
            // padding.
            tv.measure(0, 0);
            itemHeight = tv.getMeasuredHeight();
            // The view must already have layout params, as an inflated view does. The wheel is
            // then sized to exactly displayItemCount rows.
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = itemHeight * displayItemCount;
            setLayoutParams(lp);
        }
        return tv;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Runs only when the finger lifts, recording the scroll position and running
            // scrollerTask after checkDelay (50 ms).
            startScrollerTask();
        }
        return super.onTouchEvent(ev);
    }

    public void startScrollerTask() {
        initialY = getScrollY();
        postDelayed(scrollerTask, checkDelay);
    }

    public static void notifySelected(WheelView wheelView) {
        if (wheelView.onWheelViewListener != null) {
            // selectedIndex must be within items, blank rows included.
            wheelView.onWheelViewListener.onItemSelected(wheelView.selectedIndex, wheelView.items.get(wheelView.selectedIndex));
        }
    }

    /** position counts the values only, without the blank rows. */
    public void setSeletion(int position) {
        // For example, position 0 with offset 1 gives selectedIndex 1.
        selectedIndex = position + offset;
        // Posted, so the scroll runs after the pending layout.
        post(new WheelScrollTask(this, position));
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }
}
