/*
 * Gives TranslationsDatabase its SQLite store: one Translations table whose rows hold an id, an
 * items text and a lastUpdateTime number. A RoomOpenHelper delegate creates and verifies that
 * table at schema version 1, and the invalidation tracker reports changes to it. clearAllTables
 * empties it and compacts the file, and translationsDao returns one shared TranslationsDao.
 */
package lv.bite.manabite.data.repositories.translationsrepository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.translations.TranslationsDao;
import app.translations.TranslationsDaoBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of TranslationsDatabase (the form room-compiler generates).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslationsDatabase_Impl extends TranslationsDatabase {
  // Volatile, and written only inside the synchronized block of translationsDao, so readers on the
  // lock-free path never see a half-built DAO.
  private volatile TranslationsDaoBase _translationsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All three columns are NOT NULL and id is the sole primary key; any change here must be
        // matched in onValidateSchema, or existing files fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Translations` (`id` INTEGER NOT NULL, `items` TEXT NOT NULL, `lastUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44c9e21e4fef2f99efa8f721ed79cd6e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Part of a destructive reset: RoomOpenHelper drops the table here and then recreates it
        // through createAllTables, so stored translations are lost.
        _db.execSQL("DROP TABLE IF EXISTS `Translations`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks learn of a new file only after its tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Set up anew on every open, before callbacks run, since the tracker's temporary
        // bookkeeping lives on the connection.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 3 fits the three expected columns; in each Column the fourth argument is the
        // primary-key position, 1 for id and 0 for items and lastUpdateTime.
        final HashMap<String, TableInfo.Column> _columnsTranslations = new HashMap<String, TableInfo.Column>(3);
        _columnsTranslations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslations.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslations.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTranslations = new TableInfo("Translations", _columnsTranslations, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTranslations = TableInfo.read(_db, "Translations");
        // A file whose shape differs, e.g. lastUpdateTime stored as TEXT, is not equal to the
        // expected TableInfo and fails with both shapes printed.
        if (!_infoTranslations.equals(_existingTranslations)) {
          return new RoomOpenHelper.ValidationResult(false, "Translations(app.translations.Translations).\n"
              + " Expected:\n" + _infoTranslations + "\n"
              + " Found:\n" + _existingTranslations);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "44c9e21e4fef2f99efa8f721ed79cd6e", "85e4778b76f64370ea4ce41e371e3fcb");
    // configuration.name decides the file name, with null meaning an in-memory store; the
    // configured factory builds the helper that calls back into RoomOpenHelper.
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
    // Only Translations is observed; the empty maps mean no shadow tables and no views map onto
    // it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Translations");
  }

  @Override
  public void clearAllTables() {
    // Clearing is blocking disk work, so it must run off the main thread unless the builder
    // allowed otherwise.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Translations`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction in the finally block always closes the transaction, committing the delete
      // only when setTransactionSuccessful was reached.
      super.endTransaction();
      // Checkpoint comes before VACUUM so the deleted rows leave the write-ahead log first; the
      // rebuild then drops the freed pages, which it cannot do inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room matches this list against the converters registered on the builder for the DAO.
    _typeConvertersMap.put(TranslationsDaoBase.class, TranslationsDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The list is empty, so Room has no automatic migration from version 1 to apply.
    return Arrays.asList();
  }

  @Override
  public TranslationsDaoBase translationsDao() {
    // Only the first caller, or callers racing it, take the lock; the second check under it keeps
    // the instance unique.
    if (_translationsDao != null) {
      return _translationsDao;
    } else {
      synchronized(this) {
        if(_translationsDao == null) {
          _translationsDao = new TranslationsDao(this);
        }
        return _translationsDao;
      }
    }
  }
}
