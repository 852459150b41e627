package com.torverel.fit.ui;

/**
 * The app's logger under its short names; DebugLog does the logging.
 */
public class AppLogger extends DebugLog {

    /**
     * log writes at error level, not debug; d is the debug one.
     */
    public static void log(String tag, String msg) {
        logError(tag, msg);
    }

    public static void d(String tag, String msg) {
        logDebug(tag, msg);
    }
}
