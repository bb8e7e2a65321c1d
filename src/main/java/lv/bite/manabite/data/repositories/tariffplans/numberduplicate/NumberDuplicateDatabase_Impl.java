/*
 * Concrete Room database for the number duplicate cache, holding one table, NumberDuplicateEntity.
 * Its open helper creates that table and the master table, sends create, open and destructive
 * migration events to registered callbacks, and starts invalidation tracking when the database
 * opens. A single NumberDuplicateDao is built lazily and returned under the NumberDuplicateCache
 * type to every caller. clearAllTables deletes all rows, then checkpoints the WAL and runs VACUUM
 * if no transaction is still open.
 */
package lv.bite.manabite.data.repositories.tariffplans.numberduplicate;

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

import app.numberduplicate2.NumberDuplicateCache;
import app.numberduplicate2.NumberDuplicateDao;

/**
 * Room's generated implementation of NumberDuplicateDatabase: one table, `NumberDuplicateEntity`, one row of link state per msisdn.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NumberDuplicateDatabase_Impl extends NumberDuplicateDatabase {
  // volatile lets the unlocked fast path in numberDuplicateCache see a DAO built by another
  // thread.
  private volatile NumberDuplicateCache _dao;

  @Override
  public NumberDuplicateCache numberDuplicateCache() {
    // Double-checked locking builds at most one DAO, even when several threads ask at once.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new NumberDuplicateDao(this);
        }
        return _dao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Without views or shadow tables, only NumberDuplicateEntity is tracked, and observers of it
    // are notified after writes.
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this,_viewTables,_shadowTablesMap,"NumberDuplicateEntity");
  }

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull
      final DatabaseConfiguration configuration) {
    // Version 1 delegate; the identity hash given with it must match the value createAllTables
    // writes, or Room rejects the stored schema on open.
    final RoomOpenHelper _openHelper =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          @Override
          public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // status, linkedOn, linkedMsisdn and watchType are nullable TEXT, while changing is a
            // NOT NULL INTEGER and lastUpdateTime is NOT NULL; msisdn is the primary key, so each
            // number has one row.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `NumberDuplicateEntity` (`msisdn` TEXT NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `status` TEXT, `linkedOn` TEXT, `linkedMsisdn` TEXT, `changing` INTEGER NOT NULL, `watchType` TEXT, PRIMARY KEY(`msisdn`))");
            // This master table holds the identity that later opens check against.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f2b4d6a8c0e1f3b5d7a9c2e4b6d8f0a')");
          }

          @Override
          public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // Drops the data table on destructive migration, then tells each callback in turn.
            _db.execSQL("DROP TABLE IF EXISTS `NumberDuplicateEntity`");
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
            // The handle is set before the tracker is initialised, because the tracker uses it.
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
            // Clears FTS sync triggers before migrating, though this schema defines no FTS tables.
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
        }, "9f2b4d6a8c0e1f3b5d7a9c2e4b6d8f0a", "0a8f6d4b2e9c7a5f3d1b0e8c6a4f2d9b");
    // Name and callback come from the configuration, and its factory decides which SQLite
    // implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread, since the work below blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes the rows inside a transaction and leaves the table in place.
      _db.execSQL("DELETE FROM `NumberDuplicateEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing after the transaction ends writes the deletions from the WAL into the main
      // file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite disallows VACUUM in a transaction, so it is skipped while an outer one is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared; a schema change needs explicit migrations.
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
    // Records that the DAO requires no type converters.
    _typeConvertersMap.put(NumberDuplicateCache.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
