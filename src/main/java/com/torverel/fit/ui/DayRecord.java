package com.torverel.fit.ui;

/**
 * One programme day's completion, from DayRecordDb.
 */
public class DayRecord {
    /**
     * False by default, which is what an unrecorded day reports.
     */
    public boolean complete;

    public boolean isComplete() {
        return complete;
    }
}
