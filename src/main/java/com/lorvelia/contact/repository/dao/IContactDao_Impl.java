/*
 * Maps TContact objects to and from the `tcontact` table through an Android Room database. Writes
 * go through three statement adapters built once in the constructor: insert-or-replace, delete by
 * id, and update by id. Each write runs inside its own transaction on the shared RoomDatabase.
 * Every read follows the same path: build SQL, acquire a pooled RoomSQLiteQuery, bind the
 * arguments in placeholder order, run the query, copy each cursor row column by column into a new
 * TContact, then close the cursor and release the statement in a finally block. Most reads keep
 * only rows whose `deleted` column is 0.
 */
package com.lorvelia.contact.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvelia.contact.repository.table.TContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IContactDao. The instance holds no per-call state, only the database handle and three
 * reusable adapters, so every method can be called in any order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IContactDao_Impl implements IContactDao {
  // Single database handle used by every method, both for transactions in the write paths and for
  // running queries in the read paths.
  private final RoomDatabase __db;

  // Shared by both insert overloads, so a single object and a list of objects run the same INSERT
  // OR REPLACE statement and the same binding code.
  private final EntityInsertionAdapter<TContact> __insertionAdapterOfTContact;

  // Binds only the id, so any other field of the object passed to delete has no effect on which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<TContact> __deletionAdapterOfTContact;

  // Writes all sixteen columns of the row whose id matches the object's id. It is used by update.
  private final EntityDeletionOrUpdateAdapter<TContact> __updateAdapterOfTContact;

  // Stores the handle and builds the three adapters. No SQL runs here. The adapters keep a
  // reference to the same database, so they see the transactions that the DAO methods open on it.
  public IContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies only the SQL text and the per-object binding. Statement
    // reuse and execution are handled by EntityInsertionAdapter.
    this.__insertionAdapterOfTContact = new EntityInsertionAdapter<TContact>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if a new row conflicts with an existing one on a unique
        // constraint, SQLite deletes the old row and inserts this one. Inserting an object whose
        // id already exists therefore overwrites every column instead of throwing.
        return "INSERT OR REPLACE INTO `tcontact`(`id`,`supplierUserId`,`accountType`,`organizationId`,`logo`,`userName`,`sex`,`companyId`,`companyName`,`companyLogo`,`phone`,`updateTime`,`companyShortName`,`categoryId`,`deleted`,`extras`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes follow the column list in the SQL exactly: id is 1, supplierUserId is
      // 2, and so on up to extras at 16. Adding or reordering a column means changing the SQL and
      // every bind index together.
      @Override
      public void bind(SupportSQLiteStatement stmt, TContact value) {
        // The id is bound as given. With REPLACE, a repeated id replaces the stored row.
        stmt.bindLong(1, value.getId());
        // String fields can be null, and each one is bound as SQL NULL instead of calling
        // bindString with null. A contact with no phone, for example, stores NULL at placeholder
        // 11.
        if (value.getSupplierUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSupplierUserId());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountType());
        }
        // Numeric fields are bound straight from their getters with no null branch, so they always
        // get a number.
        stmt.bindLong(4, value.getOrganizationId());
        if (value.getLogo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogo());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserName());
        }
        // Placeholders 7 and 8 are sex and companyId. Their order must match the column list in
        // createQuery.
        stmt.bindLong(7, value.getSex());
        stmt.bindLong(8, value.getCompanyId());
        if (value.getCompanyName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompanyName());
        }
        if (value.getCompanyLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyLogo());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhone());
        }
        // updateTime is bound as a long. selectLatestUpdateTime later reads the largest stored
        // value of this column.
        stmt.bindLong(12, value.getUpdateTime());
        if (value.getCompanyShortName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCompanyShortName());
        }
        stmt.bindLong(14, value.getCategoryId());
        // The deleted value is stored exactly as set on the object. A row inserted with a value
        // other than 0 is skipped by every read that filters on deleted = 0.
        stmt.bindLong(15, value.getDeleted());
        if (value.getExtras() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtras());
        }
      }
    };
    // Uses the delete-or-update adapter type because a delete, like an update, runs one statement
    // per object and reports how many rows it changed.
    this.__deletionAdapterOfTContact = new EntityDeletionOrUpdateAdapter<TContact>(__db) {
      @Override
      public String createQuery() {
        // Only the primary match on id is used. An object whose id matches no row changes nothing
        // and adds 0 to the count.
        return "DELETE FROM `tcontact` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TContact value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Same adapter type as the delete adapter, but it binds the full row plus the id again for the
    // WHERE clause.
    this.__updateAdapterOfTContact = new EntityDeletionOrUpdateAdapter<TContact>(__db) {
      @Override
      public String createQuery() {
        // The SQL has 17 placeholders: the first 16 mirror the insert column list and the 17th is
        // the WHERE id. OR ABORT makes a constraint violation fail the statement and undo its own
        // changes, instead of replacing another row. If no row has the id, nothing is updated and
        // no error is raised.
        return "UPDATE OR ABORT `tcontact` SET `id` = ?,`supplierUserId` = ?,`accountType` = ?,`organizationId` = ?,`logo` = ?,`userName` = ?,`sex` = ?,`companyId` = ?,`companyName` = ?,`companyLogo` = ?,`phone` = ?,`updateTime` = ?,`companyShortName` = ?,`categoryId` = ?,`deleted` = ?,`extras` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TContact value) {
        // The id is written to placeholder 1 and again to 17 with the same value, so an update
        // never moves a row to a different id.
        stmt.bindLong(1, value.getId());
        if (value.getSupplierUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSupplierUserId());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountType());
        }
        stmt.bindLong(4, value.getOrganizationId());
        if (value.getLogo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogo());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserName());
        }
        stmt.bindLong(7, value.getSex());
        stmt.bindLong(8, value.getCompanyId());
        if (value.getCompanyName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompanyName());
        }
        if (value.getCompanyLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyLogo());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhone());
        }
        stmt.bindLong(12, value.getUpdateTime());
        if (value.getCompanyShortName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCompanyShortName());
        }
        stmt.bindLong(14, value.getCategoryId());
        stmt.bindLong(15, value.getDeleted());
        if (value.getExtras() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtras());
        }
        // This binding selects the target row. It is the only placeholder outside the column list
        // shared with the insert adapter.
        stmt.bindLong(17, value.getId());
      }
    };
  }

  // Deletes all given objects in one transaction and returns the total number of rows removed.
  // Passing three objects where only two ids exist returns 2.
  @Override
  public int delete(TContact... datas) {
    // Opening the transaction first means that if one delete throws, none of the earlier deletes
    // in the batch are kept.
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element and adds up the affected-row counts. An
      // empty array returns 0.
      int _result = __deletionAdapterOfTContact.handleMultiple(datas);
      // This marks the transaction to commit. If an exception is thrown before this line,
      // endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
      // The return happens inside try, so the finally block still runs endTransaction, and the
      // commit happens before the caller gets the count.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces every contact in the list inside one transaction, so the batch is applied
  // entirely or not at all.
  @Override
  public void insert(List<TContact> list) {
    __db.beginTransaction();
    try {
      // Each element is bound into the shared insert statement and run in list order. If the list
      // holds two objects with the same id, the later one wins because of REPLACE.
      __insertionAdapterOfTContact.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Searches live contacts of one category by company name or company id. The result holds at most
  // one row per companyId.
  @Override
  public List<TContact> searchByCompany(String search, int catId) {
    // LIKE uses the search string exactly as passed. It adds no wildcards, so the caller must
    // include % to get partial matches; "%abc%" matches any name containing abc. companyId is an
    // integer compared with LIKE, which SQLite performs on its text form. GROUP BY companyId
    // reduces each company to one row, and for columns outside the grouping SQLite takes the
    // values from one row of the group.
    final String _sql = "SELECT * FROM TContact WHERE (companyName LIKE ? or companyId like ? ) and categoryId = ? and deleted = 0 GROUP BY companyId";
    // The second argument is the number of bind slots. It must equal the three placeholders in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null search binds SQL NULL. `x LIKE NULL` is never true, so a null search returns an empty
    // list.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // The same search value fills both LIKE placeholders, so one term is matched against the
    // company name and the company id at once.
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    // catId is the third placeholder and limits the search to one category.
    _statement.bindLong(_argIndex, catId);
    // The query runs immediately and synchronously on the calling thread. The cursor holds the
    // matched rows until it is closed in finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop. getColumnIndexOrThrow throws if the
      // table lacks a named column, so a schema change that drops a column fails here rather than
      // returning partial objects.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSupplierUserId = _cursor.getColumnIndexOrThrow("supplierUserId");
      final int _cursorIndexOfAccountType = _cursor.getColumnIndexOrThrow("accountType");
      final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("companyLogo");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfCompanyShortName = _cursor.getColumnIndexOrThrow("companyShortName");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfExtras = _cursor.getColumnIndexOrThrow("extras");
      // Presized to the row count so adding rows does not grow the list.
      final List<TContact> _result = new ArrayList<TContact>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty cursor skips the loop and the method
      // returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final TContact _item;
        _item = new TContact();
        final int _tmpId;
        // id is read with getInt, so stored ids are expected to fit in a Java int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSupplierUserId;
        _tmpSupplierUserId = _cursor.getString(_cursorIndexOfSupplierUserId);
        _item.setSupplierUserId(_tmpSupplierUserId);
        final String _tmpAccountType;
        _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        _item.setAccountType(_tmpAccountType);
        final int _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
        _item.setOrganizationId(_tmpOrganizationId);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        _item.setCompanyLogo(_tmpCompanyLogo);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final long _tmpUpdateTime;
        // updateTime is the only numeric column read as long. The others use getInt.
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpCompanyShortName;
        _tmpCompanyShortName = _cursor.getString(_cursorIndexOfCompanyShortName);
        _item.setCompanyShortName(_tmpCompanyShortName);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _item.setDeleted(_tmpDeleted);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        _item.setExtras(_tmpExtras);
        _result.add(_item);
      }
      // The list is fully built before the cursor closes, so callers never hold a live cursor.
      return _result;
    } finally {
      // The cursor closes before the statement is released back to Room's pool. Both run even when
      // mapping throws, and the released statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds live contacts of one category whose userName matches the search pattern.
  @Override
  public List<TContact> searchByCompanyContact(String search, int catId) {
    // The filter is on userName alone and there is no GROUP BY, so several contacts from the same
    // company can all appear. The SQL is identical to searchByContact.
    final String _sql = "SELECT * FROM TContact WHERE userName LIKE ? and categoryId = ? and deleted = 0";
    // Two bind slots: the name pattern and the category id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in searchByCompany, a null pattern matches no rows, which gives an empty list.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, catId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSupplierUserId = _cursor.getColumnIndexOrThrow("supplierUserId");
      final int _cursorIndexOfAccountType = _cursor.getColumnIndexOrThrow("accountType");
      final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("companyLogo");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfCompanyShortName = _cursor.getColumnIndexOrThrow("companyShortName");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfExtras = _cursor.getColumnIndexOrThrow("extras");
      // Mapping is field for field, so each TContact in the result carries every stored column,
      // including deleted and extras.
      final List<TContact> _result = new ArrayList<TContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TContact _item;
        _item = new TContact();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSupplierUserId;
        _tmpSupplierUserId = _cursor.getString(_cursorIndexOfSupplierUserId);
        _item.setSupplierUserId(_tmpSupplierUserId);
        final String _tmpAccountType;
        _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        _item.setAccountType(_tmpAccountType);
        final int _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
        _item.setOrganizationId(_tmpOrganizationId);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        _item.setCompanyLogo(_tmpCompanyLogo);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpCompanyShortName;
        _tmpCompanyShortName = _cursor.getString(_cursorIndexOfCompanyShortName);
        _item.setCompanyShortName(_tmpCompanyShortName);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _item.setDeleted(_tmpDeleted);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        _item.setExtras(_tmpExtras);
        _result.add(_item);
      }
      // Returns an empty list when nothing matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Person-name search for one category. Its SQL, binding and mapping are the same as
  // searchByCompanyContact, so both methods return the same rows for the same arguments.
  @Override
  public List<TContact> searchByContact(String search, int catId) {
    // Only the userName column is searched. Phone, company name and other text columns are not
    // part of the match.
    final String _sql = "SELECT * FROM TContact WHERE userName LIKE ? and categoryId = ? and deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    // catId goes to placeholder 2, after the pattern at placeholder 1.
    _statement.bindLong(_argIndex, catId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSupplierUserId = _cursor.getColumnIndexOrThrow("supplierUserId");
      final int _cursorIndexOfAccountType = _cursor.getColumnIndexOrThrow("accountType");
      final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("companyLogo");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfCompanyShortName = _cursor.getColumnIndexOrThrow("companyShortName");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfExtras = _cursor.getColumnIndexOrThrow("extras");
      // Capacity comes from the row count, which is known once the query has run.
      final List<TContact> _result = new ArrayList<TContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TContact _item;
        _item = new TContact();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSupplierUserId;
        _tmpSupplierUserId = _cursor.getString(_cursorIndexOfSupplierUserId);
        _item.setSupplierUserId(_tmpSupplierUserId);
        final String _tmpAccountType;
        _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        _item.setAccountType(_tmpAccountType);
        final int _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
        _item.setOrganizationId(_tmpOrganizationId);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        _item.setCompanyLogo(_tmpCompanyLogo);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpCompanyShortName;
        _tmpCompanyShortName = _cursor.getString(_cursorIndexOfCompanyShortName);
        _item.setCompanyShortName(_tmpCompanyShortName);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _item.setDeleted(_tmpDeleted);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        _item.setExtras(_tmpExtras);
        _result.add(_item);
      }
      // An empty list is returned when nothing matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every live contact regardless of category, company or organization, with no ordering.
  @Override
  public List<TContact> selectAll() {
    // The table name is spelled in a different case here than in the adapters. SQLite table names
    // are case-insensitive, so this reads the same `tcontact` table. There is no ORDER BY, so row
    // order is whatever SQLite returns.
    final String _sql = "SELECT * FROM TCONTACT WHERE deleted = 0";
    // Zero bind slots, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSupplierUserId = _cursor.getColumnIndexOrThrow("supplierUserId");
      final int _cursorIndexOfAccountType = _cursor.getColumnIndexOrThrow("accountType");
      final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("companyLogo");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfCompanyShortName = _cursor.getColumnIndexOrThrow("companyShortName");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfExtras = _cursor.getColumnIndexOrThrow("extras");
      // Loads the whole table into memory at once, so its size grows with the number of live
      // contacts.
      final List<TContact> _result = new ArrayList<TContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TContact _item;
        _item = new TContact();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSupplierUserId;
        _tmpSupplierUserId = _cursor.getString(_cursorIndexOfSupplierUserId);
        _item.setSupplierUserId(_tmpSupplierUserId);
        final String _tmpAccountType;
        _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        _item.setAccountType(_tmpAccountType);
        final int _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
        _item.setOrganizationId(_tmpOrganizationId);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        _item.setCompanyLogo(_tmpCompanyLogo);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpCompanyShortName;
        _tmpCompanyShortName = _cursor.getString(_cursorIndexOfCompanyShortName);
        _item.setCompanyShortName(_tmpCompanyShortName);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _item.setDeleted(_tmpDeleted);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        _item.setExtras(_tmpExtras);
        _result.add(_item);
      }
      // The list is empty, not null, when every row is flagged deleted or the table is empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists one representative contact per company in a category, leaving out the contact whose id
  // is pid.
  @Override
  public List<TContact> selectByCategory(int catId, int pid) {
    // companyId > 0 drops rows that have no positive company id. id != ? excludes one contact by
    // id. GROUP BY companyId returns a single row per company, and its other columns come from one
    // row of that company's group. Example: catId 4, pid 10, and rows (id 10, company 2), (id 11,
    // company 2), (id 12, company 0) give one row for company 2, taken from id 11.
    final String _sql = "SELECT * FROM TContact WHERE categoryId = ? and id != ? and companyId >0 and deleted = 0 GROUP BY companyId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind order follows the SQL: category first, then the excluded id.
    _statement.bindLong(_argIndex, catId);
    _argIndex = 2;
    // pid fills the `id != ?` placeholder. A pid that matches no row excludes nothing.
    _statement.bindLong(_argIndex, pid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSupplierUserId = _cursor.getColumnIndexOrThrow("supplierUserId");
      final int _cursorIndexOfAccountType = _cursor.getColumnIndexOrThrow("accountType");
      final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("companyLogo");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfCompanyShortName = _cursor.getColumnIndexOrThrow("companyShortName");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfExtras = _cursor.getColumnIndexOrThrow("extras");
      final List<TContact> _result = new ArrayList<TContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TContact _item;
        _item = new TContact();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSupplierUserId;
        _tmpSupplierUserId = _cursor.getString(_cursorIndexOfSupplierUserId);
        _item.setSupplierUserId(_tmpSupplierUserId);
        final String _tmpAccountType;
        _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        _item.setAccountType(_tmpAccountType);
        final int _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
        _item.setOrganizationId(_tmpOrganizationId);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        _item.setCompanyLogo(_tmpCompanyLogo);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpCompanyShortName;
        _tmpCompanyShortName = _cursor.getString(_cursorIndexOfCompanyShortName);
        _item.setCompanyShortName(_tmpCompanyShortName);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _item.setDeleted(_tmpDeleted);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        _item.setExtras(_tmpExtras);
        _result.add(_item);
      }
      // Returns an empty list when the category has no live contacts with a positive company id.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every live contact of a category, without the company grouping or id exclusion that
  // selectByCategory applies.
  @Override
  public List<TContact> selectByCategoryAll(int catId) {
    // One placeholder, for the category id.
    final String _sql = "SELECT * FROM TContact WHERE categoryId = ? and deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSupplierUserId = _cursor.getColumnIndexOrThrow("supplierUserId");
      final int _cursorIndexOfAccountType = _cursor.getColumnIndexOrThrow("accountType");
      final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("companyLogo");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfCompanyShortName = _cursor.getColumnIndexOrThrow("companyShortName");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfExtras = _cursor.getColumnIndexOrThrow("extras");
      // One TContact is built per matching row, so two contacts from the same company are both
      // returned.
      final List<TContact> _result = new ArrayList<TContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TContact _item;
        _item = new TContact();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSupplierUserId;
        _tmpSupplierUserId = _cursor.getString(_cursorIndexOfSupplierUserId);
        _item.setSupplierUserId(_tmpSupplierUserId);
        final String _tmpAccountType;
        _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        _item.setAccountType(_tmpAccountType);
        final int _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
        _item.setOrganizationId(_tmpOrganizationId);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        _item.setCompanyLogo(_tmpCompanyLogo);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpCompanyShortName;
        _tmpCompanyShortName = _cursor.getString(_cursorIndexOfCompanyShortName);
        _item.setCompanyShortName(_tmpCompanyShortName);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _item.setDeleted(_tmpDeleted);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        _item.setExtras(_tmpExtras);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all live contacts of one company, across every category.
  @Override
  public List<TContact> selectByCompany(int companyId) {
    // Filters on companyId only. Passing 0 returns live rows whose company id is 0.
    final String _sql = "SELECT * FROM TContact WHERE companyId = ? and deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSupplierUserId = _cursor.getColumnIndexOrThrow("supplierUserId");
      final int _cursorIndexOfAccountType = _cursor.getColumnIndexOrThrow("accountType");
      final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("companyLogo");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfCompanyShortName = _cursor.getColumnIndexOrThrow("companyShortName");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfExtras = _cursor.getColumnIndexOrThrow("extras");
      final List<TContact> _result = new ArrayList<TContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TContact _item;
        _item = new TContact();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSupplierUserId;
        _tmpSupplierUserId = _cursor.getString(_cursorIndexOfSupplierUserId);
        _item.setSupplierUserId(_tmpSupplierUserId);
        final String _tmpAccountType;
        _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        _item.setAccountType(_tmpAccountType);
        final int _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
        _item.setOrganizationId(_tmpOrganizationId);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        _item.setCompanyLogo(_tmpCompanyLogo);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpCompanyShortName;
        _tmpCompanyShortName = _cursor.getString(_cursorIndexOfCompanyShortName);
        _item.setCompanyShortName(_tmpCompanyShortName);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _item.setDeleted(_tmpDeleted);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        _item.setExtras(_tmpExtras);
        _result.add(_item);
      }
      // An empty list is returned for an unknown company id.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one contact by id and returns null when no accepted row exists.
  @Override
  public TContact selectById(int id) {
    // Unlike the list queries, this accepts deleted values of 0 and 2. A row flagged 2 is still
    // returned here, while a row with any other non-zero value yields null.
    final String _sql = "SELECT * FROM TContact WHERE id = ? and (deleted = 0 or deleted = 2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is bound as a long, which widens the int argument without any loss.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSupplierUserId = _cursor.getColumnIndexOrThrow("supplierUserId");
      final int _cursorIndexOfAccountType = _cursor.getColumnIndexOrThrow("accountType");
      final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("companyLogo");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfCompanyShortName = _cursor.getColumnIndexOrThrow("companyShortName");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfExtras = _cursor.getColumnIndexOrThrow("extras");
      final TContact _result;
      // Only the first row is read. If several rows matched, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new TContact();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSupplierUserId;
        _tmpSupplierUserId = _cursor.getString(_cursorIndexOfSupplierUserId);
        _result.setSupplierUserId(_tmpSupplierUserId);
        final String _tmpAccountType;
        _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        _result.setAccountType(_tmpAccountType);
        final int _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
        _result.setOrganizationId(_tmpOrganizationId);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _result.setLogo(_tmpLogo);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _result.setSex(_tmpSex);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.setCompanyName(_tmpCompanyName);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        _result.setCompanyLogo(_tmpCompanyLogo);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpCompanyShortName;
        _tmpCompanyShortName = _cursor.getString(_cursorIndexOfCompanyShortName);
        _result.setCompanyShortName(_tmpCompanyShortName);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _result.setDeleted(_tmpDeleted);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        _result.setExtras(_tmpExtras);
      } else {
        // No row means null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns live contacts of one category whose organizationId is any of the given ids.
  @Override
  public List<TContact> selectByOrgId(int catId, Integer... ids) {
    // The SQL is built at run time because the number of placeholders in the IN list depends on
    // how many ids are passed.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TContact WHERE organizationId in (");
    // The varargs array length sets both the placeholder count and the index where catId is bound.
    final int _inputSize = ids.length;
    // Appends n comma-separated question marks. For ids {3, 7} the SQL becomes "... organizationId
    // in (?,?) and categoryId = ? and deleted = 0".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and categoryId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and deleted = 0");
    final String _sql = _stringBuilder.toString();
    // One slot per id plus one for catId. In the {3, 7} example there are 3 slots.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound to slots 1 through n in array order. A null id binds SQL NULL, which never
    // equals any organizationId, so that element matches nothing.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // catId takes the slot just after the last id. For two ids that is slot 3, matching the final
    // placeholder in the SQL.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, catId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSupplierUserId = _cursor.getColumnIndexOrThrow("supplierUserId");
      final int _cursorIndexOfAccountType = _cursor.getColumnIndexOrThrow("accountType");
      final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("companyLogo");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfCompanyShortName = _cursor.getColumnIndexOrThrow("companyShortName");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfExtras = _cursor.getColumnIndexOrThrow("extras");
      final List<TContact> _result = new ArrayList<TContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // This is named _item_1 because the name _item is already used by the binding loop above
        // in the same method.
        final TContact _item_1;
        _item_1 = new TContact();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpSupplierUserId;
        _tmpSupplierUserId = _cursor.getString(_cursorIndexOfSupplierUserId);
        _item_1.setSupplierUserId(_tmpSupplierUserId);
        final String _tmpAccountType;
        _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        _item_1.setAccountType(_tmpAccountType);
        final int _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
        _item_1.setOrganizationId(_tmpOrganizationId);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item_1.setLogo(_tmpLogo);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item_1.setUserName(_tmpUserName);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item_1.setSex(_tmpSex);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item_1.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item_1.setCompanyName(_tmpCompanyName);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        _item_1.setCompanyLogo(_tmpCompanyLogo);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item_1.setPhone(_tmpPhone);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item_1.setUpdateTime(_tmpUpdateTime);
        final String _tmpCompanyShortName;
        _tmpCompanyShortName = _cursor.getString(_cursorIndexOfCompanyShortName);
        _item_1.setCompanyShortName(_tmpCompanyShortName);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item_1.setCategoryId(_tmpCategoryId);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _item_1.setDeleted(_tmpDeleted);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        _item_1.setExtras(_tmpExtras);
        _result.add(_item_1);
      }
      // Organization ids that no live row uses add nothing to the result, and duplicate ids in the
      // array do not duplicate rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns live contacts of a category whose organizationId is 0, leaving out one contact by id.
  @Override
  public List<TContact> selectByRoot(int catId, int id) {
    // organizationId = 0 is fixed in the SQL text, so only the category and the excluded id are
    // bound.
    final String _sql = "SELECT * FROM TContact WHERE organizationId = 0 and categoryId = ? and id != ? and deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    _argIndex = 2;
    // id fills the `id != ?` slot. Passing an id that is not stored excludes nothing.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSupplierUserId = _cursor.getColumnIndexOrThrow("supplierUserId");
      final int _cursorIndexOfAccountType = _cursor.getColumnIndexOrThrow("accountType");
      final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("companyLogo");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfCompanyShortName = _cursor.getColumnIndexOrThrow("companyShortName");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfExtras = _cursor.getColumnIndexOrThrow("extras");
      final List<TContact> _result = new ArrayList<TContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TContact _item;
        _item = new TContact();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSupplierUserId;
        _tmpSupplierUserId = _cursor.getString(_cursorIndexOfSupplierUserId);
        _item.setSupplierUserId(_tmpSupplierUserId);
        final String _tmpAccountType;
        _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        _item.setAccountType(_tmpAccountType);
        final int _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
        _item.setOrganizationId(_tmpOrganizationId);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        _item.setCompanyLogo(_tmpCompanyLogo);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpCompanyShortName;
        _tmpCompanyShortName = _cursor.getString(_cursorIndexOfCompanyShortName);
        _item.setCompanyShortName(_tmpCompanyShortName);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _item.setDeleted(_tmpDeleted);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        _item.setExtras(_tmpExtras);
        _result.add(_item);
      }
      // An empty list is returned when no contact of the category has organizationId 0.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one contact by supplierUserId, accepting deleted values 0 and 2 like selectById(int).
  @Override
  public TContact selectBySid(String supplierUserId) {
    // This is an exact string match, not LIKE, so case and surrounding spaces must match the
    // stored value.
    final String _sql = "SELECT * FROM TContact WHERE supplierUserId = ? and (deleted = 0 or deleted = 2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null supplierUserId binds SQL NULL, and `= NULL` is never true, so the method returns null
    // instead of finding rows whose supplierUserId is NULL.
    if (supplierUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplierUserId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSupplierUserId = _cursor.getColumnIndexOrThrow("supplierUserId");
      final int _cursorIndexOfAccountType = _cursor.getColumnIndexOrThrow("accountType");
      final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("companyLogo");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfCompanyShortName = _cursor.getColumnIndexOrThrow("companyShortName");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfExtras = _cursor.getColumnIndexOrThrow("extras");
      final TContact _result;
      // Only the first matching row is mapped, so if two contacts share a supplierUserId, which
      // one is returned is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new TContact();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSupplierUserId;
        _tmpSupplierUserId = _cursor.getString(_cursorIndexOfSupplierUserId);
        _result.setSupplierUserId(_tmpSupplierUserId);
        final String _tmpAccountType;
        _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        _result.setAccountType(_tmpAccountType);
        final int _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
        _result.setOrganizationId(_tmpOrganizationId);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _result.setLogo(_tmpLogo);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _result.setSex(_tmpSex);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.setCompanyName(_tmpCompanyName);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        _result.setCompanyLogo(_tmpCompanyLogo);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpCompanyShortName;
        _tmpCompanyShortName = _cursor.getString(_cursorIndexOfCompanyShortName);
        _result.setCompanyShortName(_tmpCompanyShortName);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _result.setDeleted(_tmpDeleted);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        _result.setExtras(_tmpExtras);
      } else {
        // null tells the caller that no accepted row exists for this supplierUserId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the live contacts in one category.
  @Override
  public int selectContactTotal(int catId) {
    // count(id) skips rows whose id is NULL. It always produces exactly one row, with 0 when
    // nothing matches.
    final String _sql = "SELECT count(id) FROM TContact WHERE categoryId = ? and deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // For this aggregate the cursor always has one row, so the else branch is only a fallback.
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

  // Returns the largest updateTime over the whole table, including rows with any deleted value,
  // since the SQL has no deleted filter.
  @Override
  public long selectLatestUpdateTime() {
    // max() over an empty table yields SQL NULL. The cursor still has one row, so moveToFirst
    // succeeds and getLong reads the NULL as 0 rather than reaching the else branch.
    final String _sql = "SELECT max(updateTime) from TContact";
    // No placeholders, so the statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the single aggregate column. It is read as long to match the stored
        // updateTime.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Overwrites the stored row with the same id as data, inside its own transaction.
  @Override
  public void update(TContact data) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and update discards it, so a missing id gives
      // no error and no signal to the caller.
      __updateAdapterOfTContact.handle(data);
      // Marking success lets endTransaction commit. A constraint failure from OR ABORT throws
      // before this line, and the transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-object form of insert. It uses the same INSERT OR REPLACE statement, so an existing id
  // is overwritten.
  @Override
  public void insert(TContact contact) {
    __db.beginTransaction();
    try {
      // Binds all sixteen columns from contact and runs the statement once.
      __insertionAdapterOfTContact.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the live contacts whose ids appear in the list. Unlike selectById(int), rows with
  // deleted set to 2 are left out.
  @Override
  public List<TContact> selectById(List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // deleted = 0 comes before the IN list here, and the placeholders come only from the ids, so
    // the SQL has no other argument.
    _stringBuilder.append("SELECT * FROM TContact WHERE deleted = 0 and id in (");
    // The list size sets the placeholder count. For an empty list the SQL ends with "id in ()",
    // which SQLite accepts and which matches no row, so the result is empty.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, because nothing else is bound.
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound to slots 1 through n in list order. A null element binds NULL and matches no
    // row.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSupplierUserId = _cursor.getColumnIndexOrThrow("supplierUserId");
      final int _cursorIndexOfAccountType = _cursor.getColumnIndexOrThrow("accountType");
      final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("companyLogo");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfCompanyShortName = _cursor.getColumnIndexOrThrow("companyShortName");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfExtras = _cursor.getColumnIndexOrThrow("extras");
      final List<TContact> _result = new ArrayList<TContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // This is named _item_1 because _item is the loop variable of the binding loop above.
        final TContact _item_1;
        _item_1 = new TContact();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpSupplierUserId;
        _tmpSupplierUserId = _cursor.getString(_cursorIndexOfSupplierUserId);
        _item_1.setSupplierUserId(_tmpSupplierUserId);
        final String _tmpAccountType;
        _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        _item_1.setAccountType(_tmpAccountType);
        final int _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
        _item_1.setOrganizationId(_tmpOrganizationId);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item_1.setLogo(_tmpLogo);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item_1.setUserName(_tmpUserName);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item_1.setSex(_tmpSex);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item_1.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item_1.setCompanyName(_tmpCompanyName);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        _item_1.setCompanyLogo(_tmpCompanyLogo);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item_1.setPhone(_tmpPhone);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item_1.setUpdateTime(_tmpUpdateTime);
        final String _tmpCompanyShortName;
        _tmpCompanyShortName = _cursor.getString(_cursorIndexOfCompanyShortName);
        _item_1.setCompanyShortName(_tmpCompanyShortName);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item_1.setCategoryId(_tmpCategoryId);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _item_1.setDeleted(_tmpDeleted);
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        _item_1.setExtras(_tmpExtras);
        _result.add(_item_1);
      }
      // Rows come back in SQLite's order, not the order of the ids list, and ids with no live row
      // are left out.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
