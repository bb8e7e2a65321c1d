/*
 * Stores InvoiceDetails records in a SQLite table through Room and reads them back, acting as a
 * String-keyed cache. Writes go through one INSERT OR REPLACE adapter that binds 25 columns and
 * flattens each list field to JSON text with InvoiceJsonConverter. Reads run a select and rebuild
 * each object column by column, parsing that JSON back into lists. Every write runs inside a
 * database transaction, and every acquired query, cursor or statement is released in a finally
 * block. The column list in the insert text, the bind indexes and the constructor argument order
 * must stay in step.
 */
package app.invoice3;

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
 * Cache implementation backed by the invoicedetailsentity table; lookups and deletions match on
 * the documentId column.
 */
public final class InvoiceDetailsRoomDao extends InvoiceDetailsDaoBase {
  /**
   * Room database that owns the connection and the transactions every method here uses.
   */
  private final RoomDatabase database;

  /**
   * Binds each InvoiceDetails into the INSERT OR REPLACE statement; both insert methods use it.
   */
  private final EntityInsertionAdapter<InvoiceDetails> insertionAdapter;

  /**
   * Converts the nine list fields to and from JSON text; the binder and both read methods share
   * it, so changing its format affects how rows already stored are read.
   */
  private final InvoiceJsonConverter converter;

  /**
   * Reusable statement that empties the table, used only by clear().
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Reusable statement with one placeholder for documentId, used only by deleteById().
   */
  private final SharedSQLiteStatement deleteByIdStatement;

