/*
 * Persists AppUser with Room in the AppUser table. insert writes or replaces a row by id, clear
 * deletes all rows, and load returns the first row, or null when there is none. The notification
 * flag is stored as 0 or 1, and the user language is stored as JSON text through AppUserConverter,
 * both on write and on read. Each write runs in a transaction that commits only when the statement
 * succeeds.
 */
package app.user;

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

public final class AppUserDaoImpl extends AppUserDao {
    private final RoomDatabase database;
    /**
     * The same converter instance serves both bind and load, so language JSON is written and read
     * with the same Gson mapping.
     */
    private final AppUserConverter converter = new AppUserConverter();
    private final EntityInsertionAdapter<AppUser> insertionAdapter;
    private final SharedSQLiteStatement deletionAdapter;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public AppUserDaoImpl(RoomDatabase __db) {
        super();
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<AppUser>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes bind indexes 1 to 5: id, notificationsEnabled, pin,
                // lastInAppReviewPromptTime, userLanguage.
                return "INSERT OR REPLACE INTO `AppUser` (`id`,`notificationsEnabled`,`pin`,`lastInAppReviewPromptTime`,`userLanguage`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppUser entity) {
                statement.bindLong(1, entity.getId());
                // SQLite has no boolean type, so true is stored as 1 and false as 0; load turns
                // any non-zero value back into true.
                int notificationsEnabled = entity.getNotificationsEnabled() ? 1 : 0;
                statement.bindLong(2, (long)notificationsEnabled);
                if (entity.getPin() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPin());
                }

                // A null review prompt time is stored as NULL; otherwise the Long is unboxed into
                // bindLong.
                if (entity.getLastInAppReviewPromptTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getLastInAppReviewPromptTime());
                }

                // toJson2 returns null for a null language, so a user with no language gets NULL
                // in column 5 instead of any JSON text.
                String tmp = AppUserDaoImpl.this.converter.toJson2(entity.getUserLanguage());
                if (tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, tmp);
                }

            }
        };
        this.deletionAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names are case-insensitive, so this lowercase name matches the
                // AppUser table; with no WHERE clause, every row is deleted.
                return "DELETE FROM appuser";
            }
        };
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally, so it returns
        // to its pool even when the delete throws.
        SupportSQLiteStatement _stmt = this.deletionAdapter.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deletionAdapter.release(_stmt);
        }

    }

    @Override
    public void insert(AppUser appUser) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.insertionAdapter.insert(appUser);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public AppUser load() {
        String _sql = "SELECT * FROM appuser";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        AppUser appUser;
        try {
            // Every column lookup throws if its column is missing, so a schema mismatch fails at
            // once instead of reading a wrong index.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationsEnabled");
            int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            int _cursorIndexOfLastInAppReviewPromptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInAppReviewPromptTime");
            int _cursorIndexOfUserLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "userLanguage");
            AppUser _result;
            // Only the first row is used: an empty table yields null, and any further rows are
            // ignored.
            if (_cursor.moveToFirst()) {
                int id = _cursor.getInt(_cursorIndexOfId);
                // A stored 1 reads as true and 0 as false; any other non-zero value, such as 2,
                // also reads as true.
                boolean notificationsEnabled = _cursor.getInt(_cursorIndexOfNotificationsEnabled) != 0;
                String pin;
                if (_cursor.isNull(_cursorIndexOfPin)) {
                    pin = null;
                } else {
                    pin = _cursor.getString(_cursorIndexOfPin);
                }

                Long lastInAppReviewPromptTime;
                if (_cursor.isNull(_cursorIndexOfLastInAppReviewPromptTime)) {
                    lastInAppReviewPromptTime = null;
                } else {
                    // The value is boxed into a Long so that a NULL column stays distinct from 0.
                    lastInAppReviewPromptTime = _cursor.getLong(_cursorIndexOfLastInAppReviewPromptTime);
                }

                String userLanguageJson;
                if (_cursor.isNull(_cursorIndexOfUserLanguage)) {
                    userLanguageJson = null;
                } else {
                    userLanguageJson = _cursor.getString(_cursorIndexOfUserLanguage);
                }

                // A NULL column reaches fromJson2 as null and comes back as a null language
                // without calling Gson.
                AppUser.UserLanguage userLanguage = this.converter.fromJson2(userLanguageJson);
                _result = new AppUser(id, notificationsEnabled, pin, lastInAppReviewPromptTime, userLanguage);
            } else {
                _result = null;
            }

            appUser = _result;
        } finally {
            // The cursor and the pooled query are released even when reading throws.
            _cursor.close();
            _statement.release();
        }

        return appUser;
    }
}
