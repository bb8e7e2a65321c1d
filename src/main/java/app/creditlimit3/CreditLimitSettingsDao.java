/*
 * Persists CreditLimitSettings in one SQLite table through Room's low-level pieces. store writes
 * through an insert-or-replace adapter, clear deletes every row through a pooled shared statement,
 * and load reads back the first row. Each write runs in its own transaction that commits only if
 * the statement finishes, so a failure leaves the table as it was.
 */
package app.creditlimit3;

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

public final class CreditLimitSettingsDao extends CreditLimitDaoBase {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<CreditLimitSettings> insertionAdapter;
    private final SharedSQLiteStatement clearStatement;

    public CreditLimitSettingsDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<CreditLimitSettings>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CreditLimitSettingsEntity` (`id`,`autoUpdate`,`skipUntil`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CreditLimitSettings model) {
                statement.bindLong(1, model.getId());
                // SQLite has no boolean type, so autoUpdate is stored as 1 or 0; load turns any
                // non-zero value back into true, e.g. 1 gives true.
                statement.bindLong(2, (long) (model.getAutoUpdate() ? 1 : 0));
                statement.bindLong(3, model.getSkipUntil());
            }
        };
        // Compiled once and reused; acquire and release in clear must stay paired so the statement
        // goes back to the pool.
        clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM creditlimitsettingsentity";
            }
        };
    }

    // No type converters are needed for this table.
    public static List<Class<?>> getConverterClasses() {
        return Collections.emptyList();
    }

    /** The name the database implementation asks for the converters by. */
    public static List<Class<?>> getDependencies() {
        return getConverterClasses();
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction in finally, so the statement is returned even when the
            // delete throws.
            clearStatement.release(statement);
        }
    }

    @Override
    public void store(CreditLimitSettings model) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A row clashing on a unique key is replaced rather than rejected, so repeated stores
            // overwrite instead of failing.
            insertionAdapter.insert(model);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public CreditLimitSettings load() {
        // No WHERE clause: every row is selected, but only the first one is read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM creditlimitsettingsentity", 0);
        database.assertNotSuspendingTransaction();
        CreditLimitSettings result = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int autoUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoUpdate");
            int skipUntilIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skipUntil");
            // An empty table leaves result null, so callers must handle a missing value.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                boolean autoUpdate = cursor.getInt(autoUpdateIndex) != 0;
                long skipUntil = cursor.getLong(skipUntilIndex);
                result = new CreditLimitSettings(id, autoUpdate, skipUntil);
            }
        } finally {
            // Closing the cursor and releasing the query in finally frees both even if a column
            // lookup throws.
            cursor.close();
            query.release();
        }
        return result;
    }
}
