/*
 * Builds the SQLite helper for BillingAccountsDatabase and supplies its two DAOs. createOpenHelper
 * pairs a RoomOpenHelper delegate with the configuration's helper factory. The delegate creates
 * both tables, checks each one against the expected layout on open, and passes create, open and
 * destructive-migration events to the registered callbacks. The invalidation tracker covers both
 * tables, so observers of either one learn of writes. clearAllTables empties both in one
 * transaction. Each DAO is built lazily, once, under the database's lock.
 */
package lv.bite.manabite.data.repositories.billingaccountsrepository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.billing2.BillingAccountsDao;
import app.billing2.BillingAccountsDaoImpl;
import app.billing2.MsisdnDao;
import app.billing2.MsisdnDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of BillingAccountsDatabase (the form room-compiler generates).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BillingAccountsDatabase_Impl extends BillingAccountsDatabase {
  // Both DAO fields are volatile, so the unlocked reads in msisdnDao and billingAccountsDao see
  // instances fully built under the lock.
  private volatile MsisdnDao _msisdnDao;
  private volatile BillingAccountsDao _billingAccountsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version Room compares with the stored file to decide whether
    // migration is needed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // items is a single TEXT column, so each BillingAccounts row keeps its whole item list as
        // one value, keyed by the integer id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BillingAccounts` (`id` INTEGER NOT NULL, `items` TEXT NOT NULL, `lastUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // msisdn is the primary key, so each number has at most one row. name is the only nullable
        // column. The table has no foreign key to BillingAccounts, so neither table's rows depend
        // on the other's.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Msisdn` (`msisdn` TEXT NOT NULL, `id` INTEGER NOT NULL, `accountNumber` TEXT NOT NULL, `name` TEXT, `cardType` TEXT NOT NULL, `tariffType` TEXT NOT NULL, `permissions` TEXT NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`msisdn`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores this schema's identity hash in Room's master table. Later opens compare it with
        // the hashes passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b9d56673a00e565fe2a699ede92bc2a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a destructive migration. Both tables are dropped, the callbacks are told,
        // and createAllTables then rebuilds them empty.
        _db.execSQL("DROP TABLE IF EXISTS `BillingAccounts`");
        _db.execSQL("DROP TABLE IF EXISTS `Msisdn`");
        if (mCallbacks != null) {
          // The callback count is read once into _size, so a callback added during the loop is not
          // visited in this pass.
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
        // The database reference and the invalidation tracker are set before the callbacks run, so
        // a callback's onOpen works against a tracked database.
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
        // Clears FTS sync triggers before migrating. Neither table uses FTS, so nothing is found
        // to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of BillingAccounts: id is primary-key position 1, and items and
        // lastUpdateTime are required non-key columns.
        final HashMap<String, TableInfo.Column> _columnsBillingAccounts = new HashMap<String, TableInfo.Column>(3);
        _columnsBillingAccounts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAccounts.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAccounts.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoBillingAccounts = new TableInfo("BillingAccounts", _columnsBillingAccounts, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingBillingAccounts = TableInfo.read(_db, "BillingAccounts");
        // The first table that differs ends validation. If BillingAccounts mismatches, Msisdn is
        // never checked and only the BillingAccounts difference is reported.
        if (!_infoBillingAccounts.equals(_existingBillingAccounts)) {
          return new RoomOpenHelper.ValidationResult(false, "BillingAccounts(lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts).\n"
              + " Expected:\n" + _infoBillingAccounts + "\n"
              + " Found:\n" + _existingBillingAccounts);
        }
        final HashMap<String, TableInfo.Column> _columnsMsisdn = new HashMap<String, TableInfo.Column>(8);
        _columnsMsisdn.put("msisdn", new TableInfo.Column("msisdn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsisdn.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsisdn.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false marks name as nullable. This must match the column created without NOT NULL above,
        // or validation fails on every open.
        _columnsMsisdn.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsisdn.put("cardType", new TableInfo.Column("cardType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsisdn.put("tariffType", new TableInfo.Column("tariffType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsisdn.put("permissions", new TableInfo.Column("permissions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsisdn.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoMsisdn = new TableInfo("Msisdn", _columnsMsisdn, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // A file whose Msisdn table differs in any column, such as name being NOT NULL, fails
        // here, and Room refuses to open it.
        final TableInfo _existingMsisdn = TableInfo.read(_db, "Msisdn");
        if (!_infoMsisdn.equals(_existingMsisdn)) {
          return new RoomOpenHelper.ValidationResult(false, "Msisdn(lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn).\n"
              + " Expected:\n" + _infoMsisdn + "\n"
              + " Found:\n" + _existingMsisdn);
        }
        // Reached only when both tables match their expected layout exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2b9d56673a00e565fe2a699ede92bc2a", "eac3433b2b90507bf9d7cbc1483e7337");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are registered, so a write to either notifies observers of that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BillingAccounts", "Msisdn");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so if the second throws, the rollback restores the
      // first table as well.
      _db.execSQL("DELETE FROM `BillingAccounts`");
      _db.execSQL("DELETE FROM `Msisdn`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, the checkpoint flushes the write-ahead log. VACUUM then shrinks the
      // file, but only outside an enclosing transaction, where SQLite allows it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the converters it needs, so Room can check that they were supplied before
    // use.
    _typeConvertersMap.put(MsisdnDao.class, MsisdnDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BillingAccountsDao.class, BillingAccountsDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, and getAutoMigrations returns an empty list to match.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public MsisdnDao msisdnDao() {
    // Double-checked locking on the database object. The second check under the lock keeps racing
    // threads from building two MsisdnDaoImpl instances.
    if (_msisdnDao != null) {
      return _msisdnDao;
    } else {
      synchronized(this) {
        if(_msisdnDao == null) {
          _msisdnDao = new MsisdnDaoImpl(this);
        }
        return _msisdnDao;
      }
    }
  }

  @Override
  public BillingAccountsDao billingAccountsDao() {
    // Same pattern as msisdnDao. Both methods lock on this, so building one DAO briefly blocks
    // building the other.
    if (_billingAccountsDao != null) {
      return _billingAccountsDao;
    } else {
      synchronized(this) {
        if(_billingAccountsDao == null) {
          _billingAccountsDao = new BillingAccountsDaoImpl(this);
        }
        return _billingAccountsDao;
      }
    }
  }
}
