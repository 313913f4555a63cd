/*
 * Provides the Room-backed SQLite database that stores performance records (startup, slow method,
 * lag, ANR, frame rate, memory leak, crash, slow startup) plus a keyword search history, and hands
 * out one DAO per table. createOpenHelper wires a RoomOpenHelper delegate whose callbacks create,
 * drop, validate and open the nine tables. The framework runs those callbacks in order, and onOpen
 * stores the open database and starts invalidation tracking. The invalidation tracker,
 * clearAllTables and the DAO getters all work on the same nine table names, so a table added to or
 * renamed in one place must change in all of them. DAOs are built lazily on first request and then
 * reused.
 */
package com.dorralor;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import materialdao.MaterialSearchHistoryDao;
import materialdao.MaterialSearchHistoryDaoImpl;

import matrix.dao.MatrixCrashDao;
import matrix.dao.MatrixCrashDaoImpl;
import matrix.dao.MatrixEvilANRDao;
import matrix.dao.MatrixEvilANRDaoImpl;
import matrix.dao.MatrixEvilLAGDao;
import matrix.dao.MatrixEvilLagDaoImpl;
import matrix.dao.MatrixEvilMethodDao;
import matrix.dao.MatrixEvilMethodDaoImpl;
import matrix.dao.MatrixEvilStartUpDao;
import matrix.dao.MatrixEvilStartUpDaoImpl;
import matrix.dao.MatrixFpsDao;
import matrix.dao.MatrixFpsDaoImpl;
import matrix.dao.MatrixMemoryLeakDao;
import matrix.dao.MatrixMemoryLeakDaoImpl;
import matrix.dao.MatrixStartUpDao;
import matrix.dao.MatrixStartUpDaoImpl;

/**
 * Concrete database for the abstract DBManager. Each DAO getter returns a single cached
 * implementation, and the schema rules live in the anonymous delegate inside createOpenHelper.
 */
public final class DBManager_Impl extends DBManager {
    /**
     * Each DAO field is volatile because the getters read it outside any lock. Without volatile, a
     * thread could see a non-null reference to a DAO whose constructor has not finished running.
     */
    private volatile MatrixFpsDao _matrixFpsDao;

    private volatile MatrixStartUpDao _matrixStartUpDao;

    private volatile MatrixEvilMethodDao _matrixEvilMethodDao;

    private volatile MatrixEvilLAGDao _matrixEvilLAGDao;

    private volatile MatrixEvilANRDao _matrixEvilANRDao;

    private volatile MatrixMemoryLeakDao _matrixMemoryLeakDao;

    private volatile MatrixEvilStartUpDao _matrixEvilStartUpDao;

    private volatile MatrixCrashDao _matrixCrashDao;

    /**
     * Cached DAO for table_material_sh_entity, the one table without the shared performance
     * columns. It is filled lazily, like the other eight fields.
     */
    private volatile MaterialSearchHistoryDao _materialSearchHistoryDao;

