/*
 * Keeps a RegisterPayload in a Room table: store writes a row keyed by id, load reads back the
 * first row, and clear empties the table. The constructor builds the insert adapter and the shared
 * delete statement once against the same database, and every later call reuses them. Each write
 * runs inside an explicit transaction. The social network field passes through one JSON converter
 * on the way in and on the way out.
 */
package app.register.data;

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

import app.register.model.SocialNetwork;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegisterPayloadDaoImpl extends RegisterPayloadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RegisterPayload> __insertionAdapterOfRegisterPayload;

  private final SharedSQLiteStatement __deleteAdapterOfRegisterPayload;

  // One converter instance serves both when binding column 2 and when reading it back, so the
  // stored string and the parsed value stay in step.
  private final SocialNetworkJsonConverter __socialNetworkJsonConverter = new SocialNetworkJsonConverter();

  public RegisterPayloadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegisterPayload = new EntityInsertionAdapter<RegisterPayload>(__db) {
      @Override
      public String createQuery() {
        // Rows are keyed by id, so storing a payload whose id already exists replaces that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `RegisterPayload` (`id`,`socialNetwork`,`payload`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RegisterPayload value) {
        statement.bindLong(1, value.getId());
        final String _tmp;
        // If the converter returns null, the column gets SQL NULL instead of a string.
        _tmp = __socialNetworkJsonConverter.toJson(value.getSocialNetwork());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getPayload() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPayload());
        }
      }
    };
    this.__deleteAdapterOfRegisterPayload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, whatever its id.
        final String _query = "DELETE FROM registerPayload";
        return _query;
      }
    };
  }

  // This DAO needs no type converters registered on the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement comes from a pool and is released in finally, so it goes back even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __deleteAdapterOfRegisterPayload.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAdapterOfRegisterPayload.release(_stmt);
    }
  }

  @Override
  public void store(final RegisterPayload value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfRegisterPayload.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RegisterPayload load() {
    final String _sql = "SELECT * FROM registerPayload";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSocialNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "socialNetwork");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final RegisterPayload _result;
      // Only the first row is read. If rows with several ids exist, whichever row the cursor
      // yields first is returned, and an empty table gives null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSocialNetwork;
        if (_cursor.isNull(_cursorIndexOfSocialNetwork)) {
          _tmpSocialNetwork = null;
        } else {
          _tmpSocialNetwork = _cursor.getString(_cursorIndexOfSocialNetwork);
        }
        final SocialNetwork _tmpSocialNetwork1;
        // The converter gets the raw string, or null for a NULL column, and decides what that maps
        // to.
        _tmpSocialNetwork1 = __socialNetworkJsonConverter.fromJson(_tmpSocialNetwork);
        final java.lang.String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        _result = new RegisterPayload(_tmpId,_tmpSocialNetwork1,_tmpPayload);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query are both released in finally, so an exception while reading columns does
      // not leak them.
      _cursor.close();
      _statement.release();
    }
  }
}
