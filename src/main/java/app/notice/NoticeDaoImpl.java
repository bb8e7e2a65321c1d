/*
 * Stores notices as rows of the Notice table, turning each DashboardPageItem into seven columns
 * and back again. The constructor builds three reusable statements: an insert-or-replace adapter,
 * a delete of every row and a delete by id. Each write runs in a transaction that is marked
 * successful only after its statement completes, so a failure ends in rollback. Reads go through a
 * pooled RoomSQLiteQuery and rebuild DashboardPageItem objects field by field, and
 * NoticeButtonsConverter carries the button list as JSON text in both directions.
 */
package app.notice;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * DAO implementation for notices.
 */
public final class NoticeDaoImpl extends NoticeDao {

    /**
     * The Room database that owns the connection and the transactions for every method here.
     */
    private final RoomDatabase database;

    /**
     * The insert binding and both readers share this converter, so buttons are written and read in
     * the same JSON format.
     */
    private final NoticeButtonsConverter converter;

    private final EntityInsertionAdapter<DashboardPageItem> insertionAdapter;

    private final SharedSQLiteStatement clearAllStatement;

    private final SharedSQLiteStatement deleteByIdStatement;

    public NoticeDaoImpl(final RoomDatabase database) {
        this.converter = new NoticeButtonsConverter();
        this.database = database;
        // INSERT OR REPLACE makes a second item with an existing id overwrite the stored row
        // instead of failing.
        this.insertionAdapter = new EntityInsertionAdapter<DashboardPageItem>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Notice` (`id`,`receiveTime`,`title`,`message`,`buttons`,`picture`,`isRead`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final DashboardPageItem entity) {
                // Positions 1 to 7 follow the column order in the query, and nullable text fields
                // bind SQL NULL rather than a string.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                statement.bindLong(2, entity.getReceiveTime());
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                if (entity.getMessage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getMessage());
                }
                // A null button list becomes NULL, while an empty list becomes the JSON text of an
                // empty array, so the two cases stay distinct when read back.
                final String _tmp = converter.toJson9(entity.getButtons());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                if (entity.getPicture() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getPicture());
                }
                // isRead is stored as 1 or 0 because SQLite has no boolean type.
                final int _tmp_1 = entity.isRead() ? 1 : 0;
                statement.bindLong(7, _tmp_1);
            }
        };
        // Shared statements are compiled once and reused through acquire and release.
        this.clearAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM notice";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM notice WHERE id = ?";
            }
        };
    }

    /**
     * Reports no converters that must be supplied from outside; NoticeButtonsConverter is created
     * directly in the constructor instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Reads every notice row. With an empty table the loop never runs and an empty list is
     * returned.
     */
    @Override
    public List<DashboardPageItem> getMsisdn() {
        final String _sql = "SELECT * FROM notice";
        // The 0 is the number of bind arguments, since this query has none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Guards against being called while the current thread is inside a suspending Room
        // transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, and a missing column
            // throws IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReceiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
            final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            // The list is sized from the row count so it never has to grow.
            final List<DashboardPageItem> _result = new ArrayList<DashboardPageItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final long _tmpReceiveTime;
                _tmpReceiveTime = _cursor.getLong(_cursorIndexOfReceiveTime);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final ArrayList<DashboardPageItem.NoticeButton> _tmpButtons;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfButtons)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfButtons);
                }
                // A NULL buttons column yields a null list, not an empty one.
                _tmpButtons = converter.fromJson11(_tmp);
                final String _tmpPicture;
                if (_cursor.isNull(_cursorIndexOfPicture)) {
                    _tmpPicture = null;
                } else {
                    _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
                }
                final boolean _tmpIsRead;
                final int _tmp_1;
                // Any nonzero value reads as true, so a row written with 1 or 0 comes back exactly
                // as stored.
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_1 != 0;
                _result.add(new DashboardPageItem(_tmpId, _tmpReceiveTime, _tmpTitle, _tmpMessage, _tmpButtons, _tmpPicture, _tmpIsRead));
            }
            return _result;
        } finally {
            // Runs in finally, so the cursor is closed and the pooled query released even if a row
            // fails to convert.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes every row in one transaction. The shared statement is released only after the
     * transaction ends, so the next caller can reuse it.
     */
    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = clearAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearAllStatement.release(_stmt);
        }
    }

    /**
     * Writes the whole list in one transaction, so an exception partway through rolls back the
     * rows already inserted. An empty list commits with no change.
     */
    @Override
    public void insertAll(final List<? extends DashboardPageItem> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Uses the same transaction pattern as insertAll, for a single item.
     */
    @Override
    public void insert(final DashboardPageItem item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the first row whose id equals key, or null when no row matches. A null key binds SQL
     * NULL, and because id = NULL is never true in SQL, that lookup always returns null.
     */
    @Override
    public DashboardPageItem getById(final String key) {
        final String _sql = "SELECT * FROM notice WHERE id = ?";
        // The 1 reserves one bind argument for the id placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReceiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
            final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final DashboardPageItem _result;
            // moveToFirst is false on an empty result, which leads to the null result below.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final long _tmpReceiveTime;
                _tmpReceiveTime = _cursor.getLong(_cursorIndexOfReceiveTime);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final ArrayList<DashboardPageItem.NoticeButton> _tmpButtons;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfButtons)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfButtons);
                }
                _tmpButtons = converter.fromJson11(_tmp);
                final String _tmpPicture;
                if (_cursor.isNull(_cursorIndexOfPicture)) {
                    _tmpPicture = null;
                } else {
                    _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
                }
                final boolean _tmpIsRead;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_1 != 0;
                _result = new DashboardPageItem(_tmpId, _tmpReceiveTime, _tmpTitle, _tmpMessage, _tmpButtons, _tmpPicture, _tmpIsRead);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes the row with the given id, if there is one. A missing id or a null key changes
     * nothing and raises no error.
     */
    @Override
    public void deleteById(final String key) {
        database.assertNotSuspendingTransaction();
        // The statement is bound before the transaction begins and released in finally, so it
        // returns to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        if (key == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, key);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(_stmt);
        }
    }
}
