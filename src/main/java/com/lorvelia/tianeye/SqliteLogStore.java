/*
 * Writes debug log records into the t_tueye_log table, one row per call, copying four known keys
 * from the given JSON object; Tianeye creates it only when logging is enabled at initialization.
 */
package com.lorvelia.tianeye;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.lorvelia.tianeye.util.DeviceUtils;

import org.json.JSONObject;

import api.LogStore;

public class SqliteLogStore implements LogStore {

    private static final String logTag = "l";

    private static final Object lock = new Object();

    private SQLiteDatabase database;
    private final DatabaseHelper dbHelper;


    public SqliteLogStore(DatabaseHelper helper) {
        this.dbHelper = helper;
    }


    /**
     * Missing keys get the defaults of optInt and optString, so a partial record is still inserted
     * rather than rejected.
     */
    private ContentValues toContentValues(JSONObject eventJsonObject) {
        ContentValues values = new ContentValues();
        values.put("log_size", eventJsonObject.optInt("log_size"));
        values.put("log_json", eventJsonObject.optString("log_json"));
        values.put("debug_id", eventJsonObject.optString("debug_id"));
        values.put("log_time", eventJsonObject.optString("log_time"));
        return values;
    }


    @Override
    public void saveLog(JSONObject eventInfo) {
        // The database is fetched before taking the lock; only the insert itself is serialized.
        database = this.dbHelper.getWritableDatabase();
        synchronized (lock) {
            try {
                ContentValues values = toContentValues(eventInfo);
                database.insert("t_tueye_log", null, values);


            } catch (Exception e) {
                DeviceUtils.logException(logTag, e);
            }
        }
    }

}
