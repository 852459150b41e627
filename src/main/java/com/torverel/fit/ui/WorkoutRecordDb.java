/*
 * A SQLite helper for the workout history, shared through getInstance. insert writes caller-built
 * ContentValues straight into the table, and getRecords maps each row back to a WorkoutRecord; the
 * totalTime column is stored but not read back.
 */
package com.torverel.fit.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The history of finished workouts, one row per finish (columns as FinishFemActivity_nali puts).
 */
public class WorkoutRecordDb extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "workout_record";
    /**
     * Built lazily by getInstance; tests set it to null so the next call builds a new helper.
     */
    public static WorkoutRecordDb instance;

    public WorkoutRecordDb(Context context) {
        super(context, "workout_record.db", null, 1);
    }

    public static synchronized WorkoutRecordDb getInstance(Context context) {
        if (instance == null) {
            instance = new WorkoutRecordDb(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets the statement run on a database that already has the table; ymdId
        // holds the day key and cos_index the day position.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "dateId INTEGER, totalTime INTEGER, typeName TEXT, ymdId TEXT, kcal INTEGER, min INTEGER, cos_index INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Keys in values must match these column names; SQLiteDatabase.insert returns the new row id,
     * or -1 when the insert fails.
     */
    public long insert(ContentValues values) {
        return getWritableDatabase().insert(TABLE_NAME, null, values);
    }

    /** All rows in the order they were recorded. */
    public List<WorkoutRecord> getRecords() {
        List<WorkoutRecord> records = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            WorkoutRecord record = new WorkoutRecord();
            record.dateId = cursor.getLong(cursor.getColumnIndex("dateId"));
            record.typeName = cursor.getString(cursor.getColumnIndex("typeName"));
            // The ymdId column feeds the date field.
            record.date = cursor.getString(cursor.getColumnIndex("ymdId"));
            record.kcal = cursor.getInt(cursor.getColumnIndex("kcal"));
            record.min = cursor.getInt(cursor.getColumnIndex("min"));
            record.cosIndex = cursor.getInt(cursor.getColumnIndex("cos_index"));
            records.add(record);
        }
        cursor.close();
        return records;
    }
}
