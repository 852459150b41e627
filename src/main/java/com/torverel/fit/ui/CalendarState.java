package com.torverel.fit.ui;

/**
 * Whether the calendar shows its whole month or only the week of the selected day.
 */
public enum CalendarState {
    /**
     * Listeners get each new state through CalendarStateListener.onChanged.
     */
    EXPANDED,
    COLLAPSED
}
