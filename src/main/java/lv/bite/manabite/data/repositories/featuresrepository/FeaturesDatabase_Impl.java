/*
 * Opens and checks the SQLite store for feature flags at schema version 1: one table with an
 * integer primary key and a nullable items column. createOpenHelper hands RoomOpenHelper a
 * delegate that creates, drops, validates and opens that table. onOpen stores the connection and
 * starts the invalidation tracker before the callbacks run. clearAllTables deletes every row and
 * compacts the file, and featuresDao lazily returns one shared FeaturesDaoImpl typed as
 * FeaturesDaoBase.
 */
package lv.bite.manabite.data.repositories.featuresrepository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.features2.FeaturesDaoBase;
import app.features2.FeaturesDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of FeaturesDatabase (the form room-compiler generates).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeaturesDatabase_Impl extends FeaturesDatabase {
  // Single DAO instance. It is volatile for the unlocked read in featuresDao.
  private volatile FeaturesDaoBase _featuresDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 matches the version declared on FeaturesDatabase. RoomOpenHelper compares it with
    // the file to choose between create, open and migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id INTEGER NOT NULL is the primary key and items TEXT may be NULL. This must agree with
        // onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeaturesEntity` (`id` INTEGER NOT NULL, `items` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps one hash row. It must equal the first hash
        // passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c5fd5cd14d56788ec47d08ff2604f73')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration. All flags stored in the table are lost, and then the
        // callbacks are told.
        _db.execSQL("DROP TABLE IF EXISTS `FeaturesEntity`");
        // Null when the builder registered no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a newly created file, after createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before tracker setup and the callbacks so that both can use the open database.
        mDatabase = _db;
        // Starts the invalidation tracker on this connection, so observers of FeaturesEntity hear
        // of writes.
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
        final HashMap<String, TableInfo.Column> _columnsFeaturesEntity = new HashMap<String, TableInfo.Column>(2);
        // The third argument is NOT NULL and the fourth is the primary-key position. id is
        // required at position 1, and items is nullable at position 0.
        _columnsFeaturesEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturesEntity.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoFeaturesEntity = new TableInfo("FeaturesEntity", _columnsFeaturesEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the live definition. Any difference from the expected columns fails equals below.
        final TableInfo _existingFeaturesEntity = TableInfo.read(_db, "FeaturesEntity");
        if (!_infoFeaturesEntity.equals(_existingFeaturesEntity)) {
          // A false result makes RoomOpenHelper refuse the file, with both definitions printed.
          return new RoomOpenHelper.ValidationResult(false, "FeaturesEntity(app.features2.FeaturesEntity).\n"
              + " Expected:\n" + _infoFeaturesEntity + "\n"
              + " Found:\n" + _existingFeaturesEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6c5fd5cd14d56788ec47d08ff2604f73", "fae43adf2159fcbd97cdaf02d8ede101");
    // A null configuration name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The callback runs when the helper returned by the builder's factory first opens the
    // database.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so only FeaturesEntity is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FeaturesEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, the transaction is not marked successful and is rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FeaturesEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Always runs after the transaction ends, forcing a full WAL checkpoint. The cursor is
      // closed because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an outer transaction is open, since it cannot run inside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO type to the converters FeaturesDaoImpl needs, so Room can check that they were
    // supplied.
    _typeConvertersMap.put(FeaturesDaoBase.class, FeaturesDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs, and getAutoMigrations below returns an empty list.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public FeaturesDaoBase featuresDao() {
    // Double-checked locking. The inner null check makes sure only one FeaturesDaoImpl is ever
    // built, even under concurrent first calls.
    if (_featuresDao != null) {
      return _featuresDao;
    } else {
      synchronized(this) {
        if(_featuresDao == null) {
          _featuresDao = new FeaturesDaoImpl(this);
        }
        return _featuresDao;
      }
    }
  }
}
