/*
 * Stores, replaces and removes crash records in the table_matrix_crash table through a
 * RoomDatabase passed in by the caller. The constructor builds three statement adapters over that
 * shared database, one each for insert, delete and update. Each public method runs one adapter
 * inside its own transaction. Insert and update bind the entity's eighteen fields to placeholders
 * in table column order, while delete binds only matrixId, which is also the key the update
 * matches on. Nullable boxed fields become SQL NULL, and the six numeric fields from matrixId
 * onward are bound without a null check.
 */
package matrix.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorralor.matrix.entity.MatrixCrashEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MatrixCrashDaoImpl implements MatrixCrashDao {
    // Database shared by all three adapters and used by each method to open and close its
    // transaction.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MatrixCrashEntity> __insertionAdapterOfMatrixCrashEntity;

    private final EntityDeletionOrUpdateAdapter<MatrixCrashEntity> __deletionAdapterOfMatrixCrashEntity;

    private final EntityDeletionOrUpdateAdapter<MatrixCrashEntity> __updateAdapterOfMatrixCrashEntity;

    public MatrixCrashDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMatrixCrashEntity = new EntityInsertionAdapter<MatrixCrashEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means an insert that conflicts with an existing row on a unique
                // constraint removes that row first instead of failing. The thirteenth placeholder
                // is wrapped in nullif, so an entity whose matrixID is 0 is stored with a NULL
                // matrixId, while any other value, say 42, is written as 42.
                return "INSERT OR REPLACE INTO `table_matrix_crash` (`type`,`cpuApp`,`mem`,`memFree`,`crashType`,`time`,`errorType`,`errorMessage`,`errorStack`,`key`,`tag`,`process`,`matrixId`,`bizType`,`appUseMem`,`availMem`,`useTime`,`runningStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MatrixCrashEntity value) {
                // Each boxed field up to process is checked for null and bound as SQL NULL, since
                // the typed bind calls take unboxed values. Placeholder numbers follow the column
                // order of the query above.
                if (value.getType() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getType());
                }
                if (value.getCpuApp() == null) {
                    stmt.bindNull(2);
                } else {
                    // cpuApp is the only field bound as a floating-point value; the other numeric
                    // columns go in as longs.
                    stmt.bindDouble(2, value.getCpuApp());
                }
                if (value.getMem() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getMem());
                }
                if (value.getMemFree() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getMemFree());
                }
                if (value.getCrashType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getCrashType());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getTime());
                }
                if (value.getErrorType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getErrorType());
                }
                if (value.getErrorMessage() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getErrorMessage());
                }
                if (value.getErrorStack() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getErrorStack());
                }
                if (value.getKey() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getKey());
                }
                if (value.getTag() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTag());
                }
                if (value.getProcess() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getProcess());
                }
                // These six values are bound without a null check. matrixID at index 13 reaches
                // the nullif wrapper, so a 0 here becomes NULL in the row.
                stmt.bindLong(13, value.getMatrixID());
                stmt.bindLong(14, value.getBizType());
                stmt.bindLong(15, value.getAppUseMem());
                stmt.bindLong(16, value.getAvailMem());
                stmt.bindLong(17, value.getUseTime());
                stmt.bindLong(18, value.getRunningStatus());
            }
        };
        this.__deletionAdapterOfMatrixCrashEntity = new EntityDeletionOrUpdateAdapter<MatrixCrashEntity>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched on matrixId alone, so the other fields of the passed entity
                // play no part; if no row has that id, nothing is removed.
                return "DELETE FROM `table_matrix_crash` WHERE `matrixId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MatrixCrashEntity value) {
                stmt.bindLong(1, value.getMatrixID());
            }
        };
        this.__updateAdapterOfMatrixCrashEntity = new EntityDeletionOrUpdateAdapter<MatrixCrashEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE lets the update succeed when the new values collide with another row
                // on a unique constraint, removing that other row. The SET list has eighteen
                // placeholders and the WHERE clause has a nineteenth.
                return "UPDATE OR REPLACE `table_matrix_crash` SET `type` = ?,`cpuApp` = ?,`mem` = ?,`memFree` = ?,`crashType` = ?,`time` = ?,`errorType` = ?,`errorMessage` = ?,`errorStack` = ?,`key` = ?,`tag` = ?,`process` = ?,`matrixId` = ?,`bizType` = ?,`appUseMem` = ?,`availMem` = ?,`useTime` = ?,`runningStatus` = ? WHERE `matrixId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MatrixCrashEntity value) {
                // Bindings 1 to 18 mirror the insert adapter, except that matrixId at index 13 is
                // not wrapped in nullif here, so a 0 is written as 0.
                if (value.getType() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getType());
                }
                if (value.getCpuApp() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindDouble(2, value.getCpuApp());
                }
                if (value.getMem() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getMem());
                }
                if (value.getMemFree() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getMemFree());
                }
                if (value.getCrashType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getCrashType());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getTime());
                }
                if (value.getErrorType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getErrorType());
                }
                if (value.getErrorMessage() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getErrorMessage());
                }
                if (value.getErrorStack() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getErrorStack());
                }
                if (value.getKey() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getKey());
                }
                if (value.getTag() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTag());
                }
                if (value.getProcess() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getProcess());
                }
                stmt.bindLong(13, value.getMatrixID());
                stmt.bindLong(14, value.getBizType());
                stmt.bindLong(15, value.getAppUseMem());
                stmt.bindLong(16, value.getAvailMem());
                stmt.bindLong(17, value.getUseTime());
                stmt.bindLong(18, value.getRunningStatus());
                // The same matrixID fills both the SET value at 13 and the WHERE key at 19, so an
                // update never moves a row to a new id. An entity with matrixID 7 rewrites only
                // the row whose matrixId is 7, and no row at all if none has that id.
                stmt.bindLong(19, value.getMatrixID());
            }
        };
    }

    // Returns an empty list because every column binds directly as a long, double, string or NULL,
    // so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final MatrixCrashEntity entity) {
        // Throws if the calling thread is inside a suspending transaction, where this blocking
        // transaction must not be opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // The transaction is marked successful only after the adapter returns. If the adapter
        // throws, endTransaction in the finally block runs without that mark and the work is
        // rolled back.
        try {
            __insertionAdapterOfMatrixCrashEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final MatrixCrashEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle applies the update to the row with the entity's matrixId; the number of
            // affected rows is not passed back to the caller.
            __updateAdapterOfMatrixCrashEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final MatrixCrashEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Follows the same transaction pattern as insert, so a failed delete leaves the table
            // unchanged.
            __deletionAdapterOfMatrixCrashEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
