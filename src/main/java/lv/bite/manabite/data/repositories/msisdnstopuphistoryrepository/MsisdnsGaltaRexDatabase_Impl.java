/*
 * Supplies the concrete Room database for the MsisdnGaltaRex table, which holds one row per msisdn
 * with a nullable items text column and an update time. createOpenHelper installs a RoomOpenHelper
 * delegate that creates the table and records the identity hash on first create. On each open the
 * delegate validates the three columns and runs registered callbacks. galtaRexDao lazily builds
 * one shared DAO, and clearAllTables empties the table and compacts the file.
 */
package lv.bite.manabite.data.repositories.msisdnstopuphistoryrepository;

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

import galtarex.GaltaRexDaoImpl;
import galtarex.GaltaRexStore;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MsisdnsGaltaRexDatabase_Impl extends MsisdnsGaltaRexDatabase {
  // Volatile, so the DAO published inside the lock is visible to threads that read it without the
  // lock.
  private volatile GaltaRexStore galtaRexDao;

  @Override
  public GaltaRexStore galtaRexDao() {
    // Double-checked locking: the null check under the lock ensures concurrent first calls create
    // only one GaltaRexDaoImpl.
    if (galtaRexDao != null) {
      return galtaRexDao;
    } else {
      synchronized(this) {
        if(galtaRexDao == null) {
          galtaRexDao = new GaltaRexDaoImpl(this);
        }
        return galtaRexDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    // Only MsisdnGaltaRex is tracked for change notifications.
    return new InvalidationTracker(this,_viewTables,_shadowTablesMap,"MsisdnGaltaRex");
  }

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull
      final DatabaseConfiguration configuration) {
    final RoomOpenHelper _openHelper =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          @Override
          public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // Must stay in step with the columns built in onValidateSchema; any difference in
            // type, nullability or key makes the next open fail.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `MsisdnGaltaRex` (`msisdn` TEXT NOT NULL, `items` TEXT, `lastUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`msisdn`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The identity hash stored in row 42 must equal the first hash given to RoomOpenHelper
            // below, or Room throws when it opens an existing file.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '449d922d5977785decd3b16a5af43d7f')");
          }

          @Override
          public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // Runs on destructive fallback; callbacks are told through onDestructiveMigration
            // after the table is dropped.
            _db.execSQL("DROP TABLE IF EXISTS `MsisdnGaltaRex`");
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
            // mDatabase and the invalidation tracker are set up before user callbacks run, so
            // callbacks receive an opened, tracked database.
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
            final HashMap<String, TableInfo.Column> _columnsMsisdnGaltaRex = new HashMap<String, TableInfo.Column>(3);
            // Only msisdn is not-null with primary-key position 1. items may be null, and
            // lastUpdateTime is a required INTEGER.
            _columnsMsisdnGaltaRex.put("msisdn", new TableInfo.Column("msisdn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMsisdnGaltaRex.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMsisdnGaltaRex.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysMsisdnGaltaRex = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesMsisdnGaltaRex = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoMsisdnGaltaRex = new TableInfo("MsisdnGaltaRex", _columnsMsisdnGaltaRex, _foreignKeysMsisdnGaltaRex, _indicesMsisdnGaltaRex);
            // Compares the expected shape with the table read from disk. A mismatch returns false,
            // which RoomOpenHelper turns into an exception carrying this text.
            final TableInfo _existingMsisdnGaltaRex = TableInfo.read(_db, "MsisdnGaltaRex");
            if (!_infoMsisdnGaltaRex.equals(_existingMsisdnGaltaRex)) {
              return new RoomOpenHelper.ValidationResult(false, "MsisdnGaltaRex(lv.bite.manabite.data.repositories.msisdnstopuphistoryrepository.MsisdnGaltaRex).\n"
                      + " Expected:\n" + _infoMsisdnGaltaRex + "\n"
                      + " Found:\n" + _existingMsisdnGaltaRex);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "449d922d5977785decd3b16a5af43d7f", "d41a9148913ab4d93ea7fb7d7e8240c9");
    // Makes the RoomOpenHelper the callback of the SQLite helper built by the configured factory,
    // so its create, migrate and open steps run on the named file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Rejected on the main thread unless the configuration allows it, because the delete and
    // VACUUM do blocking I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MsisdnGaltaRex`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing the WAL first moves the delete into the main file so VACUUM can reclaim the
      // space. VACUUM is skipped while an outer transaction is still open, because SQLite forbids
      // it there.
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
    // No automatic migrations exist, so any future version change needs migrations or fallback
    // settings from the configuration.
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
    // Records the converter classes the DAO implementation reports, so Room can supply or check
    // them for GaltaRexStore.
    _typeConvertersMap.put(GaltaRexStore.class, GaltaRexDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
