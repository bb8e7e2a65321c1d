/*
 * Creates, checks and clears the GdprState table and hands out one shared GdprStateDaoImpl.
 * createOpenHelper plugs a RoomOpenHelper delegate into the SQLite helper, so first-open table
 * creation, schema validation and open handling all run through that delegate. On open the handle
 * is stored and the invalidation tracker is started before any registered callbacks run.
 * clearAllTables empties the table off the main thread and then compacts the file.
 */
package lv.bite.manabite.data.repositories.gdprrepository;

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

import app.gdpr.GdprStateDao;
import app.gdpr.GdprStateDaoImpl;

/**
 * Room's generated implementation of GdprDatabase: one GdprState table keyed by the consent id,
 * its accounts and numbers kept as one JSON column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GdprDatabase_Impl extends GdprDatabase {
  // Volatile so that threads reading it without the lock see a DAO that was fully built under the
  // lock.
  private volatile GdprStateDao gdprDao;

  // If two threads both see null, the check repeated inside the lock lets only the first build a
  // DAO, and the second returns that same instance.
  @Override
  public GdprStateDao getGdprDao() {
    if (gdprDao != null) {
      return gdprDao;
    } else {
      synchronized(this) {
        if(gdprDao == null) {
          gdprDao = new GdprStateDaoImpl(this);
        }
        return gdprDao;
      }
    }
  }

  // Only GdprState is watched, with no views or shadow tables. The name must match the created
  // table, or observers miss changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this,_viewTables,_shadowTablesMap,"GdprState");
  }

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull
      final DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1. The first trailing string is the identity hash checked
    // against room_master_table on open, and the second is a fallback hash that is also accepted.
    final RoomOpenHelper _openHelper =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          @Override
          public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // `group` is quoted because GROUP is an SQL keyword. Column types and NOT NULL flags
            // must agree with onValidateSchema, or opening fails.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `GdprState` (`id` TEXT NOT NULL, `group` TEXT, `consentAccounts` TEXT, PRIMARY KEY(`id`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The fixed row id lets INSERT OR REPLACE keep a single row, and that row's hash must
            // equal the helper's first hash.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f1c2a7d9e0b4c5a8d6e2f1a0b9c8d7e')");
          }

          @Override
          public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // room_master_table stays; only the data table is dropped, and then the callbacks are
            // told of the data loss.
            _db.execSQL("DROP TABLE IF EXISTS `GdprState`");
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
            // Callbacks run after the handle is stored and the tracker is started, so they can
            // already query and observe.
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
            final HashMap<String, TableInfo.Column> _columnsGdprState = new HashMap<String, TableInfo.Column>(3);
            _columnsGdprState.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsGdprState.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsGdprState.put("consentAccounts", new TableInfo.Column("consentAccounts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysGdprState = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesGdprState = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoGdprState = new TableInfo("GdprState", _columnsGdprState, _foreignKeysGdprState, _indicesGdprState);
            // equals compares names, type affinity, NOT NULL and key position. For example, a file
            // where consentAccounts is NOT NULL fails here, with both definitions in the message.
            final TableInfo _existingGdprState = TableInfo.read(_db, "GdprState");
            if (!_infoGdprState.equals(_existingGdprState)) {
              return new RoomOpenHelper.ValidationResult(false, "GdprState(app.gdpr.GdprState).\n"
                      + " Expected:\n" + _infoGdprState + "\n"
                      + " Found:\n" + _existingGdprState);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "3f1c2a7d9e0b4c5a8d6e2f1a0b9c8d7e", "8a2e4c6b1d3f5a7c9e0b2d4f6a8c0e1b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, endTransaction rolls it back, so the table is cleared fully or not
      // at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GdprState`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint moves the write-ahead log into the main file. VACUUM is skipped while
      // a caller's outer transaction is still open, because SQLite refuses it there.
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
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks at build time that every converter listed for GdprStateDao was supplied.
    _typeConvertersMap.put(GdprStateDao.class, GdprStateDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
