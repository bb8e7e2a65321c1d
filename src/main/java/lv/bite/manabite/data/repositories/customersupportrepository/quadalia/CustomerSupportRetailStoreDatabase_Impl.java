/*
 * Opens and checks the SQLite store for retail stores at schema version 1: one fifteen-column
 * table keyed by integer id, in which only id and index are NOT NULL. createOpenHelper gives
 * RoomOpenHelper a delegate that creates, drops, validates and opens the schema. onOpen stores the
 * connection and starts the invalidation tracker, so both follow a successful open. clearAllTables
 * empties the table away from the main thread and compacts the file. retailStoreDao lazily returns
 * one DAO that all callers share.
 */
package lv.bite.manabite.data.repositories.customersupportrepository.quadalia;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.quadalia.RetailStoreDao;
import app.quadalia.RetailStoreDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of CustomerSupportRetailStoreDatabase (the form room-compiler generates).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerSupportRetailStoreDatabase_Impl extends CustomerSupportRetailStoreDatabase {
  // Cached DAO. It is volatile so that the unlocked read in retailStoreDao never sees a partly
  // built instance published by another thread.
  private volatile RetailStoreDao _dao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. RoomOpenHelper compares it with the version stored in the file to decide
    // whether to create, open or migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column `index` is an SQL keyword, which is why every name is quoted with backticks.
        // latitude and longitude are REAL, and every column except id and index accepts NULL. This
        // text must match onValidateSchema column for column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerSupportRetailStore` (`id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `distance` INTEGER, `time` INTEGER, `address` TEXT, `city` TEXT, `description` TEXT, `phone` TEXT, `phoneBusiness` TEXT, `businessSpecial` INTEGER, `openingHours` TEXT, `services` TEXT, `holidays` TEXT, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE leaves exactly one hash row. Its value must equal
        // the first hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a97f5e4c27395248a92533d219d5d3be')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration. Every stored store row is lost, and then the callbacks
        // are notified.
        _db.execSQL("DROP TABLE IF EXISTS `CustomerSupportRetailStore`");
        // The callback list is null when the builder added none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a newly created file, after createAllTables has built the table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before tracker setup and the callbacks, because both work through
        // this instance.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection, so that observers of the table are
        // told of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before migrating. No FTS table is declared here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected table shape. The third argument is NOT NULL and the fourth is the primary-key
        // position, where 0 means not in the key.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(15);
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // index is NOT NULL but is not part of the key, so its position is 0.
        _columns.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From distance onward every column is nullable (third argument false), matching the
        // unconstrained columns in createAllTables.
        _columns.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("phoneBusiness", new TableInfo.Column("phoneBusiness", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("businessSpecial", new TableInfo.Column("businessSpecial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("openingHours", new TableInfo.Column("openingHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("holidays", new TableInfo.Column("holidays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The type text must match the CREATE TABLE statement exactly. Declaring these columns as
        // INTEGER in only one of the two places would fail validation.
        _columns.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("CustomerSupportRetailStore", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table as it exists in the file. A missing column, an extra column or a changed
        // type makes the two TableInfo objects unequal.
        final TableInfo _existing = TableInfo.read(_db, "CustomerSupportRetailStore");
        if (!_info.equals(_existing)) {
          // The failure message names the entity class and prints both definitions side by side.
          return new RoomOpenHelper.ValidationResult(false, "CustomerSupportRetailStore(app.quadalia.CustomerSupportRetailStore).\n"
              + " Expected:\n" + _info + "\n"
              + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a97f5e4c27395248a92533d219d5d3be", "54d806f4cc8837a2756a19e3bf45c082");
    // A null name gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The builder's factory creates the helper. The callback above runs when the database is first
    // opened through it.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so only CustomerSupportRetailStore is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CustomerSupportRetailStore");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, the transaction is not marked successful and its rows are kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CustomerSupportRetailStore`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in the finally block even after a failed delete. It forces a full WAL checkpoint, and
      // the cursor is closed because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction, so it is skipped while an outer transaction is
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes RetailStoreDao_Impl needs under the DAO type, so Room can verify
    // that they were provided.
    _typeConvertersMap.put(RetailStoreDao.class, RetailStoreDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs, and the next method returns no auto migrations.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public RetailStoreDao retailStoreDao() {
    // Double-checked locking. After the first call the lock is never taken, and the inner check
    // keeps two threads from building two DAOs.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new RetailStoreDao_Impl(this);
        }
        return _dao;
      }
    }
  }
}
