package matrix.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorralor.matrix.entity.MatrixEvilLAGEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for table_matrix_evil_lag. It builds insert, delete and update
 * statements keyed by matrixId. Every bind method must fill placeholders in the same order as the
 * column list in its SQL string. A column added to the entity needs an entry in the SQL and a bind
 * call at the matching index.
 */
public final class MatrixEvilLagDaoImpl implements MatrixEvilLAGDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MatrixEvilLAGEntity> __insertionAdapterOfMatrixEvilLAGEntity;

    private final EntityDeletionOrUpdateAdapter<MatrixEvilLAGEntity> __deletionAdapterOfMatrixEvilLAGEntity;

    private final EntityDeletionOrUpdateAdapter<MatrixEvilLAGEntity> __updateAdapterOfMatrixEvilLAGEntity;

    public MatrixEvilLagDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMatrixEvilLAGEntity = new EntityInsertionAdapter<MatrixEvilLAGEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a matrixId of 0 into NULL. An INTEGER PRIMARY KEY column then
                // has its rowid assigned by SQLite, so a fresh entity with id 0 gets a new row. A
                // nonzero id that already exists replaces that row because of OR REPLACE.
                return "INSERT OR REPLACE INTO `table_matrix_evil_lag` (`type`,`cpuApp`,`mem`,`memFree`,`time`,`key`,`tag`,`process`,`machine`,`detail`,`scene`,`threadStack`,`isProcessForeground`,`matrixId`,`bizType`,`appUseMem`,`availMem`,`useTime`,`runningStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MatrixEvilLAGEntity value) {
                // Nullable wrapper fields are bound as SQL NULL rather than unboxed, since
                // unboxing a null would throw NullPointerException.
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

                if (value.getTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getTime());
                }

                if (value.getKey() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getKey());
                }

                if (value.getTag() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTag());
                }

                if (value.getProcess() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProcess());
                }

                if (value.getMachine() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMachine());
                }

                if (value.getDetail() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDetail());
                }

                if (value.getScene() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getScene());
                }

                if (value.getThreadStack() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getThreadStack());
                }

                // The Boolean is stored as INTEGER, with true as 1, false as 0 and null as NULL.
                // Code that reads the column must map it back the same way.
                final Integer _tmp;
                if (value.isProcessForeground() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isProcessForeground() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp);
                }

                // matrixId is read without a null check, so the getter returns a primitive. A
                // value of 0 becomes NULL through nullif in the SQL.
                stmt.bindLong(14, value.getMatrixID());

                // These five fields are bound as plain longs with no null branch. They are always
                // written, even when 0.
                stmt.bindLong(15, value.getBizType());

                stmt.bindLong(16, value.getAppUseMem());

                stmt.bindLong(17, value.getAvailMem());

                stmt.bindLong(18, value.getUseTime());

                stmt.bindLong(19, value.getRunningStatus());
            }
        };
        // Deletes only the row whose matrixId equals the entity's id. An entity whose id is 0, or
        // whose id matches no row, deletes nothing.
        this.__deletionAdapterOfMatrixEvilLAGEntity = new EntityDeletionOrUpdateAdapter<MatrixEvilLAGEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `table_matrix_evil_lag` WHERE `matrixId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MatrixEvilLAGEntity value) {
                stmt.bindLong(1, value.getMatrixID());
            }
        };
        // The update sets all 19 columns, matrixId included, then matches the row on the entity's
        // own matrixId. OR REPLACE resolves any constraint conflict by removing the conflicting
        // row.
        this.__updateAdapterOfMatrixEvilLAGEntity = new EntityDeletionOrUpdateAdapter<MatrixEvilLAGEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `table_matrix_evil_lag` SET `type` = ?,`cpuApp` = ?,`mem` = ?,`memFree` = ?,`time` = ?,`key` = ?,`tag` = ?,`process` = ?,`machine` = ?,`detail` = ?,`scene` = ?,`threadStack` = ?,`isProcessForeground` = ?,`matrixId` = ?,`bizType` = ?,`appUseMem` = ?,`availMem` = ?,`useTime` = ?,`runningStatus` = ? WHERE `matrixId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MatrixEvilLAGEntity value) {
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

                if (value.getTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getTime());
                }

                if (value.getKey() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getKey());
                }

                if (value.getTag() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTag());
                }

                if (value.getProcess() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProcess());
                }

                if (value.getMachine() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMachine());
                }

                if (value.getDetail() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDetail());
                }

                if (value.getScene() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getScene());
                }

                if (value.getThreadStack() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getThreadStack());
                }

                final Integer _tmp;
                if (value.isProcessForeground() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isProcessForeground() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp);
                }

                // Index 14 writes matrixId into the SET list. Unlike the insert, no nullif is used
                // here, so an id of 0 is written as 0.
                stmt.bindLong(14, value.getMatrixID());

                stmt.bindLong(15, value.getBizType());

                stmt.bindLong(16, value.getAppUseMem());

                stmt.bindLong(17, value.getAvailMem());

                stmt.bindLong(18, value.getUseTime());

                stmt.bindLong(19, value.getRunningStatus());

                // Index 20 fills the WHERE placeholder with the same id. For example, with
                // matrixId 42 the row is both matched by 42 and set to 42, leaving the key
                // unchanged.
                stmt.bindLong(20, value.getMatrixID());
            }
        };
    }

    /**
     * No other tables are observed by this DAO, so the list of dependent classes is empty.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final MatrixEvilLAGEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMatrixEvilLAGEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final MatrixEvilLAGEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfMatrixEvilLAGEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final MatrixEvilLAGEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfMatrixEvilLAGEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
