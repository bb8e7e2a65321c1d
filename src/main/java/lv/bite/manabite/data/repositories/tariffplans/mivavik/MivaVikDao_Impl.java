/*
 * Stores and loads MivaVikEntity objects as rows of the MivaVikEntity table, one row per msisdn.
 * Writes go through an insert-or-replace adapter and two shared delete statements, all built once
 * in the constructor. Reads go through one private helper that turns cursor rows into entities.
 * Each public method first asserts it is not inside a suspending transaction, and each write runs
 * in its own transaction so a failure rolls back. The two enum columns hold constant names, so
 * renaming a MivaVikType or HccStatus constant stops existing rows from loading.
 */
package lv.bite.manabite.data.repositories.tariffplans.mivavik;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import mivavik.HccStatus;
import mivavik.MivaVikEntity;

/**
 * Room's generated DAO for MivaVikEntity rows keyed by msisdn; the type and status enums are
 * stored by name.
 */
public final class MivaVikDao_Impl extends MivaVikDao {
    private final RoomDatabase database;
    /**
     * OR REPLACE means a second insert with an msisdn already stored overwrites that row instead
     * of failing on the primary key.
     */
    private final EntityInsertionAdapter<MivaVikEntity> insertionAdapter;
    /**
     * Shared statements are compiled once and reused, so every acquire must be paired with a
     * release.
     */
    private final SharedSQLiteStatement clearStatement;
    private final SharedSQLiteStatement deleteByIdStatement;

    public MivaVikDao_Impl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<MivaVikEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `MivaVikEntity` (`msisdn`,`currentLimit`,`minLimit`,`maxLimit`,`type`,`adminMsisdn`,`status`,`lastUpdateTime`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MivaVikEntity entity) {
                // Bind positions follow the column order in the INSERT text above, so changing
                // either one means changing the other.
                statement.bindString(1, entity.getMsisdn());
                // Limits may be absent, so a null currentLimit becomes SQL NULL, while 25.0 is
                // stored as REAL 25.0.
                bindDouble(statement, 2, entity.getCurrentLimit());
                bindDouble(statement, 3, entity.getMinLimit());
                bindDouble(statement, 4, entity.getMaxLimit());
                // Type and status are stored as their constant names and read back with valueOf in
                // query.
                statement.bindString(5, entity.getType().name());
                statement.bindString(6, entity.getAdminMsisdn());
                statement.bindString(7, entity.getStatus().name());
                statement.bindLong(8, entity.getLastUpdateTime());
            }
        };
        clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM MivaVikEntity";
            }
        };
        deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM MivaVikEntity WHERE msisdn = ?";
            }
        };
    }

    /**
     * SupportSQLiteStatement.bindDouble takes a primitive double, so unboxing a null would throw;
     * this helper binds NULL instead.
     */
    private static void bindDouble(SupportSQLiteStatement statement, int index, Double value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindDouble(index, value);
        }
    }

    @Override
    public List<MivaVikEntity> getMsisdn() {
        // Returns every row of the table in SQLite's order; an empty table gives an empty list.
        return query(RoomSQLiteQuery.acquire("SELECT * FROM MivaVikEntity", 0));
    }

    @Override
    public MivaVikEntity getById(String msisdn) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MivaVikEntity WHERE msisdn = ?", 1);
        // A null key binds NULL, and "msisdn = NULL" is never true in SQL, so a null msisdn
        // matches no row and the method returns null.
        if (msisdn == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, msisdn);
        }
        List<MivaVikEntity> rows = query(query);
        // msisdn is the primary key, so there is at most one row and the first one is the answer.
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<MivaVikEntity> query(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        // Passing false skips copying the cursor, and null means the query cannot be cancelled.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws IllegalArgumentException rather than reading the wrong data.
            int msisdnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msisdn");
            int currentLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentLimit");
            int minLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minLimit");
            int maxLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxLimit");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int adminMsisdnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adminMsisdn");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
            List<MivaVikEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The isNull checks keep SQL NULL as a null Double, because getDouble would give
                // 0.0 for it; valueOf throws IllegalArgumentException if a stored name no longer
                // matches any constant.
                result.add(new MivaVikEntity(
                        cursor.getString(msisdnIndex),
                        cursor.isNull(currentLimitIndex) ? null : cursor.getDouble(currentLimitIndex),
                        cursor.isNull(minLimitIndex) ? null : cursor.getDouble(minLimitIndex),
                        cursor.isNull(maxLimitIndex) ? null : cursor.getDouble(maxLimitIndex),
                        MivaVikEntity.MivaVikType.valueOf(cursor.getString(typeIndex)),
                        cursor.getString(adminMsisdnIndex),
                        HccStatus.valueOf(cursor.getString(statusIndex)),
                        cursor.getLong(lastUpdateTimeIndex)));
            }
            return result;
        } finally {
            // Runs even when mapping throws: the cursor is closed and the query goes back to
            // Room's pool, so it must not be used after this.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(MivaVikEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Running inside a transaction means a constraint failure leaves the table as it was.
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<? extends MivaVikEntity> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list goes in one transaction, so either every row is written or none is;
            // if two entities share an msisdn, the later one replaces the earlier.
            insertionAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteById(String msisdn) {
        database.assertNotSuspendingTransaction();
        // The parameter is bound before the transaction starts; a null msisdn deletes nothing, for
        // the same reason getById finds nothing.
        SupportSQLiteStatement statement = deleteByIdStatement.acquire();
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
            // The statement is released only after the transaction ends, so the next caller gets a
            // statement that is no longer in use.
            deleteByIdStatement.release(statement);
        }
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearStatement.acquire();
        database.beginTransaction();
        try {
            // Deletes every row but keeps the table.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(statement);
        }
    }
}
