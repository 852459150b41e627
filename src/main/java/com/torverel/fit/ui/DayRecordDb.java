/*
 * Stores one completion flag per programme-day key, with pid as the primary key, and reads it back
 * as a DayRecord. record overwrites any earlier row for the same pid, so the latest call wins.
 * getRecord turns the stored 1 or 0 back into the boolean.
 */
package com.torverel.fit.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Whether each programme day (by its pid, the day's _id) has been completed.
 */
public class DayRecordDb extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "day_record";
    public static DayRecordDb instance;

    public DayRecordDb(Context context) {
        super(context, "day_record.db", null, 1);
    }

    public static synchronized DayRecordDb getInstance(Context context) {
        if (instance == null) {
            instance = new DayRecordDb(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(pid TEXT PRIMARY KEY, complete INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void record(boolean complete, String pid) {
        ContentValues values = new ContentValues();
        values.put("pid", pid);
        values.put("complete", complete ? 1 : 0);
        // CONFLICT_REPLACE puts in a new row when the pid already exists, so recording true and
        // later false for the same day leaves false.
        getWritableDatabase().insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The day's record; a day never recorded gives one that is not complete. */
    public DayRecord getRecord(String pid) {
        DayRecord record = new DayRecord();
        Cursor cursor = getReadableDatabase().query(TABLE_NAME, new String[]{"complete"}, "pid = ?",
                new String[]{pid}, null, null, null);
        if (cursor.moveToFirst()) {
            // Only a stored 1 counts as complete; with no row the field keeps its default of
            // false.
            record.complete = cursor.getInt(0) == 1;
        }
        cursor.close();
        return record;
    }
}
