/*
 * Supplies a shared exception with an empty stack trace, or a new one when stack traces are being
 * captured.
 */
package com.torverel.fit.ui;

public final class PreallocatedException extends StacklessException {
    public static final PreallocatedException INSTANCE = new PreallocatedException();

    static {
        // Cleared once at class load so the shared instance never shows where it was made.
        INSTANCE.setStackTrace(StacklessException.EMPTY_STACK_TRACE);
    }

    public static PreallocatedException getInstance() {
        return StacklessException.captureStackTrace ? new PreallocatedException() : INSTANCE;
    }
}
