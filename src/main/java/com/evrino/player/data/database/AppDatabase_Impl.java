/*
 * Builds and opens the app's SQLite database at schema version 23 through Room's open helper. The
 * fixed CREATE_STATEMENTS lay out a fresh install, while TABLES (column names by table, in
 * insertion order) is the one list that dropping, validation, clearing and change tracking all
 * walk, so a table or column added to one must be added to the other. RoomOpenHelper reads the
 * stored version to decide whether to create, migrate or just open the file, then calls back into
 * the delegate built in createOpenHelper. Each DAO is built once, on first request, and shared
 * after that.
 */
package com.evrino.player.data.database;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of {@link AppDatabase} at schema version 23, the layout its migrations
 * lead to: it creates the tables of a new install, checks the tables after a migration, and
 * hands out the DAOs. Room.databaseBuilder finds it by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Room compares this with the version stored in the file. An equal version opens as is, a lower
  // one runs the builder's migrations up to 23, and a file with no schema yet runs
  // createAllTables.
  static final int VERSION = 23;

  // Room writes this string into its master table when it creates the file and compares it on
  // every open. An existing file that holds a different string fails that check, so the string
  // must stay equal to what version-23 installs already stored.
  private static final String IDENTITY_HASH = "evrino-player-schema-23";

  /** The version-23 schema: table creation first, then its indexes. */
  private static final String[] CREATE_STATEMENTS = {
      "CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `url` TEXT NOT NULL, `xtreamHost` TEXT NOT NULL, `xtreamUser` TEXT NOT NULL, `xtreamPassword` TEXT NOT NULL, `macAddress` TEXT NOT NULL, `epgUrl` TEXT NOT NULL, `lastSync` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `expiresAt` INTEGER NOT NULL DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `streams` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `type` TEXT NOT NULL, `actualType` TEXT NOT NULL, `group` TEXT NOT NULL DEFAULT '', `groupId` INTEGER NOT NULL DEFAULT 0, `logo` TEXT NOT NULL DEFAULT '', `epgChannelId` TEXT NOT NULL DEFAULT '', `backdropUrl` TEXT NOT NULL DEFAULT '', `overview` TEXT NOT NULL DEFAULT '', `channelNumber` INTEGER NOT NULL DEFAULT 0, `isFavorite` INTEGER NOT NULL DEFAULT 0, `season` INTEGER, `episode` INTEGER, `seriesName` TEXT, `rating` TEXT NOT NULL DEFAULT '', `tmdbId` TEXT NOT NULL DEFAULT '', `releaseDate` TEXT, `watchPosition` INTEGER NOT NULL DEFAULT 0, `watchDuration` INTEGER NOT NULL DEFAULT 0, `lastWatched` INTEGER NOT NULL DEFAULT 0, `genres` TEXT NOT NULL DEFAULT '', `xtreamId` INTEGER NOT NULL DEFAULT 0, `catchupDays` INTEGER NOT NULL DEFAULT 0, `catchupType` TEXT NOT NULL DEFAULT '', `addedAt` INTEGER NOT NULL DEFAULT 0)",
      "CREATE TABLE IF NOT EXISTS `stream_metadata` (`streamId` INTEGER NOT NULL, `tmdbId` TEXT NOT NULL DEFAULT '', `overview` TEXT NOT NULL DEFAULT '', `backdropUrl` TEXT NOT NULL DEFAULT '', `logo` TEXT NOT NULL DEFAULT '', `rating` TEXT NOT NULL DEFAULT '', `releaseDate` TEXT, `genres` TEXT NOT NULL DEFAULT '', `seriesKey` TEXT, PRIMARY KEY(`streamId`))",
      "CREATE TABLE IF NOT EXISTS `categories` (`playlistId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `type` TEXT NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `categoryId`, `type`))",
      "CREATE TABLE IF NOT EXISTS `hidden_groups` (`playlistId` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`playlistId`, `groupName`, `type`))",
      "CREATE TABLE IF NOT EXISTS `watchlist` (`streamId` INTEGER NOT NULL, `playlistId` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`streamId`))",
      "CREATE TABLE IF NOT EXISTS `epg_chan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ref` TEXT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `epg_txt` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `h` INTEGER NOT NULL, `v` TEXT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `epg_events` (`playlistId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chan` INTEGER NOT NULL, `titre` INTEGER NOT NULL, `resume` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `cat` INTEGER NOT NULL, `icon` INTEGER NOT NULL)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_streams_playlistId_url` ON `streams` (`playlistId`, `url`)",
      "CREATE INDEX IF NOT EXISTS `index_streams_playlistId_type_channelNumber` ON `streams` (`playlistId`, `type`, `channelNumber`)",
      "CREATE INDEX IF NOT EXISTS `index_streams_playlistId_type_group_channelNumber` ON `streams` (`playlistId`, `type`, `group`, `channelNumber`)",
      "CREATE INDEX IF NOT EXISTS `index_streams_playlistId_type_seriesName_channelNumber` ON `streams` (`playlistId`, `type`, `seriesName`, `channelNumber`)",
      "CREATE INDEX IF NOT EXISTS `index_streams_seriesName` ON `streams` (`seriesName`)",
      "CREATE INDEX IF NOT EXISTS `index_streams_epgChannelId` ON `streams` (`epgChannelId`)",
      "CREATE INDEX IF NOT EXISTS `index_streams_lastWatched` ON `streams` (`lastWatched`)",
      "CREATE INDEX IF NOT EXISTS `index_streams_isFavorite` ON `streams` (`isFavorite`)",
      "CREATE INDEX IF NOT EXISTS `index_streams_addedAt` ON `streams` (`addedAt`)",
      "CREATE INDEX IF NOT EXISTS `index_watchlist_playlistId` ON `watchlist` (`playlistId`)",
      "CREATE INDEX IF NOT EXISTS `index_watchlist_addedAt` ON `watchlist` (`addedAt`)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_epg_chan_ref` ON `epg_chan` (`ref`)",
      "CREATE INDEX IF NOT EXISTS `index_epg_txt_h` ON `epg_txt` (`h`)",
      "CREATE INDEX IF NOT EXISTS `index_epg_events_chan_startTime_endTime` ON `epg_events` (`chan`, `startTime`, `endTime`)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_epg_events_playlistId_chan_startTime_endTime` ON `epg_events` (`playlistId`, `chan`, `startTime`, `endTime`)",
      "CREATE INDEX IF NOT EXISTS `index_epg_events_startTime` ON `epg_events` (`startTime`)",
      "CREATE INDEX IF NOT EXISTS `index_epg_events_endTime` ON `epg_events` (`endTime`)",
  };

  /** Every table with the columns the DAOs read and write. */
  private static final Map<String, List<String>> TABLES = new LinkedHashMap<>();

  static {
    // Dropping, clearing and validation all follow the order of this map. Each list names the
    // columns that onValidateSchema requires, so a column added to a CREATE statement but not here
    // is never checked.
    TABLES.put("playlists", Arrays.asList("id", "name", "type", "url", "xtreamHost", "xtreamUser", "xtreamPassword", "macAddress", "epgUrl", "lastSync", "isActive", "expiresAt"));
    TABLES.put("streams", Arrays.asList("id", "playlistId", "name", "url", "type", "actualType", "group", "groupId", "logo", "epgChannelId", "backdropUrl", "overview", "channelNumber", "isFavorite", "season", "episode", "seriesName", "rating", "tmdbId", "releaseDate", "watchPosition", "watchDuration", "lastWatched", "genres", "xtreamId", "catchupDays", "catchupType", "addedAt"));
    TABLES.put("stream_metadata", Arrays.asList("streamId", "tmdbId", "overview", "backdropUrl", "logo", "rating", "releaseDate", "genres", "seriesKey"));
    TABLES.put("categories", Arrays.asList("playlistId", "categoryId", "categoryName", "type", "index"));
    TABLES.put("hidden_groups", Arrays.asList("playlistId", "groupName", "type"));
    TABLES.put("watchlist", Arrays.asList("streamId", "playlistId", "addedAt"));
    TABLES.put("epg_chan", Arrays.asList("id", "ref"));
    TABLES.put("epg_txt", Arrays.asList("id", "h", "v"));
    TABLES.put("epg_events", Arrays.asList("playlistId", "id", "chan", "titre", "resume", "startTime", "endTime", "cat", "icon"));
  }

  // Volatile, so that a DAO published by one thread inside the lock is seen fully built by other
  // threads that read the field without locking.
  private volatile StreamDao _streamDao;

  private volatile EpgDao _epgDao;

  private volatile PlaylistDao _playlistDao;

  private volatile StreamMetadataDao _streamMetadataDao;

  private volatile WatchlistDao _watchlistDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is the only schema knowledge RoomOpenHelper gets. On a new file Room calls
    // createAllTables and then onValidateSchema, on an upgrade the migrations and then
    // onValidateSchema, and onOpen on every open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs in array order, so each table exists before the indexes that use it. The IF NOT
        // EXISTS clauses make a repeated run over existing tables do nothing instead of raising an
        // error.
        for (String statement : CREATE_STATEMENTS) {
          db.execSQL(statement);
        }
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when Room falls back to rebuilding the file. Dropping the nine tables also drops
        // their indexes, and createAllTables then recreates both, so every stored row is lost.
        for (String table : TABLES.keySet()) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // mCallbacks holds the callbacks added on the builder and is null when none were added,
        // hence the null check before each loop.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open database and the invalidation tracker are set before the callbacks run, so a
        // callback that queries or writes finds both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any FTS content-sync triggers left in the file before the migrations run.
        // onPostMigrate recreates none, as none of the tables here is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Only the presence of each expected column is checked; extra columns, column types,
        // nullability, defaults and indexes are not compared. A table that does not exist reads as
        // having no columns, so every expected column counts as missing. For example, a migration
        // that leaves `addedAt` out of `watchlist` gives missing = {addedAt}, and Room stops the
        // open with the message built below.
        for (Map.Entry<String, List<String>> table : TABLES.entrySet()) {
          final TableInfo found = TableInfo.read(db, table.getKey());
          final Set<String> missing = new HashSet<>(table.getValue());
          missing.removeAll(found.columns.keySet());
          if (!missing.isEmpty()) {
            // The first failing table ends the loop, so the message names only that table even
            // when other tables are short too.
            return new RoomOpenHelper.ValidationResult(false, table.getKey()
                + ": expected columns " + table.getValue() + "\n Found:\n" + found);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. Observers can
    // subscribe to any of the nine names in TABLES, and the tracker rejects a table name it was
    // not given.
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
        TABLES.keySet().toArray(new String[0]));
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the deletes share one transaction, so either every table is emptied or, if an
      // exception is thrown, none is.
      super.beginTransaction();
      for (String table : TABLES.keySet()) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint copies the log back into the main
      // file and VACUUM then shrinks the file. VACUUM cannot run inside a transaction, so it is
      // skipped when the caller holds an outer transaction that endTransaction did not close.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room matches each converter class listed here against the converter instances given to the
    // builder, and refuses to start if one is missing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(StreamDao.class, StreamDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpgDao.class, EpgDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaylistDao.class, PlaylistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StreamMetadataDao.class, StreamMetadataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WatchlistDao.class, WatchlistDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // With no auto-migration specs or auto-migrations, every step up to version 23 must come from
    // Migration objects added on the builder or from a destructive fallback.
    return new HashSet<>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public StreamDao streamDao() {
    // Double-checked locking on the database instance: the first caller builds the DAO under the
    // lock, and later callers take the field without locking. The four other DAO getters below
    // work the same way.
    if (_streamDao == null) {
      synchronized (this) {
        if (_streamDao == null) {
          _streamDao = new StreamDao_Impl(this);
        }
      }
    }
    return _streamDao;
  }

  @Override
  public EpgDao epgDao() {
    if (_epgDao == null) {
      synchronized (this) {
        if (_epgDao == null) {
          _epgDao = new EpgDao_Impl(this);
        }
      }
    }
    return _epgDao;
  }

  @Override
  public PlaylistDao playlistDao() {
    if (_playlistDao == null) {
      synchronized (this) {
        if (_playlistDao == null) {
          _playlistDao = new PlaylistDao_Impl(this);
        }
      }
    }
    return _playlistDao;
  }

  @Override
  public StreamMetadataDao streamMetadataDao() {
    if (_streamMetadataDao == null) {
      synchronized (this) {
        if (_streamMetadataDao == null) {
          _streamMetadataDao = new StreamMetadataDao_Impl(this);
        }
      }
    }
    return _streamMetadataDao;
  }

  @Override
  public WatchlistDao watchlistDao() {
    if (_watchlistDao == null) {
      synchronized (this) {
        if (_watchlistDao == null) {
          _watchlistDao = new WatchlistDao_Impl(this);
        }
      }
    }
    return _watchlistDao;
  }
}
