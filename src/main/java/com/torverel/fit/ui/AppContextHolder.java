package com.torverel.fit.ui;

import com.torverel.fit.JSApp;

/**
 * The application context (JSApp).
 */
public class AppContextHolder {

    /**
     * Delegates on each call, so it returns whatever JSApp holds then.
     */
    public static JSApp get() {
        return JSApp.getInstance();
    }
}
