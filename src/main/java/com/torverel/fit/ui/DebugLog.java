/*
 * Sends error and debug messages to the Android log only while a marker file exists on external
 * storage, so logging is switched on by creating that file and off by deleting it.
 */
package com.torverel.fit.ui;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public class DebugLog {
    public static final String LOG_PATH =
            Environment.getExternalStorageDirectory() + File.separator
                    + ".flash" + File.separator
                    + ".flash";

    /**
     * The file is checked again on every log call, so creating or deleting the marker takes effect
     * at once; each check is a file system lookup.
     */
    public static boolean isLogEnabled() {
        File file = new File(LOG_PATH);
        return file.exists();
    }

    public static void logError(String TAG, String msg) {
        if (!isLogEnabled()) {
            return;
        }
        Log.e(TAG, msg);
    }

    public static void logDebug(String TAG, String msg) {
        if (!isLogEnabled()) {
            return;
        }
        Log.d(TAG, msg);
    }
}
