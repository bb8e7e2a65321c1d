/*
 * Room-backed store for feedback topics, kept in the CustomerSupportFeedbackTopic table with the
 * columns id and topicName. The constructor prepares an INSERT OR REPLACE adapter and two reusable
 * delete statements. Each write runs in its own transaction that is ended in finally, so a write
 * that throws is rolled back. Reads build a one-off RoomSQLiteQuery and map rows through the
 * CustomerSupportFeedbackTopic constructor. They close the cursor and release the query in
 * finally. Every read and write first asserts it is not inside a suspending transaction.
 */
package app.customersupport;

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

public final class FeedbackTopicDaoImpl extends FeedbackTopicDao {
  /**
   * Shared by the adapter, both statements and every method; all transactions begin and end on it.
   */
  private final RoomDatabase database;

  /**
   * Used by insert and insertAll; it holds the SQL and the column binding for one topic row.
   */
  private final EntityInsertionAdapter<CustomerSupportFeedbackTopic> insertionAdapter;

  private final SharedSQLiteStatement clearQuery;

  private final SharedSQLiteStatement deleteByIdQuery;

  public FeedbackTopicDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CustomerSupportFeedbackTopic>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row with an existing id overwrite the stored one instead of failing,
        // so reinserting a fetched list refreshes topics in place.
        return "INSERT OR REPLACE INTO `CustomerSupportFeedbackTopic` (`id`,`topicName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomerSupportFeedbackTopic entity) {
        // Slot 1 takes the numeric id; a missing topicName is bound as SQL NULL rather than passed
        // to bindString.
        statement.bindLong(1, entity.getId());
        if (entity.getTopicName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTopicName());
        }
      }
    };
    // A SharedSQLiteStatement lets the compiled DELETE be reused across calls; each acquire is
    // paired with a release in finally.
    this.clearQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this lowercase name hits the same table the
        // insert writes to.
        final String query = "DELETE FROM customersupportfeedbacktopic";
        return query;
      }
    };
    this.deleteByIdQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM customersupportfeedbacktopic WHERE id = ?";
        return query;
      }
    };
  }

  @Override
  public void insert(final CustomerSupportFeedbackTopic item) {
    // Fails fast when called inside a suspending transaction, where this blocking transaction may
    // not start.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(item);
      // Reached only if the insert did not throw; without it, endTransaction rolls the write back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends CustomerSupportFeedbackTopic> items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list goes into one transaction, so either every topic is written or none is; an
      // empty list commits with no change.
      insertionAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = clearQuery.acquire();
    database.beginTransaction();
    try {
      // Removes every row; the returned count of deleted rows is ignored.
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearQuery.release(stmt);
    }
  }

  @Override
  public void deleteById(final String key) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = deleteByIdQuery.acquire();
    int _argIndex = 1;
    // A null key binds SQL NULL, and id = NULL is never true, so nothing is deleted.
    if (key == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindString(_argIndex, key);
    }
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIdQuery.release(stmt);
    }
  }

  @Override
  public CustomerSupportFeedbackTopic getById(final String key) {
    final String _sql = "SELECT * FROM customersupportfeedbacktopic WHERE id = ?";
    // The second argument is the placeholder count, one here, matching the single ? bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in deleteById, a null key matches no row, so the lookup returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    database.assertNotSuspendingTransaction();
    // Queries without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read; a missing column throws
      // here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final CustomerSupportFeedbackTopic _result;
      // Only the first matching row is mapped; when nothing matches, the result is null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTopicName;
        // A NULL topicName comes back as a null name, the mirror of how bind stores it.
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        _result = new CustomerSupportFeedbackTopic(_tmpId,_tmpTopicName);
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
  public List<CustomerSupportFeedbackTopic> getMsisdn() {
    final String _sql = "SELECT * FROM customersupportfeedbacktopic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      // Pre-sized to the row count; an empty table yields an empty list, never null.
      final List<CustomerSupportFeedbackTopic> _result = new ArrayList<CustomerSupportFeedbackTopic>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomerSupportFeedbackTopic _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        _item = new CustomerSupportFeedbackTopic(_tmpId,_tmpTopicName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The hook Room uses to list the type converters this DAO needs; there are none.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
