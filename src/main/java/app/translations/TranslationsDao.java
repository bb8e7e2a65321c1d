/*
 * Persists Translations in a Room table with id, items and lastUpdateTime columns, storing the
 * items list as JSON through TranslationsConverter. The constructor prepares an insert-or-replace
 * adapter and a shared statement that deletes every row. The store and clear methods each run
 * inside their own transaction, which rolls back if the statement throws. The load method compiles
 * a pooled query on each call and returns at most one Translations object. Every method asserts it
 * is not inside a suspending transaction.
 */
package app.translations;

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

public final class TranslationsDao extends TranslationsDaoBase {
   private final TranslationsConverter converter = new TranslationsConverter();
   private final RoomDatabase database;
   private final EntityInsertionAdapter<Translations> insertionAdapter;
   private final SharedSQLiteStatement clearStatement;

   public TranslationsDao(RoomDatabase database) {
      this.database = database;
      insertionAdapter = new EntityInsertionAdapter<Translations>(database) {
         @Override
         public String createQuery() {
            // Binds id, items and lastUpdateTime as parameters 1 to 3. Storing an object whose id
            // already exists replaces that row instead of failing.
            return "INSERT OR REPLACE INTO `Translations` (`id`,`items`,`lastUpdateTime`) VALUES (?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Translations translations) {
            statement.bindLong(1, translations.getId());
            // A null items list is written as SQL NULL, and load decodes that back to a null list.
            String items = TranslationsDao.this.converter.toJson(translations.getItems());
            if (items == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, items);
            }
            statement.bindLong(3, translations.getLastUpdateTime());
         }
      };
      clearStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Deletes every row, not just one id.
            return "DELETE FROM translations";
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public void clear() {
      database.assertNotSuspendingTransaction();
      // The statement is released only after endTransaction, so it is not handed back to the pool
      // mid-use.
      SupportSQLiteStatement statement = clearStatement.acquire();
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
   public void store(Translations translations) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         insertionAdapter.insert(translations);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public Translations load() {
      // Takes no parameters and reads the whole table.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM translations", 0);
      database.assertNotSuspendingTransaction();
      Translations translations = null;
      Cursor cursor = DBUtil.query(database, query, false, null);
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
         int lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
         // Only the first row becomes the result. An empty table gives null, and any further rows
         // are ignored.
         if (cursor.moveToFirst()) {
            int id = cursor.getInt(idIndex);
            String itemsJson = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);
            ArrayList<Translations.Item> items = converter.fromJson(itemsJson);
            long lastUpdateTime = cursor.getLong(lastUpdateTimeIndex);
            translations = new Translations(id, items, lastUpdateTime);
         }
      } finally {
         // Cursor closing and query release run even if decoding the items JSON throws.
         cursor.close();
         query.release();
      }
      return translations;
   }
}
