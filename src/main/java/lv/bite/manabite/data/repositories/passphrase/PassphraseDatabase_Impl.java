package lv.bite.manabite.data.repositories.passphrase;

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

import app.passphrase2.PassphraseDao;
import app.passphrase2.PassphraseStore;

/**
 * Room's generated implementation of PassphraseDatabase: one Passphrase table keyed by billing
 * account.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PassphraseDatabase_Impl extends PassphraseDatabase {
  private volatile PassphraseStore passphraseDao;

  @Override
  public PassphraseStore passphraseDao() {
    if (passphraseDao != null) {
      return passphraseDao;
    } else {
      synchronized(this) {
        if(passphraseDao == null) {
          passphraseDao = new PassphraseDao(this);
        }
        return passphraseDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this,_viewTables,_shadowTablesMap,"Passphrase");
  }

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull
      final DatabaseConfiguration configuration) {
    final RoomOpenHelper _openHelper =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          @Override
          public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
            _db.execSQL("CREATE TABLE IF NOT EXISTS `Passphrase` (`billingAccount` TEXT NOT NULL, `passphrase` TEXT NOT NULL, PRIMARY KEY(`billingAccount`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9fae926b5dad3a56e46e0c66891948d')");
          }

          @Override
          public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
            _db.execSQL("DROP TABLE IF EXISTS `Passphrase`");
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
            final HashMap<String, TableInfo.Column> _columnsPassphrase = new HashMap<String, TableInfo.Column>(2);
            _columnsPassphrase.put("billingAccount", new TableInfo.Column("billingAccount", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPassphrase.put("passphrase", new TableInfo.Column("passphrase", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysPassphrase = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesPassphrase = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoPassphrase = new TableInfo("Passphrase", _columnsPassphrase, _foreignKeysPassphrase, _indicesPassphrase);
            final TableInfo _existingPassphrase = TableInfo.read(_db, "Passphrase");
            if (!_infoPassphrase.equals(_existingPassphrase)) {
              return new RoomOpenHelper.ValidationResult(false, "Passphrase(app.passphrase2.Passphrase).\n"
                      + " Expected:\n" + _infoPassphrase + "\n"
                      + " Found:\n" + _existingPassphrase);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "c9fae926b5dad3a56e46e0c66891948d", "5b7d1c3a0e1f4a8f2c6e9d0b3a7f1e24");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Passphrase`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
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
    _typeConvertersMap.put(PassphraseStore.class, PassphraseDao.getTypeConverters());
    return _typeConvertersMap;
  }
}
