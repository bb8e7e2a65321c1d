/*
 * Provides the open helper, invalidation tracker and DAO for a version-1 Room database whose one
 * table holds cache keys as a text primary key. On a new file, opening it runs the delegate, which
 * creates the table and Room's identity row. Every open checks the stored identity and the live
 * table's shape, and callbacks hear about create, open and destructive migration. The DAO is made
 * lazily and shared, and clearAllTables deletes all keys transactionally before checkpointing and
 * vacuuming.
 */
package lv.bite.manabite.data.repositories.remotecache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import remotecache.BaseRemoteCacheKeyDao;
import remotecache.RemoteCacheKeyDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of RemoteCacheKeyDatabase (the form room-compiler generates).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteCacheKeyDatabase_Impl extends RemoteCacheKeyDatabase {
  // Lazily created DAO; volatile for safe publication to the lock-free read in
  // getRemoteCacheKeyDao.
  private volatile BaseRemoteCacheKeyDao _getRemoteCacheKeyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 delegate; on open RoomOpenHelper checks the two trailing hashes against
    // room_master_table and throws if neither matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // key is both the only column and the primary key, so each key string is stored at most
        // once and never as NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RemoteCacheKey` (`key` TEXT NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed row id plus INSERT OR REPLACE: rerunning this keeps a single identity row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2cb1126dab1577b9de7c55becdbf567a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // A destructive migration removes every stored key; the table is recreated afterwards, and
        // callbacks are notified after the drop.
        _db.execSQL("DROP TABLE IF EXISTS `RemoteCacheKey`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection and readies change tracking before callbacks see the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room full-text sync triggers ahead of migrations; RemoteCacheKey is a plain table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRemoteCacheKey = new HashMap<String, TableInfo.Column>(1);
        // Expected column: TEXT, not null, first position of the primary key, no default.
        _columnsRemoteCacheKey.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoRemoteCacheKey = new TableInfo("RemoteCacheKey", _columnsRemoteCacheKey, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRemoteCacheKey = TableInfo.read(_db, "RemoteCacheKey");
        // A mismatch with what TableInfo.read found, such as an added column, returns the expected
        // and found descriptions, and the open fails with them.
        if (!_infoRemoteCacheKey.equals(_existingRemoteCacheKey)) {
          return new RoomOpenHelper.ValidationResult(false, "RemoteCacheKey(remotecache.RemoteCacheKey).\n"
              + " Expected:\n" + _infoRemoteCacheKey + "\n"
              + " Found:\n" + _existingRemoteCacheKey);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2cb1126dab1577b9de7c55becdbf567a", "785a99835e4bf4936222995a10361153");
    // Context and name come from the builder; the RoomOpenHelper is the callback that receives
    // create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no views or shadow tables, and only RemoteCacheKey is
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RemoteCacheKey");
  }

  @Override
  public void clearAllTables() {
    // Blocking work, rejected on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deleted inside a transaction, so a failure rolls back and no key is removed.
      _db.execSQL("DELETE FROM `RemoteCacheKey`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally whether or not the delete succeeded; the full checkpoint pushes WAL pages
      // into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction, so it is skipped if the caller still holds
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room verifies when the database is built that the builder was given every converter this DAO
    // lists.
    _typeConvertersMap.put(BaseRemoteCacheKeyDao.class, RemoteCacheKeyDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations and no specs; schema changes beyond version 1 need migrations supplied to
    // the builder.
    return Arrays.asList();
  }

  @Override
  public BaseRemoteCacheKeyDao getRemoteCacheKeyDao() {
    // Unlocked fast path; the re-check under the lock stops two threads from each constructing a
    // DAO.
    if (_getRemoteCacheKeyDao != null) {
      return _getRemoteCacheKeyDao;
    } else {
      synchronized(this) {
        if(_getRemoteCacheKeyDao == null) {
          _getRemoteCacheKeyDao = new RemoteCacheKeyDaoImpl(this);
        }
        return _getRemoteCacheKeyDao;
      }
    }
  }
}
