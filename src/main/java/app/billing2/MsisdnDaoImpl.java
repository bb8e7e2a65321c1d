/*
 * Stores Msisdn rows in the Msisdn table through Room. Lookups and deletes match on the msisdn
 * string: insert and insertAll write with INSERT OR REPLACE, getMsisdn reads every row, getById
 * reads one, and deleteById and clear remove rows. Card type, tariff type and permissions are
 * stored as strings through BillingAccountConverters, and selected is stored as 0 or 1. readMsisdn
 * is the single place that turns a cursor row back into an Msisdn, and both readers use it. Each
 * write runs synchronously in its own transaction.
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

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn;

/**
 * Room's implementation of MsisdnDao (the form room-compiler generates).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MsisdnDaoImpl extends MsisdnDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Msisdn> __insertionAdapterOfMsisdn;

  // A single converter instance handles both the write side in bind and the read side in
  // readMsisdn.
  private final BillingAccountConverters __billingAccountConverters = new BillingAccountConverters();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Like the clear statement, this prepared DELETE is built once and reused by every deleteById
  // through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public MsisdnDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsisdn = new EntityInsertionAdapter<Msisdn>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind indexes below: msisdn is 1, id 2, accountNumber 3, and so
        // on up to selected at 8; reordering one side without the other writes values into the
        // wrong columns.
        return "INSERT OR REPLACE INTO `Msisdn` (`msisdn`,`id`,`accountNumber`,`name`,`cardType`,`tariffType`,`permissions`,`selected`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Msisdn value) {
        // Only name and permissions have a bindNull branch, so msisdn, accountNumber and the two
        // converted type strings must not be null here, because bindString rejects null.
        stmt.bindString(1, value.getMsisdn());
        stmt.bindLong(2, value.getId());
        stmt.bindString(3, value.getAccountNumber());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindString(5, __billingAccountConverters.cardTypeToJson(value.getCardType()));
        stmt.bindString(6, __billingAccountConverters.tariffTypeToJson(value.getTariffType()));
        final String _tmp = __billingAccountConverters.numbersToJson(value.getPermissions());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // selected is stored as an integer, with true written as 1 and false as 0.
        stmt.bindLong(8, value.getSelected() ? 1 : 0);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM msisdn";
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The match is on the msisdn text column, not on the numeric id column.
        return "DELETE FROM msisdn WHERE msisdn = ?";
      }
    };
  }

  @Override
  public void insert(final Msisdn value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsisdn.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Msisdn> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All values are written in one transaction, so if any insert throws, none of the list is
      // kept.
      __insertionAdapterOfMsisdn.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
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
  public void deleteById(final String msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // The value is bound before the transaction begins, and release in finally returns the
    // statement for the next deleteById.
    _stmt.bindString(1, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<Msisdn> getMsisdn() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM msisdn", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the cursor's row count; an empty table gives an empty list, never
      // null.
      final List<Msisdn> _result = new ArrayList<Msisdn>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readMsisdn(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Msisdn getById(final String msisdn) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM msisdn WHERE msisdn = ?", 1);
    _statement.bindString(1, msisdn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // When no row matches, getById returns null; if more than one row matches, only the first is
      // read.
      return _cursor.moveToFirst() ? readMsisdn(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the row the cursor currently points at, so callers must position the cursor first.
  // Column indexes are resolved by name on every call, which means getMsisdn repeats the lookups
  // for each row.
  private Msisdn readMsisdn(Cursor _cursor) {
    // getString gives null for a NULL column, and numbersFromJson receives that null unchanged.
    final String _permissions = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "permissions"));
    final int _nameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    // The constructor takes id, accountNumber, then msisdn, which differs from the insert's column
    // order, so a change to Msisdn's constructor has to be mirrored here argument by argument.
    return new Msisdn(
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn")),
        _cursor.isNull(_nameIndex) ? null : _cursor.getString(_nameIndex),
        __billingAccountConverters.cardTypeFromJson(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "cardType"))),
        __billingAccountConverters.tariffTypeFromJson(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "tariffType"))),
        __billingAccountConverters.numbersFromJson(_permissions),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "selected")) != 0);
  }

  // The DAO creates its own converter instance, so it needs no converters from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
