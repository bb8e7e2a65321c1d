/*
 * Implements the passphrase store on a Room database table with two string columns, billingAccount
 * and passphrase. The constructor prepares one insert adapter and two reusable delete statements.
 * Each read method builds a fresh query, maps cursor rows to Passphrase objects, and closes the
 * cursor and releases the query in a finally block. Each write runs inside its own transaction.
 * Every data-access method first asserts that it is not called from within a suspending
 * transaction.
 */
package app.passphrase2;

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

public final class PassphraseDao extends PassphraseStore {
    private final RoomDatabase db;
    /**
     * The shared statements are compiled once and handed out through acquire and release, so each
     * use must release the statement it acquired.
     */
    private final EntityInsertionAdapter<Passphrase> insertionAdapter;
    private final SharedSQLiteStatement clearStatement;
    private final SharedSQLiteStatement deleteByAccountStatement;

    public PassphraseDao(RoomDatabase db) {
        this.db = db;
        insertionAdapter = new EntityInsertionAdapter<Passphrase>(db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites the existing row instead of failing when an insert
                // breaks a uniqueness constraint on the table.
                return "INSERT OR REPLACE INTO `Passphrase` (`billingAccount`,`passphrase`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Passphrase passphrase) {
                // Null fields are bound explicitly with bindNull, and positions 1 and 2 follow the
                // column order in the query above.
                if (passphrase.getBillingAccount() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, passphrase.getBillingAccount());
                }
                if (passphrase.getPassphrase() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, passphrase.getPassphrase());
                }
            }
        };
        clearStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM passphrase";
            }
        };
        deleteByAccountStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM passphrase WHERE billingAccount = ?";
            }
        };
    }

    /**
     * Returns no converters, since both columns are plain strings.
     */
    public static List<Class<?>> getTypeConverters() {
        return Collections.emptyList();
    }

    /**
     * Reads every row of the passphrase table, and an empty table yields an empty list rather than
     * null.
     */
    @Override
    public List<Passphrase> getMsisdn() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM passphrase", 0);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        List<Passphrase> list;
        try {
            int billingAccountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billingAccount");
            int passphraseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passphrase");
            // The list is presized to the row count, so it does not grow while rows are copied.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A column holding SQL NULL is read as null, so a Passphrase may carry null
                // fields.
                String billingAccount = cursor.isNull(billingAccountIndex) ? null : cursor.getString(billingAccountIndex);
                String passphrase = cursor.isNull(passphraseIndex) ? null : cursor.getString(passphraseIndex);
                list.add(new Passphrase(billingAccount, passphrase));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public void clear() {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearStatement.acquire();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // This line is reached only when the delete did not throw; otherwise endTransaction
            // rolls the change back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            clearStatement.release(statement);
        }
    }

    @Override
    public void insertAll(List<? extends Passphrase> passphrase) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(passphrase);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insert(Passphrase passphrase) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(passphrase);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Passphrase getById(String key) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM passphrase WHERE billingAccount = ?", 1);
        // A null key binds NULL, and because "= NULL" never matches in SQL, the result is then
        // null.
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        db.assertNotSuspendingTransaction();
        Passphrase result = null;
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int billingAccountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billingAccount");
            int passphraseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passphrase");
            if (cursor.moveToFirst()) {
                String billingAccount = cursor.isNull(billingAccountIndex) ? null : cursor.getString(billingAccountIndex);
                String passphrase = cursor.isNull(passphraseIndex) ? null : cursor.getString(passphraseIndex);
                result = new Passphrase(billingAccount, passphrase);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public void deleteById(String billingAccount) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByAccountStatement.acquire();
        if (billingAccount == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, billingAccount);
        }
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteByAccountStatement.release(statement);
        }
    }
}
