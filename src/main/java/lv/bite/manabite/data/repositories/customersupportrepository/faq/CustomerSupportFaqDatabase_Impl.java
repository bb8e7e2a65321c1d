/*
 * Concrete Room database for the FAQ cache at schema version 1, with one table,
 * CustomerSupportFaq. Each row holds a question, an answer, an optional weight, a language, an
 * expanded flag and an optional helpfulness status under an integer id. The open helper's delegate
 * creates, drops, opens and validates that table. faqDao builds one FaqRoomDao on first use, and
 * clearAllTables empties the table, then checkpoints and compacts the file.
 */
package lv.bite.manabite.data.repositories.customersupportrepository.faq;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.faq.FaqDao;
import app.faq.FaqRoomDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of CustomerSupportFaqDatabase (the form room-compiler generates).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerSupportFaqDatabase_Impl extends CustomerSupportFaqDatabase {
  // volatile, so a reference read without the lock always points to a fully built DAO.
  private volatile FaqDao _dao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 and the hashes passed at the end of this call decide whether an
    // existing file is opened as is, migrated or rejected.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // weight and wasHelpfulStatus are the only columns that accept NULL; every other column
        // must always be written with a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerSupportFaq` (`id` INTEGER NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, `weight` INTEGER, `language` TEXT NOT NULL, `expanded` INTEGER NOT NULL, `wasHelpfulStatus` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must carry the same hash as the first string passed to RoomOpenHelper below, or the next
        // open treats the schema as changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c9a4b18e63b951e73304cf6156263a0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CustomerSupportFaq`");
        // Only reached on a destructive migration. Callbacks are told after the table is already
        // gone.
        if (mCallbacks != null) {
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
        // Tracking starts on the stored connection before callbacks run, so their queries already
        // trigger invalidation.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Seven columns matching the CREATE TABLE statement; only id has primary key position 1.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(7);
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("expanded", new TableInfo.Column("expanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("wasHelpfulStatus", new TableInfo.Column("wasHelpfulStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("CustomerSupportFaq", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, "CustomerSupportFaq");
        // The expected description is compared with what TableInfo.read finds. On any mismatch the
        // failure result carries both descriptions, and Room does not use the database.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomerSupportFaq(app.faq.CustomerSupportFaq).\n"
              + " Expected:\n" + _info + "\n"
              + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7c9a4b18e63b951e73304cf6156263a0", "cf8794c47e2f4ecd8213df897696b67a");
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
    // Both maps are empty, and only CustomerSupportFaq is tracked, so only writes to that table
    // invalidate observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CustomerSupportFaq");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread because the delete, WAL checkpoint and VACUUM all do blocking disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CustomerSupportFaq`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Done after the transaction ends, so the deletion is committed before the write-ahead log
      // is folded into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Skipped while an enclosing transaction is still open, because SQLite rejects VACUUM inside
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Ties FaqDao to the class list returned by FaqRoomDao.getEntityClasses(). Room reads this map
    // when it sets up type converters for the DAO.
    _typeConvertersMap.put(FaqDao.class, FaqRoomDao.getEntityClasses());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public FaqDao faqDao() {
    // Lock-free read once the DAO is built. Before that, a second check under the lock ensures
    // that concurrent first calls still create only one FaqRoomDao.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new FaqRoomDao(this);
        }
        return _dao;
      }
    }
  }
}
