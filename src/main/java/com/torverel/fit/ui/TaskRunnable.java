/*
 * Adapts a Task to Runnable; run() calls execute() on the task given at construction.
 */
package com.torverel.fit.ui;

public final class TaskRunnable implements Runnable {
  public final Task task;

  public TaskRunnable(Task task) {
    this.task = task;
  }

  public static Runnable create(Task task) {
    return new TaskRunnable(task);
  }

  @Override
  public final void run() {
    task.execute();
  }
}
