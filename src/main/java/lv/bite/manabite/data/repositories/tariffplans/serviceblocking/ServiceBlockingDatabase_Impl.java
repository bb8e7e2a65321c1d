/*
 * Concrete Room database for the service blocking cache, with one table, ServiceBlockingEntity,
 * storing one row per msisdn. The open helper creates that table and the master table, relays
 * create, open and destructive migration events to callbacks, and starts the invalidation tracker
 * on open. The ServiceBlockingDaoImpl instance is made lazily and shared. clearAllTables wipes the
 * rows, then checkpoints the WAL and compacts the file when no outer transaction is active.
 */
package lv.bite.manabite.data.repositories.tariffplans.serviceblocking;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.serviceblocking.ServiceBlockingDaoBase;
import app.serviceblocking.ServiceBlockingDaoImpl;

/**
 * Room's generated implementation of ServiceBlockingDatabase: one table, `ServiceBlockingEntity`, one row of blockable services (stored as JSON) per msisdn.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceBlockingDatabase_Impl extends ServiceBlockingDatabase {
  // volatile makes the DAO reference safe to read without the lock once it has been published.
  private volatile ServiceBlockingDaoBase _dao;

  @Override
  public ServiceBlockingDaoBase serviceBlockingDao() {
    // Returns the cached DAO without locking; otherwise it checks again under the lock so only one
    // DAO is ever built.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new ServiceBlockingDaoImpl(this);
        }
        return _dao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker covers ServiceBlockingEntity only, because there are no views or shadow tables.
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this,_viewTables,_shadowTablesMap,"ServiceBlockingEntity");
  }

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull
      final DatabaseConfiguration configuration) {
    // Schema version 1; the identity hash passed with the delegate has to match the one stored by
    // createAllTables for an existing file to be accepted.
    final RoomOpenHelper _openHelper =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          @Override
          public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // services is a nullable TEXT column, so a row can exist without a service list;
            // lastUpdateTime is NOT NULL, and msisdn is the primary key.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceBlockingEntity` (`msisdn` TEXT NOT NULL, `services` TEXT, `lastUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`msisdn`))");
            // The master table keeps the schema identity that is checked on each open.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a3c1e9b7d2f4a6c8e0b2d4f6a8c1e3d')");
          }

          @Override
          public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // On destructive migration the table is dropped, and then callbacks are notified.
            _db.execSQL("DROP TABLE IF EXISTS `ServiceBlockingEntity`");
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
            // The handle must be set before the tracker starts, since the tracker is set up on it.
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
            // Drops FTS sync triggers before a migration; this schema has none to drop.
            DBUtil.dropFtsSyncTriggers(_db);
          }

          @Override
          public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
          }

          @NonNull
          @Override
          protected RoomOpenHelper.ValidationResult onValidateSchema(
              @NonNull final SupportSQLiteDatabase _db) {
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "5a3c1e9b7d2f4a6c8e0b2d4f6a8c1e3d", "3d1e8c6a4f2d0b8e6c4a2f0d9b7e5c3a");
    // Builds the helper configuration from the context, the database name and the callback, then
    // lets the configured factory create the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the operations below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Removes every row but keeps the table, so the DAO still works afterwards.
      _db.execSQL("DELETE FROM `ServiceBlockingEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs once the transaction has ended, so the deletions reach the main
      // database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an outer transaction is still open, because SQLite forbids it
      // there.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so a version bump needs migrations supplied to the builder.
    return Arrays.asList();
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The empty list tells Room this DAO depends on no type converters.
    _typeConvertersMap.put(ServiceBlockingDaoBase.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
