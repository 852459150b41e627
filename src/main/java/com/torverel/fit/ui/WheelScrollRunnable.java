/*
 * Polls a wheel's scroll offset until it stops changing, then selects the row it rests on or snaps
 * to the nearest one.
 */
package com.torverel.fit.ui;

import com.torverel.fit.widget.WheelView;

public class WheelScrollRunnable implements Runnable {
    public final WheelView wheelView;

    public WheelScrollRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        int top = this.wheelView.getScrollY();
        // No change since the last poll means scrolling has stopped.
        if (this.wheelView.initialY - top == 0) {
            // scrolling has stopped: select the item or snap to the nearest one
            int remainder = this.wheelView.initialY % this.wheelView.itemHeight;
            int row = this.wheelView.initialY / this.wheelView.itemHeight;
            if (remainder == 0) {
                this.wheelView.selectedIndex = this.wheelView.offset + row;
                WheelView.notifySelected(this.wheelView);
            } else if (remainder > this.wheelView.itemHeight / 2) {
                this.wheelView.post(new WheelSnapForwardRunnable(this, remainder, row));
            } else {
                this.wheelView.post(new WheelSnapBackRunnable(this, remainder, row));
            }
        } else {
            // Records the current position and checks again after checkDelay, repeating until two
            // polls match.
            this.wheelView.initialY = this.wheelView.getScrollY();
            this.wheelView.postDelayed(this.wheelView.scrollerTask, this.wheelView.checkDelay);
        }
    }
}
