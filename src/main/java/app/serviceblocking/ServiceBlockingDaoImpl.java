/*
 * Keeps ServiceBlockingEntity rows in a Room table with the columns msisdn, services and
 * lastUpdateTime, and uses msisdn as the key for lookup and deletion. The services list is stored
 * as JSON text through the converter field: it is written in the insertion adapter's bind and
 * parsed back whenever an entity is rebuilt from a cursor. Each write runs in its own transaction.
 * Each pooled query or shared statement is released in a finally block so it can be reused.
 */
package app.serviceblocking;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ServiceBlockingDaoImpl extends ServiceBlockingDaoBase {

    /**
     * One instance serves both bind and the two readers, so writes and reads use the same JSON
     * form.
     */
    private final ServiceListConverter converter = new ServiceListConverter();

    private final RoomDatabase __db;

    /**
     * Turns each entity into one INSERT OR REPLACE statement; insert and insertAll wrap it in a
     * transaction.
     */
    private final EntityInsertionAdapter<ServiceBlockingEntity> __insertionAdapterOfServiceBlockingEntity;

    /**
     * Shared statements are compiled once and handed out by acquire, and each caller must give
     * them back with release.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByMsisdn;

    public ServiceBlockingDaoImpl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfServiceBlockingEntity = new EntityInsertionAdapter<ServiceBlockingEntity>(__db) {
            @Override
            public String createQuery() {
                // When the new row clashes with a unique or primary key, the existing row is
                // replaced rather than the insert failing. The quoted table name refers to the
                // same table as the lowercase name in the other queries, because SQLite table
                // names ignore case.
                return "INSERT OR REPLACE INTO `ServiceBlockingEntity` (`msisdn`,`services`,`lastUpdateTime`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ServiceBlockingEntity entity) {
                // Parameter indices 1 to 3 follow the column order in the query above, so changing
                // that order means changing these binds too.
                if (entity.getMsisdn() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMsisdn());
                }
                String _tmp;
                // A null services list becomes a NULL column rather than the JSON text null,
                // because serialize returns null for it.
                _tmp = converter.serialize(entity.getServices());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                statement.bindLong(3, entity.getLastUpdateTime());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM serviceblockingentity";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByMsisdn = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM serviceblockingentity WHERE msisdn = ?";
                return _query;
            }
        };
    }

    /**
     * Returns no converter classes; services are converted through the converter field instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Reads every row of the table with all three columns; an empty table gives an empty list.
     */
    @Override
    public List<ServiceBlockingEntity> getMsisdn() {
        final String _sql = "SELECT * FROM serviceblockingentity";
        // Takes a pooled query with zero bind arguments; it must be released, which the finally
        // block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, and a missing column
            // throws instead of being read at a wrong index.
            final int _cursorIndexOfMsisdn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfServices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "services");
            final int _cursorIndexOfLastUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final List<ServiceBlockingEntity> _result = new ArrayList<ServiceBlockingEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ServiceBlockingEntity _item;
                final String _tmpMsisdn;
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                    _tmpMsisdn = null;
                } else {
                    _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
                }
                final List<ServiceBlockingEntity.Service> _tmpServices;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfServices)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfServices);
                }
                // A NULL services column deserializes to a null list, not an empty one.
                _tmpServices = converter.deserialize(_tmp);
                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                _item = new ServiceBlockingEntity(_tmpMsisdn,_tmpServices,_tmpLastUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on any exception, so neither the cursor nor the pooled query
            // leaks.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes every row in one transaction; setTransactionSuccessful must run before
     * endTransaction, or the delete is rolled back.
     */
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
            __preparedStmtOfClear.release(_stmt);
        }
    }

    /**
     * Writes all entities in one transaction, so if any insert throws, none of them is committed;
     * an empty list commits nothing.
     */
    @Override
    public void insertAll(List<? extends ServiceBlockingEntity> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfServiceBlockingEntity.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(ServiceBlockingEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfServiceBlockingEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the first matching row, or null when there is none. Binding a null msisdn makes the
     * condition msisdn = NULL, which SQL never treats as true, so a null key always yields null.
     */
    @Override
    public ServiceBlockingEntity findByMsisdn(String msisdn) {
        final String _sql = "SELECT * FROM serviceblockingentity WHERE msisdn = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (msisdn == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, msisdn);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMsisdn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfServices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "services");
            final int _cursorIndexOfLastUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final ServiceBlockingEntity _result;
            if(_cursor.moveToFirst()) {
                final String _tmpMsisdn;
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                    _tmpMsisdn = null;
                } else {
                    _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
                }
                final List<ServiceBlockingEntity.Service> _tmpServices;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfServices)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfServices);
                }
                _tmpServices = converter.deserialize(_tmp);
                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                _result = new ServiceBlockingEntity(_tmpMsisdn,_tmpServices,_tmpLastUpdateTime);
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
     * Removes the row for msisdn inside a transaction; as in findByMsisdn, a null msisdn matches
     * nothing, so nothing is deleted.
     */
    @Override
    public void deleteByMsisdn(String msisdn) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMsisdn.acquire();
        if (msisdn == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, msisdn);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByMsisdn.release(_stmt);
        }
    }
}
