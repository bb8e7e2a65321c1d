/*
 * Opens the version-1 additional services cache. On a new file the helper creates the
 * AdditionalService table and Room's identity row, and every open, create and destructive
 * migration is passed on to registered callbacks. The store is an AdditionalServiceRoomDao built
 * lazily against this database and shared, while the invalidation tracker observes the one table.
 * Validation accepts any live table, leaving the identity hash as the only schema check, and
 * clearAllTables deletes all rows and compacts the file.
 */
package lv.bite.manabite.data.repositories.tariffplans.additionalservices;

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

import additionalservices.AdditionalServiceStore;
import additionalservices.AdditionalServiceRoomDao;

/**
 * Room's generated implementation of AdditionalServiceDatabase: one table, `AdditionalService`, one row of services (stored as JSON) per msisdn.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdditionalServiceDatabase_Impl extends AdditionalServiceDatabase {
  // Held as the AdditionalServiceStore type although the instance is an AdditionalServiceRoomDao;
  // volatile so the unlocked read never sees a partly built object.
  private volatile AdditionalServiceStore _dao;

  @Override
  public AdditionalServiceStore additionalServiceDao() {
    // The fast path avoids the lock once the store exists; re-checking inside the lock keeps
    // racing first calls to one instance.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new AdditionalServiceRoomDao(this);
        }
        return _dao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: with no views or shadow tables, only AdditionalService is tracked.
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this,_viewTables,_shadowTablesMap,"AdditionalService");
  }

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull
      final DatabaseConfiguration configuration) {
    // Version 1; RoomOpenHelper checks the identity hash stored in the file against the two values
    // after the delegate and fails the open if neither matches.
    final RoomOpenHelper _openHelper =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          @Override
          public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // msisdn is the primary key, so each msisdn has at most one row; services may be NULL,
            // but lastUpdateTime is required, so an insert without it fails.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `AdditionalService` (`msisdn` TEXT NOT NULL, `services` TEXT, `lastUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`msisdn`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The fixed row id with INSERT OR REPLACE keeps the identity table to one row.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c1e9a3f5b2d4c6e8a0f1b3d5e7c9a2b')");
          }

          @Override
          public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // On destructive migration every cached row is lost; callbacks are notified after the
            // table is dropped.
            _db.execSQL("DROP TABLE IF EXISTS `AdditionalService`");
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
            // Stores the connection and initialises the tracker before any callback runs.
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
            // Drops Room full-text sync triggers before migrations; the cache table is an ordinary
            // one.
            DBUtil.dropFtsSyncTriggers(_db);
          }

          @Override
          public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
          }

          @NonNull
          @Override
          protected RoomOpenHelper.ValidationResult onValidateSchema(
              @NonNull final SupportSQLiteDatabase _db) {
            // Returns valid without inspecting the live table, so the identity-hash comparison is
            // the only schema check.
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "7c1e9a3f5b2d4c6e8a0f1b3d5e7c9a2b", "2b9a7c5e3d1f0a8e6c4d2b0f9e7a5c3b");
    // The builder's context and name configure the SQLite helper, with the RoomOpenHelper as its
    // callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Blocking disk work; fails on the main thread unless main-thread queries were enabled.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Runs inside a transaction, so a failed delete is rolled back and no rows are lost.
      _db.execSQL("DELETE FROM `AdditionalService`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally, so it runs after success or failure; a full checkpoint folds the WAL into the
      // main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is refused inside a transaction, so it only runs when no outer transaction remains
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
    // No auto-migrations, and below no specs; moving past version 1 needs migrations from the
    // builder.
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
    // The store needs no type converters, so the empty list gives Room nothing to verify.
    _typeConvertersMap.put(AdditionalServiceStore.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
