/*
 * Defers a call to FlagTarget.applyFlag, using a target and a boolean captured at construction,
 * until some thread runs it.
 */
package com.torverel.fit.ui;

public final class FlagRunnable implements Runnable {
    public final boolean flag;
    public final FlagTarget target;

    public FlagRunnable(FlagTarget target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        FlagTarget.applyFlag(this.target, this.flag);
    }
}
