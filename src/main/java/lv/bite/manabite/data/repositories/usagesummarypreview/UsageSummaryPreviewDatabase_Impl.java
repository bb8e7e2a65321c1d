/*
 * Opens, checks and serves the preview cache at schema version 1, keeping one
 * UsageSummaryPreviewEntity row per msisdn. The RoomOpenHelper built in createOpenHelper creates
 * the table on a fresh file and drops and recreates it on destructive migration. It compares the
 * table with the entity after migration, and on each open it registers the connection and starts
 * change tracking. getUsageSummaryPreviewDao hands out one shared DAO, and clearAllTables wipes
 * and compacts the file.
 */
package lv.bite.manabite.data.repositories.usagesummarypreview;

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

import usagesummary2.UsageSummaryPreviewDao;
import usagesummary2.UsageSummaryPreviewDao_Impl;

/**
 * Room's generated implementation of UsageSummaryPreviewDatabase: one table of usage summary
 * previews keyed by msisdn.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsageSummaryPreviewDatabase_Impl extends UsageSummaryPreviewDatabase {
  // Shared by all callers after the first request; volatile makes the write done under the lock
  // visible to the unlocked read.
  private volatile UsageSummaryPreviewDao _usageSummaryPreviewDao;

  @Override
  public UsageSummaryPreviewDao getUsageSummaryPreviewDao() {
    if (_usageSummaryPreviewDao != null) {
      return _usageSummaryPreviewDao;
    } else {
      synchronized(this) {
        // Second check under the lock: a thread that waited here while another thread built the
        // DAO returns that DAO instead of making a second one.
        if(_usageSummaryPreviewDao == null) {
          _usageSummaryPreviewDao = new UsageSummaryPreviewDao_Impl(this);
        }
        return _usageSummaryPreviewDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because the schema has neither views nor shadow tables, so only writes to
    // UsageSummaryPreviewEntity invalidate observed queries.
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this,_viewTables,_shadowTablesMap,"UsageSummaryPreviewEntity");
  }

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull
      final DatabaseConfiguration configuration) {
    // Schema version 1. The hashes passed after the delegate must match the one createAllTables
    // writes to room_master_table, or opening an existing file fails.
    final RoomOpenHelper _openHelper =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          @Override
          public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // msisdn alone is the primary key, so there is at most one row per msisdn. data, calls
            // and sms may be NULL, while lastUpdateTime must always be set.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `UsageSummaryPreviewEntity` (`msisdn` TEXT NOT NULL, `data` TEXT, `calls` TEXT, `sms` TEXT, `lastUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`msisdn`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f1c9a0d6b2e4c7a8d5f0e1b2c3a4d5e')");
          }

          @Override
          public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // Destructive-migration path: after the drop, each callback's onDestructiveMigration
            // runs, and RoomOpenHelper then recreates the table empty.
            _db.execSQL("DROP TABLE IF EXISTS `UsageSummaryPreviewEntity`");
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
            // mDatabase is set first so the base class has a connection, and tracking is then
            // prepared on it. This repeats on every open because the tracking state lives on the
            // connection.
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
            final HashMap<String, TableInfo.Column> _columnsUsageSummaryPreviewEntity = new HashMap<String, TableInfo.Column>(5);
            // Expected columns: msisdn at primary-key position 1; data, calls and sms nullable;
            // lastUpdateTime a NOT NULL INTEGER; no foreign keys or indices.
            _columnsUsageSummaryPreviewEntity.put("msisdn", new TableInfo.Column("msisdn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsageSummaryPreviewEntity.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsageSummaryPreviewEntity.put("calls", new TableInfo.Column("calls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsageSummaryPreviewEntity.put("sms", new TableInfo.Column("sms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsageSummaryPreviewEntity.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysUsageSummaryPreviewEntity = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesUsageSummaryPreviewEntity = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoUsageSummaryPreviewEntity = new TableInfo("UsageSummaryPreviewEntity", _columnsUsageSummaryPreviewEntity, _foreignKeysUsageSummaryPreviewEntity, _indicesUsageSummaryPreviewEntity);
            final TableInfo _existingUsageSummaryPreviewEntity = TableInfo.read(_db, "UsageSummaryPreviewEntity");
            // Any difference in a column's type, nullability or key position fails validation. A
            // live table where sms was NOT NULL, for example, would not equal the expected info,
            // and the message carries both descriptions.
            if (!_infoUsageSummaryPreviewEntity.equals(_existingUsageSummaryPreviewEntity)) {
              return new RoomOpenHelper.ValidationResult(false, "UsageSummaryPreviewEntity(usagesummary2.UsageSummaryPreviewEntity).\n"
                      + " Expected:\n" + _infoUsageSummaryPreviewEntity + "\n"
                      + " Found:\n" + _existingUsageSummaryPreviewEntity);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "3f1c9a0d6b2e4c7a8d5f0e1b2c3a4d5e", "7a2b4c6d8e0f1a3b5c7d9e1f2a4b6c8d");
    // The configuration's factory supplies the concrete helper; a null name there means an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // The delete, checkpoint and VACUUM that follow all block, so this throws on the main thread
    // unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UsageSummaryPreviewEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends, even on failure. VACUUM happens
      // only when no enclosing transaction remains open, since SQLite cannot vacuum inside one.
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
    // Empty because this database defines no auto-migrations, so no specs are required either.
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
    // Tells the builder which converters the preview DAO relies on.
    _typeConvertersMap.put(UsageSummaryPreviewDao.class, UsageSummaryPreviewDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
