package com.torverel.fit.ui;

/**
 * One finished workout, a row of WorkoutRecordDb.
 */
public class WorkoutRecord {
    public long dateId;
    public String typeName;
    /**
     * Filled from ymdId. cosIndex comes from cos_index, and the other fields from the columns of
     * the same name.
     */
    public String date;
    public int kcal;
    /**
     * From the min column, as inserted.
     */
    public int min;
    public int cosIndex;

    /** Finish time in millis. */
    public long getDateId() {
        return dateId;
    }

    public String getTypeName() {
        return typeName;
    }

    /** The day key, DateUtils.formatDate of the finish time. */
    public String getDate() {
        return date;
    }

    public int getKcal() {
        return kcal;
    }

    public int getMin() {
        return min;
    }

    public int getCosIndex() {
        return cosIndex;
    }
}
