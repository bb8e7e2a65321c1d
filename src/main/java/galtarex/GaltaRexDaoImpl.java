/*
 * Maps MsisdnGaltaRex rows to and from SQLite through Room, keyed by the msisdn column. The item
 * list is held in the items column as JSON text, converted by JsonConverter when binding inserts
 * and when reading rows back in getMsisdn and findByMsisdn. Write statements are built once in the
 * constructor and reused. Each write runs in its own transaction that is marked successful only
 * after the statement returns, so an exception rolls it back. Reads borrow a pooled
 * RoomSQLiteQuery and give it back, with the cursor, in a finally block. GaltaRexStore routes the
 * Cache getById and deleteById calls to findByMsisdn and deleteByMsisdn.
 */
package galtarex;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room-style data access for the MsisdnGaltaRex table, storing items as JSON text.
 */
public final class GaltaRexDaoImpl extends GaltaRexStore {

    private final RoomDatabase database;
    private final  androidx.room.EntityInsertionAdapter<MsisdnGaltaRex> insertAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByMsisdnStatement;

    /**
     * One converter per DAO, shared by the insert binding and both read paths.
     */
    private final JsonConverter converter = new JsonConverter();

    public GaltaRexDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        // OR REPLACE means a row that breaks a uniqueness constraint replaces the existing row
        // instead of failing the insert.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<MsisdnGaltaRex>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `MsisdnGaltaRex` (`msisdn`,`items`,`lastUpdateTime`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final MsisdnGaltaRex value) {
                // Parameter 1 is msisdn; a null key is stored as SQL NULL.
                if (value.getMsisdn() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMsisdn());
                }

                // A null list serialises to null and is stored as NULL; an empty list becomes the
                // JSON text "[]".
                String helper_items = GaltaRexDaoImpl.this.converter.toJson(value.getItems());

                if (helper_items == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, helper_items);
                }

                stmt.bindLong(3, value.getLastUpdateTime());
            }
        };

        // Shared statements are compiled on first acquire and reused; every acquire must be paired
        // with a release.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `MsisdnGaltaRex`";
            }
        };

        this.deleteByMsisdnStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `MsisdnGaltaRex` WHERE msisdn = ?";
            }
        };
    }

    /**
     * No Room type converters are registered, because items is converted by hand through
     * JsonConverter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<MsisdnGaltaRex> getMsisdn() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `MsisdnGaltaRex`", 0);
        // Room check that throws if a suspending transaction is active, since this blocking call
        // could not take part in it.
        this.database.assertNotSuspendingTransaction();
        // The cursor is used directly, not copied, and no cancellation signal is passed.
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indexes are resolved once before the loop; a missing column throws here.
            final int _cursorIndexOfMsisdn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfItems = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "items");
            final int _cursorIndexOfLastUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            // Pre-sized to the cursor's row count.
            final List<MsisdnGaltaRex> _result = new ArrayList<MsisdnGaltaRex>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _tmpMsisdn;
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                    _tmpMsisdn = null;
                } else {
                    _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
                }
                final String _tmpItems;
                if (_cursor.isNull(_cursorIndexOfItems)) {
                    _tmpItems = null;
                } else {
                    _tmpItems = _cursor.getString(_cursorIndexOfItems);
                }
                // A NULL items column gives a null list, so returned rows may carry null items.
                ArrayList<MsisdnGaltaRex.Item> _tmpItemsConverted = this.converter.fromJson(_tmpItems);

                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                final MsisdnGaltaRex _item = new MsisdnGaltaRex(_tmpMsisdn, _tmpItemsConverted, _tmpLastUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after endTransaction,
        // in the finally block.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Reached only if the delete did not throw; otherwise endTransaction rolls the delete
            // back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void insertAll(final List<? extends MsisdnGaltaRex> history) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Every row is inserted in one transaction, so a failure on any row also undoes the
            // rows inserted before it. An empty list commits an empty transaction.
            this.insertAdapter.insert(history);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(final MsisdnGaltaRex history) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(history);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public MsisdnGaltaRex findByMsisdn(final String msisdn) {
        // One bind argument, the msisdn.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `MsisdnGaltaRex` WHERE msisdn = ?", 1);
        // A null msisdn binds NULL, and in SQL "msisdn = NULL" matches no row, so the method then
        // returns null.
        if (msisdn == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, msisdn);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfMsisdn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfItems = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "items");
            final int _cursorIndexOfLastUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final MsisdnGaltaRex _result;
            // Only the first matching row is read; no match yields null.
            if (_cursor.moveToFirst()) {
                final String _tmpMsisdn;
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                    _tmpMsisdn = null;
                } else {
                    _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
                }
                final String _tmpItems;
                if (_cursor.isNull(_cursorIndexOfItems)) {
                    _tmpItems = null;
                } else {
                    _tmpItems = _cursor.getString(_cursorIndexOfItems);
                }
                ArrayList<MsisdnGaltaRex.Item> _tmpItemsConverted = this.converter.fromJson(_tmpItems);

                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                _result = new MsisdnGaltaRex(_tmpMsisdn, _tmpItemsConverted, _tmpLastUpdateTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteByMsisdn(final String msisdn) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByMsisdnStatement.acquire();
        // As in findByMsisdn, a null key binds NULL and so deletes nothing.
        if (msisdn == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, msisdn);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after the transaction ends so the shared statement can be reused.
            this.deleteByMsisdnStatement.release(_stmt);
        }
    }
}
