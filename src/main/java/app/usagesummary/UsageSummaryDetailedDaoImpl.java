/*
 * Room-based implementation of the cache contract that stores each detailed usage summary as one
 * row: three text columns, a long timestamp and four JSON text columns produced by
 * RentaVanConverter. Writes go through the insertion adapter or two shared delete statements, each
 * wrapped in a transaction; reads take a pooled query, walk a cursor and decode each JSON column
 * back into lists and a costs object. Every database operation asserts it is off the main thread,
 * and each statement, query and cursor acquired here is released in a finally block. Key lookups
 * and key deletes match with SQL LIKE rather than equality.
 */
package app.usagesummary;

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

public final class UsageSummaryDetailedDaoImpl extends UsageSummaryDetailedDao {
   private final RoomDatabase __db;
   /**
    * Writes one entity per row by binding its eight columns; insert and insertAll both use it.
    */
   private final EntityInsertionAdapter<UsageSummaryDetailedEntity> __insertionAdapter;
   /**
    * One converter instance serves both directions: bind uses it to write the JSON columns, and
    * getById and getMsisdn use it to read them back.
    */
   private final RentaVanConverter __rentaVanConverter = new RentaVanConverter();
   /**
    * Both delete statements are compiled once and reused through acquire and release; each use
    * releases in a finally block so the statement goes back even when the delete throws.
    */
   private final SharedSQLiteStatement __preparedStmtOfClear;
   private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

   public UsageSummaryDetailedDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapter = new EntityInsertionAdapter<UsageSummaryDetailedEntity>(__db) {
         @Override
         public String createQuery() {
            // OR REPLACE means a row that conflicts on a unique column is removed and the new one
            // written, so saving the same key again updates instead of failing. The column order
            // here fixes the bind indices 1 to 8 used below.
            return "INSERT OR REPLACE INTO `UsageSummaryDetailedEntity` (`key`,`msisdn`,`date`,`lastUpdateTime`,`detailedDataUsages`,`detailedCallsUsages`,`detailedSmsUsages`,`detailedCosts`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, UsageSummaryDetailedEntity value) {
            // Each nullable string chooses bindNull or bindString; index 1 must stay the key
            // column to match the column list.
            if (value.getKey() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getKey());
            }

            if (value.getMsisdn() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getMsisdn());
            }

