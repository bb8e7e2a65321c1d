/*
 * Keeps OfferEntity rows in Room's OfferEntity table, one row per msisdn, with the item list held
 * as Gson JSON in the items column. The constructor prepares an insert-or-replace adapter and two
 * reusable delete statements. Reads go through query(), which turns each cursor row into an entity
 * via readRow(). Every write runs in its own transaction and commits only if no exception escapes.
 * Every call first asserts it is not inside a suspending transaction.
 */
package offer2;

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
 * The Room-backed offers DAO: one row per msisdn, the offer items stored as JSON. All calls run on
 * the calling thread.
 */
public final class OfferDao_Impl extends OfferDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<OfferEntity> __insertionAdapterOfOfferEntity;
    private final SharedSQLiteStatement __preparedStmtOfClear;
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;
    /**
     * One Gson instance serves both bind() and readRow(), so any change to its JSON form also
     * affects rows already stored.
     */
    private final Gson gson = new Gson();

    public OfferDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOfferEntity = new EntityInsertionAdapter<OfferEntity>(__db) {
            @Override
            public String createQuery() {
                // When a new row conflicts with a stored one, OR REPLACE swaps the old row out
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `OfferEntity` (`msisdn`,`items`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OfferEntity entity) {
                statement.bindString(1, entity.getMsisdn());
                // A null list is stored as SQL NULL, and readRow() reads that back as an empty
                // list. An empty list is stored as JSON and also reads back empty.
                if (entity.getItems() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, gson.toJson(entity.getItems()));
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM OfferEntity";
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM OfferEntity WHERE `msisdn` = ?";
            }
        };
    }

    /**
     * Room needs no type converters here, because this class turns the items column to and from
     * JSON itself.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private OfferEntity readRow(Cursor cursor) {
        final String msisdn = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "msisdn"));
        // getColumnIndexOrThrow throws if a column is missing. The TypeToken below keeps the
        // element type that erasure would drop, so Gson builds OfferItemEntity objects rather than
        // maps.
        final int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
        // A NULL column reads back as an empty item list.
        final List<OfferEntity.OfferItemEntity> items = cursor.isNull(itemsIndex)
                ? Collections.<OfferEntity.OfferItemEntity>emptyList()
                : gson.<List<OfferEntity.OfferItemEntity>>fromJson(cursor.getString(itemsIndex),
                        new TypeToken<List<OfferEntity.OfferItemEntity>>() { }.getType());
        return new OfferEntity(msisdn, items);
    }

    /**
     * Runs sql with key bound as its only argument, or with no argument when key is null. It
     * returns every matching row, possibly none.
     */
    private List<OfferEntity> query(String sql, String key) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, key == null ? 0 : 1);
        if (key != null) {
            statement.bindString(1, key);
        }
        __db.assertNotSuspendingTransaction();
        // false reads the cursor directly without copying it first, and null means the query can't
        // be cancelled.
        final Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            final List<OfferEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(readRow(cursor));
            }
            return result;
        } finally {
            // These run even when readRow() throws on bad JSON, so neither the cursor nor the
            // pooled query is left open.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<OfferEntity> getMsisdn() {
        return query("SELECT * FROM OfferEntity", null);
    }

    @Override
    public OfferEntity getById(String msisdn) {
        // A null msisdn returns null without touching the database. An unknown msisdn also returns
        // null, because rows is then empty.
        if (msisdn == null) {
            return null;
        }
        final List<OfferEntity> rows = query("SELECT * FROM OfferEntity WHERE `msisdn` = ?", msisdn);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public void insert(OfferEntity item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back.
            __insertionAdapterOfOfferEntity.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<? extends OfferEntity> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All items go into one transaction, so a single failing row rolls back the whole
            // batch.
            __insertionAdapterOfOfferEntity.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(String msisdn) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = __preparedStmtOfDeleteById.acquire();
        // A null msisdn binds NULL, and in SQL `msisdn = NULL` is never true, so no row is
        // deleted.
        if (msisdn == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, msisdn);
        }
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement goes back to its shared holder only after the transaction has ended,
            // whatever the outcome.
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
