/*
 * Room data access for the invoices table: each row holds a billingAccount, the invoice items as
 * one JSON string and a lastUpdateTime. Writes go through one insertion adapter or two reusable
 * delete statements, each inside a transaction that is committed only if the statement completes.
 * Reads build a fresh query, turn each cursor row back into an Invoices through the shared
 * converter, and close the cursor and release the query on every exit. InvoiceStore routes the
 * cache's key lookup and key deletion to findByAccount and deleteByAccount.
 */
package app.invoice;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InvoiceDaoImpl extends InvoiceStore {
  /**
   * Every method first calls assertNotSuspendingTransaction on it, and every write opens and ends
   * its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor. Its INSERT OR REPLACE makes a row that conflicts on a key
   * overwrite the stored row instead of failing.
   */
  private final EntityInsertionAdapter<Invoices> __insertionAdapterOfInvoices;

  /**
   * Used by the adapter's bind and by both read methods, so the JSON written for items is the form
   * read back.
   */
  private final InvoiceListConverter converter = new InvoiceListConverter();

  /**
   * Compiled once and reused: acquire hands the statement out and release must return it, which
   * clear does in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Has one placeholder, which deleteByAccount binds before each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAccount;

  public InvoiceDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoices = new EntityInsertionAdapter<Invoices>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Invoices` (`billingAccount`,`items`,`lastUpdateTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Invoices entity) {
        // Bind positions 1 to 3 follow the column order in the INSERT text; a null account is
        // bound as SQL NULL.
        if (entity.getBillingAccount() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBillingAccount());
        }
        // Items are stored as Gson JSON. For example, an empty list is stored as "[]" and a null
        // list becomes NULL.
        final String _tmp = InvoiceDaoImpl.this.converter.serialize(entity.getItems());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // lastUpdateTime is a primitive long, so it is always bound and never NULL.
        statement.bindLong(3, entity.getLastUpdateTime());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM invoices";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM invoices WHERE billingAccount = ?";
        return _query;
      }
    };
  }

  /**
   * Empty because the only converter this DAO uses is the field it creates itself.
   */
  public static List<Class<?>> requiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public List<Invoices> getMsisdn() {
    final String _sql = "SELECT * FROM invoices";
    // Zero bind arguments, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once, before the loop; a missing column throws instead
      // of reading the wrong one.
      final int _cursorIndexOfBillingAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "billingAccount");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      // Sized to the row count. On an empty table the loop never runs, and an empty list is
      // returned rather than null.
      final List<Invoices> _result = new ArrayList<Invoices>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Invoices _item;
        final String _tmpBillingAccount;
        if (_cursor.isNull(_cursorIndexOfBillingAccount)) {
          _tmpBillingAccount = null;
        } else {
          _tmpBillingAccount = _cursor.getString(_cursorIndexOfBillingAccount);
        }
        final ArrayList<Invoices.Item> _tmpItems;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItems);
        }
        // A NULL items column sends null to deserialize, which returns null, so that Invoices gets
        // a null item list.
        _tmpItems = this.converter.deserialize(_tmp);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _item = new Invoices(_tmpBillingAccount,_tmpItems,_tmpLastUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both a normal return and an exception, so a failed column lookup still closes the
      // cursor and returns the query to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clear() {
    // Deletes every row. An exception before setTransactionSuccessful makes endTransaction roll
    // the delete back.
    __db.assertNotSuspendingTransaction();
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
  public void insertAll(final List<? extends Invoices> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway undoes the rows already
      // written by this call.
      __insertionAdapterOfInvoices.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Invoices value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInvoices.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Invoices findByAccount(final String billingAccount) {
    final String _sql = "SELECT * FROM invoices WHERE billingAccount = ?";
    // One bind argument, for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // With a null account, `billingAccount = NULL` is never true in SQL, so no row matches and the
    // method returns null.
    if (billingAccount == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, billingAccount);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBillingAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "billingAccount");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final Invoices _result;
      // Only the first row is read; when nothing matches, null is returned instead of an exception
      // being thrown.
      if (_cursor.moveToFirst()) {
        final String _tmpBillingAccount;
        if (_cursor.isNull(_cursorIndexOfBillingAccount)) {
          _tmpBillingAccount = null;
        } else {
          _tmpBillingAccount = _cursor.getString(_cursorIndexOfBillingAccount);
        }
        final ArrayList<Invoices.Item> _tmpItems;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = this.converter.deserialize(_tmp);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _result = new Invoices(_tmpBillingAccount,_tmpItems,_tmpLastUpdateTime);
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
  public void deleteByAccount(final String billingAccount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccount.acquire();
    // Same null rule as findByAccount: binding NULL matches no row, so nothing is deleted.
    if (billingAccount == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, billingAccount);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is returned only after endTransaction, whether or not the delete succeeded.
      __preparedStmtOfDeleteByAccount.release(_stmt);
    }
  }
}
