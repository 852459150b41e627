package com.torverel.fit.ui;

/**
 * Adapts a Task to Runnable; each run calls execute once.
 */
public final class TaskRunnable2 implements Runnable {
  public final Task task;

  public TaskRunnable2(Task task) {
    this.task = task;
  }

  public static Runnable create(Task task) {
    return new TaskRunnable2(task);
  }

  @Override
  public final void run() {
    task.execute();
  }
}
