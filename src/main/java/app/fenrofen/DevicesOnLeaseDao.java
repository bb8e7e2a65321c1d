/*
 * Stores and reads DevicesOnLeaseEntity rows in a Room table with three columns, billingAccount,
 * items and lastUpdateTime. The items list is kept as a JSON string, encoded and decoded through
 * FenroFenConverter. The constructor builds one insertion adapter and two reusable delete
 * statements against the given RoomDatabase, while each read compiles a fresh pooled query. Each
 * write runs in its own transaction that is marked successful only after the statement returns, so
 * a throwing write is rolled back. Every method first asserts it is not running inside a
 * suspending transaction.
 */
package app.fenrofen;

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

public final class DevicesOnLeaseDao extends DevicesOnLeaseDaoBase {
   /**
    * One converter instance serves the insert binding and both read paths, so encoding and
    * decoding use the same JSON rules.
    */
   private final FenroFenConverter converter = new FenroFenConverter();
   private final RoomDatabase database;
   private final EntityInsertionAdapter<DevicesOnLeaseEntity> insertionAdapter;
   private final SharedSQLiteStatement clearStatement;
   private final SharedSQLiteStatement deleteByIdStatement;

   public DevicesOnLeaseDao(RoomDatabase database) {
      this.database = database;
      // Parameters 1 to 3 follow the column order in the INSERT. If a row conflicts with an
      // existing key or unique column, that row is replaced instead of the insert failing.
      insertionAdapter = new EntityInsertionAdapter<DevicesOnLeaseEntity>(database) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `DevicesOnLeaseEntity` (`billingAccount`,`items`,`lastUpdateTime`) VALUES (?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, DevicesOnLeaseEntity entity) {
            if (entity.getBillingAccount() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getBillingAccount());
            }
            // A null items list becomes SQL NULL in column 2, and the read paths turn that back
            // into a null list.
            String items = DevicesOnLeaseDao.this.converter.toJson(entity.getItems());
            if (items == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, items);
            }
            statement.bindLong(3, entity.getLastUpdateTime());
         }
      };
      clearStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM DevicesOnLeaseEntity";
         }
      };
      // Shared statements are compiled once and reused, so every use must acquire one and release
      // it afterwards.
      deleteByIdStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM DevicesOnLeaseEntity WHERE billingAccount = ?";
         }
      };
   }

   /**
    * No extra type converters are declared because the items column is converted by hand through
    * the converter field.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public List<DevicesOnLeaseEntity> getMsisdn() {
      // Selects every row in the table. An empty table yields an empty list, not null.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DevicesOnLeaseEntity", 0);
      database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(database, query, false, null);
      List<DevicesOnLeaseEntity> list;
      try {
         // Columns are looked up by name, so a schema missing any of the three throws here instead
         // of reading the wrong column.
         int billingAccountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billingAccount");
         int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
         int lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            String billingAccount = cursor.isNull(billingAccountIndex) ? null : cursor.getString(billingAccountIndex);
            String itemsJson = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);
            ArrayList<DevicesOnLeaseEntity.Item> items = converter.fromJson(itemsJson);
            long lastUpdateTime = cursor.getLong(lastUpdateTimeIndex);
            list.add(new DevicesOnLeaseEntity(billingAccount, items, lastUpdateTime));
         }
      } finally {
         cursor.close();
         query.release();
      }
      return list;
   }

   @Override
   public void clear() {
      database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = clearStatement.acquire();
      // The statement is acquired before the transaction and released only after endTransaction,
      // so it never returns to the pool while still in use.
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
   public void insertAll(List<? extends DevicesOnLeaseEntity> entities) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         // All entities are inserted in one transaction, so if any insert throws, none of the list
         // is kept.
         insertionAdapter.insert(entities);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public void insert(DevicesOnLeaseEntity entity) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         insertionAdapter.insert(entity);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public DevicesOnLeaseEntity getById(String key) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DevicesOnLeaseEntity WHERE billingAccount = ?", 1);
      // A null key binds SQL NULL. Because NULL = NULL is not true in SQL, a null key never
      // matches and the method returns null.
      if (key == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, key);
      }
      database.assertNotSuspendingTransaction();
      DevicesOnLeaseEntity entity = null;
      Cursor cursor = DBUtil.query(database, query, false, null);
      try {
         int billingAccountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billingAccount");
         int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
         int lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
         // Only the first matching row is read. With no match, the method returns null.
         if (cursor.moveToFirst()) {
            String billingAccount = cursor.isNull(billingAccountIndex) ? null : cursor.getString(billingAccountIndex);
            String itemsJson = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);
            ArrayList<DevicesOnLeaseEntity.Item> items = converter.fromJson(itemsJson);
            long lastUpdateTime = cursor.getLong(lastUpdateTimeIndex);
            entity = new DevicesOnLeaseEntity(billingAccount, items, lastUpdateTime);
         }
      } finally {
         cursor.close();
         query.release();
      }
      return entity;
   }

   @Override
   public void deleteById(String key) {
      database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = deleteByIdStatement.acquire();
      // As in getById, a null key matches no row, so nothing is deleted.
      if (key == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, key);
      }
      database.beginTransaction();
      try {
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         deleteByIdStatement.release(statement);
      }
   }
}
