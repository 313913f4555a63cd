/*
 * Implements IOrganizationDao over a RoomDatabase using two adapters built in the constructor: one
 * writes full TOrganization rows with INSERT OR REPLACE, the other deletes rows matched on id and
 * categoryId. Each write runs in its own transaction and commits only if the adapter call returns
 * normally. Each read acquires a pooled RoomSQLiteQuery and binds its arguments in placeholder
 * order. It then maps every cursor row to a new TOrganization through column indexes resolved once
 * by name, and closes the cursor and releases the statement in a finally block.
 */
package com.lorvelia.contact.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvelia.contact.repository.table.TOrganization;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IOrganizationDao_Impl implements IOrganizationDao {
  private final RoomDatabase __db;

  // Shared by both insert overloads; the single insert returns one row id, the list insert one per
  // element.
  private final EntityInsertionAdapter __insertionAdapterOfTOrganization;

  // Used only by delete, binding each entity's id and categoryId into the DELETE statement.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTOrganization;

  public IOrganizationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTOrganization = new EntityInsertionAdapter<TOrganization>(__db) {
      @Override
      public String createQuery() {
        // Six columns in this order; bind must fill positions 1 to 6 with the same fields, or
        // values land in the wrong columns. OR REPLACE replaces a conflicting row instead of
        // aborting.
        return "INSERT OR REPLACE INTO `torganization`(`id`,`parentId`,`name`,`updateTime`,`categoryId`,`isDel`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TOrganization value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        // name can be null and is then bound as SQL NULL instead of going to bindString; the other
        // five values go to bindLong directly.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getUpdateTime());
        stmt.bindLong(5, value.getCategoryId());
        stmt.bindLong(6, value.getIsDel());
      }
    };
    this.__deletionAdapterOfTOrganization = new EntityDeletionOrUpdateAdapter<TOrganization>(__db) {
      @Override
      public String createQuery() {
        // Matches on both id and categoryId, so a row with the same id under a different
        // categoryId is left untouched.
        return "DELETE FROM `torganization` WHERE `id` = ? AND `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TOrganization value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategoryId());
      }
    };
  }

  @Override
  public void delete(List<TOrganization> organization) {
    __db.beginTransaction();
    try {
      // Deletes every entity in the list within one transaction; if one delete throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the deletes already
      // made.
      __deletionAdapterOfTOrganization.handleMultiple(organization);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(TOrganization organization) {
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; the value is captured before commit but
      // handed back only after endTransaction in finally completes.
      long _result = __insertionAdapterOfTOrganization.insertAndReturnId(organization);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TOrganization> selectByNotRoot() {
    // Has no parentId or categoryId filter: returns every row with isDel = 0 across all
    // categories, roots included, sorted by id ascending.
    final String _sql = "SELECT * FROM TOrganization WHERE isDel = 0 order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved by column name once before the loop; getColumnIndexOrThrow throws
      // before any row is mapped if the result lacks a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
      // Presized to the row count; a query matching nothing yields an empty list, not null.
      final List<TOrganization> _result = new ArrayList<TOrganization>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TOrganization _item;
        _item = new TOrganization();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.setIsDel(_tmpIsDel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception, so the cursor is closed and the pooled statement
      // returned either way.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TOrganization> selectByParentId(int categoryId, int... parentId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TOrganization WHERE parentId in (");
    final int _inputSize = parentId.length;
    // For categoryId 2 and parentId {4, 9}, the SQL becomes "... parentId in (?,?) and categoryId
    // = ? ..." with three arguments, and the loop binds 4 at index 1 and 9 at index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and categoryId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and isDel = 0 order by parentId desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : parentId) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The categoryId placeholder follows the IN list, so its index is the list size plus one: 3 in
    // the example above, 1 when no parent ids are passed.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, categoryId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
      final List<TOrganization> _result = new ArrayList<TOrganization>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TOrganization _item_1;
        _item_1 = new TOrganization();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item_1.setParentId(_tmpParentId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _item_1.setUpdateTime(_tmpUpdateTime);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item_1.setCategoryId(_tmpCategoryId);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item_1.setIsDel(_tmpIsDel);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TOrganization> selectByRoot(int categoryId) {
    // Fixed SQL with one placeholder, bound to categoryId at index 1; only rows whose parentId is
    // 0 are returned.
    final String _sql = "SELECT * FROM TOrganization WHERE parentId = 0 and categoryId = ? and isDel = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
      final List<TOrganization> _result = new ArrayList<TOrganization>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TOrganization _item;
        _item = new TOrganization();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.setIsDel(_tmpIsDel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectLatestUpdateTime() {
    final String _sql = "SELECT max(updateTime) from TOrganization";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // max() yields exactly one row even on an empty table, with a NULL value, so the else branch
      // returning 0 covers only a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insert(List<TOrganization> organizations) {
    __db.beginTransaction();
    try {
      // Returns one row id per entity in list order; the whole list commits or rolls back
      // together.
      List<Long> _result = __insertionAdapterOfTOrganization.insertAndReturnIdsList(organizations);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
