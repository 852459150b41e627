package com.torverel.fit.ui;

/**
 * One finished workout in the history: its programme key, zero-based day, kcal and minutes.
 */
public class HistoryEntry {
    public final String projectName;
    public final int dayIndex;
    public final int kcal;
    public final int minutes;

    /**
     * Each value is read once here and the fields are final, so the entry does not follow later
     * changes to the record.
     */
    public HistoryEntry(WorkoutRecord record) {
        this.projectName = record.getTypeName();
        this.dayIndex = record.getCosIndex();
        this.kcal = record.getKcal();
        this.minutes = record.getMin();
    }

    public String getProjectName() {
        return projectName;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public int getKcal() {
        return kcal;
    }

    public int getMinutes() {
        return minutes;
    }
}
