/*
 * Implements the group DAO on a RoomDatabase. Reads run a pooled SQLite query, copy cursor rows
 * into TGroup objects or id strings, and close the cursor and release the statement in a finally
 * block. Writes go through two adapters built once in the constructor, and each write runs inside
 * its own transaction. Both adapters bind the same 18 columns in the order their SQL text lists
 * them, and the update adds groupId again as its WHERE key. findByid and findMByid are identical,
 * so a change to one belongs in the other too.
 */
package com.lorvelia.im.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvelia.im.repository.entity.TGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the warnings raised by the two adapter fields, which are declared without a type
 * argument.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TGroupDao_Impl implements TGroupDao {
  // Database that every query, cursor and transaction in this class runs against.
  private final RoomDatabase __db;

  // Writes a TGroup with INSERT OR REPLACE; shared by the single and list insert methods.
  private final EntityInsertionAdapter __insertionAdapterOfTGroup;

  // Writes a TGroup with UPDATE OR ABORT matched on groupId; used only by update(TGroup).
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTGroup;

  // Builds both write adapters up front, so each insert or update call reuses them instead of
  // creating new ones.
  public TGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTGroup = new EntityInsertionAdapter<TGroup>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions: bind() must put each field at the same
        // 1-based index, e.g. name at 3 and noticeTime at 7. With REPLACE, a row that clashes on a
        // unique key is deleted and this one is inserted in its place, so the call acts as an
        // upsert.
        return "INSERT OR REPLACE INTO `mgroup`(`groupId`,`groupType`,`name`,`status`,`headImgUrl`,`notice`,`noticeTime`,`noticeUserUrl`,`noticeUserName`,`noticeUser`,`projectId`,`corpId`,`corpName`,`memberNum`,`maxMemberNum`,`cityId`,`extra`,`t8tStandardCityId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TGroup value) {
        // Each String field is checked first because bindString does not accept null; a null field
        // is stored as SQL NULL instead.
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupId());
        }
        // Primitive fields (groupType, status, noticeTime, memberNum, maxMemberNum) cannot be
        // null, so they go straight to bindLong, with int values widened to long without loss.
        stmt.bindLong(2, value.getGroupType());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getStatus());
        if (value.getHeadImgUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeadImgUrl());
        }
        if (value.getNotice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotice());
        }
        stmt.bindLong(7, value.getNoticeTime());
        if (value.getNoticeUserUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNoticeUserUrl());
        }
        if (value.getNoticeUserName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNoticeUserName());
        }
        if (value.getNoticeUser() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNoticeUser());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProjectId());
        }
        if (value.getCorpId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCorpId());
        }
        if (value.getCorpName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCorpName());
        }
        stmt.bindLong(14, value.getMemberNum());
        stmt.bindLong(15, value.getMaxMemberNum());
        if (value.getCityId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCityId());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtra());
        }
        // Last of the 18 insert columns; a new entity column needs a name in createQuery and a
        // matching index here.
        if (value.getT8tStandardCityId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getT8tStandardCityId());
        }
      }
    };
    this.__updateAdapterOfTGroup = new EntityDeletionOrUpdateAdapter<TGroup>(__db) {
      @Override
      public String createQuery() {
        // Sets all 18 columns, groupId included, then matches the row by groupId as the 19th
        // parameter. OR ABORT makes a constraint violation fail the statement and throw. A groupId
        // with no stored row updates zero rows and raises no error.
        return "UPDATE OR ABORT `mgroup` SET `groupId` = ?,`groupType` = ?,`name` = ?,`status` = ?,`headImgUrl` = ?,`notice` = ?,`noticeTime` = ?,`noticeUserUrl` = ?,`noticeUserName` = ?,`noticeUser` = ?,`projectId` = ?,`corpId` = ?,`corpName` = ?,`memberNum` = ?,`maxMemberNum` = ?,`cityId` = ?,`extra` = ?,`t8tStandardCityId` = ? WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TGroup value) {
        // Parameters 1 to 18 mirror the insert binding exactly; only the WHERE parameter below is
        // extra.
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupId());
        }
        stmt.bindLong(2, value.getGroupType());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getStatus());
        if (value.getHeadImgUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeadImgUrl());
        }
        if (value.getNotice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotice());
        }
        stmt.bindLong(7, value.getNoticeTime());
        if (value.getNoticeUserUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNoticeUserUrl());
        }
        if (value.getNoticeUserName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNoticeUserName());
        }
        if (value.getNoticeUser() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNoticeUser());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProjectId());
        }
        if (value.getCorpId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCorpId());
        }
        if (value.getCorpName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCorpName());
        }
        stmt.bindLong(14, value.getMemberNum());
        stmt.bindLong(15, value.getMaxMemberNum());
        if (value.getCityId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCityId());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtra());
        }
        if (value.getT8tStandardCityId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getT8tStandardCityId());
        }
        // Binds the key for the WHERE clause. The same groupId is also written to column 1, so an
        // update never moves a row to a different key.
        if (value.getGroupId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGroupId());
        }
      }
    };
  }

  // Looks up one group by groupId and returns it, or null when no row matches.
  @Override
  public TGroup findByid(String id) {
    final String _sql = "select * from mgroup where groupId=?";
    // Takes a query object sized for one argument from Room's pool; release() in the finally block
    // hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and groupId=NULL is never true in SQL, so a null id always
    // yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs synchronously on the caller's thread and returns an open cursor that this method must
    // close.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name, so the column order of select * does not matter; a
      // missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("groupType");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfHeadImgUrl = _cursor.getColumnIndexOrThrow("headImgUrl");
      final int _cursorIndexOfNotice = _cursor.getColumnIndexOrThrow("notice");
      final int _cursorIndexOfNoticeTime = _cursor.getColumnIndexOrThrow("noticeTime");
      final int _cursorIndexOfNoticeUserUrl = _cursor.getColumnIndexOrThrow("noticeUserUrl");
      final int _cursorIndexOfNoticeUserName = _cursor.getColumnIndexOrThrow("noticeUserName");
      final int _cursorIndexOfNoticeUser = _cursor.getColumnIndexOrThrow("noticeUser");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
      final int _cursorIndexOfCorpId = _cursor.getColumnIndexOrThrow("corpId");
      final int _cursorIndexOfCorpName = _cursor.getColumnIndexOrThrow("corpName");
      final int _cursorIndexOfMemberNum = _cursor.getColumnIndexOrThrow("memberNum");
      final int _cursorIndexOfMaxMemberNum = _cursor.getColumnIndexOrThrow("maxMemberNum");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
      final int _cursorIndexOfExtra = _cursor.getColumnIndexOrThrow("extra");
      final int _cursorIndexOfT8tStandardCityId = _cursor.getColumnIndexOrThrow("t8tStandardCityId");
      final TGroup _result;
      // Only the first row is mapped; any further rows with the same groupId would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new TGroup();
        final String _tmpGroupId;
        // getString returns null for a NULL column, so nullable text fields come back as null
        // rather than as an empty string.
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpGroupType;
        // A NULL in a numeric column reads as 0 through getInt or getLong, because the entity
        // fields are primitives.
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _result.setGroupType(_tmpGroupType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpHeadImgUrl;
        _tmpHeadImgUrl = _cursor.getString(_cursorIndexOfHeadImgUrl);
        _result.setHeadImgUrl(_tmpHeadImgUrl);
        final String _tmpNotice;
        _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
        _result.setNotice(_tmpNotice);
        final long _tmpNoticeTime;
        _tmpNoticeTime = _cursor.getLong(_cursorIndexOfNoticeTime);
        _result.setNoticeTime(_tmpNoticeTime);
        final String _tmpNoticeUserUrl;
        _tmpNoticeUserUrl = _cursor.getString(_cursorIndexOfNoticeUserUrl);
        _result.setNoticeUserUrl(_tmpNoticeUserUrl);
        final String _tmpNoticeUserName;
        _tmpNoticeUserName = _cursor.getString(_cursorIndexOfNoticeUserName);
        _result.setNoticeUserName(_tmpNoticeUserName);
        final String _tmpNoticeUser;
        _tmpNoticeUser = _cursor.getString(_cursorIndexOfNoticeUser);
        _result.setNoticeUser(_tmpNoticeUser);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _result.setProjectId(_tmpProjectId);
        final String _tmpCorpId;
        _tmpCorpId = _cursor.getString(_cursorIndexOfCorpId);
        _result.setCorpId(_tmpCorpId);
        final String _tmpCorpName;
        _tmpCorpName = _cursor.getString(_cursorIndexOfCorpName);
        _result.setCorpName(_tmpCorpName);
        final int _tmpMemberNum;
        _tmpMemberNum = _cursor.getInt(_cursorIndexOfMemberNum);
        _result.setMemberNum(_tmpMemberNum);
        final int _tmpMaxMemberNum;
        _tmpMaxMemberNum = _cursor.getInt(_cursorIndexOfMaxMemberNum);
        _result.setMaxMemberNum(_tmpMaxMemberNum);
        final String _tmpCityId;
        _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        _result.setCityId(_tmpCityId);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        _result.setExtra(_tmpExtra);
        final String _tmpT8tStandardCityId;
        _tmpT8tStandardCityId = _cursor.getString(_cursorIndexOfT8tStandardCityId);
        _result.setT8tStandardCityId(_tmpT8tStandardCityId);
      } else {
        // An empty cursor gives null rather than an empty TGroup, so callers must check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws, so neither is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }
  // Same query, binding and mapping as findByid: returns the first matching group or null.
  @Override
  public TGroup findMByid(String id) {
    final String _sql = "select * from mgroup where groupId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("groupType");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfHeadImgUrl = _cursor.getColumnIndexOrThrow("headImgUrl");
      final int _cursorIndexOfNotice = _cursor.getColumnIndexOrThrow("notice");
      final int _cursorIndexOfNoticeTime = _cursor.getColumnIndexOrThrow("noticeTime");
      final int _cursorIndexOfNoticeUserUrl = _cursor.getColumnIndexOrThrow("noticeUserUrl");
      final int _cursorIndexOfNoticeUserName = _cursor.getColumnIndexOrThrow("noticeUserName");
      final int _cursorIndexOfNoticeUser = _cursor.getColumnIndexOrThrow("noticeUser");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
      final int _cursorIndexOfCorpId = _cursor.getColumnIndexOrThrow("corpId");
      final int _cursorIndexOfCorpName = _cursor.getColumnIndexOrThrow("corpName");
      final int _cursorIndexOfMemberNum = _cursor.getColumnIndexOrThrow("memberNum");
      final int _cursorIndexOfMaxMemberNum = _cursor.getColumnIndexOrThrow("maxMemberNum");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
      final int _cursorIndexOfExtra = _cursor.getColumnIndexOrThrow("extra");
      final int _cursorIndexOfT8tStandardCityId = _cursor.getColumnIndexOrThrow("t8tStandardCityId");
      final TGroup _result;
      if(_cursor.moveToFirst()) {
        _result = new TGroup();
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _result.setGroupType(_tmpGroupType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpHeadImgUrl;
        _tmpHeadImgUrl = _cursor.getString(_cursorIndexOfHeadImgUrl);
        _result.setHeadImgUrl(_tmpHeadImgUrl);
        final String _tmpNotice;
        _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
        _result.setNotice(_tmpNotice);
        final long _tmpNoticeTime;
        _tmpNoticeTime = _cursor.getLong(_cursorIndexOfNoticeTime);
        _result.setNoticeTime(_tmpNoticeTime);
        final String _tmpNoticeUserUrl;
        _tmpNoticeUserUrl = _cursor.getString(_cursorIndexOfNoticeUserUrl);
        _result.setNoticeUserUrl(_tmpNoticeUserUrl);
        final String _tmpNoticeUserName;
        _tmpNoticeUserName = _cursor.getString(_cursorIndexOfNoticeUserName);
        _result.setNoticeUserName(_tmpNoticeUserName);
        final String _tmpNoticeUser;
        _tmpNoticeUser = _cursor.getString(_cursorIndexOfNoticeUser);
        _result.setNoticeUser(_tmpNoticeUser);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _result.setProjectId(_tmpProjectId);
        final String _tmpCorpId;
        _tmpCorpId = _cursor.getString(_cursorIndexOfCorpId);
        _result.setCorpId(_tmpCorpId);
        final String _tmpCorpName;
        _tmpCorpName = _cursor.getString(_cursorIndexOfCorpName);
        _result.setCorpName(_tmpCorpName);
        final int _tmpMemberNum;
        _tmpMemberNum = _cursor.getInt(_cursorIndexOfMemberNum);
        _result.setMemberNum(_tmpMemberNum);
        final int _tmpMaxMemberNum;
        _tmpMaxMemberNum = _cursor.getInt(_cursorIndexOfMaxMemberNum);
        _result.setMaxMemberNum(_tmpMaxMemberNum);
        final String _tmpCityId;
        _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        _result.setCityId(_tmpCityId);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        _result.setExtra(_tmpExtra);
        final String _tmpT8tStandardCityId;
        _tmpT8tStandardCityId = _cursor.getString(_cursorIndexOfT8tStandardCityId);
        _result.setT8tStandardCityId(_tmpT8tStandardCityId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds an IN query with one placeholder per id and returns every matching group.
  @Override
  public List<TGroup> findMByids(List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from mgroup where groupId in(");
    // ids must not be null, since size() is called on it directly. For three ids the SQL becomes
    // "select * from mgroup where groupId in(?,?,?)". An empty list gives "in()", which SQLite
    // accepts and matches against no row, so the result is an empty list.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no other parameters, so the argument count equals the number of ids and sizes
    // the pooled query's bind slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order from index 1. A null entry is bound as NULL and matches nothing, and
    // a repeated id still returns its row once, because IN only tests membership.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("groupType");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfHeadImgUrl = _cursor.getColumnIndexOrThrow("headImgUrl");
      final int _cursorIndexOfNotice = _cursor.getColumnIndexOrThrow("notice");
      final int _cursorIndexOfNoticeTime = _cursor.getColumnIndexOrThrow("noticeTime");
      final int _cursorIndexOfNoticeUserUrl = _cursor.getColumnIndexOrThrow("noticeUserUrl");
      final int _cursorIndexOfNoticeUserName = _cursor.getColumnIndexOrThrow("noticeUserName");
      final int _cursorIndexOfNoticeUser = _cursor.getColumnIndexOrThrow("noticeUser");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
      final int _cursorIndexOfCorpId = _cursor.getColumnIndexOrThrow("corpId");
      final int _cursorIndexOfCorpName = _cursor.getColumnIndexOrThrow("corpName");
      final int _cursorIndexOfMemberNum = _cursor.getColumnIndexOrThrow("memberNum");
      final int _cursorIndexOfMaxMemberNum = _cursor.getColumnIndexOrThrow("maxMemberNum");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
      final int _cursorIndexOfExtra = _cursor.getColumnIndexOrThrow("extra");
      final int _cursorIndexOfT8tStandardCityId = _cursor.getColumnIndexOrThrow("t8tStandardCityId");
      // Presizes the list to the row count. Rows arrive in SQLite's order, not in the order of
      // ids, because the query has no ORDER BY.
      final List<TGroup> _result = new ArrayList<TGroup>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits each row once and skips the
      // body when the result is empty.
      while(_cursor.moveToNext()) {
        final TGroup _item_1;
        _item_1 = new TGroup();
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item_1.setGroupId(_tmpGroupId);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _item_1.setGroupType(_tmpGroupType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final String _tmpHeadImgUrl;
        _tmpHeadImgUrl = _cursor.getString(_cursorIndexOfHeadImgUrl);
        _item_1.setHeadImgUrl(_tmpHeadImgUrl);
        final String _tmpNotice;
        _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
        _item_1.setNotice(_tmpNotice);
        final long _tmpNoticeTime;
        _tmpNoticeTime = _cursor.getLong(_cursorIndexOfNoticeTime);
        _item_1.setNoticeTime(_tmpNoticeTime);
        final String _tmpNoticeUserUrl;
        _tmpNoticeUserUrl = _cursor.getString(_cursorIndexOfNoticeUserUrl);
        _item_1.setNoticeUserUrl(_tmpNoticeUserUrl);
        final String _tmpNoticeUserName;
        _tmpNoticeUserName = _cursor.getString(_cursorIndexOfNoticeUserName);
        _item_1.setNoticeUserName(_tmpNoticeUserName);
        final String _tmpNoticeUser;
        _tmpNoticeUser = _cursor.getString(_cursorIndexOfNoticeUser);
        _item_1.setNoticeUser(_tmpNoticeUser);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _item_1.setProjectId(_tmpProjectId);
        final String _tmpCorpId;
        _tmpCorpId = _cursor.getString(_cursorIndexOfCorpId);
        _item_1.setCorpId(_tmpCorpId);
        final String _tmpCorpName;
        _tmpCorpName = _cursor.getString(_cursorIndexOfCorpName);
        _item_1.setCorpName(_tmpCorpName);
        final int _tmpMemberNum;
        _tmpMemberNum = _cursor.getInt(_cursorIndexOfMemberNum);
        _item_1.setMemberNum(_tmpMemberNum);
        final int _tmpMaxMemberNum;
        _tmpMaxMemberNum = _cursor.getInt(_cursorIndexOfMaxMemberNum);
        _item_1.setMaxMemberNum(_tmpMaxMemberNum);
        final String _tmpCityId;
        _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        _item_1.setCityId(_tmpCityId);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        _item_1.setExtra(_tmpExtra);
        final String _tmpT8tStandardCityId;
        _tmpT8tStandardCityId = _cursor.getString(_cursorIndexOfT8tStandardCityId);
        _item_1.setT8tStandardCityId(_tmpT8tStandardCityId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the groupId of every stored group, or an empty list when the table is empty.
  @Override
  public List<String> getAllGid() {
    final String _sql = "select groupId from mgroup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is valid because the query selects exactly one column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts or replaces a single group inside a transaction.
  @Override
  public void insert(TGroup tGroup) {
    // The transaction commits only if the insert returns normally. If it throws, endTransaction
    // runs without the success mark and the work is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTGroup.insert(tGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TGroup tGroup) {
    __db.beginTransaction();
    try {
      // handle binds the entity and executes the UPDATE. An exception from OR ABORT skips
      // setTransactionSuccessful, so nothing is committed.
      __updateAdapterOfTGroup.handle(tGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces all given groups in one transaction: either every row is written or, if
  // one fails, none are.
  @Override
  public void insert(List<TGroup> tGroups) {
    __db.beginTransaction();
    try {
      // The adapter runs its statement once per element, rebinding all 18 columns for each group.
      __insertionAdapterOfTGroup.insert(tGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
