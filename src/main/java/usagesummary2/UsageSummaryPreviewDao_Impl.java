package usagesummary2;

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
 * The Room-backed implementation. All reads and writes run on the calling thread and must not be
 * called from inside a suspending transaction.
 */
public final class UsageSummaryPreviewDao_Impl extends UsageSummaryPreviewDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<UsageSummaryPreviewEntity> insertionAdapter;
    private final UsageSummaryConverter converter = new UsageSummaryConverter();
    private final SharedSQLiteStatement deleteAllAdapter;
    private final SharedSQLiteStatement deleteByMsisdnAdapter;

    public UsageSummaryPreviewDao_Impl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<UsageSummaryPreviewEntity>(__db) {
            @Override
            public String createQuery() {
                // The REPLACE clause means that saving a row with an existing msisdn overwrites
                // that row instead of failing. The placeholder order must match the bind indexes
                // below.
                return "INSERT OR REPLACE INTO `UsageSummaryPreviewEntity` (`msisdn`,`data`,`calls`,`sms`,`lastUpdateTime`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                                          final UsageSummaryPreviewEntity entity) {
                // Room bind indexes start at 1, and a null msisdn must be bound explicitly with
                // bindNull.
                if (entity.getMsisdn() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMsisdn());
                }
                // The data, calls and sms summaries are each stored as JSON text in their own
                // column. A null summary is stored as SQL NULL.
                final String _tmp = converter.toJson(entity.getData());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                final String _tmp_1 = converter.toJson(entity.getCalls());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                final String _tmp_2 = converter.toJson(entity.getSms());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }
                // lastUpdateTime is a primitive, so it is always bound and can never be NULL.
                statement.bindLong(5, entity.getLastUpdateTime());
            }
        };
        // The statement is compiled once and reused. Every acquire must be matched by a release.
        this.deleteAllAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM usagesummarypreviewentity";
                return _query;
            }
        };
        this.deleteByMsisdnAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM usagesummarypreviewentity WHERE msisdn = ?";
                return _query;
            }
        };
    }

    /**
     * No type converters are declared here, because the JSON conversion is done by hand with the
     * converter field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<UsageSummaryPreviewEntity> getMsisdn() {
        final String _sql = "SELECT * FROM usagesummarypreviewentity";
        // The second argument is the number of bind arguments, which is zero for this query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // The indexes are looked up by column name, so a change in column order does not
            // affect reading. An unknown column name would give an invalid index.
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndex(_cursor, "msisdn");
            final int _cursorIndexOfData = CursorUtil.getColumnIndex(_cursor, "data");
            final int _cursorIndexOfCalls = CursorUtil.getColumnIndex(_cursor, "calls");
            final int _cursorIndexOfSms = CursorUtil.getColumnIndex(_cursor, "sms");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndex(_cursor, "lastUpdateTime");
            // Sized from the row count to avoid regrowing the list. An empty table gives an empty
            // list, never null.
            final List<UsageSummaryPreviewEntity> _result = new ArrayList<UsageSummaryPreviewEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UsageSummaryPreviewEntity _item;
                final String _tmpMsisdn;
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                    _tmpMsisdn = null;
                } else {
                    _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
                }
                final UsageSummaryPreviewEntity.UsageSummary _tmpData;
                final String _tmp;
                // A NULL column decodes to a null summary through the converter's null check.
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfData);
                }
                _tmpData = converter.fromJson(_tmp);
                final UsageSummaryPreviewEntity.UsageSummary _tmpCalls;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCalls)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCalls);
                }
                _tmpCalls = converter.fromJson(_tmp_1);
                final UsageSummaryPreviewEntity.UsageSummary _tmpSms;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSms)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSms);
                }
                _tmpSms = converter.fromJson(_tmp_2);
                final long _tmpLastUpdateTime;
                // getLong returns 0 for a NULL value, so a missing timestamp reads back as 0.
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                _item = new UsageSummaryPreviewEntity(_tmpMsisdn,_tmpData,_tmpCalls,_tmpSms,_tmpLastUpdateTime);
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
        final SupportSQLiteStatement _stmt = this.deleteAllAdapter.acquire();
        // The statement is acquired before the transaction starts and released in the finally
        // block, so the pooled statement is always returned.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // If this line is not reached, endTransaction rolls back the delete.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllAdapter.release(_stmt);
        }
    }

    @Override
    public void insertAll(final List<? extends  UsageSummaryPreviewEntity> data) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All items are written in one transaction, so either the whole list is stored or none
            // of it. Rows with a duplicate msisdn replace earlier ones, so the last item in the
            // list wins.
            this.insertionAdapter.insert(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(final UsageSummaryPreviewEntity data) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public UsageSummaryPreviewEntity getByMsisdn(final String msisdn) {
        final String _sql = "SELECT * FROM usagesummarypreviewentity WHERE msisdn = ?";
        // There is one bind argument, the msisdn.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 1);
        // A null key is bound as NULL. Under SQL "= NULL" this never matches any row, so the
        // result is null.
        if (msisdn == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, msisdn);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndex(_cursor, "msisdn");
            final int _cursorIndexOfData = CursorUtil.getColumnIndex(_cursor, "data");
            final int _cursorIndexOfCalls = CursorUtil.getColumnIndex(_cursor, "calls");
            final int _cursorIndexOfSms = CursorUtil.getColumnIndex(_cursor, "sms");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndex(_cursor, "lastUpdateTime");
            final UsageSummaryPreviewEntity _result;
            // Only the first matching row is read. When nothing matches, the method returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpMsisdn;
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                    _tmpMsisdn = null;
                } else {
                    _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
                }
                final UsageSummaryPreviewEntity.UsageSummary _tmpData;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfData);
                }
                _tmpData = converter.fromJson(_tmp);
                final UsageSummaryPreviewEntity.UsageSummary _tmpCalls;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCalls)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCalls);
                }
                _tmpCalls = converter.fromJson(_tmp_1);
                final UsageSummaryPreviewEntity.UsageSummary _tmpSms;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSms)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSms);
                }
                _tmpSms = converter.fromJson(_tmp_2);
                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                _result = new UsageSummaryPreviewEntity(_tmpMsisdn,_tmpData,_tmpCalls,_tmpSms,_tmpLastUpdateTime);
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
        final SupportSQLiteStatement _stmt = this.deleteByMsisdnAdapter.acquire();
        // With a null msisdn nothing is deleted, because "= NULL" is never true.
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
            this.deleteByMsisdnAdapter.release(_stmt);
        }
    }
}
