/*
 * Callback that reports whether a show was cancelled, along with a Context.
 */
package com.torverel.fit.ui;

import android.content.Context;

public interface ShowCallback {
    void onResult(boolean cancelled, Context context);
}
