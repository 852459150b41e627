/*
 * Runs the cancel listener on the given executor when a watched task ends canceled, and ignores
 * completions that are not canceled.
 */
package com.torverel.fit.ui;

import java.util.concurrent.Executor;

public final class CompletionNotifier<TResult> implements TaskListener<TResult> {

    /**
     * Guards listener; CancelNotifier reads both through the static accessors.
     */
    public final Object lock = new Object();
    public final Executor executor;
    public CancelListener listener;

    public CompletionNotifier(Executor executor, CancelListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(TaskHandle task) {
        if (task.isCanceled()) {
            // Checks under the lock that a listener is still set, so no notifier is queued once it
            // is cleared.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CancelNotifier(this));
        }
    }

    public static CancelListener getListener(CompletionNotifier completionNotifier) {
        return completionNotifier.listener;
    }

    public static Object getLock(CompletionNotifier completionNotifier) {
        return completionNotifier.lock;
    }
}
