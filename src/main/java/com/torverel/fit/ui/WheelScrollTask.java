/*
 * Runnable that smoothly scrolls a WheelView vertically to position times itemHeight; e.g.
 * position 3 with items 40 high scrolls to 120.
 */
package com.torverel.fit.ui;

import com.torverel.fit.widget.WheelView;

public class WheelScrollTask implements Runnable{

    public final WheelView wheelView;
    public final int position;

    public WheelScrollTask(WheelView view, int position){
        this.wheelView = view;
        this.position = position;
    }

    @Override
    public void run() {
        wheelView.smoothScrollTo(0, position * wheelView.itemHeight);
    }
}
