/*
 * Backs TvServicesDatabase with a single TvServicesEntity table keyed by billingAccount, holding a
 * lastUpdateTime number and a nullable contracts text. tvServicesDao lazily builds one shared DAO,
 * and createInvalidationTracker watches the table. createOpenHelper hands RoomOpenHelper a
 * delegate that creates the table, validates it, and forwards lifecycle events to callbacks.
 * clearAllTables deletes every row off the main thread, then checkpoints and vacuums the file.
 */
package lv.bite.manabite.data.repositories.tvservices.information;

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

import app.tvservices.TvServicesDao;
import app.tvservices.TvServicesDao_Impl;

/**
 * Room's generated implementation of TvServicesDatabase: one table of TV services, a row per billing account, its contracts stored as JSON.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TvServicesDatabase_Impl extends TvServicesDatabase {
  // Holds the lazily built DAO; volatile so the lock-free read in tvServicesDao sees a fully
  // constructed object.
  private volatile TvServicesDao _tvServicesDao;

  @Override
  public TvServicesDao tvServicesDao() {
    if (_tvServicesDao != null) {
      return _tvServicesDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock because another thread may have built the DAO between the first
        // check and acquiring the lock.
        if(_tvServicesDao == null) {
          _tvServicesDao = new TvServicesDao_Impl(this);
        }
        return _tvServicesDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    // InvalidationTracker takes shadow tables first and views second, by position; both maps are
    // empty, so TvServicesEntity is the only table watched.
    return new InvalidationTracker(this,_viewTables,_shadowTablesMap,"TvServicesEntity");
  }

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull
      final DatabaseConfiguration configuration) {
    final RoomOpenHelper _openHelper =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          @Override
          public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // billingAccount is the primary key, so each billing account has at most one row;
            // contracts alone may be NULL, which onValidateSchema mirrors with its not-null flag
            // false.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `TvServicesEntity` (`billingAccount` TEXT NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `contracts` TEXT, PRIMARY KEY(`billingAccount`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The identity hash written here must equal the first hash passed to RoomOpenHelper,
            // which checks it each time the file opens.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e8b1d4a7f0c3e6b9d2a5c8f1b4e7a0d')");
          }

          @Override
          public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // Called only on destructive migration; callbacks hear onDestructiveMigration after
            // the table is gone.
            _db.execSQL("DROP TABLE IF EXISTS `TvServicesEntity`");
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
            // Change tracking is reinstalled on every open because its temporary bookkeeping
            // belongs to the connection.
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
            final HashMap<String, TableInfo.Column> _columnsTvServicesEntity = new HashMap<String, TableInfo.Column>(3);
            // Primary-key position 1 marks billingAccount as the only key column; 0 leaves the
            // other two columns out of the key.
            _columnsTvServicesEntity.put("billingAccount", new TableInfo.Column("billingAccount", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTvServicesEntity.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // notNull false must match the nullable contracts column; a file with contracts NOT
            // NULL would compare unequal and fail validation.
            _columnsTvServicesEntity.put("contracts", new TableInfo.Column("contracts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysTvServicesEntity = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesTvServicesEntity = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoTvServicesEntity = new TableInfo("TvServicesEntity", _columnsTvServicesEntity, _foreignKeysTvServicesEntity, _indicesTvServicesEntity);
            final TableInfo _existingTvServicesEntity = TableInfo.read(_db, "TvServicesEntity");
            // Any mismatch returns a failed result whose message shows the expected and found
            // shapes; RoomOpenHelper turns it into an error that stops the open.
            if (!_infoTvServicesEntity.equals(_existingTvServicesEntity)) {
              return new RoomOpenHelper.ValidationResult(false, "TvServicesEntity(app.tvservices.TvServicesEntity).\n"
                      + " Expected:\n" + _infoTvServicesEntity + "\n"
                      + " Found:\n" + _existingTvServicesEntity);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "5e8b1d4a7f0c3e6b9d2a5c8f1b4e7a0d", "8a1d4c7f0b3e6a9d2c5f8b1e4a7d0c3f");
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
      // The delete runs inside a Room transaction, so it either removes every row or, on failure,
      // none.
      _db.execSQL("DELETE FROM `TvServicesEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Folds the deletion out of the write-ahead log; the cursor is closed immediately because no
      // rows are read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction, so it is skipped when the caller wraps this
      // call in its own.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations, so upgrading past version 1 needs migrations or a destructive
    // fallback set on the builder.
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
    // Lists the converters TvServicesDao_Impl depends on, so Room can confirm the builder received
    // them.
    _typeConvertersMap.put(TvServicesDao.class, TvServicesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
