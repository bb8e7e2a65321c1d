/*
 * Supplies the concrete Room database for the single PeldeRio table, keyed by msisdn.
 * createOpenHelper installs a RoomOpenHelper delegate that creates the table and stores the
 * identity hash on first create, then checks the live schema on every open. The delegate also
 * forwards lifecycle events to registered callbacks. peldeRioDao lazily builds one DAO bound to
 * this instance, and the invalidation tracker reports PeldeRio writes to observers.
 */
package lv.bite.manabite.data.repositories.msisdnsinforepository;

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

import pelderio.PeldeRioDaoImpl;
import pelderio.PeldeRioMap;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MsisdnsInfoDatabase_Impl extends MsisdnsInfoDatabase {
  // Volatile, so a DAO assigned inside the lock is seen by threads that read it on the unlocked
  // fast path.
  private volatile PeldeRioMap peldeRioDao;

  @Override
  public PeldeRioMap peldeRioDao() {
    // Double-checked locking: after the first call the lock is skipped, and the second null check
    // under the lock stops two racing threads from each creating a DAO, so every caller gets the
    // same instance.
    if (peldeRioDao != null) {
      return peldeRioDao;
    } else {
      synchronized(this) {
        if(peldeRioDao == null) {
          peldeRioDao = new PeldeRioDaoImpl(this);
        }
        return peldeRioDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    // Only the PeldeRio table is tracked, so observers are notified just for writes to that
    // table; there are no views or shadow tables to map.
    return new InvalidationTracker(this,_viewTables,_shadowTablesMap,"PeldeRio");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries, because the
    // delete, checkpoint and VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PeldeRio`");
      super.setTransactionSuccessful();
    } finally {
      // These steps sit in finally, so the checkpoint and VACUUM are still attempted if the delete
      // threw.
      super.endTransaction();
      // A full WAL checkpoint copies the committed delete from the write-ahead log into the main
      // file before compaction. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller holds an outer transaction,
      // endTransaction closed only the nested one, so compaction is skipped rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull
      final DatabaseConfiguration configuration) {
    final RoomOpenHelper _openHelper =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
          @Override
          public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // Types and nullability here must match the expected columns in onValidateSchema, or
            // the next open after a create fails validation.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `PeldeRio` (`msisdn` TEXT NOT NULL, `type` TEXT NOT NULL, `ratePlanTitle` TEXT NOT NULL, `totalAmount` REAL NOT NULL, `state` TEXT, `balance` REAL, `sumToPay` REAL, `currentInvoice` TEXT, `accountEstimatedAmount` REAL, `msisdnEstimatedAmount` REAL, `numberValidTill` TEXT, `ratePlanValidTill` TEXT, `tryAndBuyEndDate` TEXT, `fupRestartDay` INTEGER, `bonusMb` REAL, `lastUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`msisdn`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row id 42 holds the identity hash, which must equal the first hash passed to
            // RoomOpenHelper. On open, Room throws if the stored value matches neither that hash
            // nor the legacy one.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3878091337e99f5cb60e8ed46c4340e5')");
          }

          @Override
          public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // Used on destructive fallback: the table is dropped and each callback's
            // onDestructiveMigration runs before the table is recreated.
            _db.execSQL("DROP TABLE IF EXISTS `PeldeRio`");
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
            // Each Column gives name, SQL type, not-null flag, primary-key position (1 for msisdn,
            // 0 otherwise), default and origin. The 16 entries mirror the CREATE TABLE statement
            // one for one.
            final HashMap<String, TableInfo.Column> _columnsPeldeRio = new HashMap<String, TableInfo.Column>(16);
            _columnsPeldeRio.put("msisdn", new TableInfo.Column("msisdn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPeldeRio.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPeldeRio.put("ratePlanTitle", new TableInfo.Column("ratePlanTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPeldeRio.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPeldeRio.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPeldeRio.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPeldeRio.put("sumToPay", new TableInfo.Column("sumToPay", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPeldeRio.put("currentInvoice", new TableInfo.Column("currentInvoice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPeldeRio.put("accountEstimatedAmount", new TableInfo.Column("accountEstimatedAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPeldeRio.put("msisdnEstimatedAmount", new TableInfo.Column("msisdnEstimatedAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPeldeRio.put("numberValidTill", new TableInfo.Column("numberValidTill", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPeldeRio.put("ratePlanValidTill", new TableInfo.Column("ratePlanValidTill", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPeldeRio.put("tryAndBuyEndDate", new TableInfo.Column("tryAndBuyEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPeldeRio.put("fupRestartDay", new TableInfo.Column("fupRestartDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPeldeRio.put("bonusMb", new TableInfo.Column("bonusMb", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPeldeRio.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysPeldeRio = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesPeldeRio = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoPeldeRio = new TableInfo("PeldeRio", _columnsPeldeRio, _foreignKeysPeldeRio, _indicesPeldeRio);
            // Reads the table as it exists on disk, so equality fails if a migration left a column
            // with another type, nullability or key position.
            final TableInfo _existingPeldeRio = TableInfo.read(_db, "PeldeRio");
            if (!_infoPeldeRio.equals(_existingPeldeRio)) {
              // A false result makes RoomOpenHelper throw with this expected-versus-found text, so
              // a mismatched schema stops the open before any query runs.
              return new RoomOpenHelper.ValidationResult(false, "PeldeRio(lv.bite.manabite.data.repositories.msisdnsinforepository.PeldeRio).\n"
                      + " Expected:\n" + _infoPeldeRio + "\n"
                      + " Found:\n" + _existingPeldeRio);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "3878091337e99f5cb60e8ed46c4340e5", "440d918712c2e27731d3c709a6e70fe6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so reaching version 2 from an older file depends on
    // migrations or fallback settings in the configuration.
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
    // Maps the DAO type to the converter classes its implementation reports, so Room can supply or
    // check them when the database is set up.
    _typeConvertersMap.put(PeldeRioMap.class, PeldeRioDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
