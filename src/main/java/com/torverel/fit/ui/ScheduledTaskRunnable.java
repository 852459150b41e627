/*
 * Task that, when executed, tells the scheduler's outer object's listener that this outer object
 * changed.
 */
package com.torverel.fit.ui;

public class ScheduledTaskRunnable extends BaseTask {
    public final Dispatcher.Reader scheduler;

    /**
     * Tag and arguments go to BaseTask unchanged.
     */
    public ScheduledTaskRunnable(Dispatcher.Reader scheduler, String tag, Object... args) {
        super(tag, args);
        this.scheduler = scheduler;
    }

    @Override // com.torverel.fit.ui.BaseTask
    public void execute() {
        this.scheduler.outer.listener.onChanged(this.scheduler.outer);
    }
}
