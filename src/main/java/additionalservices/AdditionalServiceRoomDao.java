/*
 * Room data access object that stores AdditionalService rows in the additionalservice table, with
 * one column for msisdn, one for the services list as a JSON string and one for lastUpdateTime.
 * Each write goes through a prepared statement bound to the RoomDatabase and runs inside its own
 * transaction, so each insert, clear or delete commits fully or not at all. Reads build
 * AdditionalService objects column by column and turn the stored string back into a list. The
 * class fills in the abstract Cache operations of AdditionalServiceStore, which routes deleteById
 * to deleteByMsisdn.
 */
package additionalservices;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AdditionalServiceRoomDao extends AdditionalServiceStore {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdditionalService> __insertionAdapterOfAdditionalService;

  /**
   * Shared by bind and both readers, so the JSON format written is the one read back; a null list
   * is stored as SQL NULL and read back as null.
   */
  private final ServicesConverter converter = new ServicesConverter();

  /**
   * SharedSQLiteStatement reuses one compiled statement when it is free; acquire must be paired
   * with release, as clear and deleteByMsisdn do in finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMsisdn;

  public AdditionalServiceRoomDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdditionalService = new EntityInsertionAdapter<AdditionalService>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing row on a unique or primary key
        // overwrite that row instead of throwing.
        return "INSERT OR REPLACE INTO `AdditionalService` (`msisdn`,`services`,`lastUpdateTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AdditionalService entity) {
        // Placeholders are 1-based and follow the column list: 1 is msisdn, 2 is services, 3 is
        // lastUpdateTime.
        if (entity.getMsisdn() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMsisdn());
        }
        final String _tmp = converter.serialize(entity.getServices());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // lastUpdateTime is a primitive long, so it never binds NULL.
        statement.bindLong(3, entity.getLastUpdateTime());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM additionalservice";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMsisdn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM additionalservice WHERE msisdn = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns every row of the table with no filter; an empty table gives an empty list, never null.
   */
  @Override
  public List<AdditionalService> getMsisdn() {
    final String _sql = "SELECT * FROM additionalservice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndex(_cursor, "msisdn");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndex(_cursor, "services");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndex(_cursor, "lastUpdateTime");
      // Sized from the row count so the list does not have to grow while it fills.
      final List<AdditionalService> _result = new ArrayList<AdditionalService>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdditionalService _item;
        final String _tmpMsisdn;
        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
          _tmpMsisdn = null;
        } else {
          _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
        }
        final List<AdditionalService.Service> _tmpServices;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfServices)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfServices);
        }
        // A NULL services column passes null to deserialize, which returns null rather than an
        // empty list.
        _tmpServices = converter.deserialize(_tmp);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _item = new AdditionalService(_tmpMsisdn,_tmpServices,_tmpLastUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query runs even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clear() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
    // If setTransactionSuccessful is not reached, endTransaction rolls the delete back, so an
    // exception leaves the table untouched.
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<? extends AdditionalService> values) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The whole list is written in one transaction: if any row fails, none of them are kept.
      this.__insertionAdapterOfAdditionalService.insert(values);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insert(final AdditionalService value) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfAdditionalService.insert(value);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public AdditionalService getById(final String id) {
    final String _sql = "SELECT * FROM additionalservice WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL; because msisdn = NULL is never true in SQL, no row matches and the
    // method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndex(_cursor, "msisdn");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndex(_cursor, "services");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndex(_cursor, "lastUpdateTime");
      final AdditionalService _result;
      // Only the first row is read; if several rows shared an msisdn, the rest would be ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpMsisdn;
        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
          _tmpMsisdn = null;
        } else {
          _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
        }
        final List<AdditionalService.Service> _tmpServices;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfServices)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfServices);
        }
        _tmpServices = converter.deserialize(_tmp);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _result = new AdditionalService(_tmpMsisdn,_tmpServices,_tmpLastUpdateTime);
      } else {
        // No matching row gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByMsisdn(final String msisdn) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByMsisdn.acquire();
    int _argIndex = 1;
    // As in getById, a null msisdn binds NULL and deletes nothing.
    if (msisdn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msisdn);
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteByMsisdn.release(_stmt);
    }
  }
}
