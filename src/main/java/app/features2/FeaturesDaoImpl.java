package app.features2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * FeaturesDaoImpl is the Room DAO implementation
 * responsible for interacting with the "FeaturesEntity" SQLite table.
 *
 *
 * This class provides:
 * 1. clear()     → Delete ALL rows from cache
 * 2. store()     → Insert or replace a FeaturesEntity
 * 3. load()      → Retrieve the first cached FeaturesEntity
 */
public final class FeaturesDaoImpl extends FeaturesDaoBase {

    // Main Room database reference
    private final RoomDatabase __db;

    // Insertion adapter (saves FeaturesEntity into SQLite)
    private final EntityInsertionAdapter<FeaturesEntity> __insertionAdapterOfFeaturesEntity;

    // Custom converter for serializing FeatureItem list → JSON
    private final FeaturesTypeConverter __featuresTypeConverter = new FeaturesTypeConverter();

    // Prepared statement for deleting all rows
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public FeaturesDaoImpl(RoomDatabase database) {
        this.__db = database;

        // -----------------------------
        // INSERT / REPLACE ENTITY
        // -----------------------------
        this.__insertionAdapterOfFeaturesEntity = new EntityInsertionAdapter<FeaturesEntity>(database) {

            /** SQL statement template: INSERT OR REPLACE */
            @Override
            public String createQuery() {
                // REPLACE means a second store() with the same id overwrites the row instead of
                // failing on the primary key.
                return "INSERT OR REPLACE INTO `FeaturesEntity` (`id`,`items`) VALUES (?,?)";
            }

            /**
             * Binds entity fields into the SQL statement.
             *
             * - id    → Primary key
             * - items → Serialized JSON via FeaturesTypeConverter
             */
            @Override
            public void bind(SupportSQLiteStatement statement,
                          FeaturesEntity entity) {

                // Bind ID
                statement.bindLong(1, entity.getId());

                // Convert the list → JSON String
                String serialized = __featuresTypeConverter.serialize(entity.getItems());

                // Handle potential null JSON
                if (serialized == null) statement.bindNull(2);
                else statement.bindString(2, serialized);
            }
        };

        // -----------------------------
        // DELETE ALL ROWS
        // -----------------------------
        this.__preparedStmtOfClear = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes every row, so after clear() load() returns null until the next store().
                return "DELETE FROM featuresentity"; // remove everything from table
            }
        };
    }

    /** Returns an empty list: this DAO requires no type converter classes. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // ---------------------------------------------------------------------
    //                            CLEAR CACHE
    // ---------------------------------------------------------------------
    @Override
    public void clear() {
        // The order here matters: the statement is acquired before the transaction opens, and it
        // is released only after the transaction ends, even when the delete throws.
        __db.assertNotSuspendingTransaction();

        SupportSQLiteStatement stmt = __preparedStmtOfClear.acquire();

        __db.beginTransaction();

        try {
            stmt.executeUpdateDelete();   // Execute DELETE FROM table
            // Without marking success, ending the transaction in finally rolls the delete back.
            __db.setTransactionSuccessful();           // Mark transaction successful
        } finally {
            __db.endTransaction();        // End transaction
            // Returning the shared statement lets the next clear() reuse it; skipping this would
            // leave it held.
            __preparedStmtOfClear.release(stmt);  // Release statement
        }
    }

    // ---------------------------------------------------------------------
    //                       STORE SINGLE FeaturesEntity
    // ---------------------------------------------------------------------
    @Override
    public void store(FeaturesEntity item) {
        // Insert runs inside its own transaction; if binding or serialization throws, the finally
        // ends it without success and nothing is written.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();

        try {
            __insertionAdapterOfFeaturesEntity.insert(item); // insert or replace
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // ---------------------------------------------------------------------
    //                        LOAD CACHED FeaturesEntity
    // ---------------------------------------------------------------------
    @Override
    public FeaturesEntity load() {

        /** SQL Query: load all rows; only the first one is used */
        final RoomSQLiteQuery query =
                RoomSQLiteQuery.acquire("SELECT * FROM featuresentity", 0);

        // Only the first row is read; any further rows the table holds are ignored, so which
        // entity is returned depends on the cursor order.
        __db.assertNotSuspendingTransaction();

        final Cursor cursor = DBUtil.query(__db, query, false, null);

        try {
            /** Retrieve column index values */
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Both column lookups throw if the column is missing, before any row is read.
            final int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");

            FeaturesEntity data = null;

            // If row exists → convert cursor → FeaturesEntity object
            if (cursor.moveToFirst()) {

                // The id is read as an int although it is bound with bindLong, so ids beyond the
                // int range would not round-trip.
                final int id = cursor.getInt(idIndex);

                // Load raw JSON String (may be null)
                final String json = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);

                // Convert JSON → List<FeatureItem>
                final List<FeaturesEntity.FeatureItem> items =
                        __featuresTypeConverter.deserialize(json);

                // Build data object
                data = new FeaturesEntity(id, items);
            }

            // Null when the table is empty; a row with NULL items still yields an entity whose
            // item list is null.
            return data;

        } finally {
            // The cursor is closed and the query released even if deserialization throws on
            // malformed JSON.
            cursor.close();
            query.release();
        }
    }
}
