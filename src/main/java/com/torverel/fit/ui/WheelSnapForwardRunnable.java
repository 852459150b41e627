package com.torverel.fit.ui;

import com.torverel.fit.widget.WheelView;

/**
 * Past half a row: scrolls on to the next row and selects it.
 */
public class WheelSnapForwardRunnable implements Runnable {
    public final WheelScrollRunnable owner;
    public final int remainder;
    public final int divided;

    public WheelSnapForwardRunnable(WheelScrollRunnable owner, int remainder, int divided) {
        this.owner = owner;
        this.remainder = remainder;
        this.divided = divided;
    }

    @Override
    public void run() {
        WheelView wheelView = owner.wheelView;
        wheelView.smoothScrollTo(0, wheelView.initialY - remainder + wheelView.itemHeight);
        wheelView.selectedIndex = divided + wheelView.offset + 1;
        WheelView.notifySelected(wheelView);
    }
}
