/*
 * Backs TvServicesTransactionsDatabase with a single TvServicesTransactionsEntity table: a text
 * key as primary key, a lastUpdateTime number and a nullable records text. transactionsDao builds
 * one shared DraneToDaoImpl on first call, and the invalidation tracker watches the table.
 * createOpenHelper passes RoomOpenHelper a version 1 delegate that creates, validates and reports
 * on the table. clearAllTables empties it, then checkpoints and vacuums the file.
 */
package lv.bite.manabite.data.repositories.tvservices.transactions;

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

import app.draneto.DraneToDaoBase;
import app.draneto.DraneToDaoImpl;

/**
 * Room's generated implementation of TvServicesTransactionsDatabase: one table of TV service transactions, a row per number and month, its records stored as JSON.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TvServicesTransactionsDatabase_Impl extends TvServicesTransactionsDatabase {
  // Null until transactionsDao first runs; volatile so the unsynchronized read sees the DAO only
  // once it is fully built.
  private volatile DraneToDaoBase _transactionsDao;

  @Override
  public DraneToDaoBase transactionsDao() {
    if (_transactionsDao != null) {
      return _transactionsDao;
    } else {
      synchronized(this) {
        // Second check under the lock: a thread that lost the race finds the DAO already built and
        // returns it instead of creating another.
        if(_transactionsDao == null) {
          _transactionsDao = new DraneToDaoImpl(this);
        }
        return _transactionsDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    // The first empty map fills the shadow-table slot and the second the view-table slot, by
    // constructor position; only TvServicesTransactionsEntity is tracked.
    return new InvalidationTracker(this,_viewTables,_shadowTablesMap,"TvServicesTransactionsEntity");
  }

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull
      final DatabaseConfiguration configuration) {
    final RoomOpenHelper _openHelper =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          @Override
          public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // key is TEXT NOT NULL and the only primary key, so each key value names one row;
            // records may be NULL, lastUpdateTime may not.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `TvServicesTransactionsEntity` (`key` TEXT NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `records` TEXT, PRIMARY KEY(`key`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The stored identity hash must equal the first hash handed to RoomOpenHelper; if they
            // differ, opening the file fails.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d5a8c1f4b7e0a3d6c9f2b5e8a1d4c7f')");
          }

          @Override
          public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // Used when RoomOpenHelper falls back to a destructive reset: the table and its rows
            // are dropped, callbacks are told, and createAllTables then builds the table afresh.
            _db.execSQL("DROP TABLE IF EXISTS `TvServicesTransactionsEntity`");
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
            // Tracking is set up again on each open because its bookkeeping lives on the
            // connection and does not survive closing.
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
            // The fourth Column argument is the primary-key position: 1 makes key the sole key
            // column, and 0 keeps lastUpdateTime and records out of it; the third is the not-null
            // flag.
            final HashMap<String, TableInfo.Column> _columnsTvServicesTransactionsEntity = new HashMap<String, TableInfo.Column>(3);
            _columnsTvServicesTransactionsEntity.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTvServicesTransactionsEntity.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTvServicesTransactionsEntity.put("records", new TableInfo.Column("records", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysTvServicesTransactionsEntity = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesTvServicesTransactionsEntity = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoTvServicesTransactionsEntity = new TableInfo("TvServicesTransactionsEntity", _columnsTvServicesTransactionsEntity, _foreignKeysTvServicesTransactionsEntity, _indicesTvServicesTransactionsEntity);
            final TableInfo _existingTvServicesTransactionsEntity = TableInfo.read(_db, "TvServicesTransactionsEntity");
            // An unequal TableInfo, e.g. from a file where records was declared NOT NULL, fails
            // validation, and the message lists the expected and found shapes.
            if (!_infoTvServicesTransactionsEntity.equals(_existingTvServicesTransactionsEntity)) {
              return new RoomOpenHelper.ValidationResult(false, "TvServicesTransactionsEntity(app.draneto.TvServicesTransactionsEntity).\n"
                      + " Expected:\n" + _infoTvServicesTransactionsEntity + "\n"
                      + " Found:\n" + _existingTvServicesTransactionsEntity);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "2d5a8c1f4b7e0a3d6c9f2b5e8a1d4c7f", "6f9c2e5b8a1d4f7c0e3b6a9d2f5c8e1b");
    // Built from the configuration's context and name, with a null name meaning an in-memory
    // database; the factory turns it into the helper Room uses.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Room raises an error if this runs on the main thread and main-thread queries were not
    // allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The finally block always ends the transaction, and the delete is committed only if
      // setTransactionSuccessful was reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TvServicesTransactionsEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Skipped while an enclosing transaction is still open, since SQLite forbids VACUUM inside
      // one; otherwise the file is rebuilt without the freed pages left by the checkpointed
      // delete.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list is empty because there is no automatic migration, so a version change relies on
    // migrations or a destructive fallback configured on the builder.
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
    // Room compares these converters for DraneToDaoBase with those given to the builder and raises
    // an error if one is missing.
    _typeConvertersMap.put(DraneToDaoBase.class, DraneToDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
