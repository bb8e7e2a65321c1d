/*
 * Persists tariff plan entities in the SQLite table tariffplanentity through Room and implements
 * the String-keyed Cache contract. Writes go through one insertion adapter that binds every entity
 * field to a parameter, while two shared delete statements clear the table or remove the rows for
 * one msisdn. Reads run a SELECT and rebuild each entity column by column, with the three
 * provided-info lists turned into JSON text and back by one converter. Every method first asserts
 * it is not inside a suspending transaction, and each write runs in its own transaction that is
 * rolled back if a step throws.
 */
package app.tariffplan;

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

public final class TariffPlanDaoImpl extends TariffPlanDao {
    /**
     * One converter instance serves the bind code and both read paths; it has no fields, so
     * sharing it carries no state between calls.
     */
    private final TariffPlanJsonConverter converter = new TariffPlanJsonConverter();
    private final RoomDatabase database;
    /**
     * Holds the single INSERT OR REPLACE statement, reused by both insert and insertAll.
     */
    private final EntityInsertionAdapter<TariffPlanEntity> insertionAdapter;
    /**
     * Each shared statement wraps one compiled DELETE; every acquire() is paired with release() in
     * a finally block so the statement can be reused.
     */
    private final SharedSQLiteStatement deleteAllAdapter;
    private final SharedSQLiteStatement deleteByMsisdnAdapter;

    public TariffPlanDaoImpl(RoomDatabase database) {

        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TariffPlanEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing one on a key or unique
                // constraint replaces it instead of failing the insert. The fourteen placeholders
                // are numbered from 1 in the column order listed here, and bind() must fill them
                // in that same order.
                return "INSERT OR REPLACE INTO `TariffPlanEntity` (`id`,`msisdn`,`name`,`fullPrice`,`priceWithDiscount`,`discount`,`current`,`suggested`,`discountValidTill`,`validTill`,`providedCalls`,`providedMessages`,`providedData`,`lastUpdateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Nullable fields bind SQL NULL when absent; otherwise the typed bind that matches the
            // column's storage is used.
            @Override
            public void bind(SupportSQLiteStatement statement, TariffPlanEntity entity) {


                if (entity.getPlanId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long) entity.getPlanId());
                }

