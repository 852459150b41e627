package com.torverel.fit.ui;

import com.torverel.fit.widget.WheelView;

/**
 * Within half a row: scrolls back to the row it started in and selects it.
 */
public class WheelSnapBackRunnable implements Runnable {
    public final WheelScrollRunnable owner;
    public final int remainder;
    public final int row;

    public WheelSnapBackRunnable(WheelScrollRunnable owner, int remainder, int row) {
        this.owner = owner;
        this.remainder = remainder;
        this.row = row;
    }

    @Override
    public void run() {
        WheelView wheelView = owner.wheelView;
        // Scrolls back by remainder, the distance past the row's top.
        wheelView.smoothScrollTo(0, wheelView.initialY - remainder);
        // Adding offset makes selectedIndex count the blank rows, like the rest of WheelView.
        wheelView.selectedIndex = row + wheelView.offset;
        // Called after selectedIndex is set, so the listener gets the new row.
        WheelView.notifySelected(wheelView);
    }
}
