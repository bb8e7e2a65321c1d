/*
 * Writes stores through an insertion adapter that binds fifteen columns and deletes through two
 * reusable shared statements. Reads go through one query helper that maps cursor rows back into
 * CustomerSupportRetailStore objects. Every write runs in its own transaction, marked successful
 * only after the statement runs, so a failure rolls it back. The bind order in the adapter and the
 * column lookups in query must stay in step with the column list of the insert statement.
 */
package app.quadalia;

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

/**
 * Room's implementation of RetailStoreDao (the form room-compiler generates): the geo point is an
 * embedded pair of columns, the lists are JSON text through RetailStoreConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RetailStoreDao_Impl extends RetailStoreDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a row that clashes with an existing one on a unique constraint
  // replaces it instead of failing the write.
  private final EntityInsertionAdapter<CustomerSupportRetailStore> __insertionAdapterOfCustomerSupportRetailStore;

  // One converter instance per DAO, shared by every write and read.
  private final RetailStoreConverters __retailStoreConverters = new RetailStoreConverters();

  // Shared statements are compiled once, handed out by acquire and returned by release, so each
  // delete must release what it acquired.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public RetailStoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerSupportRetailStore = new EntityInsertionAdapter<CustomerSupportRetailStore>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders follow the column list, and bind fills them by those same
        // positions, 1 to 15.
        return "INSERT OR REPLACE INTO `CustomerSupportRetailStore` (`id`,`index`,`distance`,`time`,`address`,`city`,`description`,`phone`,`phoneBusiness`,`businessSpecial`,`openingHours`,`services`,`holidays`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerSupportRetailStore value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIndex());
        // Nullable numbers go through bindLong so null becomes NULL. For example, a distance of
        // 350 binds 350, and no distance binds NULL.
        bindLong(stmt, 3, value.getDistance() == null ? null : value.getDistance().longValue());
        bindLong(stmt, 4, value.getTime() == null ? null : value.getTime().longValue());
        bindString(stmt, 5, value.getAddress());
        bindString(stmt, 6, value.getCity());
        bindString(stmt, 7, value.getDescription());
        bindString(stmt, 8, value.getPhone());
        bindString(stmt, 9, value.getPhoneBusiness());
        // Tri-state flag: true binds 1, false binds 0 and null binds NULL; query turns any nonzero
        // value back into true.
        bindLong(stmt, 10, value.getBusinessSpecial() == null ? null : (value.getBusinessSpecial() ? 1L : 0L));
        // Each list becomes JSON text, and a null list stays NULL.
        bindString(stmt, 11, __retailStoreConverters.listToJson(value.getOpeningHours()));
        bindString(stmt, 12, __retailStoreConverters.listToJson(value.getServices()));
        bindString(stmt, 13, __retailStoreConverters.listToJson(value.getHolidays()));
        // Geo is read without a null check, so a stored item must carry a Geo; each of its two
        // fields may be null.
        final CustomerSupportRetailStore.Geo _tmpGeo = value.getGeo();
        if (_tmpGeo.getLatitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, _tmpGeo.getLatitude());
        }
        if (_tmpGeo.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, _tmpGeo.getLongitude());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM customersupportretailstore WHERE id = ?";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM customersupportretailstore";
      }
    };
  }

  // Empty because the converters are built in the field above, so nothing has to be supplied from
  // outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Needed because bindString takes no null; null is written as SQL NULL instead.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Same for longs: a null Long becomes NULL instead of being unboxed.
  private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  @Override
  public void insert(CustomerSupportRetailStore item) {
    // Room's guard against running this blocking write while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerSupportRetailStore.insert(item);
      // Marking success before endTransaction is what commits. If insert throws, this is skipped
      // and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends CustomerSupportRetailStore> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so one failing row rolls back the whole batch; an empty
      // list commits nothing. The cast only narrows the wildcard type for the adapter.
      __insertionAdapterOfCustomerSupportRetailStore.insert((Iterable<CustomerSupportRetailStore>) items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CustomerSupportRetailStore getById(String id) {
    final List<CustomerSupportRetailStore> _result = query("SELECT * FROM customersupportretailstore WHERE id = ?", id);
    // No matching row gives null; otherwise the first row is returned.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<CustomerSupportRetailStore> getMsisdn() {
    // Passing null as id acquires the query with no arguments, so every stored row comes back.
    return query("SELECT * FROM customersupportretailstore", null);
  }

  @Override
  public void deleteById(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id binds NULL, and id = NULL matches no row, so nothing is deleted.
    bindString(_stmt, 1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement returns for reuse even when the delete fails.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row in one statement, inside a transaction like the other writes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  private List<CustomerSupportRetailStore> query(String _sql, String id) {
    // The argument count follows id, 0 when null and 1 otherwise, matching the single bind below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, id == null ? 0 : 1);
    if (id != null) {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop, and a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPhoneBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneBusiness");
      final int _cursorIndexOfBusinessSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "businessSpecial");
      final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
      final int _cursorIndexOfHolidays = CursorUtil.getColumnIndexOrThrow(_cursor, "holidays");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // Presized to the row count, so the list never grows while filling.
      final List<CustomerSupportRetailStore> _result = new ArrayList<CustomerSupportRetailStore>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A Geo is built for every row even when both coordinates are NULL, so loaded stores
        // always carry one, as bind expects.
        final CustomerSupportRetailStore.Geo _tmpGeo = new CustomerSupportRetailStore.Geo(
            _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude),
            _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude));
        // isNull guards keep NULL as null, since getInt cannot report NULL; for example, a NULL
        // distance reads back as null, not 0. Arguments are positional and must follow the
        // CustomerSupportRetailStore constructor order.
        _result.add(new CustomerSupportRetailStore(
            _cursor.getLong(_cursorIndexOfId),
            _cursor.getInt(_cursorIndexOfIndex),
            _cursor.isNull(_cursorIndexOfDistance) ? null : _cursor.getInt(_cursorIndexOfDistance),
            _cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getInt(_cursorIndexOfTime),
            _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress),
            _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity),
            _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
            _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone),
            _cursor.isNull(_cursorIndexOfPhoneBusiness) ? null : _cursor.getString(_cursorIndexOfPhoneBusiness),
            _cursor.isNull(_cursorIndexOfBusinessSpecial) ? null : _cursor.getInt(_cursorIndexOfBusinessSpecial) != 0,
            _tmpGeo,
            __retailStoreConverters.openingHoursFromJson(_cursor.isNull(_cursorIndexOfOpeningHours) ? null : _cursor.getString(_cursorIndexOfOpeningHours)),
            __retailStoreConverters.servicesFromJson(_cursor.isNull(_cursorIndexOfServices) ? null : _cursor.getString(_cursorIndexOfServices)),
            __retailStoreConverters.holidaysFromJson(_cursor.isNull(_cursorIndexOfHolidays) ? null : _cursor.getString(_cursorIndexOfHolidays))));
      }
      return _result;
    } finally {
      // Both are closed and released in finally, so a failed mapping leaks neither the cursor nor
      // the pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
