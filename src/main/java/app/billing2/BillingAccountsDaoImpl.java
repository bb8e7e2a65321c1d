/*
 * Persists BillingAccounts in the BillingAccounts table through Room. store writes with INSERT OR
 * REPLACE, load reads the first row back, and clear deletes every row. The items list travels as a
 * single JSON string through BillingAccountConverters in both directions, so store and load depend
 * on the same converter format. Each method runs synchronously on the calling thread, and each
 * write runs inside its own transaction.
 */
package app.billing2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

/**
 * Room's implementation of BillingAccountsDao (the form room-compiler generates).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BillingAccountsDaoImpl extends BillingAccountsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BillingAccounts> __insertionAdapterOfBillingAccounts;

  // A single converter instance serves both accountsToJson in bind and accountsFromJson in load.
  private final BillingAccountConverters __billingAccountConverters = new BillingAccountConverters();

  // This prepared DELETE is built once and reused by every clear() through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public BillingAccountsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBillingAccounts = new EntityInsertionAdapter<BillingAccounts>(__db) {
      @Override
      public String createQuery() {
        // If a row conflicts on a unique key, it is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `BillingAccounts` (`id`,`items`,`lastUpdateTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillingAccounts value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = __billingAccountConverters.accountsToJson(value.getItems());
        // When the converter returns null, the column is stored as SQL NULL; load later hands that
        // null back to accountsFromJson.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getLastUpdateTime());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM billingaccounts";
      }
    };
  }

  @Override
  public void store(final BillingAccounts value) {
    // Room forbids this blocking call inside a suspending transaction, and the check throws before
    // any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBillingAccounts.insert(value);
      // The transaction is marked successful only if insert returns without throwing; otherwise
      // endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public BillingAccounts load() {
    // With no rows the result is null rather than an exception; with several rows, only the first
    // one the cursor returns is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM billingaccounts", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in the table does not matter; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final BillingAccounts _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmp = _cursor.isNull(_cursorIndexOfItems) ? null : _cursor.getString(_cursorIndexOfItems);
        final ArrayList<BillingAccounts.AccountItem> _tmpItems = __billingAccountConverters.accountsFromJson(_tmp);
        final long _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _result = new BillingAccounts(_tmpId, _tmpItems, _tmpLastUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // On both the null path and the found path, the cursor is closed and the query object
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  // No converters have to be supplied from outside, because this class creates its own
  // BillingAccountConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
