package com.torverel.fit.ui;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One reminder: a time of day, an on/off switch and the week days it repeats on. days holds one
 * bit per Calendar day of week (bit 0 = SUNDAY ... bit 6 = SATURDAY).
 */
public class ReminderItem {
    /**
     * All seven day bits are set, from Sunday through Saturday.
     */
    public static final int ALL_DAYS = 127;

    public long id;
    public int hour;
    public int minute;
    public boolean enabled = true;
    public int days = ALL_DAYS;
    public boolean checked;

    public ReminderItem(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /** 12-hour time ending in AM or PM, e.g. "07:30 PM". */
    public String getTimeText() {
        // Hours 0 and 12 both show as 12. For example, hour 0 gives 12 AM and hour 13 gives 01 PM.
        int h = hour % 12 == 0 ? 12 : hour % 12;
        return String.format("%02d:%02d %s", h, minute, hour < 12 ? "AM" : "PM");
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * calendarDay is a Calendar DAY_OF_WEEK value starting at SUNDAY = 1, so SATURDAY (7) tests
     * bit 6.
     */
    public boolean hasDay(int calendarDay) {
        return (days & (1 << (calendarDay - 1))) != 0;
    }

    /** Short names of the repeat days, Sunday first; empty when no day is set. */
    public String[] getRepeatDays() {
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        List<String> list = new ArrayList<>();
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            if (hasDay(day)) {
                list.add(names[day]);
            }
        }
        return list.toArray(new String[0]);
    }

    /** True when this reminder is on and cal falls on its minute and one of its days. */
    public boolean isDue(Calendar cal) {
        // Seconds are ignored, so every check within the matching minute reports the reminder as
        // due.
        return enabled && hour == cal.get(Calendar.HOUR_OF_DAY) && minute == cal.get(Calendar.MINUTE)
                && hasDay(cal.get(Calendar.DAY_OF_WEEK));
    }
}
