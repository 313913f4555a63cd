/*
 * Implements TContactDatabase on a SQLite open helper. It creates the three tables on first open
 * and checks their shape after a migration. It also registers the same tables for change tracking
 * and lazily builds one DAO of each kind bound to this database. The CREATE statements, the
 * TableInfo checks in validateMigration and the identity hash string must all describe the same
 * schema, or opening the database fails.
 */
package com.lorvelia.contact.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lorvelia.contact.repository.dao.ICategoryDao;
import com.lorvelia.contact.repository.dao.ICategoryDao_Impl;
import com.lorvelia.contact.repository.dao.IContactDao;
import com.lorvelia.contact.repository.dao.IContactDao_Impl;
import com.lorvelia.contact.repository.dao.IOrganizationDao;
import com.lorvelia.contact.repository.dao.IOrganizationDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class TContactDatabase_Impl extends TContactDatabase {
  /**
   * Each of the three DAO fields is volatile, so a DAO built by one thread inside the synchronized
   * block of its getter is seen fully built by threads that read it without the lock.
   */
  private volatile IContactDao _iContactDao;

  private volatile IOrganizationDao _iOrganizationDao;

  private volatile ICategoryDao _iCategoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) carries schema version 2, matching the @Database annotation. The two strings
    // passed after the delegate are the identity hash and the legacy hash, which RoomOpenHelper
    // compares with the hash stored in room_master_table when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only `id` is the key. Each TEXT column here is nullable and each INTEGER column is NOT
        // NULL, and validateMigration must state the same flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tcontact` (`id` INTEGER NOT NULL, `supplierUserId` TEXT, `accountType` TEXT, `organizationId` INTEGER NOT NULL, `logo` TEXT, `userName` TEXT, `sex` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `companyName` TEXT, `companyLogo` TEXT, `phone` TEXT, `updateTime` INTEGER NOT NULL, `companyShortName` TEXT, `categoryId` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `extras` TEXT, PRIMARY KEY(`id`))");
        // The key is the pair (id, categoryId), so one organization id can have a row per
        // category, and a conflict happens only when both values repeat.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `torganization` (`id` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `name` TEXT, `updateTime` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `isDel` INTEGER NOT NULL, PRIMARY KEY(`id`, `categoryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tcategory` (`id` INTEGER NOT NULL, `categoryName` TEXT, `categoryType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keeps the schema identity hash in room_master_table. INSERT OR REPLACE on a fixed id
        // keeps a single row, which later opens read back to detect a schema that no longer
        // matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0c7053454435d76aaafc23d9034ee3f0\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three entity tables and leaves room_master_table. RoomOpenHelper calls
        // this when it recreates the schema instead of migrating.
        _db.execSQL("DROP TABLE IF EXISTS `tcontact`");
        _db.execSQL("DROP TABLE IF EXISTS `torganization`");
        _db.execSQL("DROP TABLE IF EXISTS `tcategory`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks added on the database builder and is null when none were
        // added. Each callback is told after the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned and the invalidation tracker prepared before user callbacks run,
        // so a callback that queries or observes finds a ready database.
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
        // Each expected column gives its SQL type, NOT NULL flag and primary-key position, with 0
        // meaning not in the key. TableInfo.read pulls the same facts from SQLite, and any
        // difference throws with both forms in the message.
        final HashMap<String, TableInfo.Column> _columnsTcontact = new HashMap<String, TableInfo.Column>(16);
        _columnsTcontact.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTcontact.put("supplierUserId", new TableInfo.Column("supplierUserId", "TEXT", false, 0));
        _columnsTcontact.put("accountType", new TableInfo.Column("accountType", "TEXT", false, 0));
        _columnsTcontact.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", true, 0));
        _columnsTcontact.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        _columnsTcontact.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsTcontact.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0));
        _columnsTcontact.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0));
        _columnsTcontact.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0));
        _columnsTcontact.put("companyLogo", new TableInfo.Column("companyLogo", "TEXT", false, 0));
        _columnsTcontact.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsTcontact.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        _columnsTcontact.put("companyShortName", new TableInfo.Column("companyShortName", "TEXT", false, 0));
        _columnsTcontact.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0));
        _columnsTcontact.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        _columnsTcontact.put("extras", new TableInfo.Column("extras", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTcontact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTcontact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTcontact = new TableInfo("tcontact", _columnsTcontact, _foreignKeysTcontact, _indicesTcontact);
        final TableInfo _existingTcontact = TableInfo.read(_db, "tcontact");
        if (! _infoTcontact.equals(_existingTcontact)) {
          throw new IllegalStateException("Migration didn't properly handle tcontact(com.lorvelia.contact.repository.table.TContact).\n"
                  + " Expected:\n" + _infoTcontact + "\n"
                  + " Found:\n" + _existingTcontact);
        }
        final HashMap<String, TableInfo.Column> _columnsTorganization = new HashMap<String, TableInfo.Column>(6);
        _columnsTorganization.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTorganization.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0));
        _columnsTorganization.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTorganization.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        // Position 2, after id's 1, mirrors PRIMARY KEY(`id`, `categoryId`). Reversing the
        // positions would make this check fail against the table created above.
        _columnsTorganization.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2));
        _columnsTorganization.put("isDel", new TableInfo.Column("isDel", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTorganization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTorganization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTorganization = new TableInfo("torganization", _columnsTorganization, _foreignKeysTorganization, _indicesTorganization);
        final TableInfo _existingTorganization = TableInfo.read(_db, "torganization");
        if (! _infoTorganization.equals(_existingTorganization)) {
          throw new IllegalStateException("Migration didn't properly handle torganization(com.lorvelia.contact.repository.table.TOrganization).\n"
                  + " Expected:\n" + _infoTorganization + "\n"
                  + " Found:\n" + _existingTorganization);
        }
        final HashMap<String, TableInfo.Column> _columnsTcategory = new HashMap<String, TableInfo.Column>(3);
        _columnsTcategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTcategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        _columnsTcategory.put("categoryType", new TableInfo.Column("categoryType", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTcategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTcategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTcategory = new TableInfo("tcategory", _columnsTcategory, _foreignKeysTcategory, _indicesTcategory);
        final TableInfo _existingTcategory = TableInfo.read(_db, "tcategory");
        if (! _infoTcategory.equals(_existingTcategory)) {
          throw new IllegalStateException("Migration didn't properly handle tcategory(com.lorvelia.contact.repository.table.TCategory).\n"
                  + " Expected:\n" + _infoTcategory + "\n"
                  + " Found:\n" + _existingTcategory);
        }
      }
    }, "0c7053454435d76aaafc23d9034ee3f0", "358e9805515c8eaab29a6410330dbca2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the tables whose writes notify observers. A query reading a table left out here would
    // not be refreshed when that table changes.
    return new InvalidationTracker(this, "tcontact","torganization","tcategory");
  }

  @Override
  public void clearAllTables() {
    // Rejects main-thread calls unless the builder allowed main-thread queries, as
    // TContactHelper's builder does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All three deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      _db.execSQL("DELETE FROM `tcontact`");
      _db.execSQL("DELETE FROM `torganization`");
      _db.execSQL("DELETE FROM `tcategory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally after the transaction ends. A full WAL checkpoint writes pending pages
      // into the main file, then VACUUM shrinks it. SQLite refuses VACUUM inside a transaction, so
      // it is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public IContactDao contactDao() {
    // Double-checked locking: the read without the lock serves the common case, and the second
    // null check under the lock stops two threads from each building an IContactDao_Impl.
    if (_iContactDao != null) {
      return _iContactDao;
    } else {
      synchronized(this) {
        if(_iContactDao == null) {
          _iContactDao = new IContactDao_Impl(this);
        }
        return _iContactDao;
      }
    }
  }

  @Override
  public IOrganizationDao organizationDao() {
    // Same pattern as contactDao. All three getters lock on this database object, so building one
    // DAO briefly blocks the others.
    if (_iOrganizationDao != null) {
      return _iOrganizationDao;
    } else {
      synchronized(this) {
        if(_iOrganizationDao == null) {
          _iOrganizationDao = new IOrganizationDao_Impl(this);
        }
        return _iOrganizationDao;
      }
    }
  }

  @Override
  public ICategoryDao categoryDao() {
    if (_iCategoryDao != null) {
      return _iCategoryDao;
    } else {
      synchronized(this) {
        if(_iCategoryDao == null) {
          _iCategoryDao = new ICategoryDao_Impl(this);
        }
        return _iCategoryDao;
      }
    }
  }
}
