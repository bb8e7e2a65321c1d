/*
 * Opens, checks and serves the detailed usage cache at schema version 1. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates, validates and drops the one UsageSummaryDetailedEntity
 * table. On each open, the delegate hands the connection to the base class and starts change
 * tracking. The DAO is built once on first request, and clearAllTables empties the table off the
 * main thread. The final overrides report that there are no auto-migrations and list the DAO's
 * converters.
 */
package lv.bite.manabite.data.repositories.usagesummarydetailed;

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

import app.usagesummary.UsageSummaryDetailedDao;
import app.usagesummary.UsageSummaryDetailedDaoImpl;

/**
 * Room's generated implementation of UsageSummaryDetailedDatabase: one table of detailed usage
 * (data, calls, SMS and costs) keyed by msisdn and month.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsageSummaryDetailedDatabase_Impl extends UsageSummaryDetailedDatabase {
  // Volatile so that a thread which reads it as non-null also sees a fully constructed DAO.
  private volatile UsageSummaryDetailedDao _usageSummaryDetailedDao;

  @Override
  public UsageSummaryDetailedDao getUsageSummaryDetailedDao() {
    // Once the DAO is set, no lock is taken; the null check is repeated under the lock so that two
    // racing first calls still share one instance.
    if (_usageSummaryDetailedDao != null) {
      return _usageSummaryDetailedDao;
    } else {
      synchronized(this) {
        if(_usageSummaryDetailedDao == null) {
          _usageSummaryDetailedDao = new UsageSummaryDetailedDaoImpl(this);
        }
        return _usageSummaryDetailedDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no views and no shadow tables, so
    // UsageSummaryDetailedEntity is the only table whose writes notify observers.
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this,_viewTables,_shadowTablesMap,"UsageSummaryDetailedEntity");
  }

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull
      final DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version. The first hash after the delegate is the one
    // createAllTables stores, and the second is a legacy form. Opening an existing file throws if
    // room_master_table holds neither hash, so any schema change needs a new version and a
    // migration.
    final RoomOpenHelper _openHelper =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          @Override
          public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // The primary key is the single text column key, not msisdn or date. detailedCosts is
            // the only column allowed to be NULL, and lastUpdateTime is the only INTEGER column.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `UsageSummaryDetailedEntity` (`key` TEXT NOT NULL, `msisdn` TEXT NOT NULL, `date` TEXT NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `detailedDataUsages` TEXT NOT NULL, `detailedCallsUsages` TEXT NOT NULL, `detailedSmsUsages` TEXT NOT NULL, `detailedCosts` TEXT, PRIMARY KEY(`key`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b84e1d2a7c903f56e1a2d4c6b8f0e3a1')");
          }

          @Override
          public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // Used by destructive migration, which drops the table, tells each registered
            // callback, and then rebuilds the table empty through createAllTables.
            _db.execSQL("DROP TABLE IF EXISTS `UsageSummaryDetailedEntity`");
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onDestructiveMigration(_db);
              }
            }
          }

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
            // Runs on every open: the base class gets the connection, and the invalidation tracker
            // sets up its per-connection bookkeeping before any registered callback can touch the
            // data.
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
            DBUtil.dropFtsSyncTriggers(_db);
          }

          @Override
          public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
          }

          @NonNull
          @Override
          protected RoomOpenHelper.ValidationResult onValidateSchema(
              @NonNull final SupportSQLiteDatabase _db) {
            final HashMap<String, TableInfo.Column> _columnsUsageSummaryDetailedEntity = new HashMap<String, TableInfo.Column>(8);
            _columnsUsageSummaryDetailedEntity.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsageSummaryDetailedEntity.put("msisdn", new TableInfo.Column("msisdn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsageSummaryDetailedEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsageSummaryDetailedEntity.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsageSummaryDetailedEntity.put("detailedDataUsages", new TableInfo.Column("detailedDataUsages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsageSummaryDetailedEntity.put("detailedCallsUsages", new TableInfo.Column("detailedCallsUsages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsageSummaryDetailedEntity.put("detailedSmsUsages", new TableInfo.Column("detailedSmsUsages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsageSummaryDetailedEntity.put("detailedCosts", new TableInfo.Column("detailedCosts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysUsageSummaryDetailedEntity = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesUsageSummaryDetailedEntity = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoUsageSummaryDetailedEntity = new TableInfo("UsageSummaryDetailedEntity", _columnsUsageSummaryDetailedEntity, _foreignKeysUsageSummaryDetailedEntity, _indicesUsageSummaryDetailedEntity);
            // Compares the live table with the entity's expected shape: key at primary-key
            // position 1, every other column at 0, only detailedCosts nullable, and no foreign
            // keys or indices. A device table that declared detailedCosts NOT NULL, for example,
            // fails here, and RoomOpenHelper then throws with the Expected and Found text.
            final TableInfo _existingUsageSummaryDetailedEntity = TableInfo.read(_db, "UsageSummaryDetailedEntity");
            if (!_infoUsageSummaryDetailedEntity.equals(_existingUsageSummaryDetailedEntity)) {
              return new RoomOpenHelper.ValidationResult(false, "UsageSummaryDetailedEntity(app.usagesummary.UsageSummaryDetailedEntity).\n"
                      + " Expected:\n" + _infoUsageSummaryDetailedEntity + "\n"
                      + " Found:\n" + _existingUsageSummaryDetailedEntity);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "b84e1d2a7c903f56e1a2d4c6b8f0e3a1", "c2d4e6f8a0b1c3d5e7f9a1b3c5d7e9f0");
    // A null configuration name gives an in-memory database. The configuration's factory picks the
    // concrete helper and routes its create, upgrade and open events to RoomOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // delete, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete commits only if setTransactionSuccessful is reached; otherwise endTransaction
      // rolls it back, and the cleanup below still runs.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UsageSummaryDetailedEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes committed pages back to the main file, and VACUUM then
      // shrinks it. VACUUM is skipped while a caller's outer transaction is still open, since
      // SQLite rejects VACUUM inside a transaction.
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
    // No auto-migrations exist, so the spec map is ignored and getRequiredAutoMigrationSpecs
    // returns an empty set.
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
    // Lets the builder match the converter instances added to it against the converters the DAO
    // declares.
    _typeConvertersMap.put(UsageSummaryDetailedDao.class, UsageSummaryDetailedDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
