package matrix.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorralor.matrix.entity.MatrixEvilStartUpEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for table_matrix_evil_startup, using 20 columns keyed by matrixId. The
 * bind order must match the column order in each SQL string. This table has cost and subType, and
 * it has no scene or usage column.
 */
public final class MatrixEvilStartUpDaoImpl implements MatrixEvilStartUpDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MatrixEvilStartUpEntity> __insertionAdapterOfMatrixEvilStartUpEntity;

    private final EntityDeletionOrUpdateAdapter<MatrixEvilStartUpEntity> __deletionAdapterOfMatrixEvilStartUpEntity;

    private final EntityDeletionOrUpdateAdapter<MatrixEvilStartUpEntity> __updateAdapterOfMatrixEvilStartUpEntity;

    public MatrixEvilStartUpDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMatrixEvilStartUpEntity = new EntityInsertionAdapter<MatrixEvilStartUpEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) at the 15th placeholder lets a matrixId of 0 take an id assigned by
                // SQLite. A nonzero id that already exists replaces its row because of OR REPLACE.
                return "INSERT OR REPLACE INTO `table_matrix_evil_startup` (`type`,`cpuApp`,`mem`,`memFree`,`cost`,`subType`,`time`,`key`,`tag`,`process`,`machine`,`detail`,`stack`,`stackKey`,`matrixId`,`bizType`,`appUseMem`,`availMem`,`useTime`,`runningStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MatrixEvilStartUpEntity value) {
                // Null wrappers are bound as SQL NULL, which avoids a NullPointerException from
                // unboxing.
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

                // subType at index 6 moves time to 7, so the later indexes differ from both the
                // lag DAO and the method DAO.
                if (value.getSubType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getSubType());
                }

                if (value.getTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getTime());
                }

                if (value.getKey() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getKey());
                }

                if (value.getTag() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTag());
                }

                if (value.getProcess() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getProcess());
                }

                if (value.getMachine() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMachine());
                }

                if (value.getDetail() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDetail());
                }

                if (value.getStack() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getStack());
                }

                if (value.getStackKey() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStackKey());
                }

                // From here the fields are bound without null checks. A matrixId of 0 becomes NULL
                // through nullif.
                stmt.bindLong(15, value.getMatrixID());

                stmt.bindLong(16, value.getBizType());

                stmt.bindLong(17, value.getAppUseMem());

                stmt.bindLong(18, value.getAvailMem());

                stmt.bindLong(19, value.getUseTime());

                stmt.bindLong(20, value.getRunningStatus());
            }
        };
        // Deletes the row that matches the entity's matrixId. It has no effect when no row
        // matches.
        this.__deletionAdapterOfMatrixEvilStartUpEntity = new EntityDeletionOrUpdateAdapter<MatrixEvilStartUpEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `table_matrix_evil_startup` WHERE `matrixId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MatrixEvilStartUpEntity value) {
                stmt.bindLong(1, value.getMatrixID());
            }
        };
        // The update writes all 20 columns and then matches on matrixId through the 21st
        // placeholder. OR REPLACE removes any conflicting row.
        this.__updateAdapterOfMatrixEvilStartUpEntity = new EntityDeletionOrUpdateAdapter<MatrixEvilStartUpEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `table_matrix_evil_startup` SET `type` = ?,`cpuApp` = ?,`mem` = ?,`memFree` = ?,`cost` = ?,`subType` = ?,`time` = ?,`key` = ?,`tag` = ?,`process` = ?,`machine` = ?,`detail` = ?,`stack` = ?,`stackKey` = ?,`matrixId` = ?,`bizType` = ?,`appUseMem` = ?,`availMem` = ?,`useTime` = ?,`runningStatus` = ? WHERE `matrixId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MatrixEvilStartUpEntity value) {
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

                if (value.getSubType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getSubType());
                }

                if (value.getTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getTime());
                }

                if (value.getKey() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getKey());
                }

                if (value.getTag() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTag());
                }

                if (value.getProcess() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getProcess());
                }

                if (value.getMachine() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMachine());
                }

                if (value.getDetail() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDetail());
                }

                if (value.getStack() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getStack());
                }

                if (value.getStackKey() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStackKey());
                }

                // matrixId is written without nullif in the SET list, so 0 is stored as 0.
                stmt.bindLong(15, value.getMatrixID());

                stmt.bindLong(16, value.getBizType());

                stmt.bindLong(17, value.getAppUseMem());

                stmt.bindLong(18, value.getAvailMem());

                stmt.bindLong(19, value.getUseTime());

                stmt.bindLong(20, value.getRunningStatus());

                // The WHERE clause uses the same id as index 15. For example, id 3 updates the row
                // where matrixId is 3 and keeps the id at 3.
                stmt.bindLong(21, value.getMatrixID());
            }
        };
    }

    /**
     * This DAO observes no other tables, so the list is empty.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final MatrixEvilStartUpEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMatrixEvilStartUpEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final MatrixEvilStartUpEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfMatrixEvilStartUpEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final MatrixEvilStartUpEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfMatrixEvilStartUpEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
