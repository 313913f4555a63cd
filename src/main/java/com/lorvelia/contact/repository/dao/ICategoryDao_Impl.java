/*
 * Implements ICategoryDao over a RoomDatabase. Each insert hands its entities to one shared
 * insertion adapter inside its own transaction. Each read acquires a pooled RoomSQLiteQuery and
 * runs it, then maps every cursor row to a new TCategory through column indexes looked up once by
 * name. Finally it closes the cursor and releases the statement. The column order in the adapter's
 * SQL must match its bind positions, and the read mapping must match the table's column names;
 * otherwise values land in the wrong columns or getColumnIndexOrThrow throws.
 */
package com.lorvelia.contact.repository.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvelia.contact.repository.table.TCategory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ICategoryDao_Impl implements ICategoryDao {
  // Database that every statement and transaction of this DAO runs against, supplied through the
  // constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTCategory;

  public ICategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused by both insert overloads; INSERT OR REPLACE makes a row whose key
    // already exists replace the stored one instead of failing.
    this.__insertionAdapterOfTCategory = new EntityInsertionAdapter<TCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tcategory`(`id`,`categoryName`,`categoryType`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TCategory value) {
        stmt.bindLong(1, value.getId());
        // categoryName may be null, so it is bound as SQL NULL instead of going to bindString; id
        // and categoryType go straight to bindLong.
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        stmt.bindLong(3, value.getCategoryType());
      }
    };
  }

  @Override
  public void insert(List<TCategory> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTCategory.insert(list);
      // Marking success before endTransaction commits the batch; if the adapter throws, this is
      // skipped and endTransaction rolls back every row already written, so no partial list is
      // kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TCategory> selectAll() {
    final String _sql = "select * from TCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("categoryType");
      final List<TCategory> _result = new ArrayList<TCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TCategory _item;
        _item = new TCategory();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final int _tmpCategoryType;
        _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        _item.setCategoryType(_tmpCategoryType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception, so the cursor is always closed and the statement
      // returned to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TCategory> selectByIds(int[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from TCategory where id in (");
    final int _inputSize = ids.length;
    // Adds one placeholder per id: for ids {3, 7} the SQL becomes "select * from TCategory where
    // id in (?,?)", and the loop binds 3 at index 1 and 7 at index 2. A null array throws at
    // ids.length before any query runs.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("categoryType");
      final List<TCategory> _result = new ArrayList<TCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TCategory _item_1;
        _item_1 = new TCategory();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item_1.setCategoryName(_tmpCategoryName);
        final int _tmpCategoryType;
        _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        _item_1.setCategoryType(_tmpCategoryType);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(TCategory category) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
