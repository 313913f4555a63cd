package matrix.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorralor.matrix.entity.MatrixEvilMethodEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for table_matrix_evil_method, using 21 columns keyed by matrixId. In
 * every bind method, the placeholder order must match the column list in that method's SQL string.
 * Placeholder indexes here differ from the lag table's because cost, usage, stack and stackKey
 * shift the later columns.
 */
public final class MatrixEvilMethodDaoImpl implements MatrixEvilMethodDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MatrixEvilMethodEntity> __insertionAdapterOfMatrixEvilMethodEntity;

    private final EntityDeletionOrUpdateAdapter<MatrixEvilMethodEntity> __deletionAdapterOfMatrixEvilMethodEntity;

    private final EntityDeletionOrUpdateAdapter<MatrixEvilMethodEntity> __updateAdapterOfMatrixEvilMethodEntity;

    public MatrixEvilMethodDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMatrixEvilMethodEntity = new EntityInsertionAdapter<MatrixEvilMethodEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) at the 16th placeholder turns a matrixId of 0 into NULL, so SQLite
                // assigns the rowid for a new entity. A nonzero id that already exists replaces
                // the stored row.
                return "INSERT OR REPLACE INTO `table_matrix_evil_method` (`type`,`cpuApp`,`mem`,`memFree`,`cost`,`time`,`key`,`tag`,`process`,`machine`,`detail`,`usage`,`scene`,`stack`,`stackKey`,`matrixId`,`bizType`,`appUseMem`,`availMem`,`useTime`,`runningStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MatrixEvilMethodEntity value) {
                // Nullable wrapper fields are bound as NULL instead of being unboxed, because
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

                // cost sits at index 5, which moves time to 6 and every later string column down
                // by one compared with the lag table.
                if (value.getCost() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getCost());
                }

                if (value.getTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getTime());
                }

                if (value.getKey() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getKey());
                }

                if (value.getTag() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTag());
                }

                if (value.getProcess() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getProcess());
                }

                if (value.getMachine() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMachine());
                }

                if (value.getDetail() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDetail());
                }

                if (value.getUsage() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUsage());
                }

                if (value.getScene() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getScene());
                }

                if (value.getStack() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStack());
                }

                if (value.getStackKey() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getStackKey());
                }

                // From here the fields are bound without null checks. matrixId at 16 becomes NULL
                // only when it is 0, through nullif.
                stmt.bindLong(16, value.getMatrixID());

                stmt.bindLong(17, value.getBizType());

                stmt.bindLong(18, value.getAppUseMem());

                stmt.bindLong(19, value.getAvailMem());

                stmt.bindLong(20, value.getUseTime());

                stmt.bindLong(21, value.getRunningStatus());
            }
        };
        // Deletes by matrixId only. An id of 0 or an id that is not present removes no row.
        this.__deletionAdapterOfMatrixEvilMethodEntity = new EntityDeletionOrUpdateAdapter<MatrixEvilMethodEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `table_matrix_evil_method` WHERE `matrixId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MatrixEvilMethodEntity value) {
                stmt.bindLong(1, value.getMatrixID());
            }
        };
        // The update writes all 21 columns and then matches on matrixId through the 22nd
        // placeholder. OR REPLACE removes any row that conflicts with the new values.
        this.__updateAdapterOfMatrixEvilMethodEntity = new EntityDeletionOrUpdateAdapter<MatrixEvilMethodEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `table_matrix_evil_method` SET `type` = ?,`cpuApp` = ?,`mem` = ?,`memFree` = ?,`cost` = ?,`time` = ?,`key` = ?,`tag` = ?,`process` = ?,`machine` = ?,`detail` = ?,`usage` = ?,`scene` = ?,`stack` = ?,`stackKey` = ?,`matrixId` = ?,`bizType` = ?,`appUseMem` = ?,`availMem` = ?,`useTime` = ?,`runningStatus` = ? WHERE `matrixId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MatrixEvilMethodEntity value) {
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

                if (value.getTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getTime());
                }

                if (value.getKey() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getKey());
                }

                if (value.getTag() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTag());
                }

                if (value.getProcess() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getProcess());
                }

                if (value.getMachine() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMachine());
                }

                if (value.getDetail() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDetail());
                }

                if (value.getUsage() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUsage());
                }

                if (value.getScene() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getScene());
                }

                if (value.getStack() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStack());
                }

                if (value.getStackKey() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getStackKey());
                }

                // matrixId is written as-is in the SET list. No nullif is applied, so 0 stays 0.
                stmt.bindLong(16, value.getMatrixID());

                stmt.bindLong(17, value.getBizType());

                stmt.bindLong(18, value.getAppUseMem());

                stmt.bindLong(19, value.getAvailMem());

                stmt.bindLong(20, value.getUseTime());

                stmt.bindLong(21, value.getRunningStatus());

                // The WHERE id repeats the id bound at index 16. For example, with id 7 the row
                // where matrixId is 7 is rewritten and keeps id 7.
                stmt.bindLong(22, value.getMatrixID());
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
    public void insert(final MatrixEvilMethodEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMatrixEvilMethodEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final MatrixEvilMethodEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfMatrixEvilMethodEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final MatrixEvilMethodEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfMatrixEvilMethodEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
