package com.lorvelia.im.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvelia.im.repository.entity.TGroupMember;

import java.util.ArrayList;
import java.util.List;

/**
 * The gmember queries of TGroupMemberDao, as Room writes them for the entity's columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TGroupMemberDao_Impl implements TGroupMemberDao {
  private static final String COLUMNS = "`updateTime`,`accountId`,`type`,`groupId`,`accountName`,`nickName`,`roleCodeName`,`accountUrl`,`accountType`,`rongId`,`deleted`,`isStick`,`roleCode`,`groupRole`,`labelCode`,`labelCodeName`,`labelCodeUrl`";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TGroupMember> __insertionAdapterOfTGroupMember;

  private final EntityDeletionOrUpdateAdapter<TGroupMember> __deletionAdapterOfTGroupMember;

  private final EntityDeletionOrUpdateAdapter<TGroupMember> __updateAdapterOfTGroupMember;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRole;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNickName;

  public TGroupMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTGroupMember = new EntityInsertionAdapter<TGroupMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gmember` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TGroupMember value) {
        bindMember(stmt, value);
      }
    };
    this.__deletionAdapterOfTGroupMember = new EntityDeletionOrUpdateAdapter<TGroupMember>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `gmember` WHERE `accountId` = ? AND `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TGroupMember value) {
        stmt.bindLong(1, value.getAccountId());
        bindText(stmt, 2, value.getGroupId());
      }
    };
    this.__updateAdapterOfTGroupMember = new EntityDeletionOrUpdateAdapter<TGroupMember>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `gmember` SET `updateTime` = ?,`accountId` = ?,`type` = ?,`groupId` = ?,`accountName` = ?,"
            + "`nickName` = ?,`roleCodeName` = ?,`accountUrl` = ?,`accountType` = ?,`rongId` = ?,`deleted` = ?,`isStick` = ?,"
            + "`roleCode` = ?,`groupRole` = ?,`labelCode` = ?,`labelCodeName` = ?,`labelCodeUrl` = ? WHERE `accountId` = ? AND `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TGroupMember value) {
        bindMember(stmt, value);
        stmt.bindLong(18, value.getAccountId());
        bindText(stmt, 19, value.getGroupId());
      }
    };
    this.__preparedStmtOfUpdateRole = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update gmember set groupRole = ? where groupId = ? and accountId = ?";
      }
    };
    this.__preparedStmtOfUpdateNickName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update gmember set nickName = ? where groupId = ? and accountId = ?";
      }
    };
  }

  private static void bindText(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindInteger(SupportSQLiteStatement stmt, int index, Integer value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  /** Binds the 17 columns in COLUMNS order, from index 1. */
  private static void bindMember(SupportSQLiteStatement stmt, TGroupMember value) {
    stmt.bindLong(1, value.getUpdateTime());
    stmt.bindLong(2, value.getAccountId());
    stmt.bindLong(3, value.getType());
    bindText(stmt, 4, value.getGroupId());
    bindText(stmt, 5, value.getAccountName());
    bindText(stmt, 6, value.getNickName());
    bindText(stmt, 7, value.getRoleCodeName());
    bindText(stmt, 8, value.getAccountUrl());
    bindText(stmt, 9, value.getAccountType());
    bindText(stmt, 10, value.getRongId());
    bindInteger(stmt, 11, value.getDeleted());
    bindInteger(stmt, 12, value.getIsStick());
    bindText(stmt, 13, value.getRoleCode());
    stmt.bindLong(14, value.getGroupRole());
    bindText(stmt, 15, value.getLabelCode());
    bindText(stmt, 16, value.getLabelCodeName());
    bindText(stmt, 17, value.getLabelCodeUrl());
  }

  private static Integer getInteger(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  private static TGroupMember readMember(Cursor c) {
    TGroupMember m = new TGroupMember();
    m.setUpdateTime(c.getLong(c.getColumnIndexOrThrow("updateTime")));
    m.setAccountId(c.getLong(c.getColumnIndexOrThrow("accountId")));
    m.setType(c.getInt(c.getColumnIndexOrThrow("type")));
    m.setGroupId(c.getString(c.getColumnIndexOrThrow("groupId")));
    m.setAccountName(c.getString(c.getColumnIndexOrThrow("accountName")));
    m.setNickName(c.getString(c.getColumnIndexOrThrow("nickName")));
    m.setRoleCodeName(c.getString(c.getColumnIndexOrThrow("roleCodeName")));
    m.setAccountUrl(c.getString(c.getColumnIndexOrThrow("accountUrl")));
    m.setAccountType(c.getString(c.getColumnIndexOrThrow("accountType")));
    m.setRongId(c.getString(c.getColumnIndexOrThrow("rongId")));
    m.setDeleted(getInteger(c, c.getColumnIndexOrThrow("deleted")));
    m.setIsStick(getInteger(c, c.getColumnIndexOrThrow("isStick")));
    m.setRoleCode(c.getString(c.getColumnIndexOrThrow("roleCode")));
    m.setGroupRole(c.getInt(c.getColumnIndexOrThrow("groupRole")));
    m.setLabelCode(c.getString(c.getColumnIndexOrThrow("labelCode")));
    m.setLabelCodeName(c.getString(c.getColumnIndexOrThrow("labelCodeName")));
    m.setLabelCodeUrl(c.getString(c.getColumnIndexOrThrow("labelCodeUrl")));
    return m;
  }

  private List<TGroupMember> queryList(RoomSQLiteQuery statement) {
    final Cursor cursor = __db.query(statement);
    try {
      final List<TGroupMember> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        result.add(readMember(cursor));
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  private TGroupMember queryOne(RoomSQLiteQuery statement) {
    final Cursor cursor = __db.query(statement);
    try {
      return cursor.moveToFirst() ? readMember(cursor) : null;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  @Override
  public List<TGroupMember> findByGroupId(String gid) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from gmember where groupId=? and deleted=0", 1);
    bindText(statement, 1, gid);
    return queryList(statement);
  }

  @Override
  public TGroupMember findByRongId(String groupId, String rongId) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from gmember where groupId=? and rongId=?", 2);
    bindText(statement, 1, groupId);
    bindText(statement, 2, rongId);
    return queryOne(statement);
  }

  @Override
  public TGroupMember findByAccountId(String gid, long accountId, String accountType) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
        "select * from gmember where groupId=? and accountId=? and accountType=? and deleted=0", 3);
    bindText(statement, 1, gid);
    statement.bindLong(2, accountId);
    bindText(statement, 3, accountType);
    return queryOne(statement);
  }

  @Override
  public Long[] insert(List<TGroupMember> members) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] ids = __insertionAdapterOfTGroupMember.insertAndReturnIdsArrayBox(members);
      __db.setTransactionSuccessful();
      return ids;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TGroupMember member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTGroupMember.handle(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(List<TGroupMember> member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int count = __deletionAdapterOfTGroupMember.handleMultiple(member);
      __db.setTransactionSuccessful();
      return count;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(String gid, String accountId, int groupRole) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtOfUpdateRole.acquire();
    stmt.bindLong(1, groupRole);
    bindText(stmt, 2, gid);
    bindText(stmt, 3, accountId);
    __db.beginTransaction();
    try {
      int count = stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return count;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRole.release(stmt);
    }
  }

  @Override
  public void update(String gid, String accountId, String nikeName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtOfUpdateNickName.acquire();
    bindText(stmt, 1, nikeName);
    bindText(stmt, 2, gid);
    bindText(stmt, 3, accountId);
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNickName.release(stmt);
    }
  }

  @Override
  public void deleteByRongId(String mgid, String[] rongids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder sql = StringUtil.newStringBuilder();
    sql.append("delete  from gmember where groupId=? and rongId in(");
    StringUtil.appendPlaceholders(sql, rongids.length);
    sql.append(")");
    final SupportSQLiteStatement stmt = __db.compileStatement(sql.toString());
    bindText(stmt, 1, mgid);
    int index = 2;
    for (String id : rongids) {
      bindText(stmt, index++, id);
    }
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long findLastTimeByGroupId(String gid) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select max(updateTime) from gmember where groupId = ?", 1);
    bindText(statement, 1, gid);
    final Cursor cursor = __db.query(statement);
    try {
      return cursor.moveToFirst() ? cursor.getLong(0) : 0;
    } finally {
      cursor.close();
      statement.release();
    }
  }
}
