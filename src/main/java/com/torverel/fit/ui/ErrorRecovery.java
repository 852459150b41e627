/*
 * Passes a failure to the ErrorHandler and returns PendingResults.immediate(null) instead of
 * propagating the failure.
 */
package com.torverel.fit.ui;

public final class ErrorRecovery implements AsyncTransform {
    public final ErrorHandler handler;

    public ErrorRecovery(ErrorHandler errorHandler) {
        this.handler = errorHandler;
    }

    @Override
    public final PendingResult apply(Object obj) {
        // obj must be a Throwable, otherwise this cast throws ClassCastException.
        this.handler.onError((Throwable) obj);
        return PendingResults.immediate(null);
    }
}
