package com.torverel.fit.ui;

/**
 * One weight entry, a row of WeightChartTable.
 */
public class WeightRecord {
    /** The day label shown under the chart. */
    public String date;
    /** The day as yyyyMMdd. */
    public long dateValue;
    /** In kilograms. */
    public float weight;
    /**
     * Stored in and read back from WeightChartTable's set-millis column.
     */
    public long setMillis;

    public String getDate() {
        return date;
    }

    public float getWeight() {
        return weight;
    }
}
