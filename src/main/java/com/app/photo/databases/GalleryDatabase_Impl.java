/*
 * Builds the SQLite side of GalleryDatabase for Room. createOpenHelper hands RoomOpenHelper a
 * delegate that creates, drops, opens and checks the four tables: media, directories, favorites
 * and date_takens. CREATE_TABLES, TABLES and the expected TableInfo in onValidateSchema describe
 * the same schema and must change together. Each DAO is built on its first request and kept in a
 * volatile field. clearAllTables empties every table in one transaction.
 */
package com.app.photo.databases;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.app.photo.interfaces.DateTakensDao;
import com.app.photo.interfaces.DateTakensDao_Impl;
import com.app.photo.interfaces.DirectoryDao;
import com.app.photo.interfaces.DirectoryDao_Impl;
import com.app.photo.interfaces.FavoritesDao;
import com.app.photo.interfaces.FavoritesDao_Impl;
import com.app.photo.interfaces.MediumDao;
import com.app.photo.interfaces.MediumDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Hand-written in the style of Room 2.6 generated code (Room finds it by name: GalleryDatabase + "_Impl"). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GalleryDatabase_Impl extends GalleryDatabase {
  // The DAO fields are volatile so that the double-checked getters below can read them without a
  // lock and still see a fully built DAO.
  private volatile MediumDao _mediumDao;

  private volatile DirectoryDao _directoryDao;

  private volatile FavoritesDao _favoritesDao;

  private volatile DateTakensDao _dateTakensDao;

  // Each table is followed by a unique index on its path column, so a second row with the same
  // full_path (or, for directories, path) conflicts. The column names, types and NOT NULL flags
  // here must match the columns expected in onValidateSchema, or opening the file fails
  // validation.
  private static final String[] CREATE_TABLES = {
      "CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT NOT NULL, `full_path` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL, `media_store_id` INTEGER NOT NULL)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_media_full_path` ON `media` (`full_path`)",
      "CREATE TABLE IF NOT EXISTS `directories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `filename` TEXT NOT NULL, `media_count` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `location` INTEGER NOT NULL, `media_types` INTEGER NOT NULL, `sort_value` TEXT NOT NULL)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_directories_path` ON `directories` (`path`)",
      "CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parent_path` TEXT NOT NULL)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_favorites_full_path` ON `favorites` (`full_path`)",
      "CREATE TABLE IF NOT EXISTS `date_takens` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `date_taken` INTEGER NOT NULL, `last_fixed` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_date_takens_full_path` ON `date_takens` (`full_path`)"
  };

  // Used by dropAllTables, clearAllTables and the invalidation tracker. A new table has to be
  // listed here as well as in CREATE_TABLES and the expected schema.
  private static final String[] TABLES = {"media", "directories", "favorites", "date_takens"};

  // Written into room_master_table when the tables are created and passed to RoomOpenHelper. On
  // open it is compared with the stored value, and the file is refused when neither this hash nor
  // the legacy hash passed below matches.
  private static final String IDENTITY_HASH = "6f1c2a9d4e8b3f7a0c5d2e9b1a4f8c3d";

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 here has to match the version in GalleryDatabase's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a new database file. The tables and indexes come first, then the master
        // row (id 42) that records the identity hash.
        for (String _sql : CREATE_TABLES) {
          db.execSQL(_sql);
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // mCallbacks is null when the builder was given no callback, so it is checked before the
        // loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is started before the user callbacks run,
        // so a callback that queries finds both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // The usual Room step before a migration. None of these tables is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Only the id column is nullable, with primary key position 1, because its CREATE
        // statement has no NOT NULL. Every other column is NOT NULL with position 0.
        final TableInfo[] _expected = {
            table("media", "full_path",
                column("id", "INTEGER", false, 1), column("filename", "TEXT", true, 0),
                column("full_path", "TEXT", true, 0), column("parent_path", "TEXT", true, 0),
                column("last_modified", "INTEGER", true, 0), column("date_taken", "INTEGER", true, 0),
                column("size", "INTEGER", true, 0), column("type", "INTEGER", true, 0),
                column("video_duration", "INTEGER", true, 0), column("is_favorite", "INTEGER", true, 0),
                column("deleted_ts", "INTEGER", true, 0), column("media_store_id", "INTEGER", true, 0)),
            table("directories", "path",
                column("id", "INTEGER", false, 1), column("path", "TEXT", true, 0),
                column("thumbnail", "TEXT", true, 0), column("filename", "TEXT", true, 0),
                column("media_count", "INTEGER", true, 0), column("last_modified", "INTEGER", true, 0),
                column("date_taken", "INTEGER", true, 0), column("size", "INTEGER", true, 0),
                column("location", "INTEGER", true, 0), column("media_types", "INTEGER", true, 0),
                column("sort_value", "TEXT", true, 0)),
            table("favorites", "full_path",
                column("id", "INTEGER", false, 1), column("full_path", "TEXT", true, 0),
                column("filename", "TEXT", true, 0), column("parent_path", "TEXT", true, 0)),
            table("date_takens", "full_path",
                column("id", "INTEGER", false, 1), column("full_path", "TEXT", true, 0),
                column("filename", "TEXT", true, 0), column("parent_path", "TEXT", true, 0),
                column("date_taken", "INTEGER", true, 0), column("last_fixed", "INTEGER", true, 0),
                column("last_modified", "INTEGER", true, 0))
        };
        for (TableInfo _info : _expected) {
          final TableInfo _existing = TableInfo.read(db, _info.name);
          // TableInfo equality covers columns, foreign keys and indices, so one differing type,
          // flag or index name fails the check. The first mismatching table ends the loop, and
          // RoomOpenHelper rejects the database with this message.
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, _info.name + "\n Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, "b7e4d1a8c5f2e9b6a3d0c7f4e1b8a5d2");
    // config.name is the file name given to the builder, "gallery.db", and the callback is the
    // RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  private static TableInfo.Column column(final String name, final String type, final boolean notNull, final int primaryKeyPosition) {
    // No default value is expected. CREATED_FROM_ENTITY marks this column as the expected side
    // when it is compared with the column read from the file.
    return new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
  }

  /** The expected shape of a table: its columns and the unique index on {@code uniqueColumn}. */
  private static TableInfo table(final String name, final String uniqueColumn, final TableInfo.Column... columns) {
    // Example: table("media", "full_path", ...) expects the index index_media_full_path, unique,
    // on full_path ASC, which is the name CREATE_TABLES gives it. Every table gets an empty
    // foreign key set.
    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(columns.length);
    for (TableInfo.Column _column : columns) {
      _columns.put(_column.name, _column);
    }
    final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(1);
    _indices.add(new TableInfo.Index("index_" + name + "_" + uniqueColumn, true, Arrays.asList(uniqueColumn), Arrays.asList("ASC")));
    return new TableInfo(name, _columns, new HashSet<TableInfo.ForeignKey>(0), _indices);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty. The tracker watches the
    // four TABLES, so observed queries refresh when those tables change.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws if this is called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs commit together or not at all. DELETE leaves SQLite's AUTOINCREMENT
      // counters in sqlite_sequence untouched, so the ids of new rows continue above the old
      // maximum.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // These steps sit in finally, so the transaction is ended even when a DELETE throws. VACUUM
      // cannot run inside a transaction, so it is skipped while an outer transaction of the caller
      // is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its _Impl reports it needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MediumDao.class, MediumDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DirectoryDao.class, DirectoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoritesDao.class, FavoritesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DateTakensDao.class, DateTakensDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations, so both this set and the list below are empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public MediumDao mediumDao() {
    // Fast path without the lock. Inside the lock the null check is repeated, so two threads
    // racing here still create only one MediumDao_Impl. The other three getters work the same way.
    if (_mediumDao != null) {
      return _mediumDao;
    }
    synchronized (this) {
      if (_mediumDao == null) {
        _mediumDao = new MediumDao_Impl(this);
      }
      return _mediumDao;
    }
  }

  @Override
  public DirectoryDao directoryDao() {
    if (_directoryDao != null) {
      return _directoryDao;
    }
    synchronized (this) {
      if (_directoryDao == null) {
        _directoryDao = new DirectoryDao_Impl(this);
      }
      return _directoryDao;
    }
  }

  @Override
  public FavoritesDao favoritesDao() {
    if (_favoritesDao != null) {
      return _favoritesDao;
    }
    synchronized (this) {
      if (_favoritesDao == null) {
        _favoritesDao = new FavoritesDao_Impl(this);
      }
      return _favoritesDao;
    }
  }

  @Override
  public DateTakensDao dateTakensDao() {
    if (_dateTakensDao != null) {
      return _dateTakensDao;
    }
    synchronized (this) {
      if (_dateTakensDao == null) {
        _dateTakensDao = new DateTakensDao_Impl(this);
      }
      return _dateTakensDao;
    }
  }
}
