/*
 * Builds the version-1 Room store for verification payloads. On a new file the open helper creates
 * one two-column table keyed by id alongside Room's master table. On every open it checks that the
 * live table still has that shape and relays create, open and destructive-migration events to the
 * builder's callbacks. The DAO is created on first request and shared, and the invalidation
 * tracker watches the single table. clearAllTables deletes every row in a transaction and then
 * checkpoints and vacuums the file; with no auto-migrations declared, upgrades rely entirely on
 * what the builder is given.
 */
package lv.bite.manabite.data.repositories.registerverification;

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

import app.registration.di.RegisterVerificationPayloadDao;
import app.registration.di.RegisterVerificationPayloadDaoImpl;

/**
 * Room's generated implementation of RegisterVerificationPayloadDatabase: one RegisterVerificationPayload table holding the payload of the last phone-number check.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RegisterVerificationPayloadDatabase_Impl extends RegisterVerificationPayloadDatabase {
  // Lazily filled DAO reference; volatile so the unsynchronized read in the getter never sees a
  // half-built object.
  private volatile RegisterVerificationPayloadDao _dao;

  @Override
  public RegisterVerificationPayloadDao getRegisterVerificationPayloadDao() {
    // Returns without locking once the DAO exists; the second null check under the lock means
    // racing first callers still end up sharing one instance.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new RegisterVerificationPayloadDaoImpl(this);
        }
        return _dao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No views and no shadow tables exist, so the tracker only records writes to
    // RegisterVerificationPayload.
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this,_viewTables,_shadowTablesMap,"RegisterVerificationPayload");
  }

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull
      final DatabaseConfiguration configuration) {
    // Schema version 1; when the file is opened, RoomOpenHelper compares the identity hash stored
    // in room_master_table with the two hashes given after the delegate and refuses the open if
    // neither matches.
    final RoomOpenHelper _openHelper =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          @Override
          public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // id is the primary key and payload is NOT NULL, so SQLite rejects a row whose payload
            // is null.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `RegisterVerificationPayload` (`id` INTEGER NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`id`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Writing the identity under a fixed row id with INSERT OR REPLACE leaves a single
            // row, which the hash check on later opens reads.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40ac978142d288f03565c7f80c03ae1b')");
          }

          @Override
          public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // During a destructive migration the table and all its rows go away before being
            // recreated; callbacks learn of it after the drop.
            _db.execSQL("DROP TABLE IF EXISTS `RegisterVerificationPayload`");
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onDestructiveMigration(_db);
              }
            }
          }

          @Override
          protected void onCreate(@NonNull final SupportSQLiteDatabase _db) {
            // Reached only for a brand-new file, once the tables exist.
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onCreate(_db);
              }
            }
          }

          @Override
          public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
            // The connection is stored and the invalidation tracker initialised before callbacks,
            // so they run against a fully set-up database.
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
            // Clears any leftover Room full-text sync triggers before migrations run; this schema
            // has no virtual tables.
            DBUtil.dropFtsSyncTriggers(_db);
          }

          @Override
          public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
          }

          @NonNull
          @Override
          protected RoomOpenHelper.ValidationResult onValidateSchema(
              @NonNull final SupportSQLiteDatabase _db) {
            final HashMap<String, TableInfo.Column> _columnsRegisterVerificationPayload = new HashMap<String, TableInfo.Column>(2);
            // Each column is described by name, type affinity, not-null flag, position in the
            // primary key and default; id is key position 1, payload is 0 (not in the key), and
            // neither has a default.
            _columnsRegisterVerificationPayload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsRegisterVerificationPayload.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // The expected table has no foreign keys and no indices, so one found on disk makes
            // the comparison fail.
            final HashSet<TableInfo.ForeignKey> _foreignKeysRegisterVerificationPayload = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesRegisterVerificationPayload = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoRegisterVerificationPayload = new TableInfo("RegisterVerificationPayload", _columnsRegisterVerificationPayload, _foreignKeysRegisterVerificationPayload, _indicesRegisterVerificationPayload);
            // Reads what SQLite reports for the live table, the other side of the comparison.
            final TableInfo _existingRegisterVerificationPayload = TableInfo.read(_db, "RegisterVerificationPayload");
            // On any difference the open fails with this text, which prints the expected and found
            // descriptions one after the other; a payload column that allows NULL, for example,
            // shows up as a not-null mismatch.
            if (!_infoRegisterVerificationPayload.equals(_existingRegisterVerificationPayload)) {
              return new RoomOpenHelper.ValidationResult(false, "RegisterVerificationPayload(app.registration.di.RegisterVerificationPayload).\n"
                      + " Expected:\n" + _infoRegisterVerificationPayload + "\n"
                      + " Found:\n" + _existingRegisterVerificationPayload);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "40ac978142d288f03565c7f80c03ae1b", "490ea786ee679dfcac045a2da34e49f8");
    // Installs the RoomOpenHelper as the SQLite callback under the builder's context and file
    // name; the factory from the configuration decides which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Guards against main-thread use unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Transactional delete: a failure rolls back and leaves the rows in place, while the cleanup
      // in finally still runs.
      _db.execSQL("DELETE FROM `RegisterVerificationPayload`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint moves WAL contents into the database file; the cursor is closed at
      // once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Skipped when an enclosing transaction is still open, because SQLite rejects VACUUM inside
      // a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty list: Room applies no automatic migrations to this database.
    return Arrays.asList();
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, matching the empty migration list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // These are the converter classes the DAO needs; the database build fails if the builder was
    // not given every one of them.
    _typeConvertersMap.put(RegisterVerificationPayloadDao.class, RegisterVerificationPayloadDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
