/*
 * Runnable that defers its command: running it only submits a task to AppExecutors.executor, and
 * that task later calls taskRunner.runWith with the command.
 */
package com.torverel.fit.ui;

public final class ExecutorTask implements Runnable {
    public final TaskRunner taskRunner;
    public final Runnable runnable;

    public ExecutorTask(TaskRunner taskRunner, Runnable runnable) {
        this.taskRunner = taskRunner;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // Copied to locals so that the lambda captures these values.
        TaskRunner taskRunner = this.taskRunner;
        Runnable command = this.runnable;
        AppExecutors.executor.execute(() -> taskRunner.runWith(command));
    }
}
