/*
 * Callback handed the task handle when a task completes, typed by the task's result.
 */
package com.torverel.fit.ui;

public interface TaskListener<TResult> {
    void onComplete(TaskHandle<TResult> task);
}
