package com.torverel.fit.ui;

/**
 * One day of the report's week strip: its day key (as DateUtils.formatDate), its label (the day
 * of the month) and whether it had a workout.
 */
public class DateItem {
    private final String date;
    private final String label;
    /**
     * Starts false; a day is marked only through setSelected.
     */
    private boolean selected;

    /**
     * label is the day of the month, e.g. "31".
     */
    public DateItem(String date, String label) {
        this.date = date;
        this.label = label;
    }

    public String getDate() {
        return date;
    }

    public String getLabel() {
        return label;
    }

    /** A day with a workout is the one the strip marks. */
    public void setSelected(boolean matched) {
        this.selected = matched;
    }

    public boolean isSelected() {
        return selected;
    }
}
