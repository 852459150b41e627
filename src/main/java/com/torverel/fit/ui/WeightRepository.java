/*
 * Keeps weight entries in a SQLite database opened through one shared helper, which getInstance
 * builds on first use from the application context. The table itself comes from
 * WeightChartTable.createTable when the database file is first created. getRecords turns every row
 * into a WeightRecord, and addRecords inserts rows while updating the current, heaviest and
 * lightest weights kept in AppPrefs.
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
 * The weights entered on the report page, stored in WeightChartTable.
 */
public class WeightRepository extends SQLiteOpenHelper {
    public static WeightRepository instance;

    public WeightRepository(Context context) {
        // Database file name and schema version 1; SQLiteOpenHelper calls onCreate only when this
        // file does not exist yet.
        super(context, "weight_chart.db", null, 1);
    }

    public static synchronized WeightRepository getInstance(Context context) {
        if (instance == null) {
            // The application context lets the long-lived helper outlive any activity that asked
            // for it.
            instance = new WeightRepository(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        WeightChartTable.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** All entries in the order they were added. */
    public List<WeightRecord> getRecords() {
        List<WeightRecord> records = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(WeightChartTable.TABLE_NAME, null, null, null, null, null,
                WeightChartTable.ID_COLUMN);
        // An empty table skips the loop and yields an empty list.
        while (cursor.moveToNext()) {
            WeightRecord record = new WeightRecord();
            record.date = cursor.getString(cursor.getColumnIndex(WeightChartTable.YMD_STR_COLUMN));
            record.dateValue = cursor.getLong(cursor.getColumnIndex(WeightChartTable.YMD_VALUE_COLUMN));
            record.weight = cursor.getFloat(cursor.getColumnIndex(WeightChartTable.WEIGHT_COLUMN));
            record.setMillis = cursor.getLong(cursor.getColumnIndex(WeightChartTable.SET_MILLIS_COLUMN));
            records.add(record);
        }
        // Only the cursor is closed; the database stays open inside the helper for later calls.
        cursor.close();
        return records;
    }

    /**
     * Stores each entry and keeps the current, heaviest and lightest weights (kg) that the report
     * page shows.
     */
    public void addRecords(List<WeightRecord> records) {
        SQLiteDatabase db = getWritableDatabase();
        for (WeightRecord record : records) {
            ContentValues values = new ContentValues();
            values.put(WeightChartTable.YMD_STR_COLUMN, record.date);
            values.put(WeightChartTable.YMD_VALUE_COLUMN, record.dateValue);
            values.put(WeightChartTable.WEIGHT_COLUMN, record.weight);
            values.put(WeightChartTable.SET_MILLIS_COLUMN, record.setMillis);
            db.insert(WeightChartTable.TABLE_NAME, null, values);

            // A stored 0 counts as no value yet. Example: with none stored, an entry of 62.5 sets
            // current, heaviest and lightest to 62.5; a later 60 sets current and lightest to 60
            // and leaves heaviest at 62.5.
            float heaviest = AppPrefs.getInstance().getFloat("tag_heaviest", 0);
            float lightest = AppPrefs.getInstance().getFloat("tag_lightest", 0);
            // Overwritten on each pass, so after the loop it holds the weight of the list's last
            // entry.
            AppPrefs.getInstance().putFloat("tag_current_weight", record.weight);
            if (heaviest == 0 || record.weight > heaviest) {
                AppPrefs.getInstance().putFloat("tag_heaviest", record.weight);
            }
            if (lightest == 0 || record.weight < lightest) {
                AppPrefs.getInstance().putFloat("tag_lightest", record.weight);
            }
        }
    }
}
