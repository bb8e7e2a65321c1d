/*
 * Opens and checks the SQLite store for devices on lease at schema version 1. It holds a single
 * table keyed by the billing account text, which also stores a nullable items column and a
 * required update time. createOpenHelper passes RoomOpenHelper a delegate that creates, drops,
 * validates and opens this schema. onOpen records the connection and starts the invalidation
 * tracker before any callback runs. clearAllTables wipes and compacts the store, and
 * devicesOnLeaseDao lazily builds one DevicesOnLeaseDao and returns it under its base type.
 */
package lv.bite.manabite.data.repositories.devicesonleaserepository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.fenrofen.DevicesOnLeaseDao;
import app.fenrofen.DevicesOnLeaseDaoBase;
import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomOpenHelper;

/**
 * Room's generated implementation of DevicesOnLeaseDatabase: one DevicesOnLeaseEntity row per billing
 * account, its device list kept as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DevicesOnLeaseDatabase_Impl extends DevicesOnLeaseDatabase {
  // Holds the single DAO. It is volatile so that the unlocked check in devicesOnLeaseDao sees a
  // fully built instance.
  private volatile DevicesOnLeaseDaoBase _devicesOnLeaseDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1 is the schema version that RoomOpenHelper checks against the version stored in the
    // file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // billingAccount TEXT is the primary key, so a given account has at most one row. items
        // may be NULL and lastUpdateTime may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DevicesOnLeaseEntity` (`billingAccount` TEXT NOT NULL, `items` TEXT, `lastUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`billingAccount`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps one hash row. It must equal the first hash
        // passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9dd773e334585c131a2aa9384eea1077')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration and discards every account's row before notifying the
        // callbacks.
        _db.execSQL("DROP TABLE IF EXISTS `DevicesOnLeaseEntity`");
        if (DevicesOnLeaseDatabase_Impl.this.mCallbacks != null) {
          // The count is read once before the loop, so a callback added during the loop is not
          // called this time.
          int _size = DevicesOnLeaseDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            DevicesOnLeaseDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only after createAllTables, when the file was newly created.
        if (DevicesOnLeaseDatabase_Impl.this.mCallbacks != null) {
          int _size = DevicesOnLeaseDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            DevicesOnLeaseDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The qualified this reaches the outer database's fields from inside the anonymous
        // delegate. The handle is stored before tracker setup and the callbacks.
        DevicesOnLeaseDatabase_Impl.this.mDatabase = _db;
        // Starts change tracking on this connection. Without it, observers of DevicesOnLeaseEntity
        // would miss writes.
        DevicesOnLeaseDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (DevicesOnLeaseDatabase_Impl.this.mCallbacks != null) {
          int _size = DevicesOnLeaseDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            DevicesOnLeaseDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before a migration. The schema has no FTS table of its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDevicesOnLeaseEntity = new HashMap<String, TableInfo.Column>(3);
        // billingAccount is TEXT, NOT NULL and primary-key position 1. items is TEXT, nullable and
        // position 0. lastUpdateTime is INTEGER, NOT NULL and position 0.
        _columnsDevicesOnLeaseEntity.put("billingAccount", new TableInfo.Column("billingAccount", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevicesOnLeaseEntity.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevicesOnLeaseEntity.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevicesOnLeaseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevicesOnLeaseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevicesOnLeaseEntity = new TableInfo("DevicesOnLeaseEntity", _columnsDevicesOnLeaseEntity, _foreignKeysDevicesOnLeaseEntity, _indicesDevicesOnLeaseEntity);
        // Reads the definition actually in the file. Any column, type, nullability or key
        // difference makes equals fail.
        final TableInfo _existingDevicesOnLeaseEntity = TableInfo.read(_db, "DevicesOnLeaseEntity");
        if (!_infoDevicesOnLeaseEntity.equals(_existingDevicesOnLeaseEntity)) {
          // A false result makes RoomOpenHelper refuse the file. The message prints both
          // definitions.
          return new RoomOpenHelper.ValidationResult(false, "DevicesOnLeaseEntity(app.fenrofen.DevicesOnLeaseEntity).\n"
                  + " Expected:\n" + _infoDevicesOnLeaseEntity + "\n"
                  + " Found:\n" + _existingDevicesOnLeaseEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9dd773e334585c131a2aa9384eea1077", "80b1c17adc7593f1b251c460a2c8a40d");
    // A null config name gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The builder's factory chooses the SQLite implementation. The callback above runs when the
    // helper first opens the database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker watches DevicesOnLeaseEntity alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DevicesOnLeaseEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // A failed delete leaves the transaction unmarked, so endTransaction rolls it back and the
      // rows stay.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DevicesOnLeaseEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The finally block always forces a full WAL checkpoint. The cursor is closed at once
      // because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters are registered under DevicesOnLeaseDaoBase, the type devicesOnLeaseDao returns.
    // The list comes from DevicesOnLeaseDao, the class actually built there.
    _typeConvertersMap.put(DevicesOnLeaseDaoBase.class, DevicesOnLeaseDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because no auto-migration spec is declared, and getAutoMigrations below
    // returns none.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public DevicesOnLeaseDaoBase devicesOnLeaseDao() {
    // Double-checked locking. The lock is taken only while the DAO is still null, and the inner
    // check stops a second instance from being built.
    if (_devicesOnLeaseDao != null) {
      return _devicesOnLeaseDao;
    } else {
      synchronized(this) {
        if(_devicesOnLeaseDao == null) {
          _devicesOnLeaseDao = new DevicesOnLeaseDao(this);
        }
        return _devicesOnLeaseDao;
      }
    }
  }
}
