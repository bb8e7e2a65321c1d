/*
 * Builds, validates and clears the Notice table, keyed by id, and hands out one shared
 * NoticeDaoImpl. A RoomOpenHelper delegate handles every create, open and migration event. It
 * creates the table on a new file, checks the seven columns against the live table, and on open
 * records the handle and starts the invalidation tracker that keeps observed notice queries
 * current. clearAllTables removes every row off the main thread and then compacts the file.
 */
package lv.bite.manabite.data.repositories.noticesrepository;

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

import app.notice.NoticeDaoImpl;
import app.notice.NoticeDao;

/**
 * Room's generated implementation of NoticesDatabase: the single Notice table, with one row per notice.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoticesDatabase_Impl extends NoticesDatabase {
  // Volatile so a thread on the unlocked fast path never sees a half-built DAO.
  private volatile NoticeDao _noticesDao;

  // Repeats the null check inside the lock, so two threads racing on first use still share one
  // NoticeDaoImpl.
  @Override
  public NoticeDao noticesDao() {
    if (_noticesDao != null) {
      return _noticesDao;
    } else {
      synchronized(this) {
        if(_noticesDao == null) {
          _noticesDao = new NoticeDaoImpl(this);
        }
        return _noticesDao;
      }
    }
  }

  // Notice is the only tracked table; the empty maps mean no view or shadow table is mapped onto
  // it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this,_viewTables,_shadowTablesMap,"Notice");
  }

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull
      final DatabaseConfiguration configuration) {
    // 1 is the schema version. The two trailing strings are the identity and legacy hashes, and a
    // stored hash that matches neither fails the open.
    final RoomOpenHelper _openHelper =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          @Override
          public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // Only picture may be null. title, message and buttons are required TEXT, and
            // receiveTime and isRead are required INTEGER columns.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `Notice` (`id` TEXT NOT NULL, `receiveTime` INTEGER NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `buttons` TEXT NOT NULL, `picture` TEXT, `isRead` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash must equal the first hash passed to the helper below.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5d66c15eca48d201e19ff2b3ccd489b')");
          }

          @Override
          public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
            // room_master_table is kept; after Notice is dropped, each callback is told a
            // destructive migration removed the rows.
            _db.execSQL("DROP TABLE IF EXISTS `Notice`");
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onDestructiveMigration(_db);
              }
            }
          }

          @Override
          protected void onCreate(@NonNull final SupportSQLiteDatabase _db) {
            // Callbacks run after createAllTables on a new file, so the Notice table already
            // exists for any seeding they do.
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onCreate(_db);
              }
            }
          }

          @Override
          public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
            // Store the handle before starting the tracker, which reads through it.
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
            // Removes Room's FTS sync triggers before migrations; Notice is a plain table.
            DBUtil.dropFtsSyncTriggers(_db);
          }

          @Override
          public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
          }

          @NonNull
          @Override
          protected RoomOpenHelper.ValidationResult onValidateSchema(
              @NonNull final SupportSQLiteDatabase _db) {
            // Capacity 7 matches the column count. The expected and live maps are compared by
            // name, so order does not matter.
            final HashMap<String, TableInfo.Column> _columnsNotice = new HashMap<String, TableInfo.Column>(7);
            _columnsNotice.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNotice.put("receiveTime", new TableInfo.Column("receiveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNotice.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNotice.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNotice.put("buttons", new TableInfo.Column("buttons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // picture passes false for NOT NULL, matching the one nullable column in CREATE TABLE;
            // changing either side alone fails validation.
            _columnsNotice.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // isRead, like receiveTime, is expected as a non-null INTEGER.
            _columnsNotice.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysNotice = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesNotice = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoNotice = new TableInfo("Notice", _columnsNotice, _foreignKeysNotice, _indicesNotice);
            // Reads the table as it is in the file. Any difference in names, affinity, NOT NULL or
            // key position, such as a nullable title, returns false with both definitions.
            final TableInfo _existingNotice = TableInfo.read(_db, "Notice");
            if (!_infoNotice.equals(_existingNotice)) {
              return new RoomOpenHelper.ValidationResult(false, "Notice(app.notice.DashboardPageItem).\n"
                      + " Expected:\n" + _infoNotice + "\n"
                      + " Found:\n" + _existingNotice);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "c5d66c15eca48d201e19ff2b3ccd489b", "3b2749c66a82e314fb6aaa90414465e9");
    // Registers the RoomOpenHelper as the SQLite callback, so the delegate runs on create, upgrade
    // and open; the configured name selects the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Without setTransactionSuccessful, endTransaction undoes the delete, so a failure leaves
      // every notice in place.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Notice`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint writes the log into the main file. VACUUM runs only once no outer
      // transaction remains, since SQLite will not vacuum inside one.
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
    // Empty because there are no auto-migrations, so no specs are required either.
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
    // Registers the converters the accessor declares it needs, so their absence is caught when the
    // database is built.
    _typeConvertersMap.put(NoticeDao.class, NoticeDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
