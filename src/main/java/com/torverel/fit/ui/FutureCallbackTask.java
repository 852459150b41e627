/*
 * Hands the outcome of a ListenableFuture to a FutureCallback. If this runs before the future
 * completes, get blocks the running thread until it does.
 */
package com.torverel.fit.ui;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class FutureCallbackTask implements Runnable {
    public final FutureCallback callback;
    public final ListenableFuture future;

    public FutureCallbackTask(FutureCallback callback, ListenableFuture future) {
        this.callback = callback;
        this.future = future;
    }

    @Override
    public final void run() {
        FutureCallback resultCallback = this.callback;
        try {
            resultCallback.onSuccess(this.future.get());
        } catch (ExecutionException e) {
            // Unwraps the ExecutionException so the callback receives the task's own failure.
            resultCallback.onFailure(e.getCause());
        } catch (InterruptedException e2) {
            // Restores the interrupt flag, which was cleared when InterruptedException was caught.
            Thread.currentThread().interrupt();
            resultCallback.onFailure(e2);
        } catch (Exception e3) {
            // Any other exception, such as a CancellationException from a cancelled future, is
            // passed on as it is.
            resultCallback.onFailure(e3);
        }
    }
}
