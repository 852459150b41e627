/*
 * A single-method callback that is handed an Exception through onError.
 */
package com.torverel.fit.ui;

public interface ErrorCallback {

    void onError(Exception error);
}
