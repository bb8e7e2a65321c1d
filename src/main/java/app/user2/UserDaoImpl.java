/*
 * Persists User rows in a Room table and reads one back, carrying out UserDao's clear, store and
 * load. Each write runs inside a RoomDatabase transaction that commits only once
 * setTransactionSuccessful is reached. store uses INSERT OR REPLACE, so a row that clashes on a
 * key is overwritten; clear deletes every row; load returns the first row or null.
 * SocialConnectionsConverter turns the socialConnections list into JSON text on write and parses
 * it back on read.
 */
package app.user2;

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

public final class UserDaoImpl extends UserDao {
  private final RoomDatabase database;

  /**
   * Binds the nine User fields onto the INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<User> insertAdapter;

  /**
   * One compiled DELETE reused across calls; each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement deleteStatement;

  private final SocialConnectionsConverter converter = new SocialConnectionsConverter();

  public UserDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind indexes below, from 1 for id to 9 for
        // socialConnections.
        return "INSERT OR REPLACE INTO `User` (`id`,`userId`,`email`,`name`,`surname`,`personalId`,`lastUpdateTime`,`chosenType`,`socialConnections`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, User entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        // Nullable strings need bindNull: a User with no email binds NULL at index 3 and loads
        // back with a null email.
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getSurname() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSurname());
        }
        if (entity.getPersonalId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPersonalId());
        }
        statement.bindLong(7, entity.getLastUpdateTime());
        statement.bindLong(8, entity.getChosenType());
        final String _tmp;
        // A null list stays SQL NULL while an empty list becomes the JSON text [] and loads back
        // empty, so the two remain distinct.
        _tmp = converter.listToJson(entity.getSocialConnections());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // The finally block ends the transaction before it releases the statement, so the statement is
    // never reused while its transaction is still open.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark endTransaction rolls back, so the delete is kept only if
      // executeUpdateDelete returns normally.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public void store(User forecast) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // An exception from insert skips setTransactionSuccessful, so endTransaction rolls the write
      // back.
      insertAdapter.insert(forecast);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public User load() {
    final String _sql = "SELECT * FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name, so the read does not depend on the table's column order; a
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfPersonalId = CursorUtil.getColumnIndexOrThrow(_cursor, "personalId");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfChosenType = CursorUtil.getColumnIndexOrThrow(_cursor, "chosenType");
      final int _cursorIndexOfSocialConnections = CursorUtil.getColumnIndexOrThrow(_cursor, "socialConnections");
      final User _result;
      // Only the first row is read: an empty table makes load return null, and any further rows
      // are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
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
        final String _tmpPersonalId;
        if (_cursor.isNull(_cursorIndexOfPersonalId)) {
          _tmpPersonalId = null;
        } else {
          _tmpPersonalId = _cursor.getString(_cursorIndexOfPersonalId);
        }
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final int _tmpChosenType;
        _tmpChosenType = _cursor.getInt(_cursorIndexOfChosenType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSocialConnections)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSocialConnections);
        }
        final ArrayList<User.SocialConnection> _tmpSocialConnections;
        // A NULL column gives a null list; otherwise Gson rebuilds the ArrayList from the stored
        // JSON.
        _tmpSocialConnections = converter.jsonToList(_tmp);
        _result = new User(_tmpId,_tmpUserId,_tmpEmail,_tmpName,_tmpSurname,_tmpPersonalId,_tmpLastUpdateTime,_tmpChosenType,_tmpSocialConnections);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when a lookup or conversion throws, and returns the pooled query object.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no required type converters; the JSON conversion happens inline through the converter
   * field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
