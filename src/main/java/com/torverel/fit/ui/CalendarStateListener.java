/*
 * Callback that receives a CalendarState whenever a caller reports a change.
 */
package com.torverel.fit.ui;

public interface CalendarStateListener {
    void onChanged(CalendarState state);
}
