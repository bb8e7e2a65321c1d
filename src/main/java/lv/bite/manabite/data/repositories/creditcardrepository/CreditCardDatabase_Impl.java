/*
 * Concrete Room database for saved cards at schema version 1, with one table CreditCards: a NOT
 * NULL integer id as primary key and a nullable TEXT column. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, opens and validates that table. The identity hash
 * written in createAllTables must match the one handed to the helper. getCreditCardsDao builds a
 * single DAO on first use, and clearAllTables empties the table, then checkpoints and compacts the
 * file.
 */
package lv.bite.manabite.data.repositories.creditcardrepository;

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

import creditcards.CreditCardsDao;
import creditcards.CreditCardsDaoImpl;

/**
 * Room's generated implementation of CreditCardDatabase: one CreditCards table holding the saved cards.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditCardDatabase_Impl extends CreditCardDatabase {
  // volatile, so a thread that reads a non-null reference outside the lock also sees a fully
  // constructed DAO.
  private volatile CreditCardsDao _dao;

  @Override
  public CreditCardsDao getCreditCardsDao() {
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and taking the lock. Without this check, two DAO instances could be built.
        if(_dao == null) {
          _dao = new CreditCardsDaoImpl(this);
        }
        return _dao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so no views or shadow tables are involved, and only writes to
    // CreditCards invalidate observers.
    return new InvalidationTracker(this,_viewTables,_shadowTablesMap,"CreditCards");
  }

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull
      final DatabaseConfiguration configuration) {
    // The 1 given to Delegate is the schema version. Changing the table without raising it changes
    // the identity hash, and Room will then reject the file already on a device.
    final RoomOpenHelper _openHelper =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          @Override
          public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // id is the sole primary key column and is NOT NULL. creditCards may be NULL, which
            // onValidateSchema mirrors with notNull false.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `CreditCards` (`id` INTEGER NOT NULL, `creditCards` TEXT, PRIMARY KEY(`id`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d2e4f6a1b3c5d7e9f0a2b4c6d8e1f3a')");
          }

          @Override
          public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
            _db.execSQL("DROP TABLE IF EXISTS `CreditCards`");
            // Runs only on a destructive migration, after the table is dropped, so registered
            // callbacks learn that the stored cards are gone.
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
            // The connection is stored and invalidation tracking is started on it before
            // registered callbacks run, so any queries they make are already tracked.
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
            final HashMap<String, TableInfo.Column> _columnsCreditCards = new HashMap<String, TableInfo.Column>(2);
            // The third argument says whether NOT NULL is required. The fourth is the primary key
            // position: 1 for id and 0 for a non-key column.
            _columnsCreditCards.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsCreditCards.put("creditCards", new TableInfo.Column("creditCards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysCreditCards = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesCreditCards = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoCreditCards = new TableInfo("CreditCards", _columnsCreditCards, _foreignKeysCreditCards, _indicesCreditCards);
            final TableInfo _existingCreditCards = TableInfo.read(_db, "CreditCards");
            // Any difference between the expected table and the table on disk fails validation,
            // including columns, types, nullability, key position, foreign keys or indices. The
            // message then lists both.
            if (!_infoCreditCards.equals(_existingCreditCards)) {
              return new RoomOpenHelper.ValidationResult(false, "CreditCards(creditcards.CreditCardsEntity).\n"
                      + " Expected:\n" + _infoCreditCards + "\n"
                      + " Found:\n" + _existingCreditCards);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "8d2e4f6a1b3c5d7e9f0a2b4c6d8e1f3a", "4b6d8f1a3c5e7b9d2f4a6c8e1b3d5f7a");
    // The helper factory from the builder configuration creates the actual SQLite helper, with the
    // RoomOpenHelper above as its callback, under the configured file name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below all
    // block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CreditCards`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the deletion is committed first. A FULL checkpoint copies the
      // write-ahead log into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. It is therefore skipped when the caller
      // already had an outer transaction open, which endTransaction leaves open.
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
    // Maps the DAO class to the converter classes CreditCardsDaoImpl reports. Room consults this
    // map when it sets up type converters for that DAO.
    _typeConvertersMap.put(CreditCardsDao.class, CreditCardsDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
