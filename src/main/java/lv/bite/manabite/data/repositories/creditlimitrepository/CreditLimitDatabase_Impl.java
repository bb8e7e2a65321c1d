/*
 * Backs CreditLimitDatabase with a SQLite file holding one table, CreditLimitEntity.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, opens and checks that
 * table at schema version 1, then asks the configured factory for the real helper. onOpen stores
 * the live connection and starts the invalidation tracker, which watches only CreditLimitEntity.
 * clearAllTables empties the table in a transaction, then checkpoints and compacts the file.
 * getCreditLimitDao builds one CreditLimitDaoImpl on first use and returns that instance from then
 * on.
 */
package lv.bite.manabite.data.repositories.creditlimitrepository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import creditlimit3.CreditLimitDao;
import creditlimit3.CreditLimitDaoImpl;
import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditLimitDatabase_Impl extends CreditLimitDatabase {
  // Cached DAO; volatile lets the unlocked first read in getCreditLimitDao see an instance that
  // another thread stored.
  private volatile CreditLimitDao _creditLimitDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version; the create statement here and the expected columns in
    // onValidateSchema describe one table and must be changed together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only primary key column and every column is NOT NULL; the three amounts are
        // REAL and lastUpdateTime is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CreditLimitEntity` (`id` INTEGER NOT NULL, `maxAmount` REAL NOT NULL, `availableAmount` REAL NOT NULL, `unpaidAmount` REAL NOT NULL, `lastUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under the fixed id, holding the same identity
        // string that is passed as the first hash argument to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80410714517eb9e027ee70c221e40013')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Callbacks hear onDestructiveMigration only after the table is gone; mCallbacks is null
        // when none were registered, and then the loop is skipped.
        _db.execSQL("DROP TABLE IF EXISTS `CreditLimitEntity`");
        if (CreditLimitDatabase_Impl.this.mCallbacks != null) {
          int _size = CreditLimitDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CreditLimitDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (CreditLimitDatabase_Impl.this.mCallbacks != null) {
          int _size = CreditLimitDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CreditLimitDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is initialised on it and before any
        // callback's onOpen runs, so all of them act on the same open database.
        CreditLimitDatabase_Impl.this.mDatabase = _db;
        CreditLimitDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (CreditLimitDatabase_Impl.this.mCallbacks != null) {
          int _size = CreditLimitDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CreditLimitDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout: each Column gives name, type, NOT NULL flag, primary key position (1
        // for id, 0 for the rest) and no default; the table has no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsCreditLimitEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsCreditLimitEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditLimitEntity.put("maxAmount", new TableInfo.Column("maxAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditLimitEntity.put("availableAmount", new TableInfo.Column("availableAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditLimitEntity.put("unpaidAmount", new TableInfo.Column("unpaidAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditLimitEntity.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreditLimitEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreditLimitEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreditLimitEntity = new TableInfo("CreditLimitEntity", _columnsCreditLimitEntity, _foreignKeysCreditLimitEntity, _indicesCreditLimitEntity);
        final TableInfo _existingCreditLimitEntity = TableInfo.read(_db, "CreditLimitEntity");
        // Any difference from the layout read from the file, for example maxAmount found as
        // INTEGER rather than REAL, yields a failed result whose message prints both layouts.
        if (!_infoCreditLimitEntity.equals(_existingCreditLimitEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CreditLimitEntity(lv.bite.manabite.data.repositories.creditlimitrepository.CreditLimitEntity).\n"
                  + " Expected:\n" + _infoCreditLimitEntity + "\n"
                  + " Found:\n" + _existingCreditLimitEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "80410714517eb9e027ee70c221e40013", "8f2947161faf3d53818f4ff79cc3f197");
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CreditLimitEntity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If execSQL throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the DELETE back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CreditLimitEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file; the cursor is closed at once
      // because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so when the caller already holds an outer one,
      // endTransaction only closed the inner level and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO type to the list that CreditLimitDaoImpl reports from its static
    // getDependencies.
    _typeConvertersMap.put(CreditLimitDao.class, CreditLimitDaoImpl.getDependencies());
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
  public CreditLimitDao getCreditLimitDao() {
    // Double-checked creation: the unlocked read skips the lock once the DAO exists, and the
    // recheck under the lock stops two racing threads from each building a CreditLimitDaoImpl.
    if (_creditLimitDao != null) {
      return _creditLimitDao;
    } else {
      synchronized(this) {
        if(_creditLimitDao == null) {
          _creditLimitDao = new CreditLimitDaoImpl(this);
        }
        return _creditLimitDao;
      }
    }
  }
}
