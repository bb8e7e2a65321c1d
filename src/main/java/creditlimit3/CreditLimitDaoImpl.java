/*
 * Keeps the credit limit record in one table. store writes through an INSERT OR REPLACE adapter,
 * load reads the first row back into a CreditLimitEntity or null, and clear empties the table with
 * a reusable DELETE statement. Each method refuses to run inside a suspending transaction, and
 * both writes commit only if their statement finished.
 */
package creditlimit3;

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

/**
 * Room's generated implementation of CreditLimitDao: one CreditLimitEntity row (every entity keeps
 * id 0), replaced on each store.
 */
public final class CreditLimitDaoImpl extends CreditLimitDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CreditLimitEntity> __insertionAdapterOfCreditLimitEntity;
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public CreditLimitDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCreditLimitEntity = new EntityInsertionAdapter<CreditLimitEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a clash on a unique column into an overwrite, so storing an
                // entity whose id is already present replaces that row instead of throwing.
                return "INSERT OR REPLACE INTO `CreditLimitEntity` (`id`,`maxAmount`,`availableAmount`,`unpaidAmount`,`lastUpdateTime`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CreditLimitEntity value) {
                // These indexes must stay aligned with the column list above; moving a column
                // there without its bind call writes values into the wrong columns.
                stmt.bindLong(1, value.getId());
                stmt.bindDouble(2, value.getMaxAmount());
                stmt.bindDouble(3, value.getAvailableAmount());
                stmt.bindDouble(4, value.getUnpaidAmount());
                stmt.bindLong(5, value.getLastUpdateTime());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every row goes, whatever its id.
                return "DELETE FROM CreditLimitEntity";
            }
        };
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public void store(CreditLimitEntity value) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // insert back.
            __insertionAdapterOfCreditLimitEntity.insert(value);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public CreditLimitEntity load() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CreditLimitEntity", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws if the table lacks a column instead of reading from a
            // wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
            final int _cursorIndexOfAvailableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "availableAmount");
            final int _cursorIndexOfUnpaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "unpaidAmount");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            CreditLimitEntity _result = null;
            // Only the first row is read, and an empty table leaves _result null. For example,
            // after store(0, 100, 40, 60, t), load returns those five values; after clear it
            // returns null.
            if (_cursor.moveToFirst()) {
                _result = new CreditLimitEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getFloat(_cursorIndexOfMaxAmount),
                        _cursor.getFloat(_cursorIndexOfAvailableAmount), _cursor.getFloat(_cursorIndexOfUnpaidAmount),
                        _cursor.getLong(_cursorIndexOfLastUpdateTime));
            }
            return _result;
        } finally {
            // Runs even when reading throws, so the cursor is closed and the query is handed back
            // to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released only after endTransaction, so the shared DELETE statement is free for the
            // next clear().
            __preparedStmtOfClear.release(_stmt);
        }
    }
}
