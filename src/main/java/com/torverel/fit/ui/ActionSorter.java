package com.torverel.fit.ui;

import java.util.List;

/**
 * A day's exercises play in the order the day lists them, so the list keeps its order.
 */
public class ActionSorter implements ListSorter<WorkoutInfo.WorkoutItem> {
    /**
     * Leaves the list untouched, since its order is the play order.
     */
    @Override
    public void sort(List<WorkoutInfo.WorkoutItem> list) {
    }
}
