/*
 * Handles a callback timer's messages on the given looper. Message 1 reports an event for arg1
 * values 1 to 4 and then runs the timer's callback. Message 2 clears the timer's locked flag, and
 * any other value does nothing.
 */
package com.torverel.fit.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TimerMessageHandler extends Handler {
    public final CallbackTimer timer;

    public TimerMessageHandler(CallbackTimer timer, Looper looper) {
        super(looper);
        this.timer = timer;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what != 1) {
            if (message.what == 2) {
                // Unlocking writes the timer's field directly, on this handler's looper thread.
                this.timer.locked = false;
            }
        } else {
            // Each arg1 from 1 to 4 maps to its own fixed code; any other arg1 value reports
            // nothing but still runs the callback.
            if (message.arg1 == 1) {
                EventReporter.report(CallbackTimer.getContext(this.timer), 2543);
            }
            if (message.arg1 == 2) {
                EventReporter.report(CallbackTimer.getContext(this.timer), 1283);
            }
            if (message.arg1 == 3) {
                EventReporter.report(CallbackTimer.getContext(this.timer), 3407);
            }
            if (message.arg1 == 4) {
                EventReporter.report(CallbackTimer.getContext(this.timer), 4632);
            }
            if (CallbackTimer.getCallback(this.timer) != null) {
                CallbackTimer.getCallback(this.timer).run();
            }
        }
    }
}
