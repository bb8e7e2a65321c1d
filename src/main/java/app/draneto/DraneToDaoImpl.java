package app.draneto;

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

/**
 * Room DAO (Data Access Object) implementation for TV Transactions.
 *
 * This class provides actual SQL implementations for all database operations:
 *
 * 1. INSERT / REPLACE a single entity
 * 2. INSERT / REPLACE a list of entities
 * 3. Read all transactions
 * 4. Read a single transaction by key
 * 5. Delete a transaction by key
 * 6. Clear the entire table
 */
public final class DraneToDaoImpl extends DraneToDaoBase {

    private final RoomDatabase __db;

    /** Insert-or-replace adapter */
    private final EntityInsertionAdapter<TvServicesTransactionsEntity> __insertionAdapterOfTvServicesTransactionsEntity;

    /** Converter required due to List<TransactionRecord> */
    private final DraneToTypeConverter __tvServicesTransactionsTypeConverter =
            new DraneToTypeConverter();

    /** SQL statement to delete all data */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    /** SQL statement to delete a specific record */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

    /**
     * All statements are built once here and reused by the methods below.
     */
    public DraneToDaoImpl(RoomDatabase __db) {
        this.__db = __db;

        // Insert entity (key, lastUpdateTime, records)
        this.__insertionAdapterOfTvServicesTransactionsEntity =
                new EntityInsertionAdapter<TvServicesTransactionsEntity>(__db) {

                    @Override
                    public String createQuery() {
                        return "INSERT OR REPLACE INTO `TvServicesTransactionsEntity` (`key`,`lastUpdateTime`,`records`) VALUES (?,?,?)";
                    }

                    /**
                     * Binds entity fields into SQL statement.
                     *
                     * IMPORTANT:
                     * The 'records' field must be converted into JSON before saving.
                     */
                    @Override
                    public void bind(SupportSQLiteStatement statement,
                                    TvServicesTransactionsEntity entity) {

                        // Primary key
                        if (entity.getKey() == null) {
                            // A null key is bound as SQL NULL; whether the table accepts it
                            // depends on the schema.
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, entity.getKey());
                        }

                        // lastUpdateTime = timestamp
                        statement.bindLong(2, entity.getLastUpdateTime());

                        // Convert List<TransactionRecord> → JSON String using TypeConverter
                        String serializedRecords =
                                __tvServicesTransactionsTypeConverter.serialize(entity.getRecords());

                        // Null records stay NULL in the column, so reads return an entity with a
                        // null list.
                        if (serializedRecords == null) statement.bindNull(3);
                        else statement.bindString(3, serializedRecords);
                    }
                };

