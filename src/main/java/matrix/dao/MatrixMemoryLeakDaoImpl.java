package matrix.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorralor.matrix.entity.MatrixMemoryLeakEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room adapter class for `table_matrix_memory_leak`. The bind indexes must follow the column order
 * in each SQL string.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MatrixMemoryLeakDaoImpl implements MatrixMemoryLeakDao {
  // The database that all three adapters compile statements against.
  private final RoomDatabase database;

  // Insert with conflict replacement instead of failure.
  private final EntityInsertionAdapter<MatrixMemoryLeakEntity> insertionAdapter;

  // Deletes by `matrixId` only.
  private final EntityDeletionOrUpdateAdapter<MatrixMemoryLeakEntity> deleteAdapter;

  // Full-row rewrite keyed on `matrixId`.
  private final EntityDeletionOrUpdateAdapter<MatrixMemoryLeakEntity> updateAdapter;

  public MatrixMemoryLeakDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MatrixMemoryLeakEntity>(database) {
      @Override
      public String createQuery() {
        // The eleventh placeholder, `matrixId`, is wrapped in `nullif(?, 0)`. An id of 0 is stored
        // as NULL, so the column is left to SQLite, while a nonzero id such as 7 is written as
        // given and can replace row 7.
        return "INSERT OR REPLACE INTO `table_matrix_memory_leak` (`type`,`cpuApp`,`mem`,`memFree`,`time`,`key`,`tag`,`process`,`activity`,`resultZipPath`,`matrixId`,`bizType`,`appUseMem`,`availMem`,`useTime`,`runningStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatrixMemoryLeakEntity entity) {
        // Fields 1 to 10 are nullable wrappers, and null becomes SQL NULL. Without the check,
        // unboxing for bindLong or bindDouble would throw.
        if (entity.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getType());
        }
        if (entity.getCpuApp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, entity.getCpuApp());
        }
        if (entity.getMem() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getMem());
        }
        if (entity.getMemFree() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getMemFree());
        }
        if (entity.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getTime());
        }
        if (entity.getKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getKey());
        }
        if (entity.getTag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getTag());
        }
        if (entity.getProcess() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getProcess());
        }
        if (entity.getActivity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getActivity());
        }
        if (entity.getResultZipPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getResultZipPath());
        }
        // Fields 11 to 16 are bound with no null check, so their getters must not return null.
        // Index 11 is the `matrixId` that the `nullif` acts on.
        stmt.bindLong(11, entity.getMatrixID());
        stmt.bindLong(12, entity.getBizType());
        stmt.bindLong(13, entity.getAppUseMem());
        stmt.bindLong(14, entity.getAvailMem());
        stmt.bindLong(15, entity.getUseTime());
        stmt.bindLong(16, entity.getRunningStatus());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<MatrixMemoryLeakEntity>(database) {
      @Override
      public String createQuery() {
        // Rows saved with an id of 0 hold NULL and cannot be matched by `= ?`.
        return "DELETE FROM `table_matrix_memory_leak` WHERE `matrixId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatrixMemoryLeakEntity entity) {
        // Key at index 1, the only placeholder.
        stmt.bindLong(1, entity.getMatrixID());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<MatrixMemoryLeakEntity>(database) {
      @Override
      public String createQuery() {
        // `matrixId` appears in SET at index 11 and in WHERE at index 17. With `OR REPLACE`, a
        // clash on a unique constraint removes the other row rather than aborting.
        return "UPDATE OR REPLACE `table_matrix_memory_leak` SET `type` = ?,`cpuApp` = ?,`mem` = ?,`memFree` = ?,`time` = ?,`key` = ?,`tag` = ?,`process` = ?,`activity` = ?,`resultZipPath` = ?,`matrixId` = ?,`bizType` = ?,`appUseMem` = ?,`availMem` = ?,`useTime` = ?,`runningStatus` = ? WHERE `matrixId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatrixMemoryLeakEntity entity) {
        // Indexes 1 to 16 mirror the insert binding, but the id in SET is written as-is, with no
        // `nullif`.
        if (entity.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getType());
        }
        if (entity.getCpuApp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, entity.getCpuApp());
        }
        if (entity.getMem() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getMem());
        }
        if (entity.getMemFree() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getMemFree());
        }
        if (entity.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getTime());
        }
        if (entity.getKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getKey());
        }
        if (entity.getTag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getTag());
        }
        if (entity.getProcess() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getProcess());
        }
        if (entity.getActivity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getActivity());
        }
        if (entity.getResultZipPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getResultZipPath());
        }
        stmt.bindLong(11, entity.getMatrixID());
        stmt.bindLong(12, entity.getBizType());
        stmt.bindLong(13, entity.getAppUseMem());
        stmt.bindLong(14, entity.getAvailMem());
        stmt.bindLong(15, entity.getUseTime());
        stmt.bindLong(16, entity.getRunningStatus());
        // WHERE key, read from the same getter as index 11, so updates never change a row's id.
        stmt.bindLong(17, entity.getMatrixID());
      }
    };
  }

  // No type converters are needed: all columns bind as long, double or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

    @Override
    public void insert(final MatrixMemoryLeakEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(final MatrixMemoryLeakEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(final MatrixMemoryLeakEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
