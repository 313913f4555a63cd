/*
 * Opens the SQLite file that holds queued analytics events and debug log rows, creating both
 * tables on first open and wiping them on any schema version change. SqliteEventStore and
 * SqliteLogStore share one instance created during Tianeye initialization.
 */
package com.lorvelia.tianeye;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorvelia.tianeye.util.DeviceUtils;

class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "tueyedb";

    /**
     * Raising this makes onUpgrade run on existing installs, which drops both tables, so any
     * unsent events are discarded.
     */
    private static final int DATABASE_VERSION = 3;


    DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    private static final String CREATE_EVENTS_TABLE =
            "CREATE TABLE if not exists t_tueye " +
                    "(id INTEGER PRIMARY KEY AUTOINCREMENT, event_info TEXT);";


    private static final String CREATE_EVENTS_LOG_TABLE =
            "CREATE TABLE if not exists t_tueye_log " +
                    "(id INTEGER PRIMARY KEY AUTOINCREMENT, log_json TEXT,log_time TEXT,debug_id TEXT,log_size INTEGER);";

    @Override
    public void onCreate(SQLiteDatabase db) {
        DeviceUtils.logDebug("TianeyeSDK.", String.format("Crate CREATE_EVENTS_TABLE sql = %s", CREATE_EVENTS_TABLE));
        DeviceUtils.logDebug("TianeyeSDK.", String.format("Crate CREATE_EVENTS_LOG_TABLE sql = %s", CREATE_EVENTS_LOG_TABLE));
        db.execSQL(CREATE_EVENTS_TABLE);
        db.execSQL(CREATE_EVENTS_LOG_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops and recreates whatever oldVersion and newVersion are, so no stored rows survive an
        // upgrade.
        db.execSQL("DROP TABLE IF EXISTS t_tueye");
        db.execSQL("DROP TABLE IF EXISTS t_tueye_log");
        onCreate(db);
    }

}
