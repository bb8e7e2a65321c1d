/*
 * Backs CreditLimitSettingsDatabase with a SQLite file holding one table,
 * CreditLimitSettingsEntity, at schema version 1. createOpenHelper pairs a RoomOpenHelper
 * delegate, which creates, drops, opens and validates that table, with the helper built by the
 * configured factory. The connection and invalidation tracker set up when the file opens serve
 * clearAllTables and the DAO. getCreditLimitSettingsDao creates one CreditLimitSettingsDao lazily
 * and hands out that instance afterwards, typed as CreditLimitDaoBase.
 */
package lv.bite.manabite.data.repositories.creditlimitrepository.settings;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.creditlimit3.CreditLimitDaoBase;
import app.creditlimit3.CreditLimitSettingsDao;
import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditLimitSettingsDatabase_Impl extends CreditLimitSettingsDatabase {
  // Typed as the base DAO but only ever filled with a CreditLimitSettingsDao; volatile publishes
  // it to threads that read it without the lock.
  private volatile CreditLimitDaoBase _creditLimitSettingsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Three NOT NULL INTEGER columns with id as primary key; autoUpdate and skipUntil have no
        // default, so every insert must supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CreditLimitSettingsEntity` (`id` INTEGER NOT NULL, `autoUpdate` INTEGER NOT NULL, `skipUntil` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity string written here equals the first hash argument given to RoomOpenHelper;
        // the master row is replaced, never duplicated, because its id is fixed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15adb48ab8cb174820e4ff09e1cba172')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping the table comes before callbacks hear onDestructiveMigration, so they see a
        // schema without CreditLimitSettingsEntity.
        _db.execSQL("DROP TABLE IF EXISTS `CreditLimitSettingsEntity`");
        if (CreditLimitSettingsDatabase_Impl.this.mCallbacks != null) {
          int _size = CreditLimitSettingsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CreditLimitSettingsDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Only forwards creation to registered callbacks, in list order; with a null list nothing
        // runs.
        if (CreditLimitSettingsDatabase_Impl.this.mCallbacks != null) {
          int _size = CreditLimitSettingsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CreditLimitSettingsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first, so internalInitInvalidationTracker and the callbacks that follow
        // all act on this freshly opened connection.
        CreditLimitSettingsDatabase_Impl.this.mDatabase = _db;
        CreditLimitSettingsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (CreditLimitSettingsDatabase_Impl.this.mCallbacks != null) {
          int _size = CreditLimitSettingsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CreditLimitSettingsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // DBUtil drops any FTS sync triggers in the file before migration; onPostMigrate above
        // restores nothing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 3 matches the three expected columns; only id has primary key position 1, and
        // all are INTEGER and NOT NULL with no default.
        final HashMap<String, TableInfo.Column> _columnsCreditLimitSettingsEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsCreditLimitSettingsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditLimitSettingsEntity.put("autoUpdate", new TableInfo.Column("autoUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditLimitSettingsEntity.put("skipUntil", new TableInfo.Column("skipUntil", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreditLimitSettingsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreditLimitSettingsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreditLimitSettingsEntity = new TableInfo("CreditLimitSettingsEntity", _columnsCreditLimitSettingsEntity, _foreignKeysCreditLimitSettingsEntity, _indicesCreditLimitSettingsEntity);
        final TableInfo _existingCreditLimitSettingsEntity = TableInfo.read(_db, "CreditLimitSettingsEntity");
        // A file whose table differs, for example one missing the skipUntil column, fails
        // validation with a message listing the expected and found layouts.
        if (!_infoCreditLimitSettingsEntity.equals(_existingCreditLimitSettingsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CreditLimitSettingsEntity(lv.bite.manabite.data.repositories.creditlimitrepository.settings.CreditLimitSettingsEntity).\n"
                  + " Expected:\n" + _infoCreditLimitSettingsEntity + "\n"
                  + " Found:\n" + _existingCreditLimitSettingsEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "15adb48ab8cb174820e4ff09e1cba172", "0a6e0ef92be92e5386e4fd618d841f1f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are declared, so the tracker observes writes to
    // CreditLimitSettingsEntity alone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CreditLimitSettingsEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called from the main thread, before any database work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CreditLimitSettingsEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction, outside this method's transaction, so the full WAL checkpoint
      // sees the committed DELETE.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // VACUUM runs only with no transaction open; a caller's outer transaction leaves
        // inTransaction true and the file is not compacted.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by CreditLimitDaoBase, with the converter list taken from the static getDependencies
    // of CreditLimitSettingsDao.
    _typeConvertersMap.put(CreditLimitDaoBase.class, CreditLimitSettingsDao.getDependencies());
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
    return Arrays.asList();
  }

  @Override
  public CreditLimitDaoBase getCreditLimitSettingsDao() {
    // Fast path returns the cached DAO without locking; otherwise the check is repeated under this
    // object's monitor so only one CreditLimitSettingsDao is built.
    if (_creditLimitSettingsDao != null) {
      return _creditLimitSettingsDao;
    } else {
      synchronized(this) {
        if(_creditLimitSettingsDao == null) {
          _creditLimitSettingsDao = new CreditLimitSettingsDao(this);
        }
        return _creditLimitSettingsDao;
      }
    }
  }
}
