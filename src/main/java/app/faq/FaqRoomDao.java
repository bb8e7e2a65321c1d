/*
 * Stores CustomerSupportFaq rows in a Room database and reads them back, implementing the FaqDao
 * cache. Inserts bind each entity to an INSERT OR REPLACE statement, so a row whose id already
 * exists is overwritten, and the helpfulness status travels as a JSON string through
 * FaqAnswerJsonConverter on the way in and out. The three reads (all rows, by language, by id) map
 * cursor rows with the same column-by-column steps, and each write runs inside its own
 * transaction. SQLite matches table names regardless of case, so CustomerSupportFaq and
 * customersupportfaq name one table.
 */
package app.faq;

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
 * FAQ data access object.
 */
public final class FaqRoomDao
  extends FaqDao {
    /**
     * Database that every query, statement and transaction in this class runs against.
     */
    private final RoomDatabase __db;
    /**
     * Binds an entity to the INSERT OR REPLACE statement; insert and insertAll both use it inside
     * a transaction.
     */
    private final EntityInsertionAdapter<CustomerSupportFaq> __insertionAdapterOfFaq;
    /**
     * Reusable compiled DELETE statements: each use acquires one and must release it in a finally
     * block so it can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllById;
  
    /**
     * One converter shared by the insert binding and all three readers, so stored JSON and parsed
     * status go through the same Gson mapping.
     */
    private final FaqAnswerJsonConverter __answerJsonConverter;

    public FaqRoomDao(final RoomDatabase __db) {
        this.__answerJsonConverter = new FaqAnswerJsonConverter();
        this.__db = __db;
        this.__insertionAdapterOfFaq = new EntityInsertionAdapter<CustomerSupportFaq>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 7 follow the column order here and must stay in step with the
                // bind indices below; OR REPLACE turns a duplicate id into an overwrite instead of
                // a constraint error.
                return "INSERT OR REPLACE INTO `CustomerSupportFaq` (`id`,`question`,`answer`,`weight`,`language`,`expanded`,`wasHelpfulStatus`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                final CustomerSupportFaq entity) {
                statement.bindLong(1, entity.getId());
                // Nullable text columns are bound with bindNull explicitly, since bindString does
                // not accept null.
                if (entity.getQuestion() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getQuestion());
                }
                if (entity.getAnswer() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAnswer());
                }
                // getWeight is a Long; checking for null first avoids an unboxing
                // NullPointerException in bindLong.
                if (entity.getWeight() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getWeight());
                }
                if (entity.getLanguage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLanguage());
                }
                // SQLite has no boolean type, so expanded is stored as 1 or 0, and the readers
                // turn any nonzero value back into true.
                final int _tmp = entity.isExpanded() ? 1 : 0;
                statement.bindLong(6, _tmp);
                // A null status yields null JSON and the column is stored as NULL, which reads
                // back as a null status.
                final String _tmp_1 = __answerJsonConverter.toJson4(entity.getWasHelpfulStatus());
                if (_tmp_1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_1);
                }
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so clear removes every row.
                final String _query = "DELETE FROM customersupportfaq";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM customersupportfaq WHERE id = ?";
                return _query;
            }
        };
    }

    public static List<Class<?>> getEntityClasses() {
        return Collections.emptyList();
    }

    /**
     * Returns all stored FAQs in whatever order SQLite yields them, since there is no ORDER BY; an
     * empty table gives an empty list, not null.
     */
    @Override
    public List<CustomerSupportFaq> getMsisdn() {
        final String _sql = "SELECT * FROM customersupportfaq";
        // Zero bind arguments; the pooled query object is released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room check that this blocking read is not being made while a suspending transaction is
        // active.
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first; null means the query has no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws if a column is missing, so a schema mismatch fails here instead of reading
            // the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
            final int _cursorIndexOfWasHelpfulStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wasHelpfulStatus");
            // Sized to the row count so the list does not grow while it fills.
            final List<CustomerSupportFaq> _result = new ArrayList<CustomerSupportFaq>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CustomerSupportFaq _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final String _tmpAnswer;
                if (_cursor.isNull(_cursorIndexOfAnswer)) {
                    _tmpAnswer = null;
                } else {
                    _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                }
                final Long _tmpWeight;
                // isNull is checked first because getLong returns a primitive; without it a NULL
                // weight would come back as a number instead of staying null.
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = _cursor.getLong(_cursorIndexOfWeight);
                }
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                final boolean _tmpExpanded;
                final int _tmp;
                // Any nonzero integer reads as true: 1 gives true, 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfExpanded);
                _tmpExpanded = _tmp != 0;
                final CustomerSupportFaq.WasHelpfulStatus _tmpWasHelpfulStatus;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfWasHelpfulStatus)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfWasHelpfulStatus);
                }
                // A NULL column gives a null string, which fromJson5 turns into a null status.
                _tmpWasHelpfulStatus = __answerJsonConverter.fromJson5(_tmp_1);
                // Argument order must match the CustomerSupportFaq constructor: id, question,
                // answer, weight, language, expanded, status.
                _item = new CustomerSupportFaq(_tmpId,_tmpQuestion,_tmpAnswer,_tmpWeight,_tmpLanguage,_tmpExpanded,_tmpWasHelpfulStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on exceptions, so the cursor is closed and the query returned to
            // its pool either way.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released only after
        // endTransaction, inside the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Marked successful only after the delete runs; if it throws, endTransaction rolls the
            // transaction back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearAll.release(_stmt);
        }
    }

    @Override
    public void insertAll(final List<? extends CustomerSupportFaq> items) {
        __db.assertNotSuspendingTransaction();
        // All items go in one transaction, so a failure on any item rolls back the whole batch; an
        // empty list just commits nothing.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFaq.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<CustomerSupportFaq> getFaqsByLanguage(final String languageCode) {
        // Exact match on language. A null languageCode binds NULL, and language = NULL is never
        // true in SQL, so null gives an empty list even when rows have a NULL language.
        final String _sql = "SELECT * FROM customersupportfaq WHERE language = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (languageCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, languageCode);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
            final int _cursorIndexOfWasHelpfulStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wasHelpfulStatus");
            final List<CustomerSupportFaq> _result = new ArrayList<CustomerSupportFaq>(_cursor.getCount());
            // Same row mapping as the all-rows read; a column change has to be made in all three
            // readers.
            while (_cursor.moveToNext()) {
                final CustomerSupportFaq _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final String _tmpAnswer;
                if (_cursor.isNull(_cursorIndexOfAnswer)) {
                    _tmpAnswer = null;
                } else {
                    _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                }
                final Long _tmpWeight;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = _cursor.getLong(_cursorIndexOfWeight);
                }
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                final boolean _tmpExpanded;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfExpanded);
                _tmpExpanded = _tmp != 0;
                final CustomerSupportFaq.WasHelpfulStatus _tmpWasHelpfulStatus;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfWasHelpfulStatus)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfWasHelpfulStatus);
                }
                _tmpWasHelpfulStatus = __answerJsonConverter.fromJson5(_tmp_1);
                _item = new CustomerSupportFaq(_tmpId,_tmpQuestion,_tmpAnswer,_tmpWeight,_tmpLanguage,_tmpExpanded,_tmpWasHelpfulStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final CustomerSupportFaq item) {
        __db.assertNotSuspendingTransaction();
        // Single-row write in its own transaction; an existing row with the same id is replaced.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFaq.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public CustomerSupportFaq getById(final String id) {
        // The id is bound as text; a null id binds NULL and matches no row, so the method returns
        // null.
        final String _sql = "SELECT * FROM customersupportfaq WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
            final int _cursorIndexOfWasHelpfulStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wasHelpfulStatus");
            final CustomerSupportFaq _result;
            // Only the first row is mapped; moveToFirst is false for an empty result, which leads
            // to the null return.
            if (_cursor.moveToFirst()) {
                final CustomerSupportFaq _tmpResult;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final String _tmpAnswer;
                if (_cursor.isNull(_cursorIndexOfAnswer)) {
                    _tmpAnswer = null;
                } else {
                    _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                }
                final Long _tmpWeight;
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = _cursor.getLong(_cursorIndexOfWeight);
                }
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                final boolean _tmpExpanded;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfExpanded);
                _tmpExpanded = _tmp != 0;
                final CustomerSupportFaq.WasHelpfulStatus _tmpWasHelpfulStatus;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfWasHelpfulStatus)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfWasHelpfulStatus);
                }
                _tmpWasHelpfulStatus = __answerJsonConverter.fromJson5(_tmp_1);
                _tmpResult = new CustomerSupportFaq(_tmpId,_tmpQuestion,_tmpAnswer,_tmpWeight,_tmpLanguage,_tmpExpanded,_tmpWasHelpfulStatus);
                _result = _tmpResult;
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
    public void deleteById(final String id) {
        __db.assertNotSuspendingTransaction();
        // A null id binds NULL, which matches no row; deleting an id that is absent is not an
        // error and simply changes nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllById.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        // Binding happens before the transaction opens, and the statement is released only after
        // endTransaction.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllById.release(_stmt);
        }
    }
}
