/*
 * Stores PeldeRio records in a SQLite table through Room and rebuilds them on read. The
 * constructor prepares one insert adapter and two reusable delete statements, all bound to the
 * same RoomDatabase. Reads instead take a pooled RoomSQLiteQuery on each call and release it when
 * done. Writing and reading mirror each other: bind fills sixteen positional parameters in column
 * order, and each read path pulls the same sixteen columns by name and passes them to the PeldeRio
 * constructor. The type and state values go through the shared Gson converter in both directions.
 * Each query and write method first asserts it is not running inside a suspending transaction.
 */
package pelderio;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pelderio.PeldeRio.MsisdnStatus;
import pelderio.PeldeRio.MsisdnType;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room-style DAO for the PeldeRio table. Each write runs inside its own transaction, and the
 * converter turns the type and state fields into JSON text.
 */
public final class PeldeRioDaoImpl extends PeldeRioMap {
  /**
   * The database that every statement, query and transaction in this class runs against; the
   * adapter and the shared statements are built on this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert. INSERT OR REPLACE means a row that collides with an existing row on a
   * primary key or unique constraint replaces it instead of raising a conflict error.
   */
  private final EntityInsertionAdapter<PeldeRio> __insertionAdapterOfPeldeRio;

  /**
   * Shared compiled statement that empties the table. acquire hands out the cached statement when
   * it is free and compiles a fresh one otherwise, so every acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Shared compiled statement for deleting by msisdn, with the same acquire and release pairing
   * rule as the clear statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * One converter serves both bind and the read paths, so the JSON written for type and state is
   * parsed back with the matching TypeToken.
   */
  private final PeldeRioGsonConverter __peldeRioGsonConverter = new PeldeRioGsonConverter();

