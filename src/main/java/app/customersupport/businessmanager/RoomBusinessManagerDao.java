/*
 * Stores business managers in one SQLite table through Room and backs the base class's cache
 * operations. Rows can be read all at once or by account number, written with replace-on-conflict,
 * and removed all at once or by account number. The base class routes getById and deleteById to
 * the account-number methods, so the account number acts as the cache key. Reads and writes share
 * one ten-column layout, so the insert's binding order and the column names read from cursors must
 * change together. Each write runs in its own transaction, and acquired statements are released in
 * finally blocks.
 */
package app.customersupport.businessmanager;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RoomBusinessManagerDao extends BusinessManagerDaoBase {
  /**
   * Room database that supplies the connection, the transactions and the compiled statements
   * below.
   */
  private final RoomDatabase database;

  /**
   * Writes a manager as one row with INSERT OR REPLACE. A new row that clashes on a unique or
   * primary key replaces the stored one instead of failing.
   */
  private final EntityInsertionAdapter<CustomerSupportBusinessManager> __insertionAdapterOfCustomerSupportBusinessManager;

  /**
   * Reusable compiled DELETE of every row. Acquire and release must be paired so the statement can
   * be used again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAccountNumber;

  public RoomBusinessManagerDao(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfCustomerSupportBusinessManager = new EntityInsertionAdapter<CustomerSupportBusinessManager>(__db) {
      @Override
      public String createQuery() {
        // There are ten placeholders in column order, and bind fills them by 1-based index. Adding
        // a column means updating both this list and the indices.
        return "INSERT OR REPLACE INTO `CustomerSupportBusinessManager` (`id`,`accountNumber`,`title`,`name`,`surname`,`phone`,`email`,`companyCode`,`imageUrl`,`isGeneric`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CustomerSupportBusinessManager value) {
        // id and companyCode are primitive longs, so they are bound directly and never as NULL.
        statement.bindLong(1, value.getId());
        // A null String goes in as SQL NULL, not as an empty string. The reads turn NULL back into
        // null, so null round-trips unchanged.
        if (value.getAccountNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAccountNumber());
        }
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getSurname() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSurname());
        }
        if (value.getPhone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPhone());
        }
        if (value.getEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getEmail());
        }
        statement.bindLong(8, value.getCompanyCode());
        if (value.getImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getImageUrl());
        }
        final int _tmp;
        // SQLite has no boolean type, so isGeneric is stored as 1 for true and 0 for false.
        _tmp = value.isGeneric() ? 1 : 0;
        statement.bindLong(10, _tmp);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this lowercase name targets the same table
        // the insert writes to.
        final String _query = "DELETE FROM customersupportbusinessmanager";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAccountNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customersupportbusinessmanager WHERE accountNumber = ?";
        return _query;
      }
    };
  }

  /**
   * An empty list tells Room that no type converters are needed, because every column maps
   * directly to a long, int or String.
   */
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Reads every row into a list, one manager per row, in whatever order SQLite returns them, since
   * there is no ORDER BY. An empty table yields an empty list, not null.
   */
  @Override
  public List<CustomerSupportBusinessManager> getMsisdn() {
    final String _sql = "SELECT * FROM customersupportbusinessmanager";
    // RoomSQLiteQuery objects come from a shared pool. The 0 is the number of bind arguments, and
    // release in the finally block returns the object to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that a blocking call is allowed here given any suspending transaction; it
    // throws otherwise.
    database.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal. The finally
    // block closes the cursor even when mapping throws.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCompanyCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "companyCode");
      final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsGeneric = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isGeneric");
      // The list is presized to the row count so it does not grow while filling.
      final List<CustomerSupportBusinessManager> _result = new ArrayList<CustomerSupportBusinessManager>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomerSupportBusinessManager _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final long _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getLong(_cursorIndexOfCompanyCode);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final boolean _tmpIsGeneric;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGeneric);
        // Any non-zero stored value reads back as true: 1 gives true, 0 gives false, and a stored
        // 2 would also give true.
        _tmpIsGeneric = _tmp != 0;
        // Constructor arguments follow the table's column order. Swapping two String arguments
        // would still compile but would put fields in the wrong place.
        _item = new CustomerSupportBusinessManager(_tmpId,_tmpAccountNumber,_tmpTitle,_tmpName,_tmpSurname,_tmpPhone,_tmpEmail,_tmpCompanyCode,_tmpImageUrl,_tmpIsGeneric);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every row in one transaction. If the delete throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the change back.
   */
  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The shared statement is handed back only after the transaction ends, so the next clear can
      // acquire it again.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Writes the whole list in a single transaction, so an exception part way through leaves none of
   * the list stored. An empty list commits with no rows changed.
   */
  @Override
  public void insertAll(List<? extends CustomerSupportBusinessManager> businessManagers) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfCustomerSupportBusinessManager.insert(businessManagers);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * The same transactional write for one manager; a row that clashes on a key is replaced.
   */
  @Override
  public void insert(CustomerSupportBusinessManager businessManager) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfCustomerSupportBusinessManager.insert(businessManager);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the first matching row the cursor yields, or null when none matches. If several rows
   * match, the others are ignored.
   */
  @Override
  public CustomerSupportBusinessManager findByAccountNumber(String accountNumber) {
    final String _sql = "SELECT * FROM customersupportbusinessmanager WHERE accountNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds SQL NULL, and accountNumber = NULL is never true in SQL. The method
    // then returns null even if rows with a NULL account number exist.
    if (accountNumber == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, accountNumber);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCompanyCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "companyCode");
      final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsGeneric = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isGeneric");
      final CustomerSupportBusinessManager _result;
      // moveToFirst is false on an empty result, which selects the null return below.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final long _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getLong(_cursorIndexOfCompanyCode);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final boolean _tmpIsGeneric;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGeneric);
        _tmpIsGeneric = _tmp != 0;
        _result = new CustomerSupportBusinessManager(_tmpId,_tmpAccountNumber,_tmpTitle,_tmpName,_tmpSurname,_tmpPhone,_tmpEmail,_tmpCompanyCode,_tmpImageUrl,_tmpIsGeneric);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes all rows with the given account number inside a transaction. Zero matches is not an
   * error.
   */
  @Override
  public void deleteByAccountNumber(String accountNumber) {
    database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccountNumber.acquire();
    // As in findByAccountNumber, a null argument binds NULL, which matches no row, so nothing is
    // deleted.
    if (accountNumber == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, accountNumber);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after endTransaction so the reused statement is free for the next call, even when
      // the delete fails.
      __preparedStmtOfDeleteByAccountNumber.release(_stmt);
    }
  }
}
