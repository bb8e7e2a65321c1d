/*
 * Stores GoogleMapsCredentials rows with an id and an apiKey in the googlemapscredentials table
 * through Room. insert writes with INSERT OR REPLACE, clear deletes every row and load reads back
 * the first row or null. Each write runs inside a transaction that is ended in finally. Each
 * method first asserts that it is not running inside a suspending transaction.
 */
package app.credentials;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class GoogleMapsCredentialsDao extends CredentialsDao {

  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused for every insert. The id column is bound from
   * getVersion().
   */
  private final EntityInsertionAdapter<GoogleMapsCredentials> insertionAdapter;

  private final SharedSQLiteStatement clearStatement;

  public GoogleMapsCredentialsDao(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter =
        new EntityInsertionAdapter<GoogleMapsCredentials>(database) {
          @Override
          public String createQuery() {
            // OR REPLACE makes a second insert with an existing id overwrite that row instead of
            // failing on the key.
            return "INSERT OR REPLACE INTO `GoogleMapsCredentials` (`id`,`apiKey`) VALUES (?,?)";
          }

          @Override
          public void bind(
              SupportSQLiteStatement statement, GoogleMapsCredentials value) {
            statement.bindLong(1, value.getVersion());
            // A null apiKey is bound as SQL NULL, and load maps a NULL column back to null.
            if (value.getApiKey() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, value.getApiKey());
            }
          }
        };
    this.clearStatement =
        new SharedSQLiteStatement(database) {
          @Override
          public String createQuery() {
            // language=RoomSql
            return "DELETE FROM googlemapscredentials";
          }
        };
  }

  public static List<Class<?>> dependencies() {
    return Collections.emptyList();
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it is
    // returned even if the delete throws. setTransactionSuccessful is reached only when the delete
    // succeeds; otherwise endTransaction rolls the change back.
    SupportSQLiteStatement statement = clearStatement.acquire();
    database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearStatement.release(statement);
    }
  }

  @Override
  public void insert(GoogleMapsCredentials request) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(request);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public GoogleMapsCredentials load() {
    final RoomSQLiteQuery _statement =
        RoomSQLiteQuery.acquire("SELECT * FROM googlemapscredentials", 0);
    database.assertNotSuspendingTransaction();
    GoogleMapsCredentials response = null;
    // Unlike the writes, this read runs without an explicit transaction.
    final Cursor cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Both column lookups throw if the column is missing from the result, rather than reading a
      // wrong index.
      int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "apiKey");
      // Only the first row is read and any later rows are ignored. An empty table leaves response
      // null, so callers get null rather than an exception.
      if (cursor.moveToFirst()) {
        response =
            new GoogleMapsCredentials(
                cursor.getLong(_cursorIndexOfVersion),
                cursor.isNull(_cursorIndexOfKey) ? null : cursor.getString(_cursorIndexOfKey));
      }
      return response;
    } finally {
      // Runs whether or not reading threw, closing the cursor and returning the query object.
      cursor.close();
      _statement.release();
    }
  }
}
