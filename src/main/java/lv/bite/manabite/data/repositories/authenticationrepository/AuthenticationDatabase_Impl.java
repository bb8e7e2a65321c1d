/*
 * Builds the SQLite helper for AuthenticationDatabase and supplies its DAO. createOpenHelper wraps
 * a RoomOpenHelper whose delegate creates the table, checks the schema on open, and passes create,
 * open and destructive-migration events to the registered callbacks. The helper factory in the
 * configuration then opens the file. createInvalidationTracker registers the one table so that
 * observers learn of writes. authenticationDao builds its AuthenticationDaoImpl lazily, once, and
 * shares it.
 */
package lv.bite.manabite.data.repositories.authenticationrepository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import authentication.AuthenticationDao;
import authentication.AuthenticationDaoImpl;

/**
 * The Room implementation of AuthenticationDatabase: one table, AuthenticationToken, keyed by the
 * token type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthenticationDatabase_Impl extends AuthenticationDatabase {
  // Volatile so that the unlocked read in authenticationDao sees a fully built instance that was
  // written under the lock.
  private volatile AuthenticationDao _authenticationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version Room compares with the file's stored
    // version to decide whether a migration is needed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // type is the primary key, so two rows with the same token type cannot exist. Both token
        // columns are NOT NULL, so a token row always carries both strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthenticationToken` (`type` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, PRIMARY KEY(`type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes this schema's identity hash into Room's master table. Later opens compare the
        // stored value with the hash passed to RoomOpenHelper below, and a mismatch stops the
        // open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b7a05265b2a0470ec98150dde608901')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only when Room falls back to a destructive migration. The table is dropped and the
        // callbacks are told, and createAllTables then builds it again empty, so every stored
        // token is lost.
        _db.execSQL("DROP TABLE IF EXISTS `AuthenticationToken`");
        if (mCallbacks != null) {
          for (int _i = 0; _i < mCallbacks.size(); _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Nothing is created here. The event is only passed on to each registered callback.
        if (mCallbacks != null) {
          for (int _i = 0; _i < mCallbacks.size(); _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and the invalidation tracker are set up before the callbacks run,
        // so a callback's onOpen already works against a tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0; _i < mCallbacks.size(); _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any FTS sync triggers before a migration. This schema declares no FTS tables, so
        // the call finds nothing to remove.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected column set. type is primary-key position 1, and the two tokens have
        // position 0, meaning not part of the key. All three columns are required TEXT.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(3);
        _columns.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("AuthenticationToken", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, "AuthenticationToken");
        // For example, if a file on disk lacks refreshToken, equals fails. The result then carries
        // a message listing the expected and found tables, and Room refuses to open the file.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "AuthenticationToken(authentication.AuthenticationToken).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7b7a05265b2a0470ec98150dde608901", "7b7a05265b2a0470ec98150dde608901");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
        .builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the configuration's factory, so the SQLite implementation is chosen
    // where the database is configured, not here.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: the schema has no FTS shadow tables and no views, only the
    // AuthenticationToken table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AuthenticationToken");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM below all block on
    // disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Runs inside the transaction. If it throws, setTransactionSuccessful is skipped and
      // endTransaction rolls the delete back.
      _db.execSQL("DELETE FROM `AuthenticationToken`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the checkpoint flushes the write-ahead log into the main file.
      // VACUUM then shrinks the file, but only when no outer transaction is still open, because
      // SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converters AuthenticationDaoImpl reports as required, so Room can check that
    // they were supplied.
    _typeConvertersMap.put(AuthenticationDao.class, AuthenticationDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, and getAutoMigrations below returns an empty list to
    // match.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public AuthenticationDao authenticationDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. The second null
    // check under the lock keeps two threads from each building one.
    if (_authenticationDao != null) {
      return _authenticationDao;
    }
    synchronized (this) {
      if (_authenticationDao == null) {
        _authenticationDao = new AuthenticationDaoImpl(this);
      }
      return _authenticationDao;
    }
  }
}
