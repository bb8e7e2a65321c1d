/*
 * Room-backed SQLite storage for CyleNor rows. insert writes the id and the items list as JSON
 * text, load reads the first row back, and clear deletes every row. ListStringConverter turns the
 * list into JSON and back. Writes commit only after setTransactionSuccessful, and every call first
 * asserts it is not inside a suspending transaction.
 */
package app.cylenor;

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

public final class CyleNorDaoImpl extends CyleNorDao {
   private final RoomDatabase database;
   private final EntityInsertionAdapter<CyleNor> __insertionAdapterOfCyleNor;
   private final SharedSQLiteStatement __preparedStmtOfClear;
   private final ListStringConverter __converters = new ListStringConverter();

   public CyleNorDaoImpl(RoomDatabase database) {
      this.database = database;
      this.__insertionAdapterOfCyleNor = new EntityInsertionAdapter<CyleNor>(database) {
         @Override
         public String createQuery() {
            // OR REPLACE means inserting a CyleNor whose id already exists overwrites that row
            // instead of failing.
            return "INSERT OR REPLACE INTO `CyleNor` (`id`,`items`) VALUES (?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, CyleNor entity) {
            statement.bindLong(1, entity.getId());
            // A null items list is stored as SQL NULL rather than JSON text; a list holding "a"
            // and "b" is stored as the string ["a","b"].
            String _tmp = CyleNorDaoImpl.this.__converters.toJson10(entity.getItems());
            if (_tmp == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, _tmp);
            }
         }
      };
      this.__preparedStmtOfClear = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Without a WHERE clause every row is removed. SQLite matches table names
            // case-insensitively, so this is the same table the insert writes to.
            return "DELETE FROM cylenor";
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public void clear() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the delete back. The finally block also returns the shared statement so it can be
      // reused.
      this.database.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.__preparedStmtOfClear.release(_stmt);
      }
   }

   @Override
   public void insert(CyleNor model) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         // An exception here skips setTransactionSuccessful, so endTransaction rolls back and
         // nothing is written.
         this.__insertionAdapterOfCyleNor.insert(model);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   @Override
   public CyleNor load() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cylenor", 0);
      this.database.assertNotSuspendingTransaction();
      String _missing = null;
      CyleNor _result = null;
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
         int _cursorIndexOfItems = CursorUtil.getColumnIndex(_cursor, "items");
         // Only the first row is read; on an empty table _result stays null and load returns null.
         if (_cursor.moveToFirst()) {
            int tmpId = _cursor.getInt(_cursorIndexOfId);
            // A NULL items column yields null, which fromJson12 passes back as a null list.
            String _tmp = !_cursor.isNull(_cursorIndexOfItems) ? _cursor.getString(_cursorIndexOfItems) : _missing;
            ArrayList<String> tmpItems = this.__converters.fromJson12(_tmp);
            _result = new CyleNor(tmpId, tmpItems);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }
      return _result;
   }
}
