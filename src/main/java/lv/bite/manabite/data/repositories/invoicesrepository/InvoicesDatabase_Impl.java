/*
 * Builds, validates and clears the Invoices table, keyed by billingAccount with a required
 * lastUpdateTime, and hands out a single shared InvoiceDaoImpl. The helper returned by
 * createOpenHelper routes every create, open and migration event through the RoomOpenHelper
 * delegate. That delegate creates the table on a new file and otherwise validates its shape. The
 * invalidation tracker watches the same table, so queries observed through the DAO refresh after
 * writes.
 */
package lv.bite.manabite.data.repositories.invoicesrepository;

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
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.invoice.InvoiceDaoImpl;
import app.invoice.InvoiceStore;

/**
 * Room's generated implementation of InvoicesDatabase: the single Invoices table, with one row per billing account.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoicesDatabase_Impl extends InvoicesDatabase {
  // Written once under the lock and read without it; volatile makes that unlocked read see the
  // finished DAO.
  private volatile InvoiceStore _invoicesDao;

  // Double-checked creation: the unlocked null test keeps later calls lock-free, and the locked
  // retest stops a second thread from replacing the DAO the first one built.
  @Override
  public InvoiceStore invoicesDao() {
    if (_invoicesDao != null) {
      return _invoicesDao;
    } else {
      synchronized(this) {
        if(_invoicesDao == null) {
          _invoicesDao = new InvoiceDaoImpl(this);
        }
        return _invoicesDao;
      }
    }
  }

  // Names Invoices as the only observed table; the zero-sized maps record that no views or shadow
  // tables point at it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this,_viewTables,_shadowTablesMap,"Invoices");
  }

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull
      final DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version. The trailing pair is the identity hash and a legacy
    // hash, and a stored hash that matches neither makes the open fail.
    final RoomOpenHelper _openHelper =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          @Override
          public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // billingAccount is the whole primary key, so the table holds at most one row per
            // account. The columns and NOT NULL flags here must agree with onValidateSchema.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `Invoices` (`billingAccount` TEXT NOT NULL, `items` TEXT, `lastUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`billingAccount`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash must equal the first hash passed to the helper below.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '65a14f6c20dfcff7cae63c333938eb65')");
          }

          @Override
          public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // Drops only the data table and then notifies each callback; this is how registered
            // code learns that a destructive migration wiped its rows.
            _db.execSQL("DROP TABLE IF EXISTS `Invoices`");
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onDestructiveMigration(_db);
              }
            }
          }

          // Runs after createAllTables on a new file, so callbacks find the Invoices table present
          // and empty.
          @Override
          protected void onCreate(@NonNull final SupportSQLiteDatabase _db) {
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
            // Clears Room's FTS content-sync triggers before migrations run; this schema declares
            // no FTS table.
            DBUtil.dropFtsSyncTriggers(_db);
          }

          @Override
          public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
          }

          @NonNull
          @Override
          protected RoomOpenHelper.ValidationResult onValidateSchema(
              @NonNull final SupportSQLiteDatabase _db) {
            final HashMap<String, TableInfo.Column> _columnsInvoices = new HashMap<String, TableInfo.Column>(3);
            _columnsInvoices.put("billingAccount", new TableInfo.Column("billingAccount", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInvoices.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // notNull true for lastUpdateTime matches the INTEGER NOT NULL in CREATE TABLE;
            // flipping either one alone makes validation fail.
            _columnsInvoices.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysInvoices = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesInvoices = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoInvoices = new TableInfo("Invoices", _columnsInvoices, _foreignKeysInvoices, _indicesInvoices);
            // TableInfo.read describes the table as it exists in the file. If the file was created
            // with another column set, equals fails and the result carries both definitions.
            final TableInfo _existingInvoices = TableInfo.read(_db, "Invoices");
            if (!_infoInvoices.equals(_existingInvoices)) {
              return new RoomOpenHelper.ValidationResult(false, "Invoices(app.invoice.Invoices).\n"
                      + " Expected:\n" + _infoInvoices + "\n"
                      + " Found:\n" + _existingInvoices);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "65a14f6c20dfcff7cae63c333938eb65", "ddab141673be47505b5f967127181c89");
    // Passing the RoomOpenHelper as the callback is what makes the delegate above run; the name
    // from the configuration picks the database file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries, since the delete
    // and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Invoices`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction rolls the delete back if it threw. The full checkpoint then writes the log
      // back into the main file, and VACUUM runs only when no caller's transaction is still open.
      super.endTransaction();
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
    // InvoiceStore declares no converters, so its entry is an empty list and nothing has to be
    // supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converters the accessor declares it needs, so their absence is caught when the
    // database is built.
    _typeConvertersMap.put(InvoiceStore.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
