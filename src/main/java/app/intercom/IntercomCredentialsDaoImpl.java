/*
 * Persists IntercomCredentials in a SQLite table through Room. store writes through an
 * insert-or-replace adapter, clear deletes every row, and load maps the first row it finds to an
 * object or to null. Each write runs in its own transaction on the shared RoomDatabase. Every
 * method first asserts that it is not called inside a suspending transaction.
 */
package app.intercom;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class IntercomCredentialsDaoImpl extends IntercomCredentialsDaoBase {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IntercomCredentials> __insertionAdapterOfIntercomCredentials;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public IntercomCredentialsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter binds the id, apiKey and appId columns in that order. Because of OR REPLACE, a
    // row that conflicts on a uniqueness constraint is replaced rather than making the insert
    // fail.
    this.__insertionAdapterOfIntercomCredentials = new EntityInsertionAdapter<IntercomCredentials>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `IntercomCredentials` (`id`,`apiKey`,`appId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IntercomCredentials value) {
        stmt.bindLong(1, value.getSchemaVersion());
        // Null strings are bound as SQL NULL, which load turns back into null fields.
        if (value.getApiKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApiKey());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppId());
        }
      }
    };
    // The delete is compiled once and reused by clear through acquire and release.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM intercomcredentials";
        return _query;
      }
    };
  }

  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without setTransactionSuccessful, endTransaction would roll the delete back.
      __db.setTransactionSuccessful();
    } finally {
      // Both steps sit in finally, so a failed delete still ends the transaction, rolling it back,
      // and still returns the statement for reuse.
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void store(IntercomCredentials intercomCredentials) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIntercomCredentials.insert(intercomCredentials);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public IntercomCredentials load() {
    final String _sql = "SELECT * FROM intercomcredentials";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final RoomDatabase __db = this.__db;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The lookups throw if the result lacks an id, apiKey or appId column, rather than reading a
      // wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final IntercomCredentials _result;
      // Only the first row is read, and an empty table yields null. For example, load returns null
      // right after clear, so callers must handle a missing value.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpApiKey;
        if (_cursor.isNull(_cursorIndexOfApiKey)) {
          _tmpApiKey = null;
        } else {
          _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
        }
        final String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _result = new IntercomCredentials(_tmpId,_tmpApiKey,_tmpAppId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released back to Room even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
