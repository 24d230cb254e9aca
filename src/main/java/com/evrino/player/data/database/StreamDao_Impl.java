package com.evrino.player.data.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ui.helpers.IptvComposables;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StreamDao_Impl implements StreamDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StreamEntity> __insertionAdapterOfStreamEntity;

  // Turns stream types into the strings stored in the type columns. All adapters share this one
  // instance.
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  private final EntityInsertionAdapter<HiddenGroupEntity> __insertionAdapterOfHiddenGroupEntity;

  private final EntityDeletionOrUpdateAdapter<HiddenGroupEntity> __deletionAdapterOfHiddenGroupEntity;

  private final EntityDeletionOrUpdateAdapter<StreamEntity> __updateAdapterOfStreamEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCategoryId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStreamType;

  private final SharedSQLiteStatement __preparedStmtOfReclassifyLiveStreamsAsRadio;

  private final SharedSQLiteStatement __preparedStmtOfFixRadioUrlExtensions;

  private final SharedSQLiteStatement __preparedStmtOfSetFavoriteByName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWatchProgress;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEpisodesForSeries;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSeriesName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSeriesDisplayName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSeriesMetadata;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStreamsByPlaylist;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoriesByPlaylist;

  private final SharedSQLiteStatement __preparedStmtOfClearFavorites;

  private final SharedSQLiteStatement __preparedStmtOfClearHiddenGroups;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStreamsSaufEtatUtilisateur;

  private final SharedSQLiteStatement __preparedStmtOfRestoreUserState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEpgId;

  public StreamDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStreamEntity = new EntityInsertionAdapter<StreamEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Binding 0 for id is turned into NULL by nullif, so a new stream is not stored with id 0.
        // OR REPLACE drops any existing row whose key conflicts and writes this one in its place.
        return "INSERT OR REPLACE INTO `streams` (`id`,`playlistId`,`name`,`url`,`type`,`actualType`,`group`,`groupId`,`logo`,`epgChannelId`,`backdropUrl`,`overview`,`channelNumber`,`isFavorite`,`season`,`episode`,`seriesName`,`rating`,`tmdbId`,`releaseDate`,`watchPosition`,`watchDuration`,`lastWatched`,`genres`,`xtreamId`,`catchupDays`,`catchupType`,`addedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StreamEntity entity) {
        // Placeholder indexes follow the column list above (1 = id through 28 = addedAt). Adding
        // or reordering a column means shifting every index after it.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPlaylistId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getUrl());
        statement.bindString(5, __converters.fromStreamType(entity.getType()));
        statement.bindString(6, __converters.fromStreamType(entity.getActualType()));
        statement.bindString(7, entity.getGroup());
        statement.bindLong(8, entity.getGroupId());
        statement.bindString(9, entity.getLogo());
        statement.bindString(10, entity.getEpgChannelId());
        statement.bindString(11, entity.getBackdropUrl());
        statement.bindString(12, entity.getOverview());
        statement.bindLong(13, entity.getChannelNumber());
        // isFavorite is stored as 1 or 0. The favorites queries compare against these exact
        // integers.
        final int _tmp = entity.isFavorite() ? 1 : 0;
        statement.bindLong(14, _tmp);
        // Only season, episode, seriesName and releaseDate may be null. The other string getters
        // are bound directly, so they must return a value.
        if (entity.getSeason() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getSeason());
        }
        if (entity.getEpisode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getEpisode());
        }
        if (entity.getSeriesName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getSeriesName());
        }
        statement.bindString(18, entity.getRating());
        statement.bindString(19, entity.getTmdbId());
        if (entity.getReleaseDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getReleaseDate());
        }
        statement.bindLong(21, entity.getWatchPosition());
        statement.bindLong(22, entity.getWatchDuration());
        statement.bindLong(23, entity.getLastWatched());
        statement.bindString(24, entity.getGenres());
        statement.bindLong(25, entity.getXtreamId());
        statement.bindLong(26, entity.getCatchupDays());
        statement.bindString(27, entity.getCatchupType());
        statement.bindLong(28, entity.getAddedAt());
      }
    };
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // `index` is quoted because INDEX is an SQL keyword.
        return "INSERT OR REPLACE INTO `categories` (`playlistId`,`categoryId`,`categoryName`,`type`,`index`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryEntity entity) {
        statement.bindLong(1, entity.getPlaylistId());
        statement.bindString(2, entity.getCategoryId());
        statement.bindString(3, entity.getCategoryName());
        statement.bindString(4, __converters.fromStreamType(entity.getType()));
        statement.bindLong(5, entity.getIndex());
      }
    };
    this.__insertionAdapterOfHiddenGroupEntity = new EntityInsertionAdapter<HiddenGroupEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `hidden_groups` (`playlistId`,`groupName`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HiddenGroupEntity entity) {
        statement.bindLong(1, entity.getPlaylistId());
        statement.bindString(2, entity.getGroupName());
        statement.bindString(3, __converters.fromStreamType(entity.getType()));
      }
    };
    // A hidden group is identified by playlist, name and type together. The type string comes from
    // the same converter used on insert, so the values compare equal.
    this.__deletionAdapterOfHiddenGroupEntity = new EntityDeletionOrUpdateAdapter<HiddenGroupEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `hidden_groups` WHERE `playlistId` = ? AND `groupName` = ? AND `type` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HiddenGroupEntity entity) {
        statement.bindLong(1, entity.getPlaylistId());
        statement.bindString(2, entity.getGroupName());
        statement.bindString(3, __converters.fromStreamType(entity.getType()));
      }
    };
    this.__updateAdapterOfStreamEntity = new EntityDeletionOrUpdateAdapter<StreamEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 29th placeholder is the WHERE id. id is also written back to itself in the SET list,
        // so an update never moves a row to another id.
        return "UPDATE OR ABORT `streams` SET `id` = ?,`playlistId` = ?,`name` = ?,`url` = ?,`type` = ?,`actualType` = ?,`group` = ?,`groupId` = ?,`logo` = ?,`epgChannelId` = ?,`backdropUrl` = ?,`overview` = ?,`channelNumber` = ?,`isFavorite` = ?,`season` = ?,`episode` = ?,`seriesName` = ?,`rating` = ?,`tmdbId` = ?,`releaseDate` = ?,`watchPosition` = ?,`watchDuration` = ?,`lastWatched` = ?,`genres` = ?,`xtreamId` = ?,`catchupDays` = ?,`catchupType` = ?,`addedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StreamEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPlaylistId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getUrl());
        statement.bindString(5, __converters.fromStreamType(entity.getType()));
        statement.bindString(6, __converters.fromStreamType(entity.getActualType()));
        statement.bindString(7, entity.getGroup());
        statement.bindLong(8, entity.getGroupId());
        statement.bindString(9, entity.getLogo());
        statement.bindString(10, entity.getEpgChannelId());
        statement.bindString(11, entity.getBackdropUrl());
        statement.bindString(12, entity.getOverview());
        statement.bindLong(13, entity.getChannelNumber());
        final int _tmp = entity.isFavorite() ? 1 : 0;
        statement.bindLong(14, _tmp);
        if (entity.getSeason() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getSeason());
        }
        if (entity.getEpisode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getEpisode());
        }
        if (entity.getSeriesName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getSeriesName());
        }
        statement.bindString(18, entity.getRating());
        statement.bindString(19, entity.getTmdbId());
        if (entity.getReleaseDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getReleaseDate());
        }
        statement.bindLong(21, entity.getWatchPosition());
        statement.bindLong(22, entity.getWatchDuration());
        statement.bindLong(23, entity.getLastWatched());
        statement.bindString(24, entity.getGenres());
        statement.bindLong(25, entity.getXtreamId());
        statement.bindLong(26, entity.getCatchupDays());
        statement.bindString(27, entity.getCatchupType());
        statement.bindLong(28, entity.getAddedAt());
        // The id is bound a second time here for the WHERE clause.
        statement.bindLong(29, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The category is located by its name, so categories sharing a name, playlist and type all
        // receive the new categoryId.
        final String _query = "UPDATE categories SET categoryId = ? WHERE playlistId = ? AND type = ? AND categoryName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStreamType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // type and actualType are both set from the arguments, unlike the radio reclassification,
        // which sets type only.
        final String _query = "UPDATE streams SET type = ?, actualType = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfReclassifyLiveStreamsAsRadio = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only rows still typed LIVE in this playlist are touched, and only `type` changes, so
        // `actualType` keeps its value. The patterns match substrings, so any group or name
        // containing one of these words anywhere is reclassified. The name patterns with a space
        // need "radio" as a separate word at the start or after a space. `group` is quoted because
        // GROUP is an SQL keyword.
        final String _query = "\n"
                + "        UPDATE streams\n"
                + "        SET type = 'RADIO'\n"
                + "        WHERE type = 'LIVE'\n"
                + "        AND playlistId = ?\n"
                + "        AND (\n"
                + "            LOWER(`group`) LIKE '%radio%'\n"
                + "            OR LOWER(`group`) LIKE '%radios%'\n"
                + "            OR LOWER(`group`) LIKE '%music%'\n"
                + "            OR LOWER(`group`) LIKE '%musique%'\n"
                + "            OR LOWER(`group`) LIKE '%rtl%'\n"
                + "            OR LOWER(`group`) LIKE '%nrj%'\n"
                + "            OR LOWER(`group`) LIKE '%rfi%'\n"
                + "            OR LOWER(`group`) LIKE '%rmc%'\n"
                + "            OR LOWER(`group`) LIKE '%nostalgie%'\n"
                + "            OR LOWER(`group`) LIKE '%skyrock%'\n"
                + "            OR LOWER(name) LIKE '% radio%'\n"
                + "            OR LOWER(name) LIKE 'radio %'\n"
                + "            OR LOWER(name) LIKE '%webradio%'\n"
                + "            OR LOWER(name) LIKE '%rtl%'\n"
                + "            OR LOWER(name) LIKE '%nrj%'\n"
                + "            OR LOWER(name) LIKE '%rfi%'\n"
                + "            OR LOWER(name) LIKE '%rmc%'\n"
                + "            OR LOWER(name) LIKE '%europe 1%'\n"
                + "            OR LOWER(name) LIKE '%nostalgie%'\n"
                + "            OR LOWER(name) LIKE '%skyrock%'\n"
                + "            OR LOWER(name) LIKE '%virgin radio%'\n"
                + "            OR LOWER(name) LIKE '%france inter%'\n"
                + "            OR LOWER(name) LIKE '%france info%'\n"
                + "            OR LOWER(name) LIKE '%france bleu%'\n"
                + "        )\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfFixRadioUrlExtensions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE streams\n"
                + "        SET url = SUBSTR(url, 1, LENGTH(url) - 5) || '.ts'\n"
                + "        WHERE type = 'RADIO'\n"
                + "        AND playlistId = ?\n"
                + "        AND url LIKE '%.m3u8'\n"
                + "        AND url NOT LIKE '%direct_source%'\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfSetFavoriteByName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches by name, type and group within a playlist rather than by id, so several rows
        // with the same name, type and group change together.
        final String _query = "UPDATE streams SET isFavorite = ? WHERE playlistId = ? AND name = ? AND type = ? AND `group` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavoriteStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE streams SET isFavorite = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWatchProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE streams SET watchPosition = ?, watchDuration = ?, lastWatched = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEpisodesForSeries = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only episode rows (episode not NULL) are removed. The series row itself, with a NULL
        // episode, stays.
        final String _query = "DELETE FROM streams WHERE seriesName = ? AND playlistId = ? AND episode IS NOT NULL";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSeriesName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Renames the series key on every row of the playlist that carries the old name, episodes
        // included.
        final String _query = "UPDATE streams SET seriesName = ? WHERE seriesName = ? AND playlistId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSeriesDisplayName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE streams SET name = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSeriesMetadata = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Metadata goes only to the series row (episode NULL), not to its episodes.
        final String _query = "UPDATE streams SET overview = ?, rating = ?, genres = ?, logo = ?, backdropUrl = ?, tmdbId = ? WHERE seriesName = ? AND playlistId = ? AND episode IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStreamsByPlaylist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes all streams of the playlist, including favorites and watch progress. The
        // user-state-preserving delete is the statement further below.
        final String _query = "DELETE FROM streams WHERE playlistId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoriesByPlaylist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM categories WHERE playlistId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearFavorites = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Relies on isFavorite being stored as 1 for favorites.
        final String _query = "UPDATE streams SET isFavorite = 0 WHERE playlistId = ? AND isFavorite = 1";
        return _query;
      }
    };
    this.__preparedStmtOfClearHiddenGroups = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every hidden group of the playlist, whatever its type.
        final String _query = "DELETE FROM hidden_groups WHERE playlistId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStreamsSaufEtatUtilisateur = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Keeps every stream that carries user state: a favorite, a watch position, a last-watched
        // time, or a watchlist entry. If any watchlist.streamId is NULL, NOT IN yields NULL for
        // every row and nothing is deleted.
        final String _query = "\n"
                + "        DELETE FROM streams\n"
                + "        WHERE playlistId = ?\n"
                + "          AND isFavorite = 0 AND watchPosition = 0 AND lastWatched = 0\n"
                + "          AND id NOT IN (SELECT streamId FROM watchlist)\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfRestoreUserState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched by playlist and url rather than id, so saved state can be written back
        // onto streams that received new ids. Every row in the playlist sharing that url gets the
        // same values.
        final String _query = "\n"
                + "        UPDATE streams SET\n"
                + "            isFavorite = ?,\n"
                + "            watchPosition = ?,\n"
                + "            watchDuration = ?,\n"
                + "            lastWatched = ?,\n"
                + "            addedAt = ?\n"
                + "        WHERE playlistId = ? AND url = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEpgId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE streams SET epgChannelId = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are supplied from outside. Converters is created directly in this class.
    return Collections.EMPTY_LIST;
  }

  @Override
  public Object clearHiddenGroups(final long playlistId,
      final Continuation<? super Unit> $completion) {
    // The shared statement is released in the outer finally, even when the delete fails. When an
    // exception skips setTransactionSuccessful, endTransaction rolls the delete back.
    return IptvComposables.performTransaction(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearHiddenGroups.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playlistId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearHiddenGroups.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearFavorites(final long playlistId, final Continuation<? super Unit> $completion) {
    // Only rows currently set to 1 are rewritten, and Unit is returned whether or not any row
    // matched.
    return IptvComposables.performTransaction(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFavorites.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playlistId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearFavorites.release(_stmt);
        }
      }
    }, $completion);
  }

}