        // DELETE all rows
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM TvServicesTransactionsEntity";
            }
        };

        // DELETE single record by key
        this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deleting by a NULL key matches no row, because `key` = NULL is never true in
                // SQL.
                return "DELETE FROM TvServicesTransactionsEntity WHERE `key` = ?";
            }
        };
    }

    /**
     * The records converter is used directly by this DAO, so Room needs no converter classes
     * registered.
     */
    public static List<Class<?>> getRequiredConverters() {
        // No external converters needed — converter uses manual JSON serialization
        return Collections.emptyList();
    }

    // ---------------------------------------------------------------------
    //                   SELECT ALL TRANSACTIONS
    // ---------------------------------------------------------------------
    @Override
    public List<TvServicesTransactionsEntity> getMsisdn() {
        // Reads every row into memory; the result is empty, not null, when the table is empty.
        final RoomSQLiteQuery query =
                RoomSQLiteQuery.acquire("SELECT * FROM TvServicesTransactionsEntity", 0);

        __db.assertNotSuspendingTransaction();

        final Cursor cursor = DBUtil.query(__db, query, false, null);

        try {
            final int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            final int updateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
            final int recordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "records");

            // Presizing to the row count avoids growth while filling the list.
            final List<TvServicesTransactionsEntity> result = new ArrayList<>(cursor.getCount());

            // Convert each cursor row to an Entity object
            while (cursor.moveToNext()) {

                // A NULL key comes back as null rather than an empty string.
                final String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                // getLong on a NULL column yields 0, so a missing timestamp reads as 0.
                final long lastUpdateTime = cursor.getLong(updateIndex);

                final String json = cursor.isNull(recordsIndex) ? null : cursor.getString(recordsIndex);
                final List<TvServicesTransactionsEntity.TransactionRecord> records =
                        __tvServicesTransactionsTypeConverter.deserialize(json);

                result.add(new TvServicesTransactionsEntity(key, lastUpdateTime, records));
            }

            return result;

        } finally {
            cursor.close();
            // Released in finally so a JSON parse error in any row still frees the cursor and
            // query.
            query.release();
        }
    }

    // ---------------------------------------------------------------------
    //                         CLEAR ALL DATA
    // ---------------------------------------------------------------------
    @Override
    public void clear() {
        // The statement is acquired before the transaction and released after it ends, on success
        // or failure.
        __db.assertNotSuspendingTransaction();

        SupportSQLiteStatement stmt = __preparedStmtOfClear.acquire();

        __db.beginTransaction();

        try {
            stmt.executeUpdateDelete(); // Execute DELETE FROM
            // Without this mark, ending the transaction in finally rolls back the delete.
            __db.setTransactionSuccessful();         // Mark transaction successful
        } finally {

            __db.endTransaction();
            __preparedStmtOfClear.release(stmt);
        }
    }

    // ---------------------------------------------------------------------
    //                     INSERT LIST OF ENTITIES
    // ---------------------------------------------------------------------
    @Override
    public void insertAll(List<? extends TvServicesTransactionsEntity> items) {
        // All items go in one transaction: if any bind or serialization fails, none are kept.
        // Duplicate keys within the list leave the last one written.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();

        try {
            // Inserts all items inside one transaction
            __insertionAdapterOfTvServicesTransactionsEntity.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // ---------------------------------------------------------------------
    //                        INSERT SINGLE ENTITY
    // ---------------------------------------------------------------------
    @Override
    public void insert(TvServicesTransactionsEntity item) {
        // Replaces any existing row with the same key.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();

        try {
            // Insert or replace entity by primary key
            __insertionAdapterOfTvServicesTransactionsEntity.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Fetches the record whose column `key` equals the given value
    // Returns TvServicesTransactionsEntity or null
    @Override
    public TvServicesTransactionsEntity getById(String msisdn) {

        // Prepare query: SELECT * FROM TvServicesTransactionsEntity WHERE `key` = ?
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM TvServicesTransactionsEntity WHERE `key` = ?",
                1
        );

        // A null argument binds NULL, which matches no row, so the result is null.
        if (msisdn == null) {
            statement.bindNull(1);   // bind NULL if msisdn is null
        } else {
            statement.bindString(1, msisdn);  // bind String
        }

        __db.assertNotSuspendingTransaction();

        /* Execute query and get cursor */
        final Cursor cursor = DBUtil.query(__db, statement, false, null);

        // Any exception while reading still closes the cursor and releases the query.
        try {
            /* Find column indexes */
            final int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            final int lastUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
            final int recordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "records");

            TvServicesTransactionsEntity entity = null;

            /* Move to single row result */
            if (cursor.moveToFirst()) {

                /* Extract key */
                String keyValue = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);

                /* Extract lastUpdateTime */
                long lastUpdate = cursor.getLong(lastUpdateIndex);

                /* Extract records JSON */
                String rawJson = cursor.isNull(recordsIndex) ? null : cursor.getString(recordsIndex);

                /* Convert JSON → List<TransactionRecord> */
                List<TvServicesTransactionsEntity.TransactionRecord> parsed =
                        __tvServicesTransactionsTypeConverter.deserialize(rawJson);

                /* Construct entity manually */
                entity = new TvServicesTransactionsEntity(keyValue, lastUpdate, parsed);
            }

            // Null when no row has this key; key is matched exactly.
            return entity;

        } finally {
            /* Always release DB resources */
            cursor.close();          // free cursor memory
            statement.release();          // release query
        }
    }

    // Executes: DELETE FROM TvServicesTransactionsEntity WHERE `key` = ?
    @Override
    public void deleteById(String msisdn) {

        // The statement is bound before the transaction opens and returned to the pool only after
        // it ends.
        __db.assertNotSuspendingTransaction();

        /* Retrieve prepared DELETE statement */
        SupportSQLiteStatement deleteStmt = __preparedStmtOfDeleteByKey.acquire();

        /* Bind key param */
        if (msisdn == null) {
            deleteStmt.bindNull(1);      // bind NULL
        } else {
            deleteStmt.bindString(1, msisdn);  // bind String
        }

        /* Begin database transaction */
        __db.beginTransaction();

        // Deleting a key that has no row is not an error; zero rows are affected.
        try {
            /* Execute DELETE query */
            deleteStmt.executeUpdateDelete();

            /* Mark transaction successful */
            __db.setTransactionSuccessful();

        } finally {
            /* End transaction */
            __db.endTransaction();

            /* Release prepared statement */
            __preparedStmtOfDeleteByKey.release(deleteStmt);
        }
    }
}
