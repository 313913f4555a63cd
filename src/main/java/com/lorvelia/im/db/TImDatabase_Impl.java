/*
 * Backs a Room SQLite database with two tables: `mgroup`, keyed by groupId, and `gmember`, keyed
 * by the pair accountId and groupId. createOpenHelper builds a RoomOpenHelper delegate that
 * creates, drops and checks both tables and stores the schema identity hash, then passes that
 * callback to the configured helper factory. The same two table names feed the invalidation
 * tracker, and clearAllTables empties both tables in a single transaction. Each DAO accessor
 * builds its implementation lazily, once per database instance, and passes this object to it as
 * its database.
 */
package com.lorvelia.im.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lorvelia.im.db.dao.TGroupDao;
import com.lorvelia.im.db.dao.TGroupDao_Impl;
import com.lorvelia.im.db.dao.TGroupMemberDao;
import com.lorvelia.im.db.dao.TGroupMemberDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class TImDatabase_Impl extends TImDatabase {
  /**
   * Stays null until groupDao first runs. It is volatile so that the unlocked read in groupDao
   * sees a fully built instance published by another thread.
   */
  private volatile TGroupDao _tGroupDao;

  private volatile TGroupMemberDao _tGroupMemberDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 5 is the schema version. RoomOpenHelper compares it, and the two hash strings passed
    // after the delegate, with the stored database to decide whether to create the tables, run a
    // migration or only validate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The NOT NULL flags here must agree with the notNull arguments checked in
        // validateMigration, or a migrated database fails validation on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mgroup` (`groupId` TEXT NOT NULL, `groupType` INTEGER NOT NULL, `name` TEXT, `status` INTEGER NOT NULL, `headImgUrl` TEXT, `notice` TEXT, `noticeTime` INTEGER NOT NULL, `noticeUserUrl` TEXT, `noticeUserName` TEXT, `noticeUser` TEXT, `projectId` TEXT, `corpId` TEXT, `corpName` TEXT, `memberNum` INTEGER NOT NULL, `maxMemberNum` INTEGER NOT NULL, `cityId` TEXT, `extra` TEXT, `t8tStandardCityId` TEXT, PRIMARY KEY(`groupId`))");
        // The composite key lets one accountId appear in many groups but only once per group, so
        // inserting a duplicate (accountId, groupId) pair hits a key conflict.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gmember` (`updateTime` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `groupId` TEXT NOT NULL, `accountName` TEXT, `nickName` TEXT, `roleCodeName` TEXT, `accountUrl` TEXT, `accountType` TEXT, `rongId` TEXT, `deleted` INTEGER, `isStick` INTEGER, `roleCode` TEXT, `groupRole` INTEGER NOT NULL, `labelCode` TEXT, `labelCodeName` TEXT, `labelCodeUrl` TEXT, PRIMARY KEY(`accountId`, `groupId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. It must equal the first hash passed to RoomOpenHelper,
        // or the next open treats the stored schema as different from this one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b0dc11b5f8514a0940842bded2d26a70\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped. room_master_table is left in place and is
        // rewritten by createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `mgroup`");
        _db.execSQL("DROP TABLE IF EXISTS `gmember`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, so the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before the
        // registered callbacks run, so that both can already use the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape of mgroup. The last Column argument is the column's position in the
        // primary key: 1 for groupId and 0 for every non-key column.
        final HashMap<String, TableInfo.Column> _columnsTGroup = new HashMap<String, TableInfo.Column>(18);
        _columnsTGroup.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 1));
        _columnsTGroup.put("groupType", new TableInfo.Column("groupType", "INTEGER", true, 0));
        _columnsTGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTGroup.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsTGroup.put("headImgUrl", new TableInfo.Column("headImgUrl", "TEXT", false, 0));
        _columnsTGroup.put("notice", new TableInfo.Column("notice", "TEXT", false, 0));
        _columnsTGroup.put("noticeTime", new TableInfo.Column("noticeTime", "INTEGER", true, 0));
        _columnsTGroup.put("noticeUserUrl", new TableInfo.Column("noticeUserUrl", "TEXT", false, 0));
        _columnsTGroup.put("noticeUserName", new TableInfo.Column("noticeUserName", "TEXT", false, 0));
        _columnsTGroup.put("noticeUser", new TableInfo.Column("noticeUser", "TEXT", false, 0));
        _columnsTGroup.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0));
        _columnsTGroup.put("corpId", new TableInfo.Column("corpId", "TEXT", false, 0));
        _columnsTGroup.put("corpName", new TableInfo.Column("corpName", "TEXT", false, 0));
        _columnsTGroup.put("memberNum", new TableInfo.Column("memberNum", "INTEGER", true, 0));
        _columnsTGroup.put("maxMemberNum", new TableInfo.Column("maxMemberNum", "INTEGER", true, 0));
        _columnsTGroup.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0));
        _columnsTGroup.put("extra", new TableInfo.Column("extra", "TEXT", false, 0));
        _columnsTGroup.put("t8tStandardCityId", new TableInfo.Column("t8tStandardCityId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTGroup = new TableInfo("mgroup", _columnsTGroup, _foreignKeysTGroup, _indicesTGroup);
        // The schema as it exists on disk. Any difference in column names, types, nullability or
        // key position makes equals fail, and the open is aborted with both schemas in the
        // message.
        final TableInfo _existingTGroup = TableInfo.read(_db, "mgroup");
        if (! _infoTGroup.equals(_existingTGroup)) {
          throw new IllegalStateException("Migration didn't properly handle mgroup(com.lorvelia.im.repository.entity.TGroup).\n"
                  + " Expected:\n" + _infoTGroup + "\n"
                  + " Found:\n" + _existingTGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsTGroupMember = new HashMap<String, TableInfo.Column>(17);
        _columnsTGroupMember.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        // Key positions 1 for accountId and 2 for groupId follow the order in PRIMARY
        // KEY(`accountId`, `groupId`). If either order changes alone, validation fails.
        _columnsTGroupMember.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1));
        _columnsTGroupMember.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsTGroupMember.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 2));
        _columnsTGroupMember.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0));
        _columnsTGroupMember.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
        _columnsTGroupMember.put("roleCodeName", new TableInfo.Column("roleCodeName", "TEXT", false, 0));
        _columnsTGroupMember.put("accountUrl", new TableInfo.Column("accountUrl", "TEXT", false, 0));
        _columnsTGroupMember.put("accountType", new TableInfo.Column("accountType", "TEXT", false, 0));
        _columnsTGroupMember.put("rongId", new TableInfo.Column("rongId", "TEXT", false, 0));
        _columnsTGroupMember.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0));
        _columnsTGroupMember.put("isStick", new TableInfo.Column("isStick", "INTEGER", false, 0));
        _columnsTGroupMember.put("roleCode", new TableInfo.Column("roleCode", "TEXT", false, 0));
        _columnsTGroupMember.put("groupRole", new TableInfo.Column("groupRole", "INTEGER", true, 0));
        _columnsTGroupMember.put("labelCode", new TableInfo.Column("labelCode", "TEXT", false, 0));
        _columnsTGroupMember.put("labelCodeName", new TableInfo.Column("labelCodeName", "TEXT", false, 0));
        _columnsTGroupMember.put("labelCodeUrl", new TableInfo.Column("labelCodeUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTGroupMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTGroupMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTGroupMember = new TableInfo("gmember", _columnsTGroupMember, _foreignKeysTGroupMember, _indicesTGroupMember);
        final TableInfo _existingTGroupMember = TableInfo.read(_db, "gmember");
        if (! _infoTGroupMember.equals(_existingTGroupMember)) {
          throw new IllegalStateException("Migration didn't properly handle gmember(com.lorvelia.im.repository.entity.TGroupMember).\n"
                  + " Expected:\n" + _infoTGroupMember + "\n"
                  + " Found:\n" + _existingTGroupMember);
        }
      }
    }, "b0dc11b5f8514a0940842bded2d26a70", "ba7206c4b210f70f826de7209ea3681f");
    // Only the context, the database name and the open callback are set. All create, open and
    // validation logic reaches SQLite through _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are notified only for the tables listed here, so a new table has to be added here
    // as well as in createAllTables.
    return new InvalidationTracker(this, "mgroup","gmember");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, because the
    // deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `mgroup`");
      _db.execSQL("DELETE FROM `gmember`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so that committed changes are checkpointed out of the
      // write-ahead log before VACUUM. The cursor is closed at once because only the side effect
      // is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller still holds an outer transaction,
      // endTransaction above only closes the nested one, and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TGroupDao groupDao() {
    // Fast path without the lock once the DAO exists. The check is repeated inside
    // synchronized(this) so that two racing threads still create only one TGroupDao_Impl.
    if (_tGroupDao != null) {
      return _tGroupDao;
    } else {
      synchronized(this) {
        if(_tGroupDao == null) {
          _tGroupDao = new TGroupDao_Impl(this);
        }
        return _tGroupDao;
      }
    }
  }

  @Override
  public TGroupMemberDao groupMemberDao() {
    // Same lazy pattern as groupDao, with its own field but the same lock on this, so the two
    // accessors can briefly wait on each other.
    if (_tGroupMemberDao != null) {
      return _tGroupMemberDao;
    } else {
      synchronized(this) {
        if(_tGroupMemberDao == null) {
          _tGroupMemberDao = new TGroupMemberDao_Impl(this);
        }
        return _tGroupMemberDao;
      }
    }
  }
}
