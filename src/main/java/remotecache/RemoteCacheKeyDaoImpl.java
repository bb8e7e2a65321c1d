/*
 * Room DAO over the remotecachekey table, whose only mapped column is key. The reads, getMsisdn
 * and getByKey, run a pooled RoomSQLiteQuery through DBUtil, turn each row into a new
 * RemoteCacheKey, and close the cursor and release the query in finally. The writes, insert,
 * insertAll, clear and deleteByKey, each run in their own transaction, using the shared insertion
 * adapter or a reusable SharedSQLiteStatement that is released after the transaction ends. Every
 * read and write method first asserts that it is not called inside a suspending transaction.
 */
package remotecache;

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

public final class RemoteCacheKeyDaoImpl extends BaseRemoteCacheKeyDao {
  /**
   * Database that every statement runs against; it also owns the transactions that the write
   * methods open.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by both insert and insertAll to bind each entity
   * into the same insert statement.
   */
  private final EntityInsertionAdapter<RemoteCacheKey> __insertionAdapterOfRemoteCacheKey;

  /**
   * Reusable delete-all statement; each acquire must be paired with a release, or the shared
   * statement stays locked.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Reusable delete-one statement, acquired and released once per deleteByKey call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  public RemoteCacheKeyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteCacheKey = new EntityInsertionAdapter<RemoteCacheKey>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a row that conflicts on a uniqueness constraint instead of
        // failing.
        return "INSERT OR REPLACE INTO `RemoteCacheKey` (`key`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RemoteCacheKey entity) {
        // A null key is bound explicitly as SQL NULL rather than passed to bindString.
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remotecachekey";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remotecachekey WHERE key = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so no type converters are declared; the only mapped column is a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<RemoteCacheKey> getMsisdn() {
    final String _sql = "SELECT * FROM remotecachekey";
    // Takes a pooled query with zero bind arguments; release() in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor, and the null cancellation signal means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column index is looked up once per query, not once per row.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndex(_cursor, "key");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<RemoteCacheKey> _result = new ArrayList<RemoteCacheKey>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RemoteCacheKey _item;
        final String _tmpKey;
        // A NULL key column becomes a RemoteCacheKey whose key is null.
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item = new RemoteCacheKey(_tmpKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, so the cursor and the pooled query are never leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after endTransaction, so the next clear
    // can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // If the delete throws, this is skipped and endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void insertAll(List<? extends RemoteCacheKey> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written in one transaction; if any insert throws,
      // setTransactionSuccessful is skipped and none is committed. An empty list commits nothing.
      __insertionAdapterOfRemoteCacheKey.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(RemoteCacheKey item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemoteCacheKey.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RemoteCacheKey getByKey(String key) {
    final String _sql = "SELECT * FROM remotecachekey WHERE key = ?";
    // Pooled query with one bind argument, the key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, key = NULL is never true, so a null key matches no row and the method returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndex(_cursor, "key");
      final RemoteCacheKey _result;
      // Only the first row is read; any further rows with the same key are ignored, and when no
      // row matches the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result = new RemoteCacheKey(_tmpKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByKey(String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    int _argIndex = 1;
    // As in getByKey, a null key binds NULL, so the WHERE clause matches nothing and no row is
    // deleted.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    // The statement is bound before the transaction begins, and is released after endTransaction
    // whether or not the delete succeeded.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }
}
