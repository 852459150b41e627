/*
 * Lets code without a Context of its own get the application's from JSApp.
 */
package com.torverel.fit.ui;

import android.content.Context;

import com.torverel.fit.JSApp;

/**
 * The application context (JSApp).
 */
public class ContextHolder {

    public static Context getContext() {
        return JSApp.getContext();
    }
}
