/*
 * Runs a deferred callback's execute method when used as a Runnable; the source argument is
 * accepted but not stored.
 */
package com.torverel.fit.ui;

public final class CallbackRunnable implements Runnable {
    public final DeferredCallback target;

    public CallbackRunnable(CallbackSource source, DeferredCallback callback) {
        this.target = callback;
    }

    @Override
    public final void run() {
        this.target.execute();
    }
}
