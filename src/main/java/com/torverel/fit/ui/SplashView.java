package com.torverel.fit.ui;

/**
 * The splash screen, which hands off to the main screen.
 */
public interface SplashView {
    /**
     * Called once the splash is done and the main screen should open.
     */
    void startMainActivity();
}
