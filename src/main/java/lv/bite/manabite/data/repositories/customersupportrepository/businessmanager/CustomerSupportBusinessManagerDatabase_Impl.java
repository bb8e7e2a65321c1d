package lv.bite.manabite.data.repositories.customersupportrepository.businessmanager;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.customersupport.businessmanager.BusinessManagerDaoBase;
import app.customersupport.businessmanager.RoomBusinessManagerDao;
import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerSupportBusinessManagerDatabase_Impl extends CustomerSupportBusinessManagerDatabase {
  private volatile BusinessManagerDaoBase _customerSupportBusinessManagerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 2, but j returns no migrations, so a file still at version 1 cannot be
    // upgraded here and needs a migration or a destructive fallback on the builder.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All ten columns are NOT NULL, so every text field must be set, even if only to an empty
        // value, before insert; isGeneric is a boolean stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerSupportBusinessManager` (`id` INTEGER NOT NULL, `accountNumber` TEXT NOT NULL, `title` TEXT NOT NULL, `name` TEXT NOT NULL, `surname` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `companyCode` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `isGeneric` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must equal the first hash given to RoomOpenHelper below; a schema change alters both,
        // and an old file is then rejected.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd7dc2f86d67a39e506ce86355a104b1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every cached business manager row; callbacks in h are then informed.
        _db.execSQL("DROP TABLE IF EXISTS `CustomerSupportBusinessManager`");
        if (CustomerSupportBusinessManagerDatabase_Impl.this.mCallbacks != null) {
          int _size = CustomerSupportBusinessManagerDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CustomerSupportBusinessManagerDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (CustomerSupportBusinessManagerDatabase_Impl.this.mCallbacks != null) {
          int _size = CustomerSupportBusinessManagerDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CustomerSupportBusinessManagerDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is assigned before t runs so that open-time setup works on it.
        CustomerSupportBusinessManagerDatabase_Impl.this.mDatabase = _db;
        CustomerSupportBusinessManagerDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (CustomerSupportBusinessManagerDatabase_Impl.this.mCallbacks != null) {
          int _size = CustomerSupportBusinessManagerDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CustomerSupportBusinessManagerDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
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
        // Capacity 10 matches the ten columns; only id is a primary key (position 1).
        final HashMap<String, TableInfo.Column> _columnsCustomerSupportBusinessManager = new HashMap<String, TableInfo.Column>(10);
        _columnsCustomerSupportBusinessManager.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSupportBusinessManager.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSupportBusinessManager.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSupportBusinessManager.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSupportBusinessManager.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSupportBusinessManager.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSupportBusinessManager.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSupportBusinessManager.put("companyCode", new TableInfo.Column("companyCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSupportBusinessManager.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSupportBusinessManager.put("isGeneric", new TableInfo.Column("isGeneric", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerSupportBusinessManager = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerSupportBusinessManager = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerSupportBusinessManager = new TableInfo("CustomerSupportBusinessManager", _columnsCustomerSupportBusinessManager, _foreignKeysCustomerSupportBusinessManager, _indicesCustomerSupportBusinessManager);
        final TableInfo _existingCustomerSupportBusinessManager = TableInfo.read(_db, "CustomerSupportBusinessManager");
        // Any drift between this description and the real table, such as a column added by hand
        // without a version bump, fails validation.
        if (!_infoCustomerSupportBusinessManager.equals(_existingCustomerSupportBusinessManager)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomerSupportBusinessManager(lv.bite.manabite.data.repositories.customersupportrepository.businessmanager.CustomerSupportBusinessManager).\n"
                  + " Expected:\n" + _infoCustomerSupportBusinessManager + "\n"
                  + " Found:\n" + _existingCustomerSupportBusinessManager);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bd7dc2f86d67a39e506ce86355a104b1", "39871b7ae6f79d3fa7bfc0fac1aa4b72");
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
    // Observers are notified only for writes to CustomerSupportBusinessManager.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CustomerSupportBusinessManager");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter list comes from getRequiredConverters and is registered under the abstract
    // BusinessManagerDaoBase type.
    _typeConvertersMap.put(BusinessManagerDaoBase.class, RoomBusinessManagerDao.getRequiredConverters());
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

  // Double-checked lazy creation keeps one RoomBusinessManagerDao per database; volatile makes the
  // unlocked fast path safe to read.
  @Override
  public BusinessManagerDaoBase getCustomerSupportBusinessManagerDao() {
    if (_customerSupportBusinessManagerDao != null) {
      return _customerSupportBusinessManagerDao;
    } else {
      synchronized(this) {
        if(_customerSupportBusinessManagerDao == null) {
          _customerSupportBusinessManagerDao = new RoomBusinessManagerDao(this);
        }
        return _customerSupportBusinessManagerDao;
      }
    }
  }
}
