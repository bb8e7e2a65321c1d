/*
 * Persists registration verification payloads with Room in the RegisterVerificationPayload table.
 * insert writes or replaces a row keyed by id, clear deletes every row, and load returns the first
 * row, or null when the table is empty. Each write runs in a transaction that commits only if the
 * statement completes, and every method first asserts that it is not inside a suspending
 * transaction.
 */
package app.registration.di;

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

public final class RegisterVerificationPayloadDaoImpl extends RegisterVerificationPayloadDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<RegisterVerificationPayload> insertionAdapter;
    private final SharedSQLiteStatement deletionAdapter;

    /**
     * No type converters are required, because both columns map directly to int and String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public RegisterVerificationPayloadDaoImpl(RoomDatabase __db) {
        super();
        this.database = __db;
        // The column order id, payload fixes bind indexes 1 and 2; OR REPLACE overwrites an
        // existing row with the same id instead of failing.
        this.insertionAdapter = new EntityInsertionAdapter<RegisterVerificationPayload>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `RegisterVerificationPayload` (`id`,`payload`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RegisterVerificationPayload entity) {
                statement.bindLong(1, entity.getId());
                // A null payload is bound explicitly as SQL NULL rather than passed to bindString.
                if (entity.getPayload() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPayload());
                }

            }
        };
        // The statement has no WHERE clause, so it removes every row whatever its id.
        this.deletionAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM RegisterVerificationPayload";
            }
        };
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally, so it
        // returns to its pool even when the delete throws.
        SupportSQLiteStatement _stmt = this.deletionAdapter.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            // Marking success before endTransaction commits the delete; if executeUpdateDelete
            // throws, this step is skipped and endTransaction rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deletionAdapter.release(_stmt);
        }

    }

    @Override
    public void insert(RegisterVerificationPayload obj) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.insertionAdapter.insert(obj);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public RegisterVerificationPayload load() {
        String _sql = "SELECT * FROM RegisterVerificationPayload";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        RegisterVerificationPayload registerVerificationPayload;
        try {
            // getColumnIndexOrThrow throws when a column is absent, so a schema mismatch surfaces
            // as an exception instead of a read at a wrong index.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            RegisterVerificationPayload _result;
            // Only the first row is read: an empty table yields null, and any further rows are
            // ignored.
            if (_cursor.moveToFirst()) {
                int id = _cursor.getInt(_cursorIndexOfId);
                String payload;
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    payload = null;
                } else {
                    payload = _cursor.getString(_cursorIndexOfPayload);
                }

                _result = new RegisterVerificationPayload(id, payload);
            } else {
                _result = null;
            }

            registerVerificationPayload = _result;
        } finally {
            // The cursor and the pooled query are released even when reading throws.
            _cursor.close();
            _statement.release();
        }

        return registerVerificationPayload;
    }
}