  public PeldeRioDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL, and bind maps one PeldeRio onto its placeholders.
    this.__insertionAdapterOfPeldeRio = new EntityInsertionAdapter<PeldeRio>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indexes used in bind: msisdn is 1, type is 2,
        // and so on up to lastUpdateTime at 16. Adding or reordering a column means renumbering
        // every bind call after it. SQLite matches table names without regard to case, so
        // `PeldeRio` here and pelderio in the other statements name the same table.
        return "INSERT OR REPLACE INTO `PeldeRio` (`msisdn`,`type`,`ratePlanTitle`,`totalAmount`,`state`,`balance`,`sumToPay`,`currentInvoice`,`accountEstimatedAmount`,`msisdnEstimatedAmount`,`numberValidTill`,`ratePlanValidTill`,`tryAndBuyEndDate`,`fupRestartDay`,`bonusMb`,`lastUpdateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PeldeRio value) {
        // Each nullable field is checked before binding, so a null reference becomes SQL NULL
        // instead of being passed to bindString or bindDouble.
        if (value.getMsisdn() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMsisdn());
        }
        // The type is stored as Gson JSON text. A null type makes the converter return null, and
        // that is stored as NULL.
        final String _tmp = __peldeRioGsonConverter.toTypeJson(value.getType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getRatePlanTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getRatePlanTitle());
        }
        // totalAmount is bound with no null check and read back with getFloat into a primitive.
        // The float is widened to double for binding, so 0.1f is stored as 0.10000000149011612 and
        // narrows back to 0.1f on read.
        statement.bindDouble(4, value.getTotalAmount());
        final String _tmp_1 = __peldeRioGsonConverter.toStateJson(value.getState());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (value.getBalance() == null) {
          statement.bindNull(6);
        } else {
          // Nullable Float values are unboxed and widened to double only after the null check, so
          // unboxing never meets a null.
          statement.bindDouble(6, value.getBalance());
        }
        if (value.getSumToPay() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, value.getSumToPay());
        }
        if (value.getCurrentInvoice() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCurrentInvoice());
        }
        if (value.getAccountEstimatedAmount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, value.getAccountEstimatedAmount());
        }
        if (value.getMsisdnEstimatedAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, value.getMsisdnEstimatedAmount());
        }
        if (value.getNumberValidTill() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getNumberValidTill());
        }
        if (value.getRatePlanValidTill() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getRatePlanValidTill());
        }
        if (value.getTryAndBuyEndDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getTryAndBuyEndDate());
        }
        if (value.getFupRestartDay() == null) {
          statement.bindNull(14);
        } else {
          // fupRestartDay is bound as a long here but read back with getInt.
          statement.bindLong(14, value.getFupRestartDay());
        }
        if (value.getBonusMb() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, value.getBonusMb());
        }
        // lastUpdateTime is bound with no null check and read back as a primitive long.
        statement.bindLong(16, value.getLastUpdateTime());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM pelderio";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled by deleteById before each run.
        final String _query = "DELETE FROM pelderio WHERE msisdn = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because this DAO declares no type converter classes; type and state are
   * converted by hand through the Gson converter field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<PeldeRio> getMsisdn() {
    // Reads the whole table; the query takes zero bind arguments.
    final String _sql = "SELECT * FROM pelderio";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if the current thread is inside a suspending transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copy, and null means no cancellation signal is
    // used.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, so the column order of SELECT * does
      // not matter. A missing column throws IllegalArgumentException here instead of yielding
      // wrong data.
      final int _cursorIndexOfMsisdn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRatePlanTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ratePlanTitle");
      final int _cursorIndexOfTotalAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfSumToPay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sumToPay");
      final int _cursorIndexOfCurrentInvoice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currentInvoice");
      final int _cursorIndexOfAccountEstimatedAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountEstimatedAmount");
      final int _cursorIndexOfMsisdnEstimatedAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msisdnEstimatedAmount");
      final int _cursorIndexOfNumberValidTill = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "numberValidTill");
      final int _cursorIndexOfRatePlanValidTill = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ratePlanValidTill");
      final int _cursorIndexOfTryAndBuyEndDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tryAndBuyEndDate");
      final int _cursorIndexOfFupRestartDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fupRestartDay");
      final int _cursorIndexOfBonusMb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bonusMb");
      final int _cursorIndexOfLastUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      // The list is presized to the row count; an empty table yields an empty list, never null.
      final List<PeldeRio> _result = new ArrayList<PeldeRio>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PeldeRio _item;
        final String _tmpMsisdn;
        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
          _tmpMsisdn = null;
        } else {
          _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
        }
        final MsisdnType _tmpType;
        final String _tmp;
        // For a NULL column the converter receives null and returns null, so a missing type stays
        // null instead of failing to parse.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __peldeRioGsonConverter.fromTypeJson(_tmp);
        final String _tmpRatePlanTitle;
        if (_cursor.isNull(_cursorIndexOfRatePlanTitle)) {
          _tmpRatePlanTitle = null;
        } else {
          _tmpRatePlanTitle = _cursor.getString(_cursorIndexOfRatePlanTitle);
        }
        final float _tmpTotalAmount;
        // There is no isNull check here, so a NULL totalAmount would come back as 0.
        _tmpTotalAmount = _cursor.getFloat(_cursorIndexOfTotalAmount);
        final MsisdnStatus _tmpState;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfState);
        }
        _tmpState = __peldeRioGsonConverter.fromStateJson(_tmp_1);
        final Float _tmpBalance;
        // The isNull check keeps NULL distinct from zero. getFloat alone returns 0 for a NULL
        // column, so without it a missing balance would read as 0.0.
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
        }
        final Float _tmpSumToPay;
        if (_cursor.isNull(_cursorIndexOfSumToPay)) {
          _tmpSumToPay = null;
        } else {
          _tmpSumToPay = _cursor.getFloat(_cursorIndexOfSumToPay);
        }
        final String _tmpCurrentInvoice;
        if (_cursor.isNull(_cursorIndexOfCurrentInvoice)) {
          _tmpCurrentInvoice = null;
        } else {
          _tmpCurrentInvoice = _cursor.getString(_cursorIndexOfCurrentInvoice);
        }
        final Float _tmpAccountEstimatedAmount;
        if (_cursor.isNull(_cursorIndexOfAccountEstimatedAmount)) {
          _tmpAccountEstimatedAmount = null;
        } else {
          _tmpAccountEstimatedAmount = _cursor.getFloat(_cursorIndexOfAccountEstimatedAmount);
        }
        final Float _tmpMsisdnEstimatedAmount;
        if (_cursor.isNull(_cursorIndexOfMsisdnEstimatedAmount)) {
          _tmpMsisdnEstimatedAmount = null;
        } else {
          _tmpMsisdnEstimatedAmount = _cursor.getFloat(_cursorIndexOfMsisdnEstimatedAmount);
        }
        final String _tmpNumberValidTill;
        if (_cursor.isNull(_cursorIndexOfNumberValidTill)) {
          _tmpNumberValidTill = null;
        } else {
          _tmpNumberValidTill = _cursor.getString(_cursorIndexOfNumberValidTill);
        }
        final String _tmpRatePlanValidTill;
        if (_cursor.isNull(_cursorIndexOfRatePlanValidTill)) {
          _tmpRatePlanValidTill = null;
        } else {
          _tmpRatePlanValidTill = _cursor.getString(_cursorIndexOfRatePlanValidTill);
        }
        final String _tmpTryAndBuyEndDate;
        if (_cursor.isNull(_cursorIndexOfTryAndBuyEndDate)) {
          _tmpTryAndBuyEndDate = null;
        } else {
          _tmpTryAndBuyEndDate = _cursor.getString(_cursorIndexOfTryAndBuyEndDate);
        }
        final Integer _tmpFupRestartDay;
        if (_cursor.isNull(_cursorIndexOfFupRestartDay)) {
          _tmpFupRestartDay = null;
        } else {
          // Integer follows the same pattern: without the check, a NULL restart day would read as
          // 0.
          _tmpFupRestartDay = _cursor.getInt(_cursorIndexOfFupRestartDay);
        }
        final Float _tmpBonusMb;
        if (_cursor.isNull(_cursorIndexOfBonusMb)) {
          _tmpBonusMb = null;
        } else {
          _tmpBonusMb = _cursor.getFloat(_cursorIndexOfBonusMb);
        }
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        // The arguments are positional and must follow the PeldeRio constructor's parameter order
        // exactly. Swapping two adjacent Float or String arguments would still compile but would
        // put values in the wrong fields.
        _item = new PeldeRio(_tmpMsisdn,_tmpType,_tmpRatePlanTitle,_tmpTotalAmount,_tmpState,_tmpBalance,_tmpSumToPay,_tmpCurrentInvoice,_tmpAccountEstimatedAmount,_tmpMsisdnEstimatedAmount,_tmpNumberValidTill,_tmpRatePlanValidTill,_tmpTryAndBuyEndDate,_tmpFupRestartDay,_tmpBonusMb,_tmpLastUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even when mapping throws. The cursor is closed and the query object goes back to
      // Room's pool, so _statement must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clear() {
    // The shared statement is acquired before the transaction opens and released only after it
    // ends, so no other caller is handed this compiled statement while it runs.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // The deleted row count it returns is discarded.
      _stmt.executeUpdateDelete();
      // Marks the transaction to commit. If executeUpdateDelete throws, this line is skipped and
      // endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits inside finally, so the statement returns to
      // the cache even when the delete fails.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<? extends PeldeRio> items) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written inside one transaction. With three items where binding the second
    // throws, nothing is committed, not even the first item.
    __db.beginTransaction();
    try {
      // Each item goes through bind and INSERT OR REPLACE in turn, reusing one compiled statement.
      __insertionAdapterOfPeldeRio.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PeldeRio item) {
    __db.assertNotSuspendingTransaction();
    // Same transaction pattern as insertAll, applied to a single row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPeldeRio.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PeldeRio getById(final String id) {
    final String _sql = "SELECT * FROM pelderio WHERE msisdn = ?";
    // The query has one bind argument, for the msisdn placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and msisdn = NULL is never true in SQL. A null id therefore always
    // makes this method return null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsisdn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRatePlanTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ratePlanTitle");
      final int _cursorIndexOfTotalAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfSumToPay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sumToPay");
      final int _cursorIndexOfCurrentInvoice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currentInvoice");
      final int _cursorIndexOfAccountEstimatedAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountEstimatedAmount");
      final int _cursorIndexOfMsisdnEstimatedAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msisdnEstimatedAmount");
      final int _cursorIndexOfNumberValidTill = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "numberValidTill");
      final int _cursorIndexOfRatePlanValidTill = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ratePlanValidTill");
      final int _cursorIndexOfTryAndBuyEndDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tryAndBuyEndDate");
      final int _cursorIndexOfFupRestartDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fupRestartDay");
      final int _cursorIndexOfBonusMb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bonusMb");
      final int _cursorIndexOfLastUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final PeldeRio _result;
      // Only the first matching row is mapped. Further matches are ignored, and no match gives
      // null.
      if (_cursor.moveToFirst()) {
        final String _tmpMsisdn;
        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
          _tmpMsisdn = null;
        } else {
          _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
        }
        final MsisdnType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __peldeRioGsonConverter.fromTypeJson(_tmp);
        final String _tmpRatePlanTitle;
        if (_cursor.isNull(_cursorIndexOfRatePlanTitle)) {
          _tmpRatePlanTitle = null;
        } else {
          _tmpRatePlanTitle = _cursor.getString(_cursorIndexOfRatePlanTitle);
        }
        final float _tmpTotalAmount;
        _tmpTotalAmount = _cursor.getFloat(_cursorIndexOfTotalAmount);
        final MsisdnStatus _tmpState;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfState);
        }
        _tmpState = __peldeRioGsonConverter.fromStateJson(_tmp_1);
        final Float _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
        }
        final Float _tmpSumToPay;
        if (_cursor.isNull(_cursorIndexOfSumToPay)) {
          _tmpSumToPay = null;
        } else {
          _tmpSumToPay = _cursor.getFloat(_cursorIndexOfSumToPay);
        }
        final String _tmpCurrentInvoice;
        if (_cursor.isNull(_cursorIndexOfCurrentInvoice)) {
          _tmpCurrentInvoice = null;
        } else {
          _tmpCurrentInvoice = _cursor.getString(_cursorIndexOfCurrentInvoice);
        }
        final Float _tmpAccountEstimatedAmount;
        if (_cursor.isNull(_cursorIndexOfAccountEstimatedAmount)) {
          _tmpAccountEstimatedAmount = null;
        } else {
          _tmpAccountEstimatedAmount = _cursor.getFloat(_cursorIndexOfAccountEstimatedAmount);
        }
        final Float _tmpMsisdnEstimatedAmount;
        if (_cursor.isNull(_cursorIndexOfMsisdnEstimatedAmount)) {
          _tmpMsisdnEstimatedAmount = null;
        } else {
          _tmpMsisdnEstimatedAmount = _cursor.getFloat(_cursorIndexOfMsisdnEstimatedAmount);
        }
        final String _tmpNumberValidTill;
        if (_cursor.isNull(_cursorIndexOfNumberValidTill)) {
          _tmpNumberValidTill = null;
        } else {
          _tmpNumberValidTill = _cursor.getString(_cursorIndexOfNumberValidTill);
        }
        final String _tmpRatePlanValidTill;
        if (_cursor.isNull(_cursorIndexOfRatePlanValidTill)) {
          _tmpRatePlanValidTill = null;
        } else {
          _tmpRatePlanValidTill = _cursor.getString(_cursorIndexOfRatePlanValidTill);
        }
        final String _tmpTryAndBuyEndDate;
        if (_cursor.isNull(_cursorIndexOfTryAndBuyEndDate)) {
          _tmpTryAndBuyEndDate = null;
        } else {
          _tmpTryAndBuyEndDate = _cursor.getString(_cursorIndexOfTryAndBuyEndDate);
        }
        final Integer _tmpFupRestartDay;
        if (_cursor.isNull(_cursorIndexOfFupRestartDay)) {
          _tmpFupRestartDay = null;
        } else {
          _tmpFupRestartDay = _cursor.getInt(_cursorIndexOfFupRestartDay);
        }
        final Float _tmpBonusMb;
        if (_cursor.isNull(_cursorIndexOfBonusMb)) {
          _tmpBonusMb = null;
        } else {
          _tmpBonusMb = _cursor.getFloat(_cursorIndexOfBonusMb);
        }
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _result = new PeldeRio(_tmpMsisdn,_tmpType,_tmpRatePlanTitle,_tmpTotalAmount,_tmpState,_tmpBalance,_tmpSumToPay,_tmpCurrentInvoice,_tmpAccountEstimatedAmount,_tmpMsisdnEstimatedAmount,_tmpNumberValidTill,_tmpRatePlanValidTill,_tmpTryAndBuyEndDate,_tmpFupRestartDay,_tmpBonusMb,_tmpLastUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cleanup mirrors getMsisdn: the cursor is closed and the query released even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // Bound before the transaction starts. A null id binds NULL, which matches no row, so nothing
    // is deleted.
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Commit and rollback follow the same rule as in clear.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }
}