                if (entity.getMsisdn() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMsisdn());
                }

                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }

                if (entity.getFullPrice() == null) {
                    statement.bindNull(4);
                } else {
                    // Prices and discount are stored as REAL: the Float is widened to double, so
                    // 9.99f is written as 9.989999771118164 and getFloat restores exactly 9.99f
                    // when it is read back.
                    statement.bindDouble(4, (double) entity.getFullPrice().floatValue());
                }

                if (entity.getPriceWithDiscount() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, (double) entity.getPriceWithDiscount().floatValue());
                }

                if (entity.getDiscount() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, (double) entity.getDiscount().floatValue());
                }

                // Booleans are written as 1 for true and 0 for false; the read paths treat any
                // non-zero value as true.
                statement.bindLong(7, (long) (entity.isCurrent() ? 1 : 0));
                statement.bindLong(8, (long) (entity.isSuggested() ? 1 : 0));
                if (entity.getDiscountValidTill() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getDiscountValidTill());
                }

                if (entity.getValidTill() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getValidTill());
                }

                // The three lists are stored as JSON text; the converter returns null for a null
                // list, which is why each result is checked before binding.
                String callsJson = converter.toJson(entity.getProvidedCalls());
                if (callsJson == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, callsJson);
                }

                String messagesJson = converter.toJson(entity.getProvidedMessages());
                if (messagesJson == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, messagesJson);
                }

                String dataJson = converter.toJson(entity.getProvidedData());
                if (dataJson == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, dataJson);
                }

                // Bound without a null check, so this adapter never writes NULL into
                // lastUpdateTime.
                statement.bindLong(14, (long) entity.getLastUpdateTime());
            }
        };
        this.deleteAllAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // SQLite matches table names without regard to case, so this lowercase name refers
                // to the same table as the `TariffPlanEntity` used by the insert.
                return "DELETE FROM tariffplanentity";
            }
        };
        this.deleteByMsisdnAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is the msisdn, bound by deleteById before each run.
                return "DELETE FROM tariffplanentity WHERE msisdn = ?";
            }
        };
    }

    /**
     * No type converters are declared to Room for this DAO; the JSON columns are handled by the
     * converter field directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns every stored entity, whatever its msisdn, because the query has no WHERE clause; row
     * order is whatever SQLite yields since there is no ORDER BY. An empty table yields an empty
     * list, never null.
     */
    @Override
    public List<TariffPlanEntity> getMsisdn() {
        // Zero bind arguments; the query object comes from Room's pool and goes back in the
        // finally block.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM tariffplanentity", 0);
        // Room's guard against running this blocking query inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.database, sqlQuery, false, null);

        List<TariffPlanEntity> result;
        try {
            // Column positions are looked up once before the loop; a missing column throws
            // IllegalArgumentException instead of reading the wrong field.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int msisdnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msisdn");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int fullPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullPrice");
            int priceWithDiscountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priceWithDiscount");
            int discountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
            int currentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current");
            int suggestedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suggested");
            int discountValidTillIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discountValidTill");
            int validTillIndex = CursorUtil.getColumnIndexOrThrow(cursor, "validTill");
            int providedCallsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "providedCalls");
            int providedMessagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "providedMessages");
            int providedDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "providedData");
            int lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
            // Sized from the row count so the list does not regrow while filling.
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                Long id;
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getLong(idIndex);
                }

                String msisdn;
                if (cursor.isNull(msisdnIndex)) {
                    msisdn = null;
                } else {
                    msisdn = cursor.getString(msisdnIndex);
                }

                String name;
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }

                Float fullPrice;
                if (cursor.isNull(fullPriceIndex)) {
                    fullPrice = null;
                } else {
                    fullPrice = cursor.getFloat(fullPriceIndex);
                }

                Float priceWithDiscount;
                if (cursor.isNull(priceWithDiscountIndex)) {
                    priceWithDiscount = null;
                } else {
                    priceWithDiscount = cursor.getFloat(priceWithDiscountIndex);
                }

                Float discount;
                if (cursor.isNull(discountIndex)) {
                    discount = null;
                } else {
                    discount = cursor.getFloat(discountIndex);
                }

                boolean current;
                // Any non-zero stored integer counts as true, so 2 reads back as true just like 1.
                if (cursor.getInt(currentIndex) != 0) {
                    current = true;
                } else {
                    current = false;
                }

                boolean suggested;
                if (cursor.getInt(suggestedIndex) != 0) {
                    suggested = true;
                } else {
                    suggested = false;
                }

                String discountValidTill;
                if (cursor.isNull(discountValidTillIndex)) {
                    discountValidTill = null;
                } else {
                    discountValidTill = cursor.getString(discountValidTillIndex);
                }

                String validTill;
                if (cursor.isNull(validTillIndex)) {
                    validTill = null;
                } else {
                    validTill = cursor.getString(validTillIndex);
                }

                String callsJson;
                if (cursor.isNull(providedCallsIndex)) {
                    callsJson = null;
                } else {
                    callsJson = cursor.getString(providedCallsIndex);
                }

                // A NULL column gives a null list rather than an empty one, since fromJson returns
                // null for null input.
                ArrayList<TariffPlanEntity.ProvidedInfo> providedCalls = converter.fromJson(callsJson);
                String messagesJson;
                if (cursor.isNull(providedMessagesIndex)) {
                    messagesJson = null;
                } else {
                    messagesJson = cursor.getString(providedMessagesIndex);
                }

                ArrayList<TariffPlanEntity.ProvidedInfo> providedMessages = converter.fromJson(messagesJson);
                String dataJson;
                if (cursor.isNull(providedDataIndex)) {
                    dataJson = null;
                } else {
                    dataJson = cursor.getString(providedDataIndex);
                }

                ArrayList<TariffPlanEntity.ProvidedInfo> providedData = converter.fromJson(dataJson);
                long lastUpdateTime = cursor.getLong(lastUpdateTimeIndex);
                TariffPlanEntity entity = new TariffPlanEntity(id, msisdn, name, fullPrice, priceWithDiscount, discount, current, suggested, discountValidTill, validTill, providedCalls, providedMessages, providedData, lastUpdateTime);
                result.add(entity);
            }
        }finally {
            // Runs even if a column lookup or JSON parse throws, so the cursor is closed and the
            // query returned to Room's pool on every path.
            cursor.close();
            sqlQuery.release();
        }
        return result;
    }

    /**
     * Deletes all rows inside one transaction; if executeUpdateDelete throws, endTransaction runs
     * without setTransactionSuccessful and the delete is rolled back.
     */
    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAllAdapter.acquire();
        this.database.beginTransaction();

        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }finally {
            this.database.endTransaction();
            // Released after the transaction ends so the compiled statement returns to the shared
            // pool for the next clear().
            this.deleteAllAdapter.release(statement);
        }
    }

    /**
     * Writes the whole list in one transaction, so if any row fails none of them are kept; an
     * empty list commits an empty transaction. Rows with clashing keys replace earlier ones,
     * including duplicates within the same list, where the later element wins.
     */
    @Override
    public void insertAll(List<? extends TariffPlanEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        }finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insertAll, applied to a single entity.
     */
    @Override
    public void insert(TariffPlanEntity item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.insertionAdapter.insert(item);
            this.database.setTransactionSuccessful();
        }finally {
            this.database.endTransaction();
        }
    }

    /**
     * The key is matched against msisdn, not the id column. Only the first matching row is
     * returned, so when several plans share an msisdn the others are ignored, and with no match
     * the result is null. A null key binds NULL, and since msisdn = NULL is never true in SQL,
     * that case always returns null.
     */
    @Override
    public TariffPlanEntity getById(String key) {
        // One bind slot, filled below before the query runs.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM tariffplanentity WHERE msisdn = ?", 1);
        if (key == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(1, key);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqlQuery, false, null);

        TariffPlanEntity result;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int msisdnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msisdn");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int fullPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullPrice");
            int priceWithDiscountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priceWithDiscount");
            int discountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
            int currentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current");
            int suggestedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suggested");
            int discountValidTillIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discountValidTill");
            int validTillIndex = CursorUtil.getColumnIndexOrThrow(cursor, "validTill");
            int providedCallsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "providedCalls");
            int providedMessagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "providedMessages");
            int providedDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "providedData");
            int lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
            // moveToFirst is false on an empty cursor, which sends control to the null result.
            if (cursor.moveToFirst()) {
                Long id;
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getLong(idIndex);
                }

                String msisdn;
                if (cursor.isNull(msisdnIndex)) {
                    msisdn = null;
                } else {
                    msisdn = cursor.getString(msisdnIndex);
                }

                String name;
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }

                Float fullPrice;
                if (cursor.isNull(fullPriceIndex)) {
                    fullPrice = null;
                } else {
                    fullPrice = cursor.getFloat(fullPriceIndex);
                }

                Float priceWithDiscount;
                if (cursor.isNull(priceWithDiscountIndex)) {
                    priceWithDiscount = null;
                } else {
                    priceWithDiscount = cursor.getFloat(priceWithDiscountIndex);
                }

                Float discount;
                if (cursor.isNull(discountIndex)) {
                    discount = null;
                } else {
                    discount = cursor.getFloat(discountIndex);
                }

                boolean current;
                if (cursor.getInt(currentIndex) != 0) {
                    current = true;
                } else {
                    current = false;
                }

                boolean suggested;
                if (cursor.getInt(suggestedIndex) != 0) {
                    suggested = true;
                } else {
                    suggested = false;
                }

                String discountValidTill;
                if (cursor.isNull(discountValidTillIndex)) {
                    discountValidTill = null;
                } else {
                    discountValidTill = cursor.getString(discountValidTillIndex);
                }

                String validTill;
                if (cursor.isNull(validTillIndex)) {
                    validTill = null;
                } else {
                    validTill = cursor.getString(validTillIndex);
                }

                String callsJson;
                if (cursor.isNull(providedCallsIndex)) {
                    callsJson = null;
                } else {
                    callsJson = cursor.getString(providedCallsIndex);
                }

                ArrayList<TariffPlanEntity.ProvidedInfo> providedCalls = converter.fromJson(callsJson);
                String messagesJson;
                if (cursor.isNull(providedMessagesIndex)) {
                    messagesJson = null;
                } else {
                    messagesJson = cursor.getString(providedMessagesIndex);
                }

                ArrayList<TariffPlanEntity.ProvidedInfo> providedMessages = converter.fromJson(messagesJson);
                String dataJson;
                if (cursor.isNull(providedDataIndex)) {
                    dataJson = null;
                } else {
                    dataJson = cursor.getString(providedDataIndex);
                }

                ArrayList<TariffPlanEntity.ProvidedInfo> providedData = converter.fromJson(dataJson);
                long lastUpdateTime = cursor.getLong(lastUpdateTimeIndex);

                result = new TariffPlanEntity(id, msisdn, name, fullPrice, priceWithDiscount, discount, current, suggested,
                        discountValidTill, validTill, providedCalls, providedMessages, providedData, lastUpdateTime);
            } else {
                result = null;
            }
        }finally {
            // Closed and released on every path, including when mapping the row throws.
            cursor.close();
            sqlQuery.release();
        }

        return result;
    }

    /**
     * Removes every row whose msisdn equals the key, not the row with a matching id; a null key
     * matches nothing and deletes no rows.
     */
    @Override
    public void deleteById(String key) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByMsisdnAdapter.acquire();
        // The parameter is bound on the acquired shared statement before the transaction begins.
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }

        this.database.beginTransaction();

        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }finally {
            // The transaction is ended before the statement is released, so a failed delete is
            // rolled back and the statement still goes back for reuse.
            this.database.endTransaction();
            this.deleteByMsisdnAdapter.release(statement);
        }
    }
}
