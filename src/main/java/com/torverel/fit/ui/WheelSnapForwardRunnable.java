/*
 * Works on the wheel reached through the owning WheelScrollRunnable: glides it to the following
 * row boundary and reports that row to the wheel's listener.
 */
package com.torverel.fit.ui;

import com.torverel.fit.widget.WheelView;

/**
 * Past half a row: scrolls on to the next row and selects it.
 */
public class WheelSnapForwardRunnable implements Runnable {
    public final WheelScrollRunnable owner;
    public final int remainder;
    public final int row;

    public WheelSnapForwardRunnable(WheelScrollRunnable owner, int remainder, int row) {
        this.owner = owner;
        this.remainder = remainder;
        this.row = row;
    }

    @Override
    public void run() {
        WheelView wheelView = owner.wheelView;
        // Example: initialY 250, remainder 50 and itemHeight 100 give a target of 300.
        wheelView.smoothScrollTo(0, wheelView.initialY - remainder + wheelView.itemHeight);
        wheelView.selectedIndex = row + wheelView.offset + 1;
        WheelView.notifySelected(wheelView);
    }
}