    /**
     * Builds the SQLite open helper that Room uses for all connections. The callback is a
     * RoomOpenHelper, which compares the stored schema version and identity hash with the expected
     * ones, then picks create, migrate or open. The second argument to the constructor below is
     * the same hash string that createAllTables writes into room_master_table, so the two must
     * stay identical.
     */
    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The delegate's argument 2 is the schema version this code expects. An existing file with
        // a different version goes through migration or, if the database is configured for
        // destructive fallback, through dropAllTables followed by createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            // Runs only when the database file has no schema yet, or after dropAllTables during a
            // destructive rebuild. IF NOT EXISTS keeps a repeated call from failing on tables that
            // are already there.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The eight performance tables share a layout. They start with the nullable
                // columns type, cpuApp, mem and memFree, and end with matrixId as an AUTOINCREMENT
                // primary key plus bizType, appUseMem, availMem, useTime and runningStatus, all
                // NOT NULL. An insert that leaves one of those five out fails the NOT NULL
                // constraint. The column lists here must match the TableInfo maps in
                // onValidateSchema exactly.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_matrix_startup` (`type` INTEGER, `cpuApp` REAL, `mem` INTEGER, `memFree` INTEGER, `applicationCreate` INTEGER, `applicationCreateScene` INTEGER, `firstActivityCreate` INTEGER, `startupDuration` INTEGER, `time` INTEGER, `key` TEXT, `tag` TEXT, `process` TEXT, `machine` TEXT, `isWarmStartup` INTEGER, `matrixId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bizType` INTEGER NOT NULL, `appUseMem` INTEGER NOT NULL, `availMem` INTEGER NOT NULL, `useTime` INTEGER NOT NULL, `runningStatus` INTEGER NOT NULL)");
                // Slow-method records add cost, detail, usage, scene, stack and stackKey to the
                // shared columns, 21 columns in all.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_matrix_evil_method` (`type` INTEGER, `cpuApp` REAL, `mem` INTEGER, `memFree` INTEGER, `cost` INTEGER, `time` INTEGER, `key` TEXT, `tag` TEXT, `process` TEXT, `machine` TEXT, `detail` TEXT, `usage` TEXT, `scene` TEXT, `stack` TEXT, `stackKey` TEXT, `matrixId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bizType` INTEGER NOT NULL, `appUseMem` INTEGER NOT NULL, `availMem` INTEGER NOT NULL, `useTime` INTEGER NOT NULL, `runningStatus` INTEGER NOT NULL)");
                // Lag records store threadStack and isProcessForeground; isProcessForeground is an
                // INTEGER because SQLite has no boolean type. This table has 19 columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_matrix_evil_lag` (`type` INTEGER, `cpuApp` REAL, `mem` INTEGER, `memFree` INTEGER, `time` INTEGER, `key` TEXT, `tag` TEXT, `process` TEXT, `machine` TEXT, `detail` TEXT, `scene` TEXT, `threadStack` TEXT, `isProcessForeground` INTEGER, `matrixId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bizType` INTEGER NOT NULL, `appUseMem` INTEGER NOT NULL, `availMem` INTEGER NOT NULL, `useTime` INTEGER NOT NULL, `runningStatus` INTEGER NOT NULL)");
                // ANR records are the widest table (27 columns). They add process priority and
                // nice values and dalvikHeap, nativeHeap and vmSize to the shared layout.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_matrix_evil_anr` (`type` INTEGER, `cpuApp` REAL, `mem` INTEGER, `memFree` INTEGER, `cost` INTEGER, `processPriority` INTEGER, `processNice` INTEGER, `dalvikHeap` INTEGER, `nativeHeap` INTEGER, `vmSize` INTEGER, `time` INTEGER, `key` TEXT, `tag` TEXT, `process` TEXT, `machine` TEXT, `detail` TEXT, `threadStack` TEXT, `scene` TEXT, `stack` TEXT, `stackKey` TEXT, `isProcessForeground` INTEGER, `matrixId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bizType` INTEGER NOT NULL, `appUseMem` INTEGER NOT NULL, `availMem` INTEGER NOT NULL, `useTime` INTEGER NOT NULL, `runningStatus` INTEGER NOT NULL)");
                // Frame-rate records keep five dropLevel counters, five dropSum counters and a
                // REAL fps value, 27 columns in all.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_matrix_fps` (`type` INTEGER, `cpuApp` REAL, `mem` INTEGER, `memFree` INTEGER, `dropLevelFrozen` INTEGER, `dropLevelHigh` INTEGER, `dropLevelMiddle` INTEGER, `dropLevelNormal` INTEGER, `dropLevelBest` INTEGER, `dropSumFrozen` INTEGER, `dropSumHigh` INTEGER, `dropSumMiddle` INTEGER, `dropSumNormal` INTEGER, `dropSumBest` INTEGER, `fps` REAL, `time` INTEGER, `scene` TEXT, `key` TEXT, `tag` TEXT, `process` TEXT, `machine` TEXT, `matrixId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bizType` INTEGER NOT NULL, `appUseMem` INTEGER NOT NULL, `availMem` INTEGER NOT NULL, `useTime` INTEGER NOT NULL, `runningStatus` INTEGER NOT NULL)");
                // Memory-leak records add activity and resultZipPath and have no machine column,
                // which leaves 16 columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_matrix_memory_leak` (`type` INTEGER, `cpuApp` REAL, `mem` INTEGER, `memFree` INTEGER, `time` INTEGER, `key` TEXT, `tag` TEXT, `process` TEXT, `activity` TEXT, `resultZipPath` TEXT, `matrixId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bizType` INTEGER NOT NULL, `appUseMem` INTEGER NOT NULL, `availMem` INTEGER NOT NULL, `useTime` INTEGER NOT NULL, `runningStatus` INTEGER NOT NULL)");
                // Crash records add crashType, errorType, errorMessage and errorStack and, like
                // the memory-leak table, have no machine column (18 columns).
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_matrix_crash` (`type` INTEGER, `cpuApp` REAL, `mem` INTEGER, `memFree` INTEGER, `crashType` INTEGER, `time` INTEGER, `errorType` TEXT, `errorMessage` TEXT, `errorStack` TEXT, `key` TEXT, `tag` TEXT, `process` TEXT, `matrixId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bizType` INTEGER NOT NULL, `appUseMem` INTEGER NOT NULL, `availMem` INTEGER NOT NULL, `useTime` INTEGER NOT NULL, `runningStatus` INTEGER NOT NULL)");
                // Slow-startup records add cost, subType, detail, stack and stackKey (20 columns).
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_matrix_evil_startup` (`type` INTEGER, `cpuApp` REAL, `mem` INTEGER, `memFree` INTEGER, `cost` INTEGER, `subType` INTEGER, `time` INTEGER, `key` TEXT, `tag` TEXT, `process` TEXT, `machine` TEXT, `detail` TEXT, `stack` TEXT, `stackKey` TEXT, `matrixId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bizType` INTEGER NOT NULL, `appUseMem` INTEGER NOT NULL, `availMem` INTEGER NOT NULL, `useTime` INTEGER NOT NULL, `runningStatus` INTEGER NOT NULL)");
                // Search history uses its own key, mshID, with AUTOINCREMENT, so ids are not
                // reused after rows are deleted. keyword is nullable and has no UNIQUE constraint,
                // so the same keyword can be stored more than once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_material_sh_entity` (`keyword` TEXT, `mshID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // room_master_table holds the identity hash that RoomOpenHelper checks on later
                // opens, to detect a schema that differs from what this code expects.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running
                // createAllTables again overwrites the hash rather than adding a second row. The
                // string must equal the identity hash passed to the RoomOpenHelper constructor, or
                // later opens will report a schema mismatch.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e72e444cdae9c6386de9b596a832c17')");
            }

            // Used for destructive migration: it removes the nine entity tables but leaves
            // room_master_table, which createAllTables then overwrites. Dropping a table here
            // without recreating it in createAllTables would leave the schema incomplete, and
            // onValidateSchema would then reject it.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `table_matrix_startup`");
                _db.execSQL("DROP TABLE IF EXISTS `table_matrix_evil_method`");
                _db.execSQL("DROP TABLE IF EXISTS `table_matrix_evil_lag`");
                _db.execSQL("DROP TABLE IF EXISTS `table_matrix_evil_anr`");
                _db.execSQL("DROP TABLE IF EXISTS `table_matrix_fps`");
                _db.execSQL("DROP TABLE IF EXISTS `table_matrix_memory_leak`");
                _db.execSQL("DROP TABLE IF EXISTS `table_matrix_crash`");
                _db.execSQL("DROP TABLE IF EXISTS `table_matrix_evil_startup`");
                _db.execSQL("DROP TABLE IF EXISTS `table_material_sh_entity`");
                // mCallbacks is the list of callbacks registered on the database builder and may
                // be null when none were added. The indexed loop notifies them in registration
                // order, after all tables are gone.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after createAllTables on a brand-new database, so registered callbacks can seed
            // data into tables that already exist.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after any create or migration step.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is stored first, because internalInitInvalidationTracker and the user
                // callbacks that follow work on the open connection. If this order were reversed,
                // code reached from those callbacks could find the database not yet set.
                mDatabase = _db;
                // Sets up the tracking that lets queries observing the nine tables listed in
                // createInvalidationTracker be notified of writes.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Called before migrations run. dropFtsSyncTriggers removes Room's full-text sync
            // triggers so that migration statements are not held back by them. The shadow-table
            // map in createInvalidationTracker is empty, which means no FTS tables are declared
            // here.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing is needed after migration: this schema has no FTS tables whose triggers
            // would have to be rebuilt.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Checks the live schema against the expected one, table by table and in a fixed
            // order. For each table it builds a TableInfo from hard-coded columns, reads the real
            // one with TableInfo.read, and stops at the first mismatch with a message naming the
            // table and its entity class. Example: if table_matrix_fps lacked its fps column, the
            // read would return 26 columns where 27 are expected, equals would fail, and the
            // result would be false. The tables after it would not be checked. RoomOpenHelper runs
            // this check after creating or migrating the database and treats a false result as a
            // failure.
            @Override
            @NonNull
            protected RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull SupportSQLiteDatabase _db) {
                // Each TableInfo.Column takes the name, SQL type affinity, a NOT NULL flag, the
                // position in the primary key (0 means not part of the key), a default value (null
                // here) and a source flag. The map's initial capacity equals the column count, 20
                // for this table.
                final HashMap<String, TableInfo.Column> _columnsTableMatrixStartup = new HashMap<String, TableInfo.Column>(20);
                _columnsTableMatrixStartup.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixStartup.put("cpuApp", new TableInfo.Column("cpuApp", "REAL", false, 0, null, 1));
                _columnsTableMatrixStartup.put("mem", new TableInfo.Column("mem", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixStartup.put("memFree", new TableInfo.Column("memFree", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixStartup.put("applicationCreate", new TableInfo.Column("applicationCreate", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixStartup.put("applicationCreateScene", new TableInfo.Column("applicationCreateScene", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixStartup.put("firstActivityCreate", new TableInfo.Column("firstActivityCreate", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixStartup.put("startupDuration", new TableInfo.Column("startupDuration", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixStartup.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixStartup.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
                _columnsTableMatrixStartup.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
                _columnsTableMatrixStartup.put("process", new TableInfo.Column("process", "TEXT", false, 0, null, 1));
                _columnsTableMatrixStartup.put("machine", new TableInfo.Column("machine", "TEXT", false, 0, null, 1));
                _columnsTableMatrixStartup.put("isWarmStartup", new TableInfo.Column("isWarmStartup", "INTEGER", false, 0, null, 1));
                // matrixId is the only primary-key column, at position 1. It is NOT NULL, matching
                // INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL in createAllTables.
                _columnsTableMatrixStartup.put("matrixId", new TableInfo.Column("matrixId", "INTEGER", true, 1, null, 1));
                // A true NOT NULL flag on these five trailing columns must match the NOT NULL in
                // the CREATE statement. If the flag and the SQL disagree, TableInfo.equals fails
                // even when the column names line up.
                _columnsTableMatrixStartup.put("bizType", new TableInfo.Column("bizType", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixStartup.put("appUseMem", new TableInfo.Column("appUseMem", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixStartup.put("availMem", new TableInfo.Column("availMem", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixStartup.put("useTime", new TableInfo.Column("useTime", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixStartup.put("runningStatus", new TableInfo.Column("runningStatus", "INTEGER", true, 0, null, 1));
                // Empty sets for foreign keys and indices mean the live table must have none
                // either. An index added only in SQL would make validation fail until it is also
                // declared in this set.
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableMatrixStartup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableMatrixStartup = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableMatrixStartup = new TableInfo("table_matrix_startup", _columnsTableMatrixStartup, _foreignKeysTableMatrixStartup, _indicesTableMatrixStartup);
                final TableInfo _existingTableMatrixStartup = TableInfo.read(_db, "table_matrix_startup");
                // TableInfo.equals compares the table name, columns, foreign keys and indices, so
                // it also catches a changed type affinity or NOT NULL flag as well as missing
                // columns. The message puts the expected and found descriptions side by side to
                // show the difference.
                if (! _infoTableMatrixStartup.equals(_existingTableMatrixStartup)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_matrix_startup(com.dorralor.matrix.entity.MatrixStartUpEntity).\n"
                            + " Expected:\n" + _infoTableMatrixStartup + "\n"
                            + " Found:\n" + _existingTableMatrixStartup);
                }
                // Slow-method table: 21 columns, the shared layout plus the stack-related text
                // columns.
                final HashMap<String, TableInfo.Column> _columnsTableMatrixEvilMethod = new HashMap<String, TableInfo.Column>(21);
                _columnsTableMatrixEvilMethod.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("cpuApp", new TableInfo.Column("cpuApp", "REAL", false, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("mem", new TableInfo.Column("mem", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("memFree", new TableInfo.Column("memFree", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("cost", new TableInfo.Column("cost", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("process", new TableInfo.Column("process", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("machine", new TableInfo.Column("machine", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("usage", new TableInfo.Column("usage", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("scene", new TableInfo.Column("scene", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("stack", new TableInfo.Column("stack", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("stackKey", new TableInfo.Column("stackKey", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("matrixId", new TableInfo.Column("matrixId", "INTEGER", true, 1, null, 1));
                _columnsTableMatrixEvilMethod.put("bizType", new TableInfo.Column("bizType", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("appUseMem", new TableInfo.Column("appUseMem", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("availMem", new TableInfo.Column("availMem", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("useTime", new TableInfo.Column("useTime", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixEvilMethod.put("runningStatus", new TableInfo.Column("runningStatus", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableMatrixEvilMethod = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableMatrixEvilMethod = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableMatrixEvilMethod = new TableInfo("table_matrix_evil_method", _columnsTableMatrixEvilMethod, _foreignKeysTableMatrixEvilMethod, _indicesTableMatrixEvilMethod);
                final TableInfo _existingTableMatrixEvilMethod = TableInfo.read(_db, "table_matrix_evil_method");
                // A mismatch here returns straight away, so the lag, ANR and later tables go
                // unchecked until this table matches.
                if (! _infoTableMatrixEvilMethod.equals(_existingTableMatrixEvilMethod)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_matrix_evil_method(com.dorralor.matrix.entity.MatrixEvilMethodEntity).\n"
                            + " Expected:\n" + _infoTableMatrixEvilMethod + "\n"
                            + " Found:\n" + _existingTableMatrixEvilMethod);
                }
                // Lag table: 19 columns, including threadStack and isProcessForeground.
                final HashMap<String, TableInfo.Column> _columnsTableMatrixEvilLag = new HashMap<String, TableInfo.Column>(19);
                _columnsTableMatrixEvilLag.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilLag.put("cpuApp", new TableInfo.Column("cpuApp", "REAL", false, 0, null, 1));
                _columnsTableMatrixEvilLag.put("mem", new TableInfo.Column("mem", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilLag.put("memFree", new TableInfo.Column("memFree", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilLag.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilLag.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilLag.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilLag.put("process", new TableInfo.Column("process", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilLag.put("machine", new TableInfo.Column("machine", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilLag.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilLag.put("scene", new TableInfo.Column("scene", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilLag.put("threadStack", new TableInfo.Column("threadStack", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilLag.put("isProcessForeground", new TableInfo.Column("isProcessForeground", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilLag.put("matrixId", new TableInfo.Column("matrixId", "INTEGER", true, 1, null, 1));
                _columnsTableMatrixEvilLag.put("bizType", new TableInfo.Column("bizType", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixEvilLag.put("appUseMem", new TableInfo.Column("appUseMem", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixEvilLag.put("availMem", new TableInfo.Column("availMem", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixEvilLag.put("useTime", new TableInfo.Column("useTime", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixEvilLag.put("runningStatus", new TableInfo.Column("runningStatus", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableMatrixEvilLag = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableMatrixEvilLag = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableMatrixEvilLag = new TableInfo("table_matrix_evil_lag", _columnsTableMatrixEvilLag, _foreignKeysTableMatrixEvilLag, _indicesTableMatrixEvilLag);
                final TableInfo _existingTableMatrixEvilLag = TableInfo.read(_db, "table_matrix_evil_lag");
                if (! _infoTableMatrixEvilLag.equals(_existingTableMatrixEvilLag)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_matrix_evil_lag(com.dorralor.matrix.entity.MatrixEvilLAGEntity).\n"
                            + " Expected:\n" + _infoTableMatrixEvilLag + "\n"
                            + " Found:\n" + _existingTableMatrixEvilLag);
                }
                // ANR table: 27 columns, which must match all of the process and heap columns in
                // its CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsTableMatrixEvilAnr = new HashMap<String, TableInfo.Column>(27);
                _columnsTableMatrixEvilAnr.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("cpuApp", new TableInfo.Column("cpuApp", "REAL", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("mem", new TableInfo.Column("mem", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("memFree", new TableInfo.Column("memFree", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("cost", new TableInfo.Column("cost", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("processPriority", new TableInfo.Column("processPriority", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("processNice", new TableInfo.Column("processNice", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("dalvikHeap", new TableInfo.Column("dalvikHeap", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("nativeHeap", new TableInfo.Column("nativeHeap", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("vmSize", new TableInfo.Column("vmSize", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("process", new TableInfo.Column("process", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("machine", new TableInfo.Column("machine", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("threadStack", new TableInfo.Column("threadStack", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("scene", new TableInfo.Column("scene", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("stack", new TableInfo.Column("stack", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("stackKey", new TableInfo.Column("stackKey", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("isProcessForeground", new TableInfo.Column("isProcessForeground", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("matrixId", new TableInfo.Column("matrixId", "INTEGER", true, 1, null, 1));
                _columnsTableMatrixEvilAnr.put("bizType", new TableInfo.Column("bizType", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("appUseMem", new TableInfo.Column("appUseMem", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("availMem", new TableInfo.Column("availMem", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("useTime", new TableInfo.Column("useTime", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixEvilAnr.put("runningStatus", new TableInfo.Column("runningStatus", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableMatrixEvilAnr = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableMatrixEvilAnr = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableMatrixEvilAnr = new TableInfo("table_matrix_evil_anr", _columnsTableMatrixEvilAnr, _foreignKeysTableMatrixEvilAnr, _indicesTableMatrixEvilAnr);
                final TableInfo _existingTableMatrixEvilAnr = TableInfo.read(_db, "table_matrix_evil_anr");
                if (! _infoTableMatrixEvilAnr.equals(_existingTableMatrixEvilAnr)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_matrix_evil_anr(com.dorralor.matrix.entity.MatrixEvilANREntity).\n"
                            + " Expected:\n" + _infoTableMatrixEvilAnr + "\n"
                            + " Found:\n" + _existingTableMatrixEvilAnr);
                }
                // Frame-rate table: 27 columns. fps is declared REAL here and in the CREATE
                // statement; a different affinity in either place would break validation.
                final HashMap<String, TableInfo.Column> _columnsTableMatrixFps = new HashMap<String, TableInfo.Column>(27);
                _columnsTableMatrixFps.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixFps.put("cpuApp", new TableInfo.Column("cpuApp", "REAL", false, 0, null, 1));
                _columnsTableMatrixFps.put("mem", new TableInfo.Column("mem", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixFps.put("memFree", new TableInfo.Column("memFree", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixFps.put("dropLevelFrozen", new TableInfo.Column("dropLevelFrozen", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixFps.put("dropLevelHigh", new TableInfo.Column("dropLevelHigh", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixFps.put("dropLevelMiddle", new TableInfo.Column("dropLevelMiddle", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixFps.put("dropLevelNormal", new TableInfo.Column("dropLevelNormal", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixFps.put("dropLevelBest", new TableInfo.Column("dropLevelBest", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixFps.put("dropSumFrozen", new TableInfo.Column("dropSumFrozen", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixFps.put("dropSumHigh", new TableInfo.Column("dropSumHigh", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixFps.put("dropSumMiddle", new TableInfo.Column("dropSumMiddle", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixFps.put("dropSumNormal", new TableInfo.Column("dropSumNormal", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixFps.put("dropSumBest", new TableInfo.Column("dropSumBest", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixFps.put("fps", new TableInfo.Column("fps", "REAL", false, 0, null, 1));
                _columnsTableMatrixFps.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixFps.put("scene", new TableInfo.Column("scene", "TEXT", false, 0, null, 1));
                _columnsTableMatrixFps.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
                _columnsTableMatrixFps.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
                _columnsTableMatrixFps.put("process", new TableInfo.Column("process", "TEXT", false, 0, null, 1));
                _columnsTableMatrixFps.put("machine", new TableInfo.Column("machine", "TEXT", false, 0, null, 1));
                _columnsTableMatrixFps.put("matrixId", new TableInfo.Column("matrixId", "INTEGER", true, 1, null, 1));
                _columnsTableMatrixFps.put("bizType", new TableInfo.Column("bizType", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixFps.put("appUseMem", new TableInfo.Column("appUseMem", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixFps.put("availMem", new TableInfo.Column("availMem", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixFps.put("useTime", new TableInfo.Column("useTime", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixFps.put("runningStatus", new TableInfo.Column("runningStatus", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableMatrixFps = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableMatrixFps = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableMatrixFps = new TableInfo("table_matrix_fps", _columnsTableMatrixFps, _foreignKeysTableMatrixFps, _indicesTableMatrixFps);
                final TableInfo _existingTableMatrixFps = TableInfo.read(_db, "table_matrix_fps");
                if (! _infoTableMatrixFps.equals(_existingTableMatrixFps)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_matrix_fps(com.dorralor.matrix.entity.MatrixFpsEntity).\n"
                            + " Expected:\n" + _infoTableMatrixFps + "\n"
                            + " Found:\n" + _existingTableMatrixFps);
                }
                // Memory-leak table: 16 columns, with no machine column.
                final HashMap<String, TableInfo.Column> _columnsTableMatrixMemoryLeak = new HashMap<String, TableInfo.Column>(16);
                _columnsTableMatrixMemoryLeak.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixMemoryLeak.put("cpuApp", new TableInfo.Column("cpuApp", "REAL", false, 0, null, 1));
                _columnsTableMatrixMemoryLeak.put("mem", new TableInfo.Column("mem", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixMemoryLeak.put("memFree", new TableInfo.Column("memFree", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixMemoryLeak.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixMemoryLeak.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
                _columnsTableMatrixMemoryLeak.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
                _columnsTableMatrixMemoryLeak.put("process", new TableInfo.Column("process", "TEXT", false, 0, null, 1));
                _columnsTableMatrixMemoryLeak.put("activity", new TableInfo.Column("activity", "TEXT", false, 0, null, 1));
                _columnsTableMatrixMemoryLeak.put("resultZipPath", new TableInfo.Column("resultZipPath", "TEXT", false, 0, null, 1));
                _columnsTableMatrixMemoryLeak.put("matrixId", new TableInfo.Column("matrixId", "INTEGER", true, 1, null, 1));
                _columnsTableMatrixMemoryLeak.put("bizType", new TableInfo.Column("bizType", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixMemoryLeak.put("appUseMem", new TableInfo.Column("appUseMem", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixMemoryLeak.put("availMem", new TableInfo.Column("availMem", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixMemoryLeak.put("useTime", new TableInfo.Column("useTime", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixMemoryLeak.put("runningStatus", new TableInfo.Column("runningStatus", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableMatrixMemoryLeak = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableMatrixMemoryLeak = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableMatrixMemoryLeak = new TableInfo("table_matrix_memory_leak", _columnsTableMatrixMemoryLeak, _foreignKeysTableMatrixMemoryLeak, _indicesTableMatrixMemoryLeak);
                final TableInfo _existingTableMatrixMemoryLeak = TableInfo.read(_db, "table_matrix_memory_leak");
                if (! _infoTableMatrixMemoryLeak.equals(_existingTableMatrixMemoryLeak)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_matrix_memory_leak(com.dorralor.matrix.entity.MatrixMemoryLeakEntity).\n"
                            + " Expected:\n" + _infoTableMatrixMemoryLeak + "\n"
                            + " Found:\n" + _existingTableMatrixMemoryLeak);
                }
                // Crash table: 18 columns. crashType is INTEGER, while errorType, errorMessage and
                // errorStack are TEXT.
                final HashMap<String, TableInfo.Column> _columnsTableMatrixCrash = new HashMap<String, TableInfo.Column>(18);
                _columnsTableMatrixCrash.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixCrash.put("cpuApp", new TableInfo.Column("cpuApp", "REAL", false, 0, null, 1));
                _columnsTableMatrixCrash.put("mem", new TableInfo.Column("mem", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixCrash.put("memFree", new TableInfo.Column("memFree", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixCrash.put("crashType", new TableInfo.Column("crashType", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixCrash.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixCrash.put("errorType", new TableInfo.Column("errorType", "TEXT", false, 0, null, 1));
                _columnsTableMatrixCrash.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, 1));
                _columnsTableMatrixCrash.put("errorStack", new TableInfo.Column("errorStack", "TEXT", false, 0, null, 1));
                _columnsTableMatrixCrash.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
                _columnsTableMatrixCrash.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
                _columnsTableMatrixCrash.put("process", new TableInfo.Column("process", "TEXT", false, 0, null, 1));
                _columnsTableMatrixCrash.put("matrixId", new TableInfo.Column("matrixId", "INTEGER", true, 1, null, 1));
                _columnsTableMatrixCrash.put("bizType", new TableInfo.Column("bizType", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixCrash.put("appUseMem", new TableInfo.Column("appUseMem", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixCrash.put("availMem", new TableInfo.Column("availMem", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixCrash.put("useTime", new TableInfo.Column("useTime", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixCrash.put("runningStatus", new TableInfo.Column("runningStatus", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableMatrixCrash = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableMatrixCrash = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableMatrixCrash = new TableInfo("table_matrix_crash", _columnsTableMatrixCrash, _foreignKeysTableMatrixCrash, _indicesTableMatrixCrash);
                final TableInfo _existingTableMatrixCrash = TableInfo.read(_db, "table_matrix_crash");
                if (! _infoTableMatrixCrash.equals(_existingTableMatrixCrash)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_matrix_crash(com.dorralor.matrix.entity.MatrixCrashEntity).\n"
                            + " Expected:\n" + _infoTableMatrixCrash + "\n"
                            + " Found:\n" + _existingTableMatrixCrash);
                }
                // Slow-startup table: 20 columns, including subType.
                final HashMap<String, TableInfo.Column> _columnsTableMatrixEvilStartup = new HashMap<String, TableInfo.Column>(20);
                _columnsTableMatrixEvilStartup.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilStartup.put("cpuApp", new TableInfo.Column("cpuApp", "REAL", false, 0, null, 1));
                _columnsTableMatrixEvilStartup.put("mem", new TableInfo.Column("mem", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilStartup.put("memFree", new TableInfo.Column("memFree", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilStartup.put("cost", new TableInfo.Column("cost", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilStartup.put("subType", new TableInfo.Column("subType", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilStartup.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
                _columnsTableMatrixEvilStartup.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilStartup.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilStartup.put("process", new TableInfo.Column("process", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilStartup.put("machine", new TableInfo.Column("machine", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilStartup.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilStartup.put("stack", new TableInfo.Column("stack", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilStartup.put("stackKey", new TableInfo.Column("stackKey", "TEXT", false, 0, null, 1));
                _columnsTableMatrixEvilStartup.put("matrixId", new TableInfo.Column("matrixId", "INTEGER", true, 1, null, 1));
                _columnsTableMatrixEvilStartup.put("bizType", new TableInfo.Column("bizType", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixEvilStartup.put("appUseMem", new TableInfo.Column("appUseMem", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixEvilStartup.put("availMem", new TableInfo.Column("availMem", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixEvilStartup.put("useTime", new TableInfo.Column("useTime", "INTEGER", true, 0, null, 1));
                _columnsTableMatrixEvilStartup.put("runningStatus", new TableInfo.Column("runningStatus", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableMatrixEvilStartup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableMatrixEvilStartup = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableMatrixEvilStartup = new TableInfo("table_matrix_evil_startup", _columnsTableMatrixEvilStartup, _foreignKeysTableMatrixEvilStartup, _indicesTableMatrixEvilStartup);
                final TableInfo _existingTableMatrixEvilStartup = TableInfo.read(_db, "table_matrix_evil_startup");
                if (! _infoTableMatrixEvilStartup.equals(_existingTableMatrixEvilStartup)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_matrix_evil_startup(com.dorralor.matrix.entity.MatrixEvilStartUpEntity).\n"
                            + " Expected:\n" + _infoTableMatrixEvilStartup + "\n"
                            + " Found:\n" + _existingTableMatrixEvilStartup);
                }
                // Search-history table: just keyword and the primary key mshID, hence a capacity
                // of 2.
                final HashMap<String, TableInfo.Column> _columnsTableMaterialShEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsTableMaterialShEntity.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, 1));
                // mshID is the primary key at position 1 and NOT NULL. keyword stays nullable,
                // with notNull false above.
                _columnsTableMaterialShEntity.put("mshID", new TableInfo.Column("mshID", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableMaterialShEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableMaterialShEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableMaterialShEntity = new TableInfo("table_material_sh_entity", _columnsTableMaterialShEntity, _foreignKeysTableMaterialShEntity, _indicesTableMaterialShEntity);
                final TableInfo _existingTableMaterialShEntity = TableInfo.read(_db, "table_material_sh_entity");
                if (! _infoTableMaterialShEntity.equals(_existingTableMaterialShEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_material_sh_entity(com.dorralor.material.entity.MaterialSearchHistoryEntity).\n"
                            + " Expected:\n" + _infoTableMaterialShEntity + "\n"
                            + " Found:\n" + _existingTableMaterialShEntity);
                }
                // Reached only when all nine tables matched, in which case RoomOpenHelper goes
                // ahead with opening the database.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9e72e444cdae9c6386de9b596a832c17", "72701cd703faf1504824fa0fba7a1029");
        // The helper configuration carries the application context, the database file name from
        // the builder configuration and the callback built above. The factory supplied through the
        // configuration creates the actual SQLite helper, so connections are opened lazily through
        // it rather than here.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Lists the tables whose writes should notify observers. Both maps are empty because there are
     * no FTS shadow tables and no views. The varargs names must match the real table names
     * exactly, or observers of a misnamed table would not receive change notifications.
     */
    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_matrix_startup","table_matrix_evil_method","table_matrix_evil_lag","table_matrix_evil_anr","table_matrix_fps","table_matrix_memory_leak","table_matrix_crash","table_matrix_evil_startup","table_material_sh_entity");
    }

    /**
     * Deletes every row from the nine tables in a single transaction, then reclaims space.
     * assertNotMainThread makes the call fail on the main thread, because the deletes and the
     * VACUUM can be slow. Because the tables use AUTOINCREMENT, SQLite keeps each table's highest
     * id in sqlite_sequence: if the last matrixId was 57, the first row inserted after clearing
     * gets 58, not 1.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction goes through the superclass so that Room's own bookkeeping,
            // including invalidation notifications, sees it. If any DELETE throws,
            // setTransactionSuccessful is skipped and endTransaction rolls every table back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `table_matrix_startup`");
            _db.execSQL("DELETE FROM `table_matrix_evil_method`");
            _db.execSQL("DELETE FROM `table_matrix_evil_lag`");
            _db.execSQL("DELETE FROM `table_matrix_evil_anr`");
            _db.execSQL("DELETE FROM `table_matrix_fps`");
            _db.execSQL("DELETE FROM `table_matrix_memory_leak`");
            _db.execSQL("DELETE FROM `table_matrix_crash`");
            _db.execSQL("DELETE FROM `table_matrix_evil_startup`");
            _db.execSQL("DELETE FROM `table_material_sh_entity`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally so the transaction is closed even when a DELETE
            // fails, and the cleanup steps after it also run in that case.
            super.endTransaction();
            // A full WAL checkpoint copies the logged changes back into the main database file
            // before VACUUM. The returned cursor is closed at once because only the side effect is
            // needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction
            // open, endTransaction above only ended the inner one, so the VACUUM is skipped and
            // the space is not reclaimed in that call.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each DAO interface to the type converter classes its implementation declares, so Room
     * can check at build time that every required converter was supplied. The lists come from
     * static methods on the implementation classes, called getDependencies for some and
     * getRequiredConverters for others. Each method must exist on its implementation class for
     * this code to compile.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MatrixStartUpDao.class, MatrixStartUpDaoImpl.getDependencies());
        _typeConvertersMap.put(MatrixEvilMethodDao.class, MatrixEvilMethodDaoImpl.getDependencies());
        _typeConvertersMap.put(MatrixEvilLAGDao.class, MatrixEvilLagDaoImpl.getDependencies());
        _typeConvertersMap.put(MatrixEvilANRDao.class, MatrixEvilANRDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MatrixFpsDao.class, MatrixFpsDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MatrixMemoryLeakDao.class, MatrixMemoryLeakDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MatrixEvilStartUpDao.class, MatrixEvilStartUpDaoImpl.getDependencies());
        _typeConvertersMap.put(MatrixCrashDao.class, MatrixCrashDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MaterialSearchHistoryDao.class, MaterialSearchHistoryDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * No auto-migration specs are needed, so the set is empty.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * No automatic migrations are declared for version 2, so the list is empty. Upgrades from
     * older versions depend on migrations added through the builder or on destructive fallback.
     */
    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Double-checked locking. The first check skips the lock once the DAO exists. If two threads
     * find it null at the same time, both reach the synchronized block, but the second finds the
     * instance the first created and returns it, so only one implementation is built. All the DAO
     * getters below follow the same pattern and synchronize on this database object.
     */
    @Override
    public MatrixFpsDao getMatrixFpsDao() {
        if (_matrixFpsDao != null) {
            return _matrixFpsDao;
        } else {
            synchronized(this) {
                if(_matrixFpsDao == null) {
                    // The implementation receives this database, so its queries run through the
                    // same open helper and invalidation tracker.
                    _matrixFpsDao = new MatrixFpsDaoImpl(this);
                }
                return _matrixFpsDao;
            }
        }
    }

    /**
     * Same lazy, single-instance creation as the frame-rate getter, for the startup table's DAO.
     */
    @Override
    public MatrixStartUpDao getMatrixStartUpDao() {
        if (_matrixStartUpDao != null) {
            return _matrixStartUpDao;
        } else {
            synchronized(this) {
                if(_matrixStartUpDao == null) {
                    _matrixStartUpDao = new MatrixStartUpDaoImpl(this);
                }
                return _matrixStartUpDao;
            }
        }
    }

    /**
     * Lazily creates the slow-method DAO, locking on the same monitor as the other getters.
     */
    @Override
    public MatrixEvilMethodDao getMatrixEvilMethodDao() {
        if (_matrixEvilMethodDao != null) {
            return _matrixEvilMethodDao;
        } else {
            synchronized(this) {
                if(_matrixEvilMethodDao == null) {
                    _matrixEvilMethodDao = new MatrixEvilMethodDaoImpl(this);
                }
                return _matrixEvilMethodDao;
            }
        }
    }

    /**
     * The interface name is MatrixEvilLAGDao while the implementation class is
     * MatrixEvilLagDaoImpl; the getter returns that implementation under the interface type.
     */
    @Override
    public MatrixEvilLAGDao getMatrixEvilLAGDao() {
        if (_matrixEvilLAGDao != null) {
            return _matrixEvilLAGDao;
        } else {
            synchronized(this) {
                if(_matrixEvilLAGDao == null) {
                    _matrixEvilLAGDao = new MatrixEvilLagDaoImpl(this);
                }
                return _matrixEvilLAGDao;
            }
        }
    }

    /**
     * Lazily creates the ANR DAO the first time it is requested, then keeps returning that
     * instance.
     */
    @Override
    public MatrixEvilANRDao getMatrixEvilANRDao() {
        if (_matrixEvilANRDao != null) {
            return _matrixEvilANRDao;
        } else {
            synchronized(this) {
                if(_matrixEvilANRDao == null) {
                    _matrixEvilANRDao = new MatrixEvilANRDaoImpl(this);
                }
                return _matrixEvilANRDao;
            }
        }
    }

    /**
     * Lazily creates the memory-leak DAO, using the same null check inside the lock.
     */
    @Override
    public MatrixMemoryLeakDao getMatrixMemoryLeakDao() {
        if (_matrixMemoryLeakDao != null) {
            return _matrixMemoryLeakDao;
        } else {
            synchronized(this) {
                if(_matrixMemoryLeakDao == null) {
                    _matrixMemoryLeakDao = new MatrixMemoryLeakDaoImpl(this);
                }
                return _matrixMemoryLeakDao;
            }
        }
    }

    /**
     * Lazily creates the slow-startup DAO, which works on table_matrix_evil_startup.
     */
    @Override
    public MatrixEvilStartUpDao getMatrixEvilStartUpDao() {
        if (_matrixEvilStartUpDao != null) {
            return _matrixEvilStartUpDao;
        } else {
            synchronized(this) {
                if(_matrixEvilStartUpDao == null) {
                    _matrixEvilStartUpDao = new MatrixEvilStartUpDaoImpl(this);
                }
                return _matrixEvilStartUpDao;
            }
        }
    }

    /**
     * Lazily creates the crash DAO, which works on table_matrix_crash.
     */
    @Override
    public MatrixCrashDao getMatrixCrashDao() {
        if (_matrixCrashDao != null) {
            return _matrixCrashDao;
        } else {
            synchronized(this) {
                if(_matrixCrashDao == null) {
                    _matrixCrashDao = new MatrixCrashDaoImpl(this);
                }
                return _matrixCrashDao;
            }
        }
    }

    /**
     * Lazily creates the search-history DAO. It shares this database's connection and lock with
     * the performance DAOs, even though its table stands apart from theirs.
     */
    @Override
    public MaterialSearchHistoryDao getMaterialSearchHistoryDao() {
        if (_materialSearchHistoryDao != null) {
            return _materialSearchHistoryDao;
        } else {
            synchronized(this) {
                if(_materialSearchHistoryDao == null) {
                    _materialSearchHistoryDao = new MaterialSearchHistoryDaoImpl(this);
                }
                return _materialSearchHistoryDao;
            }
        }
    }
}
