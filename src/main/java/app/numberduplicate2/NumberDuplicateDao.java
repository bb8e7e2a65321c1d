/*
 * Stores number-duplicate entities in a seven-column Room table and implements the cache
 * operations on it. The constructor prepares one insert adapter and two reusable delete
 * statements. Each write method opens its own transaction, marks it successful only after the
 * statement runs, and ends it in finally, so an exception rolls the change back. Reads look up
 * column indices by name and rebuild each entity, parsing the status column from JSON through
 * GsonConverter and watchType from its enum name. The cursor is closed and the query released in
 * finally. Every database method refuses to run from a suspending Room transaction.
 */
package app.numberduplicate2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NumberDuplicateDao extends NumberDuplicateCache {
    /**
     * One converter serves both directions, so the JSON written in bind() is what fromJson4 reads
     * back in getMsisdn and getById.
     */
    private final GsonConverter gsonConverter = new GsonConverter();
    private final RoomDatabase database;
    /**
     * OR REPLACE makes a row that conflicts on a unique or primary key overwrite the existing row
     * instead of failing the insert.
     */
    private final EntityInsertionAdapter<NumberDuplicateEntity> insertionAdapter;
    /**
     * SharedSQLiteStatement compiles its SQL once and reuses it; each acquire() must be paired
     * with release(), which clear() and deleteById() do in finally.
     */
    private final SharedSQLiteStatement clearStatement;
    private final SharedSQLiteStatement deleteByIdStatement;

    public NumberDuplicateDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<NumberDuplicateEntity>(database) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 7 follow this column list, and bind() uses the same numbers,
                // so adding a column means changing the list, the question marks and bind()
                // together.
                return "INSERT OR REPLACE INTO `NumberDuplicateEntity` (`msisdn`,`lastUpdateTime`,`status`,`linkedOn`,`linkedMsisdn`,`changing`,`watchType`) VALUES (?,?,?,?,?,?,?)";
            }

            // Binds the entity's columns in the order of the INSERT statement.
            @Override
            public void bind(SupportSQLiteStatement statement, NumberDuplicateEntity entity) {
                if (entity.getMsisdn() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMsisdn());
                }
                statement.bindLong(2, entity.getLastUpdateTime());
                // status is stored as JSON text; a null LinkStatus makes toJson3 return null, and
                // the column is set to NULL.
                String statusJson = NumberDuplicateDao.this.gsonConverter.toJson3(entity.getStatus());
                if (statusJson == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, statusJson);
                }
                if (entity.getLinkedOn() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLinkedOn());
                }
                if (entity.getLinkedMsisdn() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLinkedMsisdn());
                }
                // The boolean is stored as 1 or 0; the readers treat any non-zero value as true,
                // so 1 reads back as true and 0 as false.
                statement.bindLong(6, entity.getChanging() ? 1L : 0L);
                if (entity.getWatchType() == null) {
                    statement.bindNull(7);
                } else {
                    // Stored as the constant's name; stringToBrand must accept exactly the strings
                    // written here, or the row cannot be read back.
                    statement.bindString(7, NumberDuplicateDao.this.brandToString(entity.getWatchType()));
                }
            }
        };
        clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // SQLite table names are case-insensitive, so this lowercase name reaches the same
                // table that the INSERT names in mixed case.
                return "DELETE FROM numberduplicateentity";
            }
        };
        deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM numberduplicateentity WHERE msisdn = ?";
            }
        };
    }

    /**
     * Maps each of the three WatchType constants to text equal to its name; a constant added to
     * the enum without a case here throws IllegalArgumentException during insert.
     */
    private String brandToString(NumberDuplicateEntity.WatchType watchType) {
        // The null check comes first because a switch on a null enum throws NullPointerException.
        if (watchType == null) {
            return null;
        }
        switch (watchType) {
            case UNKNOWN:
                return "UNKNOWN";
            case APPLE:
                return "APPLE";
            case SAMSUNG:
                return "SAMSUNG";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + watchType);
        }
    }

    /**
     * Inverse of brandToString. Matching is exact and case-sensitive, so stored text outside the
     * three names throws and aborts the whole read in getMsisdn or getById, not just that row.
     */
    private NumberDuplicateEntity.WatchType stringToBrand(String smartwatchBrandString) {
        if (smartwatchBrandString == null) {
            return null;
        }
        switch (smartwatchBrandString) {
            case "UNKNOWN":
                return NumberDuplicateEntity.WatchType.UNKNOWN;
            case "APPLE":
                return NumberDuplicateEntity.WatchType.APPLE;
            case "SAMSUNG":
                return NumberDuplicateEntity.WatchType.SAMSUNG;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + smartwatchBrandString);
        }
    }

    /**
     * Reports no converter classes; LinkStatus and WatchType are converted inside this class
     * instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<NumberDuplicateEntity> getMsisdn() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM numberduplicateentity", 0);
        // Room's check, which throws when this blocking call is made from a suspending
        // transaction's context.
        database.assertNotSuspendingTransaction();
        // Runs the query directly, without copying the cursor into memory and with no cancellation
        // signal.
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        List<NumberDuplicateEntity> list;
        try {
            // Indices are looked up by name because SELECT * fixes no column order; a missing
            // column throws before any row is read.
            int msisdnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "msisdn");
            int lastUpdateTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int linkedOnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "linkedOn");
            int linkedMsisdnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "linkedMsisdn");
            int changingIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "changing");
            int watchTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "watchType");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String msisdn = cursor.isNull(msisdnIndex) ? null : cursor.getString(msisdnIndex);
                long lastUpdateTime = cursor.getLong(lastUpdateTimeIndex);
                String statusJson = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                // A NULL status column is read as null, which fromJson4 passes through as a null
                // LinkStatus.
                NumberDuplicateEntity.LinkStatus status = gsonConverter.fromJson4(statusJson);
                String linkedOn = cursor.isNull(linkedOnIndex) ? null : cursor.getString(linkedOnIndex);
                String linkedMsisdn = cursor.isNull(linkedMsisdnIndex) ? null : cursor.getString(linkedMsisdnIndex);
                boolean changing = cursor.getInt(changingIndex) != 0;
                NumberDuplicateEntity.WatchType watchType = stringToBrand(cursor.getString(watchTypeIndex));
                list.add(new NumberDuplicateEntity(msisdn, lastUpdateTime, status, linkedOn, linkedMsisdn, changing, watchType));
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
        // All rows are deleted in one transaction; if executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after the transaction ends and inside finally, so the statement is returned
            // even when the delete fails.
            clearStatement.release(statement);
        }
    }

    @Override
    public void insertAll(List<? extends NumberDuplicateEntity> entities) {
        database.assertNotSuspendingTransaction();
        // The whole list goes in one transaction. If the third of five entities fails, the two
        // already written are rolled back too. An empty list commits a transaction that changes
        // nothing.
        database.beginTransaction();
        try {
            insertionAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(NumberDuplicateEntity entity) {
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
    public NumberDuplicateEntity getById(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM numberduplicateentity WHERE msisdn = ?", 1);
        // A null id binds SQL NULL, and msisdn = NULL is never true, so the method then returns
        // null instead of matching rows whose msisdn is NULL.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        database.assertNotSuspendingTransaction();
        NumberDuplicateEntity entity = null;
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            int msisdnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "msisdn");
            int lastUpdateTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int linkedOnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "linkedOn");
            int linkedMsisdnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "linkedMsisdn");
            int changingIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "changing");
            int watchTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "watchType");
            // Only the first matching row is used; when nothing matches, entity stays null, so
            // callers must handle a null result.
            if (cursor.moveToFirst()) {
                String msisdn = cursor.isNull(msisdnIndex) ? null : cursor.getString(msisdnIndex);
                long lastUpdateTime = cursor.getLong(lastUpdateTimeIndex);
                String statusJson = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                NumberDuplicateEntity.LinkStatus status = gsonConverter.fromJson4(statusJson);
                String linkedOn = cursor.isNull(linkedOnIndex) ? null : cursor.getString(linkedOnIndex);
                String linkedMsisdn = cursor.isNull(linkedMsisdnIndex) ? null : cursor.getString(linkedMsisdnIndex);
                boolean changing = cursor.getInt(changingIndex) != 0;
                NumberDuplicateEntity.WatchType watchType = stringToBrand(cursor.getString(watchTypeIndex));
                entity = new NumberDuplicateEntity(msisdn, lastUpdateTime, status, linkedOn, linkedMsisdn, changing, watchType);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return entity;
    }

    @Override
    public void deleteById(String id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        // As in getById, a null id binds NULL, so the delete matches no rows.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        // Binding happens before the transaction opens; the delete is committed only if it
        // completes.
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
