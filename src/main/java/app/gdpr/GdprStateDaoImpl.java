/*
 * Stores GdprState rows in the gdprstate table through Room, implementing the Cache contract:
 * reads map each row back into a GdprState, writes bind the three columns, and the consent-account
 * list travels as a JSON string via ConsentAccountsConverter. Each write runs inside its own
 * transaction, and each method calls assertNotSuspendingTransaction before touching the database.
 * Query objects and shared statements are acquired per call and released in finally blocks so they
 * go back to Room even when a query throws.
 */
package app.gdpr;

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

public final class GdprStateDaoImpl extends GdprStateDao {
  private final RoomDatabase database;

  /**
   * Reused between calls; binds each entity's id, group and JSON-encoded accounts to parameters 1
   * to 3.
   */
  private final EntityInsertionAdapter<GdprState> insertAdapter;

  private final ConsentAccountsConverter converter = new ConsentAccountsConverter();

  private final SharedSQLiteStatement deleteAllAdapter;

  private final SharedSQLiteStatement deleteByIdAdapter;

  public GdprStateDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<GdprState>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a key constraint is removed and the new one
        // written, so re-inserting a state overwrites it; group is backquoted because GROUP is an
        // SQL keyword.
        return "INSERT OR REPLACE INTO `GdprState` (`id`,`group`,`consentAccounts`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GdprState entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getGroup() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGroup());
        }
        // A null account list becomes a NULL column, not the JSON text null, because the converter
        // returns null for null input.
        final String tmp = converter.toJson7(entity.getConsentAccounts());
        if (tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, tmp);
        }
      }
    };
    // Shared statements are reused between calls; acquire must be paired with release, which the
    // delete methods do in finally.
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM gdprstate";
        return query;
      }
    };
    this.deleteByIdAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM gdprstate WHERE id = ?";
        return query;
      }
    };
  }

  /**
   * Empty because the only converter this DAO uses is created as its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<GdprState> getMsisdn() {
    // Returns every row, despite the method name; an empty table yields an empty list, never null.
    final String sql = "SELECT * FROM gdprstate";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
      final int cursorIndexOfConsentAccounts = CursorUtil.getColumnIndexOrThrow(cursor, "consentAccounts");
      // Presizing to the row count avoids regrowth; column indices are looked up once above, and
      // getColumnIndexOrThrow fails at once if a column is absent.
      final List<GdprState> result = new ArrayList<GdprState>(cursor.getCount());
      while (cursor.moveToNext()) {
        final GdprState item;
        final String tmpId;
        if (cursor.isNull(cursorIndexOfId)) {
          tmpId = null;
        } else {
          tmpId = cursor.getString(cursorIndexOfId);
        }
        final String tmpGroup;
        if (cursor.isNull(cursorIndexOfGroup)) {
          tmpGroup = null;
        } else {
          tmpGroup = cursor.getString(cursorIndexOfGroup);
        }
        final String tmp;
        if (cursor.isNull(cursorIndexOfConsentAccounts)) {
          tmp = null;
        } else {
          tmp = cursor.getString(cursorIndexOfConsentAccounts);
        }
        // A NULL column decodes to a null list, so the rebuilt GdprState may carry no account list
        // at all.
        ArrayList<GdprState.ConsentAccountsItem> tmpConsentAccounts = converter.fromJson8(tmp);
        item = new GdprState(tmpId,tmpGroup,tmpConsentAccounts);
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = deleteAllAdapter.acquire();
    // The delete runs in a transaction, so a failure before setTransactionSuccessful is rolled
    // back when endTransaction runs.
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllAdapter.release(stmt);
    }
  }

  @Override
  public void insertAll(List<? extends GdprState> entry) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so either all entries are written or, if
      // one throws, none are.
      insertAdapter.insert(entry);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(GdprState entry) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(entry);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public GdprState getById(String msisdn) {
    final String sql = "SELECT * FROM gdprstate WHERE id = ?";
    // One bind argument; a null key is bound as NULL, and since NULL = NULL is never true in SQL,
    // getById(null) finds no row.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    if (msisdn == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, msisdn);
    }
    database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
      final int cursorIndexOfConsentAccounts = CursorUtil.getColumnIndexOrThrow(cursor, "consentAccounts");
      final GdprState result;
      // Only the first matching row is read; with no match the method returns null rather than
      // throwing.
      if(cursor.moveToFirst()) {
        final String tmpId;
        if (cursor.isNull(cursorIndexOfId)) {
          tmpId = null;
        } else {
          tmpId = cursor.getString(cursorIndexOfId);
        }
        final String tmpGroup;
        if (cursor.isNull(cursorIndexOfGroup)) {
          tmpGroup = null;
        } else {
          tmpGroup = cursor.getString(cursorIndexOfGroup);
        }
        final String tmp;
        if (cursor.isNull(cursorIndexOfConsentAccounts)) {
          tmp = null;
        } else {
          tmp = cursor.getString(cursorIndexOfConsentAccounts);
        }
        ArrayList<GdprState.ConsentAccountsItem> tmpConsentAccounts = converter.fromJson8(tmp);
        result = new GdprState(tmpId,tmpGroup,tmpConsentAccounts);
      } else {
        result = null;
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  @Override
  public void deleteById(String msisdn) {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = deleteByIdAdapter.acquire();
    int _argIndex = 1;
    // As in getById, a null key binds NULL and deletes nothing; a key with no row simply affects
    // zero rows.
    if (msisdn == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindString(_argIndex, msisdn);
    }
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIdAdapter.release(stmt);
    }
  }
}
