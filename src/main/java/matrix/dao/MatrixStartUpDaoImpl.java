package matrix.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorralor.matrix.entity.MatrixStartUpEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room adapters for `table_matrix_startup`. Written in the form Room generates: every value is bound to the statement, and a key
 * of 0 is inserted as NULL so SQLite assigns the next id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MatrixStartUpDaoImpl implements MatrixStartUpDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MatrixStartUpEntity> __insertionAdapterOfMatrixStartUpEntity;

    private final EntityDeletionOrUpdateAdapter<MatrixStartUpEntity> __deletionAdapterOfMatrixStartUpEntity;

    private final EntityDeletionOrUpdateAdapter<MatrixStartUpEntity> __updateAdapterOfMatrixStartUpEntity;

    public MatrixStartUpDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMatrixStartUpEntity = new EntityInsertionAdapter<MatrixStartUpEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `table_matrix_startup` (`type`,`cpuApp`,`mem`,`memFree`,`applicationCreate`,`applicationCreateScene`,`firstActivityCreate`,`startupDuration`,`time`,`key`,`tag`,`process`,`machine`,`isWarmStartup`,`matrixId`,`bizType`,`appUseMem`,`availMem`,`useTime`,`runningStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MatrixStartUpEntity value) {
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
                if (value.getApplicationCreate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getApplicationCreate());
                }
                if (value.getApplicationCreateScene() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getApplicationCreateScene());
                }
                if (value.getFirstActivityCreate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getFirstActivityCreate());
                }
                if (value.getStartupDuration() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getStartupDuration());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getTime());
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
                if (value.getMachine() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getMachine());
                }
                final Integer _tmp14 = value.isWarmStartup() == null ? null : (value.isWarmStartup() ? 1 : 0);
                if (_tmp14 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp14);
                }
                stmt.bindLong(15, value.getMatrixID());
                stmt.bindLong(16, value.getBizType());
                stmt.bindLong(17, value.getAppUseMem());
                stmt.bindLong(18, value.getAvailMem());
                stmt.bindLong(19, value.getUseTime());
                stmt.bindLong(20, value.getRunningStatus());
            }
        };
        this.__deletionAdapterOfMatrixStartUpEntity = new EntityDeletionOrUpdateAdapter<MatrixStartUpEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `table_matrix_startup` WHERE `matrixId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MatrixStartUpEntity value) {
                stmt.bindLong(1, value.getMatrixID());
            }
        };
        this.__updateAdapterOfMatrixStartUpEntity = new EntityDeletionOrUpdateAdapter<MatrixStartUpEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `table_matrix_startup` SET `type` = ?,`cpuApp` = ?,`mem` = ?,`memFree` = ?,`applicationCreate` = ?,`applicationCreateScene` = ?,`firstActivityCreate` = ?,`startupDuration` = ?,`time` = ?,`key` = ?,`tag` = ?,`process` = ?,`machine` = ?,`isWarmStartup` = ?,`matrixId` = ?,`bizType` = ?,`appUseMem` = ?,`availMem` = ?,`useTime` = ?,`runningStatus` = ? WHERE `matrixId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MatrixStartUpEntity value) {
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
                if (value.getApplicationCreate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getApplicationCreate());
                }
                if (value.getApplicationCreateScene() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getApplicationCreateScene());
                }
                if (value.getFirstActivityCreate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getFirstActivityCreate());
                }
                if (value.getStartupDuration() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getStartupDuration());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getTime());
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
                if (value.getMachine() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getMachine());
                }
                final Integer _tmp14 = value.isWarmStartup() == null ? null : (value.isWarmStartup() ? 1 : 0);
                if (_tmp14 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp14);
                }
                stmt.bindLong(15, value.getMatrixID());
                stmt.bindLong(16, value.getBizType());
                stmt.bindLong(17, value.getAppUseMem());
                stmt.bindLong(18, value.getAvailMem());
                stmt.bindLong(19, value.getUseTime());
                stmt.bindLong(20, value.getRunningStatus());
                stmt.bindLong(21, value.getMatrixID());
            }
        };
    }

    @Override
    public void insert(final MatrixStartUpEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMatrixStartUpEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final MatrixStartUpEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfMatrixStartUpEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final MatrixStartUpEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfMatrixStartUpEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
