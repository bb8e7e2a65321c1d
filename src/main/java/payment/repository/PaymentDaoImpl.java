/*
 * Maps PaymentRecord rows onto the SingleValueCache calls. store inserts through a cached
 * insertion adapter, load reads the first row of a LIMIT 1 query, and clear runs a shared DELETE
 * statement. store and clear each run in their own transaction, and all three assert that they are
 * not called inside a suspending transaction.
 */
package payment.repository;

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

/**
 * Room's generated implementation of PaymentDao: one row (id 0), replaced on every store.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentDaoImpl extends PaymentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentRecord> __insertionAdapterOfPaymentRecord;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public PaymentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentRecord = new EntityInsertionAdapter<PaymentRecord>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a record with an existing id overwrite that row instead of failing,
        // which keeps the table at one row while every record carries id 0.
        return "INSERT OR REPLACE INTO `PaymentRecord` (`id`,`hash`,`amount`,`invoiceDocumentId`,`timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentRecord value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getHash());
        stmt.bindDouble(3, value.getAmount());
        // A null invoiceDocumentId is bound with bindNull rather than bindString; the other four
        // columns are always bound with a value, at indexes that follow the column list.
        if (value.getInvoiceDocumentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInvoiceDocumentId());
        }
        stmt.bindLong(5, value.getTimestamp());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM PaymentRecord";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void store(final PaymentRecord value) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentRecord.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PaymentRecord load() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PaymentRecord LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved before moveToFirst, so a missing column throws even when the table is
      // empty.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfInvoiceDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDocumentId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // An empty table yields null rather than an exception; the finally block still closes the
      // cursor and releases the statement.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // id is read with getInt and amount with getFloat, to match the record's Int and Float
      // fields.
      return new PaymentRecord(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfHash),
          _cursor.getFloat(_cursorIndexOfAmount),
          _cursor.isNull(_cursorIndexOfInvoiceDocumentId) ? null : _cursor.getString(_cursorIndexOfInvoiceDocumentId),
          _cursor.getLong(_cursorIndexOfTimestamp));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction, so it is
    // handed back for the next clear even when the delete fails.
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
}
