/*
 * Room DAO implementation for the TV services table. Writes go through an insertion adapter or one
 * of two shared delete statements, each in its own transaction, and reads go through the query
 * helper, which maps each row with readRow. Contracts are turned into JSON by one Gson instance on
 * write and parsed back as a list of Contract on read, so stored text must stay readable in that
 * shape. A row written with null contracts reads back as an empty list, not null.
 */
package app.tvservices;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Room-backed TV services DAO: one row per billing account, its contracts stored as JSON. All
 * calls run on the calling thread.
 */
public final class TvServicesDao_Impl extends TvServicesDao {
    private final RoomDatabase __db;
    /**
     * The adapter is built once in the constructor. INSERT OR REPLACE makes a row that conflicts
     * with an existing one overwrite it rather than fail.
     */
    private final EntityInsertionAdapter<TvServicesEntity> __insertionAdapterOfTvServicesEntity;
    /**
     * Shared statements are compiled once and reused, so every acquire must be matched by a
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;
    /**
     * One Gson serves both the writer and readRow; Gson instances are thread-safe, so concurrent
     * DAO calls can share it.
     */
    private final Gson gson = new Gson();

    public TvServicesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTvServicesEntity = new EntityInsertionAdapter<TvServicesEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `TvServicesEntity` (`billingAccount`,`lastUpdateTime`,`contracts`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TvServicesEntity entity) {
                statement.bindString(1, entity.getBillingAccount());
                statement.bindLong(2, entity.getLastUpdateTime());
                if (entity.getContracts() == null) {
                    statement.bindNull(3);
                } else {
                    // The list is written with its runtime type and read back in readRow with a
                    // TypeToken for a list of Contract, so changing Contract's fields affects both
                    // directions.
                    statement.bindString(3, gson.toJson(entity.getContracts()));
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM TvServicesEntity";
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM TvServicesEntity WHERE `billingAccount` = ?";
            }
        };
    }

    /**
     * Empty because the JSON mapping is done inline with Gson, not through Room type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private TvServicesEntity readRow(Cursor cursor) {
        final String billingAccount = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "billingAccount"));
        final long lastUpdateTime = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime"));
        final int contractsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contracts");
        // A NULL column reads back as an empty contract list.
        final List<TvServicesEntity.Contract> contracts = cursor.isNull(contractsIndex)
                ? Collections.<TvServicesEntity.Contract>emptyList()
                : gson.<List<TvServicesEntity.Contract>>fromJson(cursor.getString(contractsIndex),
                        new TypeToken<List<TvServicesEntity.Contract>>() { }.getType());
        return new TvServicesEntity(billingAccount, lastUpdateTime, contracts);
    }

    /**
     * A null key acquires a query with no arguments, used for the unfiltered select. A non-null
     * key is bound to the single placeholder.
     */
    private List<TvServicesEntity> query(String sql, String key) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, key == null ? 0 : 1);
        if (key != null) {
            statement.bindString(1, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(__db, statement, false, null);
        // The finally block closes the cursor and returns the query to Room's pool even when
        // readRow throws, for example on unparseable contract JSON.
        try {
            final List<TvServicesEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(readRow(cursor));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<TvServicesEntity> getMsisdn() {
        // Returns every row as a list; an empty table gives an empty list.
        return query("SELECT * FROM TvServicesEntity", null);
    }

    @Override
    public TvServicesEntity getById(String billingAccount) {
        if (billingAccount == null) {
            return null;
        }
        final List<TvServicesEntity> rows = query("SELECT * FROM TvServicesEntity WHERE `billingAccount` = ?", billingAccount);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public void insert(TvServicesEntity item) {
        __db.assertNotSuspendingTransaction();
        // The insert commits only if setTransactionSuccessful runs before endTransaction; an
        // exception skips it and rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfTvServicesEntity.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<? extends TvServicesEntity> items) {
        __db.assertNotSuspendingTransaction();
        // All items commit together, or none do if any insert throws.
        __db.beginTransaction();
        try {
            __insertionAdapterOfTvServicesEntity.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(String billingAccount) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = __preparedStmtOfDeleteById.acquire();
        // Binding NULL makes the condition `= NULL`, which is never true in SQL, so a null key
        // deletes nothing.
        if (billingAccount == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, billingAccount);
        }
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released in finally, after endTransaction, so it is free for the
            // next caller even when the delete fails.
            __preparedStmtOfDeleteById.release(statement);
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(statement);
        }
    }
}
