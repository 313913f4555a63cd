package matrix.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorralor.matrix.entity.MatrixFpsEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room adapter class for `table_matrix_fps`. Each adapter's bind indexes must follow the column
 * order of its own SQL string, so adding or reordering a column means changing the SQL and both
 * bind methods together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MatrixFpsDaoImpl implements MatrixFpsDao {
  // The database every adapter below compiles its statements against.
  private final RoomDatabase database;

  // Inserts rows and replaces any row that conflicts on a unique constraint, rather than failing.
  private final EntityInsertionAdapter<MatrixFpsEntity> insertionAdapter;

  // Deletes by `matrixId` alone; no other field of the entity affects which row goes.
  private final EntityDeletionOrUpdateAdapter<MatrixFpsEntity> deleteAdapter;

  // Rewrites every column of the row whose `matrixId` matches the entity's.
  private final EntityDeletionOrUpdateAdapter<MatrixFpsEntity> updateAdapter;

  public MatrixFpsDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MatrixFpsEntity>(database) {
      @Override
      public String createQuery() {
        // With `nullif(?, 0)`, a `matrixId` of 0 is written as NULL, so 0 means "no id yet" and
        // the column gets SQLite's own value instead of a literal 0. Any other value, such as 42,
        // is stored as given and can replace an existing row 42.
        return "INSERT OR REPLACE INTO `table_matrix_fps` (`type`,`cpuApp`,`mem`,`memFree`,`dropLevelFrozen`,`dropLevelHigh`,`dropLevelMiddle`,`dropLevelNormal`,`dropLevelBest`,`dropSumFrozen`,`dropSumHigh`,`dropSumMiddle`,`dropSumNormal`,`dropSumBest`,`fps`,`time`,`scene`,`key`,`tag`,`process`,`machine`,`matrixId`,`bizType`,`appUseMem`,`availMem`,`useTime`,`runningStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatrixFpsEntity entity) {
        // Fields 1 to 21 come from nullable wrapper types. A null getter result is bound as SQL
        // NULL, because unboxing it for bindLong or bindDouble would throw.
        if (entity.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getType());
        }
        if (entity.getCpuApp() == null) {
          stmt.bindNull(2);
        } else {
          // `cpuApp` and `fps` are bound as doubles. All other numeric columns go through
          // bindLong, which widens int values.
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
        if (entity.getDropLevelFrozen() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getDropLevelFrozen());
        }
        if (entity.getDropLevelHigh() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getDropLevelHigh());
        }
        if (entity.getDropLevelMiddle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getDropLevelMiddle());
        }
        if (entity.getDropLevelNormal() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getDropLevelNormal());
        }
        if (entity.getDropLevelBest() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getDropLevelBest());
        }
        if (entity.getDropSumFrozen() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getDropSumFrozen());
        }
        if (entity.getDropSumHigh() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getDropSumHigh());
        }
        if (entity.getDropSumMiddle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, entity.getDropSumMiddle());
        }
        if (entity.getDropSumNormal() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getDropSumNormal());
        }
        if (entity.getDropSumBest() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, entity.getDropSumBest());
        }
        if (entity.getFps() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, entity.getFps());
        }
        if (entity.getTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, entity.getTime());
        }
        if (entity.getScene() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getScene());
        }
        if (entity.getKey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getKey());
        }
        if (entity.getTag() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getTag());
        }
        if (entity.getProcess() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getProcess());
        }
        if (entity.getMachine() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getMachine());
        }
        // Fields 22 to 27 are bound without null checks, so their getters must never return null.
        // Index 22 feeds the `nullif` in the SQL, so 0 here is stored as NULL.
        stmt.bindLong(22, entity.getMatrixID());
        stmt.bindLong(23, entity.getBizType());
        stmt.bindLong(24, entity.getAppUseMem());
        stmt.bindLong(25, entity.getAvailMem());
        stmt.bindLong(26, entity.getUseTime());
        stmt.bindLong(27, entity.getRunningStatus());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<MatrixFpsEntity>(database) {
      @Override
      public String createQuery() {
        // The condition is `matrixId = ?`. An entity whose id is 0 matches no stored row, because
        // 0 was saved as NULL, and NULL never compares equal.
        return "DELETE FROM `table_matrix_fps` WHERE `matrixId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatrixFpsEntity entity) {
        // The only placeholder is the key, at index 1.
        stmt.bindLong(1, entity.getMatrixID());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<MatrixFpsEntity>(database) {
      @Override
      public String createQuery() {
        // `matrixId` shows up twice: in SET at index 22 and in WHERE at index 28. Because of `OR
        // REPLACE`, if the new id clashes with another row, that other row is removed and the
        // update goes ahead.
        return "UPDATE OR REPLACE `table_matrix_fps` SET `type` = ?,`cpuApp` = ?,`mem` = ?,`memFree` = ?,`dropLevelFrozen` = ?,`dropLevelHigh` = ?,`dropLevelMiddle` = ?,`dropLevelNormal` = ?,`dropLevelBest` = ?,`dropSumFrozen` = ?,`dropSumHigh` = ?,`dropSumMiddle` = ?,`dropSumNormal` = ?,`dropSumBest` = ?,`fps` = ?,`time` = ?,`scene` = ?,`key` = ?,`tag` = ?,`process` = ?,`machine` = ?,`matrixId` = ?,`bizType` = ?,`appUseMem` = ?,`availMem` = ?,`useTime` = ?,`runningStatus` = ? WHERE `matrixId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatrixFpsEntity entity) {
        // Indexes 1 to 27 repeat the insert binding exactly, except that the SET clause writes
        // `matrixId` raw, with no `nullif`.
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
        if (entity.getDropLevelFrozen() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getDropLevelFrozen());
        }
        if (entity.getDropLevelHigh() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getDropLevelHigh());
        }
        if (entity.getDropLevelMiddle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getDropLevelMiddle());
        }
        if (entity.getDropLevelNormal() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getDropLevelNormal());
        }
        if (entity.getDropLevelBest() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getDropLevelBest());
        }
        if (entity.getDropSumFrozen() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getDropSumFrozen());
        }
        if (entity.getDropSumHigh() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getDropSumHigh());
        }
        if (entity.getDropSumMiddle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, entity.getDropSumMiddle());
        }
        if (entity.getDropSumNormal() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getDropSumNormal());
        }
        if (entity.getDropSumBest() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, entity.getDropSumBest());
        }
        if (entity.getFps() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, entity.getFps());
        }
        if (entity.getTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, entity.getTime());
        }
        if (entity.getScene() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getScene());
        }
        if (entity.getKey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getKey());
        }
        if (entity.getTag() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getTag());
        }
        if (entity.getProcess() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getProcess());
        }
        if (entity.getMachine() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getMachine());
        }
        stmt.bindLong(22, entity.getMatrixID());
        stmt.bindLong(23, entity.getBizType());
        stmt.bindLong(24, entity.getAppUseMem());
        stmt.bindLong(25, entity.getAvailMem());
        stmt.bindLong(26, entity.getUseTime());
        stmt.bindLong(27, entity.getRunningStatus());
        // WHERE key. It comes from the same getter as index 22, so this adapter can only rewrite a
        // row in place and never moves it to a new id.
        stmt.bindLong(28, entity.getMatrixID());
      }
    };
  }

  // No type converters are needed: every column binds as long, double or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

    @Override
    public void insert(final MatrixFpsEntity entity) {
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
    public void update(final MatrixFpsEntity entity) {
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
    public void delete(final MatrixFpsEntity entity) {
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
