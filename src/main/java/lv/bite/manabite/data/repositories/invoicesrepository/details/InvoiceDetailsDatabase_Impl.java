/*
 * Builds, validates and clears the InvoiceDetailsEntity table, keyed by documentId, and hands out
 * one shared InvoiceDetailsRoomDao. The open helper sends create, open and migration events
 * through a RoomOpenHelper delegate. A new file gets the table from createAllTables, and any file
 * is checked column by column in onValidateSchema, so the 25 columns declared in those two places
 * must stay in step. The invalidation tracker watches the same table for observed queries, and
 * clearAllTables empties it off the main thread before compacting the file.
 */
package lv.bite.manabite.data.repositories.invoicesrepository.details;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.invoice3.InvoiceDetailsRoomDao;
import app.invoice3.InvoiceDetailsDaoBase;

/**
 * Room's generated implementation of InvoiceDetailsDatabase: the single InvoiceDetailsEntity table, with one row per invoice document.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceDetailsDatabase_Impl extends InvoiceDetailsDatabase {
  // Volatile so the lock-free read in getInvoiceDetailsDao sees a fully constructed DAO.
  private volatile InvoiceDetailsDaoBase _getInvoiceDetailsDao;

  // Lazy, double-checked creation: every caller, on any thread, gets the same
  // InvoiceDetailsRoomDao bound to this database.
  @Override
  public InvoiceDetailsDaoBase getInvoiceDetailsDao() {
    if (_getInvoiceDetailsDao != null) {
      return _getInvoiceDetailsDao;
    } else {
      synchronized(this) {
        if(_getInvoiceDetailsDao == null) {
          _getInvoiceDetailsDao = new InvoiceDetailsRoomDao(this);
        }
        return _getInvoiceDetailsDao;
      }
    }
  }

  // The table name here must match the one in CREATE TABLE; otherwise writes through the DAO do
  // not notify observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this,_viewTables,_shadowTablesMap,"InvoiceDetailsEntity");
  }

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull
      final DatabaseConfiguration configuration) {
    // The Delegate argument gives schema version 1. The two strings after the delegate are the
    // identity hash and the legacy hash that the stored hash is checked against.
    final RoomOpenHelper _openHelper =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          @Override
          public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // Seven columns are required: documentId, totalAmountWithVat, invoiceReference,
            // accountNumber, payUntilDate, invoiceIssueDate and lastUpdateTime. The other 18, nine
            // REAL and nine TEXT, accept null, and both dates are stored as TEXT.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `InvoiceDetailsEntity` (`documentId` TEXT NOT NULL, `totalAmountWithVat` REAL NOT NULL, `invoiceDeviceFeeTotal` REAL, `invoiceDeviceFeeTotalNoVat` REAL, `invoiceDeviceFeeTotalVp` REAL, `invoiceDeviceFeeTotalNoVatVp` REAL, `invoiceReference` TEXT NOT NULL, `accountNumber` INTEGER NOT NULL, `payUntilDate` TEXT NOT NULL, `invoiceIssueDate` TEXT NOT NULL, `invoiceSummaryRecords` TEXT, `invoiceDeviceFeeRecords` TEXT, `invoiceDeviceFeeRecordsNoVat` TEXT, `invoiceDeviceFeeRecordsVp` TEXT, `invoiceDeviceFeeRecordsNoVatVp` TEXT, `invoiceDeviceInsuranceFeeRecords` TEXT, `otherServiceFeeRecords` TEXT, `attachments` TEXT, `invoiceMsisdnTotal` REAL, `invoiceDeviceInsuranceFeeTotal` REAL, `directInternet` REAL, `otherServiceFeeTotal` REAL, `vatTaxableAmount` REAL, `invoiceMsisdnRecords` TEXT, `lastUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`documentId`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash must equal the first hash passed to the helper below.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a833203c4231af553607d3549cf87209')");
          }

          @Override
          public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // Only InvoiceDetailsEntity is dropped; room_master_table survives, and each callback
            // is then told the rows were destroyed.
            _db.execSQL("DROP TABLE IF EXISTS `InvoiceDetailsEntity`");
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onDestructiveMigration(_db);
              }
            }
          }

          @Override
          protected void onCreate(@NonNull final SupportSQLiteDatabase _db) {
            // Callbacks run after createAllTables on a new file, so they find the table already
            // created.
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onCreate(_db);
              }
            }
          }

          @Override
          public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
            // Store the handle before starting the tracker, which reads through it.
            mDatabase = _db;
            internalInitInvalidationTracker(_db);
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onOpen(_db);
              }
            }
          }

          @Override
          public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
            // Drops Room's FTS sync triggers ahead of a migration; the table here is not an FTS
            // table.
            DBUtil.dropFtsSyncTriggers(_db);
          }

          // Empty because, with no FTS table, there are no sync triggers to put back after
          // migrating.
          @Override
          public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
          }

          @NonNull
          @Override
          protected RoomOpenHelper.ValidationResult onValidateSchema(
              @NonNull final SupportSQLiteDatabase _db) {
            // Capacity 25 is the column count. The maps are compared by column name, so insertion
            // order does not matter.
            final HashMap<String, TableInfo.Column> _columnsInvoiceDetailsEntity = new HashMap<String, TableInfo.Column>(25);
            // The arguments are name, type, NOT NULL, primary-key position and default; documentId
            // alone has position 1, which makes it the whole key.
            _columnsInvoiceDetailsEntity.put("documentId", new TableInfo.Column("documentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            // totalAmountWithVat is the one REAL column with NOT NULL; the other REAL amounts
            // below pass false and may be null.
            _columnsInvoiceDetailsEntity.put("totalAmountWithVat", new TableInfo.Column("totalAmountWithVat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("invoiceDeviceFeeTotal", new TableInfo.Column("invoiceDeviceFeeTotal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("invoiceDeviceFeeTotalNoVat", new TableInfo.Column("invoiceDeviceFeeTotalNoVat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("invoiceDeviceFeeTotalVp", new TableInfo.Column("invoiceDeviceFeeTotalVp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("invoiceDeviceFeeTotalNoVatVp", new TableInfo.Column("invoiceDeviceFeeTotalNoVatVp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("invoiceReference", new TableInfo.Column("invoiceReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // accountNumber is declared INTEGER, not TEXT, and is required; a file holding it as
            // TEXT differs in affinity and fails validation.
            _columnsInvoiceDetailsEntity.put("accountNumber", new TableInfo.Column("accountNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // Both dates are required TEXT columns, so SQLite rejects a row with a null date.
            _columnsInvoiceDetailsEntity.put("payUntilDate", new TableInfo.Column("payUntilDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("invoiceIssueDate", new TableInfo.Column("invoiceIssueDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("invoiceSummaryRecords", new TableInfo.Column("invoiceSummaryRecords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("invoiceDeviceFeeRecords", new TableInfo.Column("invoiceDeviceFeeRecords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("invoiceDeviceFeeRecordsNoVat", new TableInfo.Column("invoiceDeviceFeeRecordsNoVat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("invoiceDeviceFeeRecordsVp", new TableInfo.Column("invoiceDeviceFeeRecordsVp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("invoiceDeviceFeeRecordsNoVatVp", new TableInfo.Column("invoiceDeviceFeeRecordsNoVatVp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("invoiceDeviceInsuranceFeeRecords", new TableInfo.Column("invoiceDeviceInsuranceFeeRecords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("otherServiceFeeRecords", new TableInfo.Column("otherServiceFeeRecords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("invoiceMsisdnTotal", new TableInfo.Column("invoiceMsisdnTotal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("invoiceDeviceInsuranceFeeTotal", new TableInfo.Column("invoiceDeviceInsuranceFeeTotal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("directInternet", new TableInfo.Column("directInternet", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("otherServiceFeeTotal", new TableInfo.Column("otherServiceFeeTotal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("vatTaxableAmount", new TableInfo.Column("vatTaxableAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoiceDetailsEntity.put("invoiceMsisdnRecords", new TableInfo.Column("invoiceMsisdnRecords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // lastUpdateTime is the last of the 25 entries and, like the key, must be non-null.
            _columnsInvoiceDetailsEntity.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // No foreign keys or indices are expected, so an index or foreign key added to the
            // live table makes the comparison below fail.
            final HashSet<TableInfo.ForeignKey> _foreignKeysInvoiceDetailsEntity = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesInvoiceDetailsEntity = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoInvoiceDetailsEntity = new TableInfo("InvoiceDetailsEntity", _columnsInvoiceDetailsEntity, _foreignKeysInvoiceDetailsEntity, _indicesInvoiceDetailsEntity);
            // read inspects the table in the open file. On a mismatch the message names the
            // expected and found definitions, for example 25 expected columns against 24 found
            // after a column was dropped.
            final TableInfo _existingInvoiceDetailsEntity = TableInfo.read(_db, "InvoiceDetailsEntity");
            if (!_infoInvoiceDetailsEntity.equals(_existingInvoiceDetailsEntity)) {
              return new RoomOpenHelper.ValidationResult(false, "InvoiceDetailsEntity(app.invoice3.InvoiceDetails).\n"
                      + " Expected:\n" + _infoInvoiceDetailsEntity + "\n"
                      + " Found:\n" + _existingInvoiceDetailsEntity);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "a833203c4231af553607d3549cf87209", "3d2dfc9efe8147c4ab3647d6472374a8");
    // The RoomOpenHelper becomes the SQLite callback, so the delegate methods above run on create,
    // upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the delete and
    // VACUUM can take time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction makes the delete all-or-nothing: without setTransactionSuccessful,
      // endTransaction rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `InvoiceDetailsEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint writes the log back into the main file, and VACUUM then rebuilds the
      // file. VACUUM is skipped while a caller's outer transaction is open, because SQLite rejects
      // VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so an empty list is returned and the spec set below is
    // empty too.
    return Arrays.asList();
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converters the accessor declares it needs, so their absence is caught when the
    // database is built.
    _typeConvertersMap.put(InvoiceDetailsDaoBase.class, InvoiceDetailsRoomDao.getRequiredConverters());
    return _typeConvertersMap;
  }
}