  /**
   * Sets up the converter, the insert adapter and both delete statements for the given database;
   * their SQL is supplied only through createQuery.
   */
  public InvoiceDetailsRoomDao(RoomDatabase __db) {
    this.converter = new InvoiceJsonConverter();
    this.database = __db;
    // The bind method below fills placeholders 1 to 25 in the same order as the column list, so
    // adding a column means changing the list, the placeholder count and the bind indexes
    // together.
    this.insertionAdapter = new EntityInsertionAdapter<InvoiceDetails>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite removes any existing row that breaks a uniqueness constraint
        // before inserting, so saving the same invoice again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `InvoiceDetailsEntity` (`documentId`,`totalAmountWithVat`,`invoiceDeviceFeeTotal`,`invoiceDeviceFeeTotalNoVat`,`invoiceDeviceFeeTotalVp`,`invoiceDeviceFeeTotalNoVatVp`,`invoiceReference`,`accountNumber`,`payUntilDate`,`invoiceIssueDate`,`invoiceSummaryRecords`,`invoiceDeviceFeeRecords`,`invoiceDeviceFeeRecordsNoVat`,`invoiceDeviceFeeRecordsVp`,`invoiceDeviceFeeRecordsNoVatVp`,`invoiceDeviceInsuranceFeeRecords`,`otherServiceFeeRecords`,`attachments`,`invoiceMsisdnTotal`,`invoiceDeviceInsuranceFeeTotal`,`directInternet`,`otherServiceFeeTotal`,`vatTaxableAmount`,`invoiceMsisdnRecords`,`lastUpdateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceDetails value) {
        // The typed bind calls take plain values, so each nullable String or Double is checked and
        // bound as SQL NULL when it is missing.
        if (value.getDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentId());
        }
        // Bound without a null check, like accountNumber and lastUpdateTime, so these three
        // columns always receive a value.
        stmt.bindDouble(2, value.getTotalAmountWithVat());
        if (value.getInvoiceDeviceFeeTotal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getInvoiceDeviceFeeTotal());
        }
        if (value.getInvoiceDeviceFeeTotalNoVat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getInvoiceDeviceFeeTotalNoVat());
        }
        if (value.getInvoiceDeviceFeeTotalVp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getInvoiceDeviceFeeTotalVp());
        }
        if (value.getInvoiceDeviceFeeTotalNoVatVp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getInvoiceDeviceFeeTotalNoVatVp());
        }
        if (value.getInvoiceReference() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInvoiceReference());
        }
        // Account number goes to placeholder 8 as a long, with no null branch.
        stmt.bindLong(8, value.getAccountNumber());
        if (value.getPayUntilDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPayUntilDate());
        }
        if (value.getInvoiceIssueDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInvoiceIssueDate());
        }
        // Each list field is turned into JSON text first; a null list gives a null string and so a
        // NULL column, while an empty list gives "[]" and a non-null column.
        final String _tmp = converter.summaryRecordsToJson(value.getInvoiceSummaryRecords());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // All six fee-record lists go through the same recordsToJson, so they share one JSON
        // shape.
        final String _tmp_1 = converter.recordsToJson(value.getInvoiceDeviceFeeRecords());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2 = converter.recordsToJson(value.getInvoiceDeviceFeeRecordsNoVat());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3 = converter.recordsToJson(value.getInvoiceDeviceFeeRecordsVp());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final String _tmp_4 = converter.recordsToJson(value.getInvoiceDeviceFeeRecordsNoVatVp());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final String _tmp_5 = converter.recordsToJson(value.getInvoiceDeviceInsuranceFeeRecords());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        final String _tmp_6 = converter.recordsToJson(value.getOtherServiceFeeRecords());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        // Attachments have their own element type, so they use their own converter method.
        final String _tmp_7 = converter.attachmentsToJson(value.getAttachments());
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
        if (value.getInvoiceMsisdnTotal() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getInvoiceMsisdnTotal());
        }
        if (value.getInvoiceDeviceInsuranceFeeTotal() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getInvoiceDeviceInsuranceFeeTotal());
        }
        if (value.getDirectInternet() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getDirectInternet());
        }
        if (value.getOtherServiceFeeTotal() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getOtherServiceFeeTotal());
        }
        if (value.getVatTaxableAmount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getVatTaxableAmount());
        }
        // Position 24 matches invoiceMsisdnRecords, the second-to-last column in the insert text.
        final String _tmp_8 = converter.msisdnRecordsToJson(value.getInvoiceMsisdnRecords());
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_8);
        }
        // lastUpdateTime fills placeholder 25, the last of the 25 in the insert text.
        stmt.bindLong(25, value.getLastUpdateTime());
      }
    };
    // A DELETE without WHERE removes every row; the statement is shared, so clear() must release
    // it after each use.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM invoicedetailsentity";
      }
    };
    // In SQL a NULL documentId never equals anything, so binding null here deletes no rows.
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM invoicedetailsentity WHERE documentId = ?";
      }
    };
  }

  /**
   * Room asks which converter classes it must supply; this DAO returns none, since its JSON
   * converter is created in the constructor.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Reads every row of the table into a new list. There is no ORDER BY, so the order is not
   * defined, and an empty table gives an empty list, never null.
   */
  @Override
  public List<InvoiceDetails> getMsisdn() {
    final String _sql = "SELECT * FROM invoicedetailsentity";
    // Takes a pooled query object with zero arguments; it must be handed back through release(),
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check that fails if this blocking call is made while a suspending transaction is
    // active.
    database.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; the cursor
    // stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks any of the 25 columns, so the schema and the entity must agree.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
      final int _cursorIndexOfTotalAmountWithVat = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmountWithVat");
      final int _cursorIndexOfInvoiceDeviceFeeTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceFeeTotal");
      final int _cursorIndexOfInvoiceDeviceFeeTotalNoVat = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceFeeTotalNoVat");
      final int _cursorIndexOfInvoiceDeviceFeeTotalVp = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceFeeTotalVp");
      final int _cursorIndexOfInvoiceDeviceFeeTotalNoVatVp = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceFeeTotalNoVatVp");
      final int _cursorIndexOfInvoiceReference = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceReference");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
      final int _cursorIndexOfPayUntilDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payUntilDate");
      final int _cursorIndexOfInvoiceIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceIssueDate");
      final int _cursorIndexOfInvoiceSummaryRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceSummaryRecords");
      final int _cursorIndexOfInvoiceDeviceFeeRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceFeeRecords");
      final int _cursorIndexOfInvoiceDeviceFeeRecordsNoVat = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceFeeRecordsNoVat");
      final int _cursorIndexOfInvoiceDeviceFeeRecordsVp = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceFeeRecordsVp");
      final int _cursorIndexOfInvoiceDeviceFeeRecordsNoVatVp = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceFeeRecordsNoVatVp");
      final int _cursorIndexOfInvoiceDeviceInsuranceFeeRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceInsuranceFeeRecords");
      final int _cursorIndexOfOtherServiceFeeRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "otherServiceFeeRecords");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfInvoiceMsisdnTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceMsisdnTotal");
      final int _cursorIndexOfInvoiceDeviceInsuranceFeeTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceInsuranceFeeTotal");
      final int _cursorIndexOfDirectInternet = CursorUtil.getColumnIndexOrThrow(_cursor, "directInternet");
      final int _cursorIndexOfOtherServiceFeeTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "otherServiceFeeTotal");
      final int _cursorIndexOfVatTaxableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "vatTaxableAmount");
      final int _cursorIndexOfInvoiceMsisdnRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceMsisdnRecords");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      // Sizing the list to the row count avoids growing it while rows are added.
      final List<InvoiceDetails> _result = new ArrayList<InvoiceDetails>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last row.
      while (_cursor.moveToNext()) {
        final InvoiceDetails _item;
        final String _tmpDocumentId;
        // isNull is checked first so an absent value becomes a Java null rather than a default
        // string or number.
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        }
        final double _tmpTotalAmountWithVat;
        // No null check: the value is held as a primitive double and read as is.
        _tmpTotalAmountWithVat = _cursor.getDouble(_cursorIndexOfTotalAmountWithVat);
        final Double _tmpInvoiceDeviceFeeTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceFeeTotal)) {
          _tmpInvoiceDeviceFeeTotal = null;
        } else {
          _tmpInvoiceDeviceFeeTotal = _cursor.getDouble(_cursorIndexOfInvoiceDeviceFeeTotal);
        }
        final Double _tmpInvoiceDeviceFeeTotalNoVat;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceFeeTotalNoVat)) {
          _tmpInvoiceDeviceFeeTotalNoVat = null;
        } else {
          _tmpInvoiceDeviceFeeTotalNoVat = _cursor.getDouble(_cursorIndexOfInvoiceDeviceFeeTotalNoVat);
        }
        final Double _tmpInvoiceDeviceFeeTotalVp;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceFeeTotalVp)) {
          _tmpInvoiceDeviceFeeTotalVp = null;
        } else {
          _tmpInvoiceDeviceFeeTotalVp = _cursor.getDouble(_cursorIndexOfInvoiceDeviceFeeTotalVp);
        }
        final Double _tmpInvoiceDeviceFeeTotalNoVatVp;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceFeeTotalNoVatVp)) {
          _tmpInvoiceDeviceFeeTotalNoVatVp = null;
        } else {
          _tmpInvoiceDeviceFeeTotalNoVatVp = _cursor.getDouble(_cursorIndexOfInvoiceDeviceFeeTotalNoVatVp);
        }
        final String _tmpInvoiceReference;
        if (_cursor.isNull(_cursorIndexOfInvoiceReference)) {
          _tmpInvoiceReference = null;
        } else {
          _tmpInvoiceReference = _cursor.getString(_cursorIndexOfInvoiceReference);
        }
        final long _tmpAccountNumber;
        // Account number is read as a primitive long with no null check, matching how it was
        // bound.
        _tmpAccountNumber = _cursor.getLong(_cursorIndexOfAccountNumber);
        final String _tmpPayUntilDate;
        if (_cursor.isNull(_cursorIndexOfPayUntilDate)) {
          _tmpPayUntilDate = null;
        } else {
          _tmpPayUntilDate = _cursor.getString(_cursorIndexOfPayUntilDate);
        }
        final String _tmpInvoiceIssueDate;
        if (_cursor.isNull(_cursorIndexOfInvoiceIssueDate)) {
          _tmpInvoiceIssueDate = null;
        } else {
          _tmpInvoiceIssueDate = _cursor.getString(_cursorIndexOfInvoiceIssueDate);
        }
        // Holds the raw JSON of the summary records; a NULL column becomes a null string, which
        // the converter turns into a null list.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfInvoiceSummaryRecords)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfInvoiceSummaryRecords);
        }
        final ArrayList<InvoiceDetails.InvoiceSummaryRecord> _tmpInvoiceSummaryRecords;
        // Malformed JSON here makes Gson throw, which aborts the whole read; the finally block
        // still closes the cursor.
        _tmpInvoiceSummaryRecords = converter.summaryRecordsFromJson(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceFeeRecords)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInvoiceDeviceFeeRecords);
        }
        final ArrayList<InvoiceDetails.InvoiceFeeRecord> _tmpInvoiceDeviceFeeRecords;
        // The six fee-record columns all parse with recordsFromJson into InvoiceFeeRecord
        // elements, the reverse of recordsToJson on insert.
        _tmpInvoiceDeviceFeeRecords = converter.recordsFromJson(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceFeeRecordsNoVat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInvoiceDeviceFeeRecordsNoVat);
        }
        final ArrayList<InvoiceDetails.InvoiceFeeRecord> _tmpInvoiceDeviceFeeRecordsNoVat;
        _tmpInvoiceDeviceFeeRecordsNoVat = converter.recordsFromJson(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceFeeRecordsVp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfInvoiceDeviceFeeRecordsVp);
        }
        final ArrayList<InvoiceDetails.InvoiceFeeRecord> _tmpInvoiceDeviceFeeRecordsVp;
        _tmpInvoiceDeviceFeeRecordsVp = converter.recordsFromJson(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceFeeRecordsNoVatVp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfInvoiceDeviceFeeRecordsNoVatVp);
        }
        final ArrayList<InvoiceDetails.InvoiceFeeRecord> _tmpInvoiceDeviceFeeRecordsNoVatVp;
        _tmpInvoiceDeviceFeeRecordsNoVatVp = converter.recordsFromJson(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceInsuranceFeeRecords)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfInvoiceDeviceInsuranceFeeRecords);
        }
        final ArrayList<InvoiceDetails.InvoiceFeeRecord> _tmpInvoiceDeviceInsuranceFeeRecords;
        _tmpInvoiceDeviceInsuranceFeeRecords = converter.recordsFromJson(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfOtherServiceFeeRecords)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfOtherServiceFeeRecords);
        }
        final ArrayList<InvoiceDetails.InvoiceFeeRecord> _tmpOtherServiceFeeRecords;
        _tmpOtherServiceFeeRecords = converter.recordsFromJson(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAttachments);
        }
        final ArrayList<InvoiceDetails.Attachments> _tmpAttachments;
        // Example: a stored "[]" gives an empty attachments list, while a NULL column gives null,
        // so callers must handle both.
        _tmpAttachments = converter.attachmentsFromJson(_tmp_7);
        final Double _tmpInvoiceMsisdnTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceMsisdnTotal)) {
          _tmpInvoiceMsisdnTotal = null;
        } else {
          _tmpInvoiceMsisdnTotal = _cursor.getDouble(_cursorIndexOfInvoiceMsisdnTotal);
        }
        final Double _tmpInvoiceDeviceInsuranceFeeTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceInsuranceFeeTotal)) {
          _tmpInvoiceDeviceInsuranceFeeTotal = null;
        } else {
          _tmpInvoiceDeviceInsuranceFeeTotal = _cursor.getDouble(_cursorIndexOfInvoiceDeviceInsuranceFeeTotal);
        }
        final Double _tmpDirectInternet;
        if (_cursor.isNull(_cursorIndexOfDirectInternet)) {
          _tmpDirectInternet = null;
        } else {
          _tmpDirectInternet = _cursor.getDouble(_cursorIndexOfDirectInternet);
        }
        final Double _tmpOtherServiceFeeTotal;
        if (_cursor.isNull(_cursorIndexOfOtherServiceFeeTotal)) {
          _tmpOtherServiceFeeTotal = null;
        } else {
          _tmpOtherServiceFeeTotal = _cursor.getDouble(_cursorIndexOfOtherServiceFeeTotal);
        }
        final Double _tmpVatTaxableAmount;
        if (_cursor.isNull(_cursorIndexOfVatTaxableAmount)) {
          _tmpVatTaxableAmount = null;
        } else {
          _tmpVatTaxableAmount = _cursor.getDouble(_cursorIndexOfVatTaxableAmount);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfInvoiceMsisdnRecords)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfInvoiceMsisdnRecords);
        }
        final ArrayList<InvoiceDetails.InvoiceMsisdnRecord> _tmpInvoiceMsisdnRecords;
        // MSISDN records are parsed with their own element type, the reverse of
        // msisdnRecordsToJson.
        _tmpInvoiceMsisdnRecords = converter.msisdnRecordsFromJson(_tmp_8);
        final long _tmpLastUpdateTime;
        // Read as a primitive long, matching the unconditional bind at placeholder 25.
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        // The arguments follow the same 25-field order as the insert column list; getting it wrong
        // would quietly swap values of the same type.
        _item = new InvoiceDetails(_tmpDocumentId,_tmpTotalAmountWithVat,_tmpInvoiceDeviceFeeTotal,_tmpInvoiceDeviceFeeTotalNoVat,_tmpInvoiceDeviceFeeTotalVp,_tmpInvoiceDeviceFeeTotalNoVatVp,_tmpInvoiceReference,_tmpAccountNumber,_tmpPayUntilDate,_tmpInvoiceIssueDate,_tmpInvoiceSummaryRecords,_tmpInvoiceDeviceFeeRecords,_tmpInvoiceDeviceFeeRecordsNoVat,_tmpInvoiceDeviceFeeRecordsVp,_tmpInvoiceDeviceFeeRecordsNoVatVp,_tmpInvoiceDeviceInsuranceFeeRecords,_tmpOtherServiceFeeRecords,_tmpAttachments,_tmpInvoiceMsisdnTotal,_tmpInvoiceDeviceInsuranceFeeTotal,_tmpDirectInternet,_tmpOtherServiceFeeTotal,_tmpVatTaxableAmount,_tmpInvoiceMsisdnRecords,_tmpLastUpdateTime);
        _result.add(_item);
      }
      // The return value is computed before the finally block runs, so the list is complete before
      // the cursor closes.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query here covers both a normal return and an
      // exception raised while parsing.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes all rows in one transaction.
   */
  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // Borrows the shared delete statement; it is handed back in the finally block after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the deletion back.
      database.setTransactionSuccessful();
    } finally {
      // Ends the transaction, which commits only if it was marked successful, and then frees the
      // statement for reuse.
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Writes the whole list in one transaction. If any row fails, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row of the call. An empty list changes nothing.
   */
  @Override
  public void insertAll(List<? extends InvoiceDetails> data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter binds and runs the statement once per element, in list order, so a later
      // element that conflicts with an earlier one replaces it.
      insertionAdapter.insert(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Single-object form of insertAll, with the same replace-on-conflict and rollback behaviour.
   */
  @Override
  public void insert(InvoiceDetails data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Looks up one invoice by documentId and returns null when nothing matches, including when id is
   * null, because documentId = NULL is never true in SQL.
   */
  @Override
  public InvoiceDetails getById(String id) {
    final String _sql = "SELECT * FROM invoicedetailsentity WHERE documentId = ?";
    // One argument slot; argument indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Same column lookup as getMsisdn; if a column is added, both read paths must change
      // together.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
      final int _cursorIndexOfTotalAmountWithVat = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmountWithVat");
      final int _cursorIndexOfInvoiceDeviceFeeTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceFeeTotal");
      final int _cursorIndexOfInvoiceDeviceFeeTotalNoVat = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceFeeTotalNoVat");
      final int _cursorIndexOfInvoiceDeviceFeeTotalVp = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceFeeTotalVp");
      final int _cursorIndexOfInvoiceDeviceFeeTotalNoVatVp = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceFeeTotalNoVatVp");
      final int _cursorIndexOfInvoiceReference = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceReference");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
      final int _cursorIndexOfPayUntilDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payUntilDate");
      final int _cursorIndexOfInvoiceIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceIssueDate");
      final int _cursorIndexOfInvoiceSummaryRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceSummaryRecords");
      final int _cursorIndexOfInvoiceDeviceFeeRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceFeeRecords");
      final int _cursorIndexOfInvoiceDeviceFeeRecordsNoVat = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceFeeRecordsNoVat");
      final int _cursorIndexOfInvoiceDeviceFeeRecordsVp = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceFeeRecordsVp");
      final int _cursorIndexOfInvoiceDeviceFeeRecordsNoVatVp = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceFeeRecordsNoVatVp");
      final int _cursorIndexOfInvoiceDeviceInsuranceFeeRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceInsuranceFeeRecords");
      final int _cursorIndexOfOtherServiceFeeRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "otherServiceFeeRecords");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfInvoiceMsisdnTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceMsisdnTotal");
      final int _cursorIndexOfInvoiceDeviceInsuranceFeeTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDeviceInsuranceFeeTotal");
      final int _cursorIndexOfDirectInternet = CursorUtil.getColumnIndexOrThrow(_cursor, "directInternet");
      final int _cursorIndexOfOtherServiceFeeTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "otherServiceFeeTotal");
      final int _cursorIndexOfVatTaxableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "vatTaxableAmount");
      final int _cursorIndexOfInvoiceMsisdnRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceMsisdnRecords");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final InvoiceDetails _result;
      // Only the first matching row is read; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpDocumentId;
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        }
        final double _tmpTotalAmountWithVat;
        _tmpTotalAmountWithVat = _cursor.getDouble(_cursorIndexOfTotalAmountWithVat);
        final Double _tmpInvoiceDeviceFeeTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceFeeTotal)) {
          _tmpInvoiceDeviceFeeTotal = null;
        } else {
          _tmpInvoiceDeviceFeeTotal = _cursor.getDouble(_cursorIndexOfInvoiceDeviceFeeTotal);
        }
        final Double _tmpInvoiceDeviceFeeTotalNoVat;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceFeeTotalNoVat)) {
          _tmpInvoiceDeviceFeeTotalNoVat = null;
        } else {
          _tmpInvoiceDeviceFeeTotalNoVat = _cursor.getDouble(_cursorIndexOfInvoiceDeviceFeeTotalNoVat);
        }
        final Double _tmpInvoiceDeviceFeeTotalVp;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceFeeTotalVp)) {
          _tmpInvoiceDeviceFeeTotalVp = null;
        } else {
          _tmpInvoiceDeviceFeeTotalVp = _cursor.getDouble(_cursorIndexOfInvoiceDeviceFeeTotalVp);
        }
        final Double _tmpInvoiceDeviceFeeTotalNoVatVp;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceFeeTotalNoVatVp)) {
          _tmpInvoiceDeviceFeeTotalNoVatVp = null;
        } else {
          _tmpInvoiceDeviceFeeTotalNoVatVp = _cursor.getDouble(_cursorIndexOfInvoiceDeviceFeeTotalNoVatVp);
        }
        final String _tmpInvoiceReference;
        if (_cursor.isNull(_cursorIndexOfInvoiceReference)) {
          _tmpInvoiceReference = null;
        } else {
          _tmpInvoiceReference = _cursor.getString(_cursorIndexOfInvoiceReference);
        }
        final long _tmpAccountNumber;
        _tmpAccountNumber = _cursor.getLong(_cursorIndexOfAccountNumber);
        final String _tmpPayUntilDate;
        if (_cursor.isNull(_cursorIndexOfPayUntilDate)) {
          _tmpPayUntilDate = null;
        } else {
          _tmpPayUntilDate = _cursor.getString(_cursorIndexOfPayUntilDate);
        }
        final String _tmpInvoiceIssueDate;
        if (_cursor.isNull(_cursorIndexOfInvoiceIssueDate)) {
          _tmpInvoiceIssueDate = null;
        } else {
          _tmpInvoiceIssueDate = _cursor.getString(_cursorIndexOfInvoiceIssueDate);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfInvoiceSummaryRecords)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfInvoiceSummaryRecords);
        }
        final ArrayList<InvoiceDetails.InvoiceSummaryRecord> _tmpInvoiceSummaryRecords;
        // As in getMsisdn, NULL text gives a null list and "[]" gives an empty one.
        _tmpInvoiceSummaryRecords = converter.summaryRecordsFromJson(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceFeeRecords)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInvoiceDeviceFeeRecords);
        }
        final ArrayList<InvoiceDetails.InvoiceFeeRecord> _tmpInvoiceDeviceFeeRecords;
        _tmpInvoiceDeviceFeeRecords = converter.recordsFromJson(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceFeeRecordsNoVat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInvoiceDeviceFeeRecordsNoVat);
        }
        final ArrayList<InvoiceDetails.InvoiceFeeRecord> _tmpInvoiceDeviceFeeRecordsNoVat;
        _tmpInvoiceDeviceFeeRecordsNoVat = converter.recordsFromJson(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceFeeRecordsVp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfInvoiceDeviceFeeRecordsVp);
        }
        final ArrayList<InvoiceDetails.InvoiceFeeRecord> _tmpInvoiceDeviceFeeRecordsVp;
        _tmpInvoiceDeviceFeeRecordsVp = converter.recordsFromJson(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceFeeRecordsNoVatVp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfInvoiceDeviceFeeRecordsNoVatVp);
        }
        final ArrayList<InvoiceDetails.InvoiceFeeRecord> _tmpInvoiceDeviceFeeRecordsNoVatVp;
        _tmpInvoiceDeviceFeeRecordsNoVatVp = converter.recordsFromJson(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceInsuranceFeeRecords)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfInvoiceDeviceInsuranceFeeRecords);
        }
        final ArrayList<InvoiceDetails.InvoiceFeeRecord> _tmpInvoiceDeviceInsuranceFeeRecords;
        _tmpInvoiceDeviceInsuranceFeeRecords = converter.recordsFromJson(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfOtherServiceFeeRecords)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfOtherServiceFeeRecords);
        }
        final ArrayList<InvoiceDetails.InvoiceFeeRecord> _tmpOtherServiceFeeRecords;
        _tmpOtherServiceFeeRecords = converter.recordsFromJson(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAttachments);
        }
        final ArrayList<InvoiceDetails.Attachments> _tmpAttachments;
        _tmpAttachments = converter.attachmentsFromJson(_tmp_7);
        final Double _tmpInvoiceMsisdnTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceMsisdnTotal)) {
          _tmpInvoiceMsisdnTotal = null;
        } else {
          _tmpInvoiceMsisdnTotal = _cursor.getDouble(_cursorIndexOfInvoiceMsisdnTotal);
        }
        final Double _tmpInvoiceDeviceInsuranceFeeTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceDeviceInsuranceFeeTotal)) {
          _tmpInvoiceDeviceInsuranceFeeTotal = null;
        } else {
          _tmpInvoiceDeviceInsuranceFeeTotal = _cursor.getDouble(_cursorIndexOfInvoiceDeviceInsuranceFeeTotal);
        }
        final Double _tmpDirectInternet;
        if (_cursor.isNull(_cursorIndexOfDirectInternet)) {
          _tmpDirectInternet = null;
        } else {
          _tmpDirectInternet = _cursor.getDouble(_cursorIndexOfDirectInternet);
        }
        final Double _tmpOtherServiceFeeTotal;
        if (_cursor.isNull(_cursorIndexOfOtherServiceFeeTotal)) {
          _tmpOtherServiceFeeTotal = null;
        } else {
          _tmpOtherServiceFeeTotal = _cursor.getDouble(_cursorIndexOfOtherServiceFeeTotal);
        }
        final Double _tmpVatTaxableAmount;
        if (_cursor.isNull(_cursorIndexOfVatTaxableAmount)) {
          _tmpVatTaxableAmount = null;
        } else {
          _tmpVatTaxableAmount = _cursor.getDouble(_cursorIndexOfVatTaxableAmount);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfInvoiceMsisdnRecords)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfInvoiceMsisdnRecords);
        }
        final ArrayList<InvoiceDetails.InvoiceMsisdnRecord> _tmpInvoiceMsisdnRecords;
        _tmpInvoiceMsisdnRecords = converter.msisdnRecordsFromJson(_tmp_8);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        // Built with the same argument order as in getMsisdn.
        _result = new InvoiceDetails(_tmpDocumentId,_tmpTotalAmountWithVat,_tmpInvoiceDeviceFeeTotal,_tmpInvoiceDeviceFeeTotalNoVat,_tmpInvoiceDeviceFeeTotalVp,_tmpInvoiceDeviceFeeTotalNoVatVp,_tmpInvoiceReference,_tmpAccountNumber,_tmpPayUntilDate,_tmpInvoiceIssueDate,_tmpInvoiceSummaryRecords,_tmpInvoiceDeviceFeeRecords,_tmpInvoiceDeviceFeeRecordsNoVat,_tmpInvoiceDeviceFeeRecordsVp,_tmpInvoiceDeviceFeeRecordsNoVatVp,_tmpInvoiceDeviceInsuranceFeeRecords,_tmpOtherServiceFeeRecords,_tmpAttachments,_tmpInvoiceMsisdnTotal,_tmpInvoiceDeviceInsuranceFeeTotal,_tmpDirectInternet,_tmpOtherServiceFeeTotal,_tmpVatTaxableAmount,_tmpInvoiceMsisdnRecords,_tmpLastUpdateTime);
      } else {
        // When no row matches, the result is null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes the rows whose documentId equals id, inside a transaction; a null id deletes nothing.
   */
  @Override
  public void deleteById(String id) {
    database.assertNotSuspendingTransaction();
    // The statement is shared, so it is bound again on each call and released in finally for the
    // next caller.
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Binding happens before the transaction starts; only the execution runs inside it.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // Ends the transaction before releasing the statement, in the same order as clear().
      database.endTransaction();
      deleteByIdStatement.release(_stmt);
    }
  }

}
