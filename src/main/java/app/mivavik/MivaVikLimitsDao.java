/*
 * Stores MivaVikLimits rows in the costcontrollimits SQLite table using Room's low-level pieces.
 * Writes go through one insert-or-replace adapter and two pooled delete statements, each run
 * inside its own transaction that commits only when the statement completes. Reads build
 * MivaVikLimits objects from a cursor, either all rows as a list or the single row matching an
 * msisdn. Each method first makes Room's assertNotSuspendingTransaction check, then acquires, uses
 * and releases its statement or query in that order.
 */
package app.mivavik;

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
 * Room-style DAO for MivaVikLimits rows keyed by msisdn.
 */
public final class MivaVikLimitsDao extends MivaVikDaoBase {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<MivaVikLimits> insertionAdapter;
    private final SharedSQLiteStatement clearStatement;
    /**
     * Bound on each call with the msisdn to remove; it is shared, so it must be released after
     * every use.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    public MivaVikLimitsDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<MivaVikLimits>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `costcontrollimits` (`msisdn`,`minLimit`,`maxLimit`,`lastUpdateTime`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MivaVikLimits entity) {
                // A null msisdn is bound as SQL NULL rather than passed to bindString.
                if (entity.getMsisdn() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMsisdn());
                }
                // Limits are bound as doubles and the update time as a long, matching the
                // getDouble and getLong reads below.
                statement.bindDouble(2, entity.getMinLimit());
                statement.bindDouble(3, entity.getMaxLimit());
                statement.bindLong(4, entity.getLastUpdateTime());
            }
        };
        // Deletes every row, having no WHERE clause; clear wraps it in a transaction.
        clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM costcontrollimits";
            }
        };
        deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM costcontrollimits WHERE msisdn = ?";
            }
        };
    }

    // No type converters are needed for this table.
    public static List<Class<?>> getConverterClasses() {
        return Collections.emptyList();
    }

    @Override
    public List<MivaVikLimits> getMsisdn() {
        // Returns every stored row as a list; an empty table gives an empty list, never null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM costcontrollimits", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<MivaVikLimits> result;
        try {
            int msisdnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msisdn");
            int minLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minLimit");
            int maxLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxLimit");
            int lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
            // getCount presizes the list so adding each row never has to grow it.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Checked for NULL first because the msisdn column may hold NULL, as the insert
                // binding allows.
                String msisdn = cursor.isNull(msisdnIndex) ? null : cursor.getString(msisdnIndex);
                double minLimit = cursor.getDouble(minLimitIndex);
                double maxLimit = cursor.getDouble(maxLimitIndex);
                long lastUpdateTime = cursor.getLong(lastUpdateTimeIndex);
                result.add(new MivaVikLimits(msisdn, minLimit, maxLimit, lastUpdateTime));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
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
            clearStatement.release(statement);
        }
    }

    @Override
    public void insertAll(List<? extends MivaVikLimits> entityList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All rows share one transaction: if one insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back the rows already written; an empty list
            // inserts nothing.
            insertionAdapter.insert(entityList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(MivaVikLimits entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Insert-or-replace overwrites any row clashing on a unique key instead of throwing.
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public MivaVikLimits getById(String msisdn) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM costcontrollimits WHERE msisdn = ?", 1);
        // In SQL, NULL never equals anything, so with a null msisdn the query matches no row and
        // the method returns null.
        if (msisdn == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, msisdn);
        }
        database.assertNotSuspendingTransaction();
        MivaVikLimits result = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int msisdnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msisdn");
            int minLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minLimit");
            int maxLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxLimit");
            int lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
            // Only the first matching row is read; no match leaves result null.
            if (cursor.moveToFirst()) {
                String storedMsisdn = !cursor.isNull(msisdnIndex) ? cursor.getString(msisdnIndex) : null;
                double minLimit = cursor.getDouble(minLimitIndex);
                double maxLimit = cursor.getDouble(maxLimitIndex);
                long lastUpdateTime = cursor.getLong(lastUpdateTimeIndex);
                result = new MivaVikLimits(storedMsisdn, minLimit, maxLimit, lastUpdateTime);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public void deleteById(String msisdn) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        // As in getById, a null msisdn matches no row, so nothing is deleted.
        if (msisdn == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, msisdn);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released in finally so the shared statement goes back to the pool even if the delete
            // throws.
            deleteByIdStatement.release(statement);
        }
    }
}
