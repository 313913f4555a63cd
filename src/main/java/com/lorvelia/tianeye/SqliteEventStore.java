/*
 * Persists analytics events as JSON text rows in the t_tueye table and hands them back
 * oldest-first, deleting what it hands back. Every public method takes the class-wide lock,
 * refreshes the shared database field from the helper, and logs failures instead of throwing, so
 * callers get -1, an empty array or nothing saved rather than an exception. Single saves go
 * through insert, list saves through one transaction in bulkInsert, and pollEvents reads by
 * ascending id and then deletes by id range.
 */
package com.lorvelia.tianeye;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorvelia.tianeye.util.CursorUtils;
import com.lorvelia.tianeye.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.EventStore;
import observer.EventHub;

class SqliteEventStore implements EventStore {


    private static final String logTag = "k";

    /**
     * Static, so all SqliteEventStore instances serialize on it; SqliteLogStore has its own
     * separate lock, so event and log writes can interleave.
     */
    private static final Object lock = new Object();

    /**
     * Reassigned at the start of each locked operation and used only while the lock is held.
     */
    private SQLiteDatabase database;
    private final DatabaseHelper dbHelper;


    SqliteEventStore(DatabaseHelper helper) {
        this.dbHelper = helper;
    }

    private ContentValues toContentValues(JSONObject eventJsonObject) {
        ContentValues values = new ContentValues();
        values.put("event_info", eventJsonObject.toString());
        return values;
    }

    private ContentValues[] toContentValuesArray(List<JSONObject> eventJsonObjects) {
        // A null list yields null, which saveEvents treats as nothing to store; an empty list
        // yields an empty array.
        if (eventJsonObjects == null) {
            return null;
        }
        ContentValues[] values = new ContentValues[eventJsonObjects.size()];
        for (int i = 0; i < eventJsonObjects.size(); i++) {
            JSONObject eventJsonObject = eventJsonObjects.get(i);
            values[i] = toContentValues(eventJsonObject);
        }
        return values;
    }


    private long bulkInsert(String table, String nullColumnHack, ContentValues[] values) {
        // The result is the count of rows handed in, not a count returned by insert; any exception
        // or Error, including one from endTransaction, turns it into -1.
        int rowInserted = values.length; // number of rows to return
        try {
            database.beginTransaction();
            for (ContentValues contentValues : values) {
                database.insert(table, nullColumnHack, contentValues);
            }
            // Without this mark endTransaction rolls back, so a throw partway through leaves none
            // of the batch stored.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            rowInserted = -1;
        } catch (Error e) {
            e.printStackTrace();
            rowInserted = -1;
        } finally {
            try {
                database.endTransaction();
            } catch (Exception e) {
                e.printStackTrace();
                rowInserted = -1;
            } catch (Error e) {
                e.printStackTrace();
                rowInserted = -1;
            }
        }
        return rowInserted;
    }

    private void notifyEventSaved(JSONObject eventJsonObject) {
        EventHub.getInstance().notifyEvent(eventJsonObject);
    }

    /**
     * Every event in the batch is logged with the same rowId, which is the bulkInsert result
     * rather than a per-row id.
     */
    private void logSavedEvents(List<JSONObject> events, boolean reSaved, long rowId) {
        if (Tianeye.isLoggingEnabled()) {
            for (JSONObject eventJsonObject : events) {
                if (reSaved) {
                    DeviceUtils.logDebug(logTag, String.format("ReSaved app events %s, %d", eventJsonObject.toString(), rowId));
                } else {
                    DeviceUtils.logDebug(logTag, String.format("Created app events %s, %d", eventJsonObject.toString(), rowId));
                }

            }
        }
    }

    @Override
    public void saveEvent(JSONObject eventInfo) {
        synchronized (lock) {
            try {
                database = this.dbHelper.getWritableDatabase();
                ContentValues values = toContentValues(eventInfo);
                long rowId = database.insert("t_tueye", null, values);
                // Observers on EventHub are notified only inside this logging branch.
                if (Tianeye.isLoggingEnabled()) {
                    DeviceUtils.logDebug(logTag, String.format("Created app event  %s, %d", eventInfo.toString(), rowId));
                    notifyEventSaved(eventInfo);
                }
            } catch (Exception e) {
                DeviceUtils.logException(logTag, e);
            }
        }

    }

