/*
 * Keeps the whole card list as one JSON string in the CreditCards table. store writes it with Gson
 * under a fixed id, load reads the first row back into a CreditCardsEntity, and clear deletes
 * every row. Writes run in explicit transactions on the database given to the constructor. The
 * insert adapter and the delete statement are made once there and reused by every call.
 */
package creditcards;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of CreditCardsDao (the form room-compiler generates): the cards are kept
 * as JSON in the single row with id 0, replaced on each store.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditCardsDaoImpl extends CreditCardsDao {
  // The database that every query and transaction here runs against.
  private final RoomDatabase __db;

  // The insert statement that store uses, built once and reused.
  private final EntityInsertionAdapter<CreditCardsEntity> __insertionAdapterOfCreditCardsEntity;

  // The delete statement that clear uses, borrowed for each call and then given back.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // One Gson instance shared by writing in bind and reading in load, so both use the same field
  // names.
  private final Gson __gson = new Gson();

  public CreditCardsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreditCardsEntity = new EntityInsertionAdapter<CreditCardsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CreditCards` (`id`,`creditCards`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditCardsEntity value) {
        // Binds 0 for every entity, so every store writes under the same id and load reads that
        // single row.
        stmt.bindLong(1, 0);
        // The entity, list included, becomes one JSON string. No cards gives {"creditCards":[]},
        // which load reads back as an entity with an empty list, not as null.
        stmt.bindString(2, __gson.toJson(value));
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM CreditCards";
      }
    };
  }

  @Override
  public void store(final CreditCardsEntity value) {
    // Throws if the caller is inside a suspending Room transaction, where this blocking call could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCreditCardsEntity.insert(value);
      // Without this flag, endTransaction in the finally block rolls the insert back, so an
      // exception keeps the old row.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CreditCardsEntity load() {
    // Takes no arguments and selects every row, but only the first row is used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CreditCards", 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal and reads the returned cursor directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the table has no creditCards column, instead of reading from index -1.
      final int _cursorIndexOfCreditCards = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCards");
      CreditCardsEntity _result = null;
      // No row, or a row whose column is null, gives null, so a table that was never written or
      // was cleared reads as null rather than as an empty list.
      if (_cursor.moveToFirst() && !_cursor.isNull(_cursorIndexOfCreditCards)) {
        _result = __gson.fromJson(_cursor.getString(_cursorIndexOfCreditCards), CreditCardsEntity.class);
      }
      return _result;
    } finally {
      // The cursor and the query are released even when Gson throws on malformed JSON.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared delete statement is borrowed here and given back in finally so the next call can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row, not just the one with id 0.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned after endTransaction, whether the delete succeeded or not.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // No type converters are needed because bind and load convert the JSON by hand with Gson.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
