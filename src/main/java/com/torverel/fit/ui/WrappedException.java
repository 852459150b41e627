/*
 * Checked exception pairing a message with its cause.
 */
package com.torverel.fit.ui;

public final class WrappedException extends Exception {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