            if (value.getDate() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getDate());
            }

            // lastUpdateTime is a primitive long, so it has no null case and is bound directly.
            statement.bindLong(4, value.getLastUpdateTime());
            // The single temporary string is reused for columns 5 to 8; each value is bound before
            // the next conversion overwrites it.
            String tmp = UsageSummaryDetailedDaoImpl.this.__rentaVanConverter.toJsonUsages(value.getDetailedDataUsages());
            if (tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, tmp);
            }

            tmp = UsageSummaryDetailedDaoImpl.this.__rentaVanConverter.toJsonUsages(value.getDetailedCallsUsages());
            if (tmp == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, tmp);
            }

            tmp = UsageSummaryDetailedDaoImpl.this.__rentaVanConverter.toJsonUsages(value.getDetailedSmsUsages());
            if (tmp == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, tmp);
            }

            // Costs go through the same null-or-JSON scheme, in column 8.
            tmp = UsageSummaryDetailedDaoImpl.this.__rentaVanConverter.toJsonCosts(value.getDetailedCosts());
            if (tmp == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, tmp);
            }

         }
      };
      this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // SQLite table names ignore case, so this lowercase name reaches the same table the
            // insert writes to.
            return "DELETE FROM usagesummarydetailedentity";
         }
      };
      this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // LIKE treats % and _ in the key as wildcards and, by default in SQLite, ignores ASCII
            // case, so one call can delete several rows; a null key makes the comparison NULL and
            // deletes nothing.
            return "DELETE FROM usagesummarydetailedentity WHERE `key` like ?";
         }
      };
   }

   /**
    * Returns an empty list, because the JSON columns are converted through the converter field
    * rather than through separately declared converters.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public void insert(UsageSummaryDetailedEntity entity) {
      // Room rejects a call from the main thread. Within the transaction the write either commits,
      // or is rolled back when it throws before setTransactionSuccessful.
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapter.insert(entity);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void insertAll(List<? extends UsageSummaryDetailedEntity> data) {
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         // All rows share one transaction: if any row fails, setTransactionSuccessful is skipped
         // and endTransaction rolls back the whole batch, so no part of the list is saved. An
         // empty list commits nothing.
         this.__insertionAdapter.insert(data);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void clear() {
      this.__db.assertNotMainThread();
      // The statement is acquired before the transaction and released after endTransaction, so it
      // is handed back on every path.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfClear.release(_stmt);
      }

   }

   @Override
   public void deleteById(String key) {
      this.__db.assertNotMainThread();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByKey.acquire();
      // A null key binds NULL, and key LIKE NULL matches no row.
      if (key == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, key);
      }

      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteByKey.release(_stmt);
      }

   }

   @Override
   public UsageSummaryDetailedEntity getById(String key) {
      // Matching is by LIKE, as in deleteById, so wildcards or case variants can match several
      // rows; only the first row the cursor returns becomes the result, and without ORDER BY which
      // one that is is not fixed.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM usagesummarydetailedentity WHERE `key` like ?", 1);
      if (key == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, key);
      }

      this.__db.assertNotMainThread();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      UsageSummaryDetailedEntity _result = null;
      try {
         // Indexes are looked up by column name, so a missing column throws here rather than
         // reading the wrong field.
         int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
         int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
         int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
         int _cursorIndexOfDetailedDataUsages = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedDataUsages");
         int _cursorIndexOfDetailedCallsUsages = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedCallsUsages");
         int _cursorIndexOfDetailedSmsUsages = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedSmsUsages");
         int _cursorIndexOfDetailedCosts = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedCosts");
         // When no row matches, _result stays null and callers receive null as the miss value.
         if (_cursor.moveToFirst()) {
            String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
               _tmpKey = null;
            } else {
               _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }

            String _tmpMsisdn;
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
               _tmpMsisdn = null;
            } else {
               _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
            }

            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
               _tmpDate = null;
            } else {
               _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }

            // Read without a null check, since the entity holds the timestamp as a primitive long.
            long _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            // _tmp is reused for each JSON column in turn; each value is decoded right after it is
            // read, before the next column overwrites it.
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfDetailedDataUsages)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfDetailedDataUsages);
            }

            ArrayList<UsageSummaryDetailedEntity.RentaVan> _tmpDetailedDataUsages = this.__rentaVanConverter.fromJsonUsages(_tmp);
            if (_cursor.isNull(_cursorIndexOfDetailedCallsUsages)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfDetailedCallsUsages);
            }

            ArrayList<UsageSummaryDetailedEntity.RentaVan> _tmpDetailedCallsUsages = this.__rentaVanConverter.fromJsonUsages(_tmp);
            if (_cursor.isNull(_cursorIndexOfDetailedSmsUsages)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfDetailedSmsUsages);
            }

            ArrayList<UsageSummaryDetailedEntity.RentaVan> _tmpDetailedSmsUsages = this.__rentaVanConverter.fromJsonUsages(_tmp);
            if (_cursor.isNull(_cursorIndexOfDetailedCosts)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfDetailedCosts);
            }

            UsageSummaryDetailedEntity.Costs _tmpDetailedCosts = this.__rentaVanConverter.fromJsonCosts(_tmp);
            // Constructor arguments follow the same column order as the insert statement.
            _result = new UsageSummaryDetailedEntity(_tmpKey, _tmpMsisdn, _tmpDate, _tmpLastUpdateTime, _tmpDetailedDataUsages, _tmpDetailedCallsUsages, _tmpDetailedSmsUsages, _tmpDetailedCosts);
         }
      } finally {
         // The cursor and the pooled query are released even when a column lookup throws or Gson
         // fails on a malformed column.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public List<UsageSummaryDetailedEntity> getMsisdn() {
      // Reads every row of the table, with no WHERE clause and therefore zero bound arguments.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM usagesummarydetailedentity", 0);
      this.__db.assertNotMainThread();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<UsageSummaryDetailedEntity> _result;
      try {
         int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
         int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
         int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
         int _cursorIndexOfDetailedDataUsages = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedDataUsages");
         int _cursorIndexOfDetailedCallsUsages = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedCallsUsages");
         int _cursorIndexOfDetailedSmsUsages = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedSmsUsages");
         int _cursorIndexOfDetailedCosts = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedCosts");
         // Capacity is set to the row count; an empty table yields an empty list, never null.
         _result = new ArrayList<>(_cursor.getCount());

         // Each row is decoded exactly as in getById, but every row is kept instead of only the
         // first.
         while (_cursor.moveToNext()) {
            String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
               _tmpKey = null;
            } else {
               _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }

            String _tmpMsisdn;
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
               _tmpMsisdn = null;
            } else {
               _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
            }

            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
               _tmpDate = null;
            } else {
               _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }

            long _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfDetailedDataUsages)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfDetailedDataUsages);
            }

            ArrayList<UsageSummaryDetailedEntity.RentaVan> _tmpDetailedDataUsages = this.__rentaVanConverter.fromJsonUsages(_tmp);
            if (_cursor.isNull(_cursorIndexOfDetailedCallsUsages)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfDetailedCallsUsages);
            }

            ArrayList<UsageSummaryDetailedEntity.RentaVan> _tmpDetailedCallsUsages = this.__rentaVanConverter.fromJsonUsages(_tmp);
            if (_cursor.isNull(_cursorIndexOfDetailedSmsUsages)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfDetailedSmsUsages);
            }

            ArrayList<UsageSummaryDetailedEntity.RentaVan> _tmpDetailedSmsUsages = this.__rentaVanConverter.fromJsonUsages(_tmp);
            if (_cursor.isNull(_cursorIndexOfDetailedCosts)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfDetailedCosts);
            }

            UsageSummaryDetailedEntity.Costs _tmpDetailedCosts = this.__rentaVanConverter.fromJsonCosts(_tmp);
            UsageSummaryDetailedEntity _item = new UsageSummaryDetailedEntity(_tmpKey, _tmpMsisdn, _tmpDate, _tmpLastUpdateTime, _tmpDetailedDataUsages, _tmpDetailedCallsUsages, _tmpDetailedSmsUsages, _tmpDetailedCosts);
            _result.add(_item);
         }
      } finally {
         // Released in finally so a parse failure on any row still closes the cursor and returns
         // the query to its pool.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }
}