    @Override
    public int getEventCount() {
        int result;
        synchronized (lock) {
            Cursor cursor = null;
            try {
                database = this.dbHelper.getReadableDatabase();
                cursor = database.rawQuery("select count(*) from t_tueye", null);
                cursor.moveToFirst();
                result = cursor.getInt(0);
            } catch (Exception e) {
                DeviceUtils.logException(logTag, e);
                // -1 signals a failed query, distinct from an empty table's 0.
                result = -1;
            } finally {
                CursorUtils.closeQuietly(cursor);
            }
        }
        return result;
    }

    // Reads up to eventCount of the oldest events and deletes the rows that were read.
    @Override
    public JSONArray pollEvents(int eventCount) {
        synchronized (lock) {
            JSONArray eventInfoJsonArray = new JSONArray();
            List<String> ids = new ArrayList<>();
            Cursor cursor = null;
            try {
                database = this.dbHelper.getReadableDatabase();
                // limit 0,N means offset 0 and at most N rows; with eventCount 0 no rows come back
                // and nothing is deleted.
                String query = "select * from t_tueye order by id asc limit 0," + eventCount;
                cursor = database.rawQuery(query, null);
                // The loop bound matches the SQL limit; the break stops early when fewer rows
                // exist.
                for (int i = 0; i < eventCount; i++) {
                    String colId = null;
                    String eventInfos = null;
                    boolean hasNext = cursor.moveToNext();
                    if (!hasNext) {
                        break;
                    }
                    JSONObject appEventLogObject = null;
                    try {
                        int eventInfoIndex = cursor.getColumnIndex("event_info");
                        int idIndex = cursor.getColumnIndex("id");
                        colId = cursor.getString(idIndex);
                        eventInfos = cursor.getString(eventInfoIndex);
                        appEventLogObject = new JSONObject(eventInfos);
                    } catch (Exception e) {
                        DeviceUtils.logException(logTag, e);
                    }
                    if (appEventLogObject != null) {
                        eventInfoJsonArray.put(appEventLogObject);
                        ids.add(colId);
                        if (Tianeye.isLoggingEnabled()) {
                            DeviceUtils.logDebug(logTag, String.format("getEvents ids= %s, app event= %s , index= %s", colId, appEventLogObject.toString(), ids.size()));
                        }
                    } else {
                        if (Tianeye.isLoggingEnabled()) {
                            DeviceUtils.logDebug(logTag, String.format("getEvent event is null %s, event info is %s", colId, eventInfos));
                        }
                    }
                }
            } catch (Exception e) {
                DeviceUtils.logException(logTag, e);
            } finally {
                CursorUtils.closeQuietly(cursor);
            }
            // If no row parsed, nothing is deleted, so when the oldest eventCount rows are all
            // unparsable every poll returns an empty array.
            if (!ids.isEmpty()) {
                // Deletes every row up to the last id returned, including unparsable rows in
                // between: for rows 5, 6, 7 with 6 broken, the array holds 5 and 7 and all three
                // go; if 7 were the broken one, only id<=6 is removed and 7 stays for the next
                // poll.
                int deletedCount = database.delete("t_tueye",
                        "id<=?",
                        new String[]{ids.get(ids.size() - 1)});
                if (Tianeye.isLoggingEnabled()) {
                    DeviceUtils.logDebug(logTag, String.format("Delete  event %d , ids= %s", deletedCount, ids.get(ids.size() - 1)));
                }
            }
            return eventInfoJsonArray;
        }
    }

    @Override
    public void saveEvents(List<JSONObject> events, boolean reSaved) {
        synchronized (lock) {

            try {
                database = this.dbHelper.getWritableDatabase();
                ContentValues[] values = toContentValuesArray(events);
                if (values != null) {
                    long rowInserted = bulkInsert("t_tueye", null, values);
                    logSavedEvents(events, reSaved, rowInserted);
                }
            } catch (Exception e) {
                DeviceUtils.logException(logTag, e);
            }

        }

    }
}
