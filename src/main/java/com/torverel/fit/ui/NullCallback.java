/*
 * A continuation whose then always returns null, whatever the task; the constructor argument is
 * not kept.
 */
package com.torverel.fit.ui;

public final class NullCallback implements TaskContinuation {
    public NullCallback(ContinuationSource source) {
    }

    @Override
    public final Object then(TaskHandle task) {
        return null;
    }
}
