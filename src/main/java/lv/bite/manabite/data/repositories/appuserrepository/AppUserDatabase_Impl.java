package lv.bite.manabite.data.repositories.appuserrepository;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import app.user.AppUserDao;
import app.user.AppUserDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;

/**
 * AppUserDatabase_Impl
 * ============================================
 * Database for the app user details.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppUserDatabase_Impl extends AppUserDatabase {
  // Volatile so the double-checked creation in getUserDao publishes a fully built DAO to other
  // threads.
  private volatile AppUserDao _userDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _openHelper) {
    // The schema version passed to the delegate is 3, and both hash arguments must stay in line
    // with the tables created below.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(_openHelper, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Only lastInAppReviewPromptTime may be null; every other column is declared NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppUser` (`id` INTEGER NOT NULL, `notificationsEnabled` INTEGER NOT NULL, `pin` TEXT NOT NULL, `lastInAppReviewPromptTime` INTEGER, `userLanguage` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, which must equal the first hash passed to
        // RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b3a317d23683a68a412c75562b3db263')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Drops the table and then notifies every registered callback.
        _db.execSQL("DROP TABLE IF EXISTS `AppUser`");
        if (AppUserDatabase_Impl.this.mCallbacks != null) {
          int _size = AppUserDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppUserDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (AppUserDatabase_Impl.this.mCallbacks != null) {
          int _size = AppUserDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppUserDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The database reference is stored before t and the callbacks run, so they can rely on it.
        AppUserDatabase_Impl.this.mDatabase = _db;
        AppUserDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppUserDatabase_Impl.this.mCallbacks != null) {
          int _size = AppUserDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppUserDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Runs r3.c_2.a on the database before validation.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The expected column set has to match the CREATE statement exactly; any difference in
        // type, nullability or primary key position fails validation.
        final HashMap<String, TableInfo.Column> _columnsAppUser = new HashMap<String, TableInfo.Column>(5);
        _columnsAppUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAppUser.put("notificationsEnabled", new TableInfo.Column("notificationsEnabled", "INTEGER", true, 0, null, 1));
        _columnsAppUser.put("pin", new TableInfo.Column("pin", "TEXT", true, 0, null, 1));
        _columnsAppUser.put("lastInAppReviewPromptTime", new TableInfo.Column("lastInAppReviewPromptTime", "INTEGER", false, 0, null, 1));
        _columnsAppUser.put("userLanguage", new TableInfo.Column("userLanguage", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppUser = new TableInfo("AppUser", _columnsAppUser, _foreignKeysAppUser, _indicesAppUser);
        final TableInfo _existingAppUser = TableInfo.read(_db, "AppUser");
        // On a mismatch, both schemas go into the message so the differing columns can be
        // compared.
        if (!_infoAppUser.equals(_existingAppUser)) {
          return new RoomOpenHelper.ValidationResult(false, "AppUser(lv.bite.manabite.data.repositories.appuserrepository.AppUser).\n"
                  + " Expected:\n" + _infoAppUser + "\n"
                  + " Found:\n" + _existingAppUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b3a317d23683a68a412c75562b3db263", "f9b565a22fd471ed0551954cebccd2cf");
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
        .builder(_openHelper.context)
        .name(_openHelper.name)
            .callback(_openCallback)
            .build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = _openHelper.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, only AppUser is tracked for invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppUser");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converters the DAO reports as required.
    _typeConvertersMap.put(AppUserDao.class, AppUserDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No migrations are defined, so each version change is handled only by the open helper's own
    // rules.
    return Arrays.asList();
  }

  @Override
  public AppUserDao getUserDao() {
    // The fast path skips locking once the DAO exists; the second null check under the lock stops
    // two threads from creating separate instances.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new AppUserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }
}
