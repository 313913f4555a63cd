package materialdao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorralor.material.entity.MaterialSearchHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room adapters for `table_material_sh_entity`, the material search history. Written in the form Room generates: every value is bound to the statement, and a key
 * of 0 is inserted as NULL so SQLite assigns the next id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MaterialSearchHistoryDaoImpl implements MaterialSearchHistoryDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MaterialSearchHistoryEntity> __insertionAdapterOfMaterialSearchHistoryEntity;

    private final EntityDeletionOrUpdateAdapter<MaterialSearchHistoryEntity> __deletionAdapterOfMaterialSearchHistoryEntity;

    private final EntityDeletionOrUpdateAdapter<MaterialSearchHistoryEntity> __updateAdapterOfMaterialSearchHistoryEntity;

    public MaterialSearchHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMaterialSearchHistoryEntity = new EntityInsertionAdapter<MaterialSearchHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `table_material_sh_entity` (`keyword`,`mshID`) VALUES (?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MaterialSearchHistoryEntity value) {
                if (value.getKeyword() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKeyword());
                }
                stmt.bindLong(2, value.getMshID());
            }
        };
        this.__deletionAdapterOfMaterialSearchHistoryEntity = new EntityDeletionOrUpdateAdapter<MaterialSearchHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `table_material_sh_entity` WHERE `mshID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MaterialSearchHistoryEntity value) {
                stmt.bindLong(1, value.getMshID());
            }
        };
        this.__updateAdapterOfMaterialSearchHistoryEntity = new EntityDeletionOrUpdateAdapter<MaterialSearchHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `table_material_sh_entity` SET `keyword` = ?,`mshID` = ? WHERE `mshID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MaterialSearchHistoryEntity value) {
                if (value.getKeyword() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKeyword());
                }
                stmt.bindLong(2, value.getMshID());
                stmt.bindLong(3, value.getMshID());
            }
        };
    }

    @Override
    public void insert(final MaterialSearchHistoryEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMaterialSearchHistoryEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final MaterialSearchHistoryEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfMaterialSearchHistoryEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final MaterialSearchHistoryEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfMaterialSearchHistoryEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<MaterialSearchHistoryEntity> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_material_sh_entity ORDER BY mshID DESC", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
            final int _cursorIndexOfMshID = _cursor.getColumnIndexOrThrow("mshID");
            final List<MaterialSearchHistoryEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MaterialSearchHistoryEntity _item = new MaterialSearchHistoryEntity(
                        _cursor.isNull(_cursorIndexOfKeyword) ? null : _cursor.getString(_cursorIndexOfKeyword));
                _item.setMshID(_cursor.getInt(_cursorIndexOfMshID));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
