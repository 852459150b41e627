package com.torverel.fit.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One day of the history: its workouts and their summed kcal and minutes.
 */
public class HistoryRecord {
    public final long date;
    public int kcal;
    public int minutes;
    public final List<HistoryEntry> entries = new ArrayList<>();

    public HistoryRecord(long date) {
        this.date = date;
    }

    /** Groups WorkoutRecordDb's rows by their day, the latest day first. */
    public static List<HistoryRecord> fromRecords(List<WorkoutRecord> records) {
        // Keyed by the record's date string, so all records of one day land in one HistoryRecord;
        // LinkedHashMap keeps the order in which days first appear.
        Map<String, HistoryRecord> days = new LinkedHashMap<>();
        for (WorkoutRecord record : records) {
            HistoryRecord day = days.get(record.getDate());
            if (day == null) {
                // The day's date is the dateId of its first record in the input.
                day = new HistoryRecord(record.getDateId());
                days.put(record.getDate(), day);
            }
            HistoryEntry entry = new HistoryEntry(record);
            day.entries.add(entry);
            day.kcal += entry.getKcal();
            day.minutes += entry.getMinutes();
        }
        List<HistoryRecord> history = new ArrayList<>();
        for (HistoryRecord day : days.values()) {
            // Inserting at index 0 reverses the first-seen order: days A, B, C come out as C, B,
            // A. The latest day is first only when the records arrive oldest first.
            history.add(0, day);
        }
        return history;
    }

    /** Epoch milliseconds of the day's first workout. */
    public long getDate() {
        return date;
    }

    public int getKcal() {
        return kcal;
    }

    public int getMinutes() {
        return minutes;
    }

    public List<HistoryEntry> getEntries() {
        return entries;
    }
}
