/*
 * Posts runnables to the main thread's looper; each call creates a new Handler, so no handler
 * state is shared between calls.
 */
package com.torverel.fit.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class TaskScheduler {

    public static class TaskExecutor {
        public static Handler getHandler() {
            return new Handler(Looper.getMainLooper());
        }
    }

    public static void schedule(Runnable runnable) {
        TaskExecutor.getHandler().post(runnable);
    }
}
