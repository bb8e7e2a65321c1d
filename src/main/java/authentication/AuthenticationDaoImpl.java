/*
 * Stores authentication tokens in a Room table and reads them back, with a token's type as the key
 * for lookups and deletes. The constructor prepares one insert adapter and two reusable delete
 * statements, all tied to the same database. insert, insertAll, deleteById and clear each run one
 * statement inside its own transaction. getById and getMsisdn both go through read, which turns
 * cursor rows into tokens. Because the type is written as the enum's name and read back with
 * valueOf, renaming an AuthenticationType constant makes rows saved under the old name unreadable.
 */
package authentication;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed token table; every write runs in its own transaction.
 */
public final class AuthenticationDaoImpl extends AuthenticationDao {
    /**
     * Every statement, query and transaction in this class runs against this one database.
     */
    private final RoomDatabase db;
    private final EntityInsertionAdapter<AuthenticationToken> insertionAdapter;
    private final SharedSQLiteStatement clearStatement;
    private final SharedSQLiteStatement deleteByIdStatement;

    public AuthenticationDaoImpl(RoomDatabase db) {
        this.db = db;
        // Binds columns 1 to 3 as type, accessToken and refreshToken. "OR REPLACE" means a row
        // that conflicts with a unique constraint is replaced instead of failing the insert.
        insertionAdapter = new EntityInsertionAdapter<AuthenticationToken>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AuthenticationToken` (`type`,`accessToken`,`refreshToken`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AuthenticationToken token) {
                // The type is stored as its enum name, which read later turns back into the enum
                // with valueOf.
                statement.bindString(1, token.getType().name());
                statement.bindString(2, token.getAccessToken());
                statement.bindString(3, token.getRefreshToken());
            }
        };
        // A shared statement is compiled once and reused through acquire and release, so clear
        // does not rebuild its SQL on each call.
        clearStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM AuthenticationToken";
            }
        };
        // Its single placeholder is bound to the type's name in deleteById.
        deleteByIdStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM AuthenticationToken WHERE type = ?";
            }
        };
    }

    /**
     * Returns an empty list because no type converters are needed: the only non-string field,
     * type, is written and read as its name string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(AuthenticationToken token) {
        // Room's check that this blocking call is not made inside a suspending transaction; it
        // throws if it is.
        db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back.
        db.beginTransaction();
        try {
            insertionAdapter.insert(token);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<? extends AuthenticationToken> tokens) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // All tokens are written in one transaction, so a failure on any of them leaves none
            // written. An empty list commits nothing.
            insertionAdapter.insert(tokens);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public AuthenticationToken getById(AuthenticationToken.AuthenticationType type) {
        // The 1 is the number of bind arguments. The query is released in read's finally block,
        // not here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AuthenticationToken WHERE type = ?", 1);
        query.bindString(1, type.name());
        List<AuthenticationToken> tokens = read(query);
        // No row gives null. If several rows share a type, the first one the cursor returns wins.
        return tokens.isEmpty() ? null : tokens.get(0);
    }

    @Override
    public List<AuthenticationToken> getMsisdn() {
        // Returns every stored token, in whatever order SQLite yields them, with zero bind
        // arguments. An empty table gives an empty list.
        return read(RoomSQLiteQuery.acquire("SELECT * FROM AuthenticationToken", 0));
    }

    /**
     * Takes ownership of the query: the cursor is closed and the query released even when mapping
     * throws, so callers must not reuse the query.
     */
    private List<AuthenticationToken> read(RoomSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Looks the column indexes up by name and throws if a column is missing, so a schema
            // change fails here instead of reading the wrong column.
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int accessTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accessToken");
            int refreshTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refreshToken");
            // Sized from the cursor's row count so the list does not grow while filling.
            List<AuthenticationToken> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor takes accessToken, refreshToken, type, which is not the column
                // order. valueOf throws IllegalArgumentException for a stored name that matches no
                // constant.
                list.add(new AuthenticationToken(cursor.getString(accessTokenIndex), cursor.getString(refreshTokenIndex),
                        AuthenticationToken.AuthenticationType.valueOf(cursor.getString(typeIndex))));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void deleteById(AuthenticationToken.AuthenticationType type) {
        db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction starts. It is released in the
        // finally block so the shared statement can be reused.
        SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        statement.bindString(1, type.name());
        db.beginTransaction();
        try {
            // Deleting a type with no row removes nothing and raises no error.
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteByIdStatement.release(statement);
        }
    }

    @Override
    public void clear() {
        db.assertNotSuspendingTransaction();
        // Removes the rows of every type in one transaction. An empty table is not an error.
        SupportSQLiteStatement statement = clearStatement.acquire();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            clearStatement.release(statement);
        }
    }
}
