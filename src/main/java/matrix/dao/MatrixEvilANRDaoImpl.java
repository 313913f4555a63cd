/*
 * Stores records in table_matrix_evil_anr through prepared SQLite statements that are bound by
 * hand. The constructor builds three adapters over one shared RoomDatabase. The insert lets SQLite
 * choose the key when matrixId is 0, and the update and the delete both find their row by
 * matrixId. Each public method runs its one adapter call inside a transaction that commits only if
 * that call returns normally. A bind error or SQL error skips the success mark, so the work is
 * rolled back. assertNotSuspendingTransaction checks the calling thread before any SQL runs.
 */
package matrix.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorralor.matrix.entity.MatrixEvilANREntity;

import java.util.Collections;
import java.util.List;

/**
 * Same scheme as the crash DAO with 27 columns: the placeholder order in each SQL string must
 * match the bind indexes one for one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MatrixEvilANRDaoImpl implements MatrixEvilANRDao {
    // The one database handle that each adapter is built from and that every transaction in
    // insert, update and delete opens and closes.
    private final RoomDatabase __db;

    // insert() below calls its insert(entity) variant, which returns nothing, so a key that SQLite
    // picks for matrixId 0 is never written back into the entity.
    private final EntityInsertionAdapter<MatrixEvilANREntity> __insertionAdapterOfMatrixEvilANREntity;

    // handle(entity) returns the number of rows removed, and delete() below does not use that
    // count.
    private final EntityDeletionOrUpdateAdapter<MatrixEvilANREntity> __deletionAdapterOfMatrixEvilANREntity;

    // Like the deletion adapter, its handle(entity) count is not used; an update that matches no
    // row changes nothing and reports no error.
    private final EntityDeletionOrUpdateAdapter<MatrixEvilANREntity> __updateAdapterOfMatrixEvilANREntity;

    // Only builds the adapters and runs no SQL itself; each adapter prepares its statement from
    // __db when it is first used.
    public MatrixEvilANRDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMatrixEvilANREntity = new EntityInsertionAdapter<MatrixEvilANREntity>(__db) {
            @Override
            public String createQuery() {
                // matrixId is slot 22 and is wrapped in nullif(?, 0), so an entity carrying 0 gets
                // a key chosen by SQLite; OR REPLACE overwrites any row already holding the same
                // key.
                return "INSERT OR REPLACE INTO `table_matrix_evil_anr` (`type`,`cpuApp`,`mem`,`memFree`,`cost`,`processPriority`,`processNice`,`dalvikHeap`,`nativeHeap`,`vmSize`,`time`,`key`,`tag`,`process`,`machine`,`detail`,`threadStack`,`scene`,`stack`,`stackKey`,`isProcessForeground`,`matrixId`,`bizType`,`appUseMem`,`availMem`,`useTime`,`runningStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
            }

            // Every field up to stackKey is nullable and is bound as NULL when absent; long-valued
            // fields use bindLong, cpuApp uses bindDouble and text uses bindString.
            @Override
            public void bind(SupportSQLiteStatement stmt, MatrixEvilANREntity value) {
                // Slots 1 to 27 follow the column list in createQuery in order; moving a column in
                // the SQL without moving its bind here would store values in the wrong column with
                // no error.
                if (value.getType() == null) {
                    stmt.bindNull(1);
                } else {
                    // The boxed value is unboxed and widened to long, so SQLite stores it as an
                    // INTEGER; a null getter result never reaches this line.
                    stmt.bindLong(1, value.getType());
                }
                if (value.getCpuApp() == null) {
                    stmt.bindNull(2);
                } else {
                    // cpuApp is stored as a REAL value, so 0.0 and a missing value stay distinct
                    // in the column.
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
                if (value.getCost() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getCost());
                }
                if (value.getProcessPriority() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getProcessPriority());
                }
                if (value.getProcessNice() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getProcessNice());
                }
                if (value.getDalvikHeap() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getDalvikHeap());
                }
                if (value.getNativeHeap() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getNativeHeap());
                }
                if (value.getVmSize() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getVmSize());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getTime());
                }
                if (value.getKey() == null) {
                    stmt.bindNull(12);
                } else {
                    // An empty string is bound as text, not as NULL; only a null getter result
                    // leaves the key column NULL.
                    stmt.bindString(12, value.getKey());
                }
                if (value.getTag() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getTag());
                }
                if (value.getProcess() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getProcess());
                }
                if (value.getMachine() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getMachine());
                }
                if (value.getDetail() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDetail());
                }
                if (value.getThreadStack() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getThreadStack());
                }
                if (value.getScene() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getScene());
                }
                if (value.getStack() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getStack());
                }
                if (value.getStackKey() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getStackKey());
                }
                // SQLite has no boolean type, so the nullable Boolean is stored as 1 for true, 0
                // for false and NULL when unknown, which keeps three distinct states in the
                // column.
                final Integer _tmp;
                // The null test must come before the ternary on the Boolean; unboxing a null
                // isProcessForeground() would throw.
                _tmp = value.isProcessForeground() == null ? null : (value.isProcessForeground() ? 1 : 0);
                // Worked cases: Boolean.TRUE gives _tmp 1 and Boolean.FALSE gives 0, and both are
                // bound with bindLong; null skips bindLong and binds NULL at slot 21.
                if (_tmp == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp);
                }
                // The last six columns come from getters bound without a null check, so they
                // always receive a value.
                stmt.bindLong(22, value.getMatrixID());
                // Slot 22 traced: matrixId 7 binds 7, nullif(7, 0) yields 7, and the row is
                // written under key 7, replacing any row 7 already stored. matrixId 0 binds 0,
                // which nullif turns into NULL.
                stmt.bindLong(23, value.getBizType());
                stmt.bindLong(24, value.getAppUseMem());
                stmt.bindLong(25, value.getAvailMem());
                stmt.bindLong(26, value.getUseTime());
                stmt.bindLong(27, value.getRunningStatus());
            }
        };
        // Rows are deleted by matrixId only; other fields of the entity are ignored.
        this.__deletionAdapterOfMatrixEvilANREntity = new EntityDeletionOrUpdateAdapter<MatrixEvilANREntity>(__db) {
            @Override
            public String createQuery() {
                // There is a single placeholder, so the bind method fills index 1 only.
                return "DELETE FROM `table_matrix_evil_anr` WHERE `matrixId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MatrixEvilANREntity value) {
                // An entity that still carries matrixId 0 after insert targets key 0, not the row
                // SQLite created for it, because the chosen key is not read back.
                stmt.bindLong(1, value.getMatrixID());
            }
        };
        // This statement has 28 placeholders, one more than the insert, because the key appears
        // both in SET and in WHERE.
        this.__updateAdapterOfMatrixEvilANREntity = new EntityDeletionOrUpdateAdapter<MatrixEvilANREntity>(__db) {
            @Override
            public String createQuery() {
                // The 28th placeholder is the WHERE key, and OR REPLACE removes any other row that
                // would conflict with the updated values.
                return "UPDATE OR REPLACE `table_matrix_evil_anr` SET `type` = ?,`cpuApp` = ?,`mem` = ?,`memFree` = ?,`cost` = ?,`processPriority` = ?,`processNice` = ?,`dalvikHeap` = ?,`nativeHeap` = ?,`vmSize` = ?,`time` = ?,`key` = ?,`tag` = ?,`process` = ?,`machine` = ?,`detail` = ?,`threadStack` = ?,`scene` = ?,`stack` = ?,`stackKey` = ?,`isProcessForeground` = ?,`matrixId` = ?,`bizType` = ?,`appUseMem` = ?,`availMem` = ?,`useTime` = ?,`runningStatus` = ? WHERE `matrixId` = ?";
            }

            // The binding follows the insert binding exactly, except that slot 22 writes matrixId
            // raw, since the update SQL has no nullif.
            @Override
            public void bind(SupportSQLiteStatement stmt, MatrixEvilANREntity value) {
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
                if (value.getCost() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getCost());
                }
                if (value.getProcessPriority() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getProcessPriority());
                }
                if (value.getProcessNice() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getProcessNice());
                }
                if (value.getDalvikHeap() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getDalvikHeap());
                }
                if (value.getNativeHeap() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getNativeHeap());
                }
                if (value.getVmSize() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getVmSize());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getTime());
                }
                if (value.getKey() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getKey());
                }
                if (value.getTag() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getTag());
                }
                if (value.getProcess() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getProcess());
                }
                if (value.getMachine() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getMachine());
                }
                if (value.getDetail() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDetail());
                }
                if (value.getThreadStack() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getThreadStack());
                }
                if (value.getScene() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getScene());
                }
                if (value.getStack() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getStack());
                }
                if (value.getStackKey() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getStackKey());
                }
                // Same three-state encoding as on insert: 1 for true, 0 for false, NULL when
                // unknown.
                final Integer _tmp;
                _tmp = value.isProcessForeground() == null ? null : (value.isProcessForeground() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp);
                }
                // Unlike on insert, 0 is written as 0 here. With matrixId 7, slot 22 sets matrixId
                // = 7 and slot 28 matches WHERE matrixId = 7, so the row keeps its key.
                stmt.bindLong(22, value.getMatrixID());
                stmt.bindLong(23, value.getBizType());
                stmt.bindLong(24, value.getAppUseMem());
                stmt.bindLong(25, value.getAvailMem());
                stmt.bindLong(26, value.getUseTime());
                stmt.bindLong(27, value.getRunningStatus());
                // matrixId is bound a second time as the WHERE key, so the row is found by the
                // same value that slot 22 writes.
                stmt.bindLong(28, value.getMatrixID());
            }
        };
    }

    // No type converters are needed for this entity; the Boolean is mapped by hand above.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Writes one entity in its own transaction; when it is called inside an open transaction on
    // the same database, the work joins that outer transaction.
    @Override
    public void insert(final MatrixEvilANREntity entity) {
        // Throws before opening a transaction if the thread is inside a suspending transaction, so
        // no statement runs in that case.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMatrixEvilANREntity.insert(entity);
            // This is reached only after the insert returns; an exception from binding or from
            // SQLite skips it, so the finally block rolls back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both paths: it commits when the transaction was marked successful and rolls
            // back otherwise.
            __db.endTransaction();
        }
    }

    // Rewrites all 27 columns of the row whose matrixId equals the entity's matrixId, in the same
    // transaction pattern as insert.
    @Override
    public void update(final MatrixEvilANREntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds all 28 slots and runs the UPDATE; if no stored row has this matrixId, nothing
            // changes and the transaction still commits.
            __updateAdapterOfMatrixEvilANREntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes the row keyed by the entity's matrixId; none of the entity's other fields affect
    // which row is deleted.
    @Override
    public void delete(final MatrixEvilANREntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A missing row is not an error: the delete affects zero rows and the transaction
            // still commits.
            __deletionAdapterOfMatrixEvilANREntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            // The finally block closes the transaction even when handle throws, so a failed delete
            // leaves no transaction open on this thread.
            __db.endTransaction();
        }
    }
}
