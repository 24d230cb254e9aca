package com.evrino.player.data.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomSQLiteQuery;
import com.evrino.player.domain.model.StreamType;
import java.util.ArrayList;
import androidx.annotation.Nullable;
import java.util.Map;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.paging.PagingSource;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;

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

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoriesByType;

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
    this.__preparedStmtOfDeleteCategoriesByType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM categories WHERE playlistId = ? AND type = ?";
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
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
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
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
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

/**
 * Room DAO that runs each query or delete through RoomCalls on the database in __db. Read queries
 * take a pooled statement that must be released exactly once. The deletes run inside their own
 * transaction.
 */

  @Override
  public Object countByGroup(final long playlistId, final String type,
      final Continuation<? super List<GroupeCompte>> $completion) {
    // `group` is backquoted because GROUP is an SQL keyword. Rows whose group is NULL form one
    // bucket of their own.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT `group` AS nom, COUNT(*) AS n FROM streams WHERE playlistId = ? AND type = ? GROUP BY `group`", 2);
    // Bind indexes are 1-based and follow the order of the placeholders: playlistId first, then
    // type.
    _statement.bindLong(1, playlistId);
    _statement.bindString(2, type);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GroupeCompte>>() {
      @Override
      public List<GroupeCompte> call() throws Exception {
        // The statement is bound outside the callable but only run and released inside it. After
        // the release below it goes back to the pool and must not be touched again.
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
        final List<GroupeCompte> _result;
        try {
          // getCount() pre-sizes the list to the number of groups returned.
          _result = new ArrayList<GroupeCompte>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The group name can be NULL, so it is read as null rather than as a string.
            final String _tmpNom = _cursor.isNull(0) ? null : _cursor.getString(0);
            final int _tmpN = _cursor.getInt(1);
            _result.add(new GroupeCompte(_tmpNom, _tmpN));
          }
        } finally {
          // The cursor and the pooled statement are both freed here, whether the loop finishes or
          // throws.
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object countByGroupDirect(final long playlistId,
      final Continuation<? super List<GroupeCompte>> $completion) {
    // The type literals LIVE and RADIO are compared as plain text. They must match the strings
    // stored in the type column exactly.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT `group` AS nom, COUNT(*) AS n FROM streams WHERE playlistId = ? AND type IN ('LIVE','RADIO') GROUP BY `group`", 1);
    _statement.bindLong(1, playlistId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GroupeCompte>>() {
      @Override
      public List<GroupeCompte> call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
        final List<GroupeCompte> _result;
        try {
          _result = new ArrayList<GroupeCompte>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpNom = _cursor.isNull(0) ? null : _cursor.getString(0);
            final int _tmpN = _cursor.getInt(1);
            _result.add(new GroupeCompte(_tmpNom, _tmpN));
          }
        } finally {
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object countByGroupReplay(final long playlistId,
      final Continuation<? super List<GroupeCompte>> $completion) {
    // Same as countByGroupDirect, but only streams with catchupDays above zero are counted. A row
    // with 0 or a negative value is left out.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT `group` AS nom, COUNT(*) AS n FROM streams WHERE playlistId = ? AND type IN ('LIVE','RADIO') AND catchupDays > 0 GROUP BY `group`", 1);
    _statement.bindLong(1, playlistId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GroupeCompte>>() {
      @Override
      public List<GroupeCompte> call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
        final List<GroupeCompte> _result;
        try {
          _result = new ArrayList<GroupeCompte>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpNom = _cursor.isNull(0) ? null : _cursor.getString(0);
            final int _tmpN = _cursor.getInt(1);
            _result.add(new GroupeCompte(_tmpNom, _tmpN));
          }
        } finally {
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object countByGroupSeries(final long playlistId,
      final Continuation<? super List<GroupeCompte>> $completion) {
    // Counts distinct series per group rather than rows. When seriesName is null the row's own
    // name stands in for it. For example, three episodes with seriesName "A" plus one row named
    // "B" with no seriesName give n = 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT `group` AS nom, COUNT(DISTINCT IFNULL(seriesName, name)) AS n FROM streams WHERE playlistId = ? AND type = 'SERIES' GROUP BY `group`", 1);
    _statement.bindLong(1, playlistId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GroupeCompte>>() {
      @Override
      public List<GroupeCompte> call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
        final List<GroupeCompte> _result;
        try {
          _result = new ArrayList<GroupeCompte>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpNom = _cursor.isNull(0) ? null : _cursor.getString(0);
            final int _tmpN = _cursor.getInt(1);
            _result.add(new GroupeCompte(_tmpNom, _tmpN));
          }
        } finally {
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object countByType(final long playlistId, final String type,
      final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM streams WHERE playlistId = ? AND type = ?", 2);
    _statement.bindLong(1, playlistId);
    _statement.bindString(2, type);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
        try {
          // A COUNT query always returns one row, so the fallback to 0 only guards against an
          // empty cursor.
          return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object countByTypeAndGroup(final long playlistId, final String type, final String group,
      final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT COUNT(*) FROM streams WHERE playlistId = ? AND type = ? AND `group` = ?", 3);
    _statement.bindLong(1, playlistId);
    _statement.bindString(2, type);
    _statement.bindString(3, group);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
        try {
          return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object countByTypeWithCatchup(final long playlistId, final String type,
      final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT COUNT(*) FROM streams WHERE playlistId = ? AND type = ? AND catchupDays > 0", 2);
    _statement.bindLong(1, playlistId);
    _statement.bindString(2, type);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
        try {
          return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object countCategoriesByPlaylist(final long playlistId,
      final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM categories WHERE playlistId = ?", 1);
    _statement.bindLong(1, playlistId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
        try {
          return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object countStreamsByPlaylist(final long playlistId,
      final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM streams WHERE playlistId = ?", 1);
    _statement.bindLong(1, playlistId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
        try {
          return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCategoriesByPlaylist(final long playlistId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement comes from a shared pool, and the release in the outer finally returns it
        // even when the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = StreamDao_Impl.getDeleteCategoriesByPlaylistStatement(StreamDao_Impl.this).acquire();
        _stmt.bindLong(1, playlistId);
        final Unit _result;
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            // Without setTransactionSuccessful before endTransaction, the delete is rolled back.
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            _result = Unit.INSTANCE;
          } finally {
            // endTransaction runs on every path. If an exception skipped setTransactionSuccessful,
            // the delete is undone.
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getDeleteCategoriesByPlaylistStatement(StreamDao_Impl.this).release(_stmt);
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object deleteEpisodesForSeries(final String seriesName, final long playlistId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = StreamDao_Impl.getDeleteEpisodesForSeriesStatement(StreamDao_Impl.this).acquire();
        // Bind order follows the statement's placeholders: seriesName at index 1, playlistId at
        // index 2.
        _stmt.bindString(1, seriesName);
        _stmt.bindLong(2, playlistId);
        final Unit _result;
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            _result = Unit.INSTANCE;
          } finally {
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getDeleteEpisodesForSeriesStatement(StreamDao_Impl.this).release(_stmt);
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object deleteHiddenGroup(final HiddenGroupEntity group,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The adapter's delete runs inside a transaction that commits only if handle returns
        // normally.
        StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
        try {
          StreamDao_Impl.getDeletionAdapterOfHiddenGroupEntity(StreamDao_Impl.this).handle(group);
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteStreamsByPlaylist(final long playlistId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = StreamDao_Impl.getDeleteStreamsByPlaylistStatement(StreamDao_Impl.this).acquire();
        _stmt.bindLong(1, playlistId);
        final Unit _result;
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            _result = Unit.INSTANCE;
          } finally {
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getDeleteStreamsByPlaylistStatement(StreamDao_Impl.this).release(_stmt);
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object deleteStreamsByXtreamIds(final long playlistId, final List<Integer> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL text depends on how many ids are passed, so this statement is built and compiled
        // on every call and not taken from a shared pool. Only rows of type LIVE are removed.
        // Matching ids of any other type stay.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("DELETE FROM streams WHERE playlistId = ? AND xtreamId IN (");
        // Appends one placeholder per id. The number written here must match the number of ids
        // bound below, or the binds will not line up with the placeholders.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        final String _sql = _stringBuilder.append(") AND type = 'LIVE'").toString();
        final SupportSQLiteStatement _stmt = StreamDao_Impl.getDatabase(StreamDao_Impl.this).compileStatement(_sql);
        _stmt.bindLong(1, playlistId);
        // Index 1 already holds playlistId, so the ids bind from 2 upward. For example, with ids
        // [7, 9] the ids take indexes 2 and 3.
        int _argIndex = 2;
        for (Integer _item : ids) {
          // Each element is unboxed, so a null entry in ids throws before any row is deleted.
          _stmt.bindLong(_argIndex, _item.intValue());
          _argIndex++;
        }
        StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteStreamsSaufEtatUtilisateur(final long playlistId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = StreamDao_Impl.getDeleteStreamsSaufEtatUtilisateurStatement(StreamDao_Impl.this).acquire();
        _stmt.bindLong(1, playlistId);
        final Unit _result;
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            _result = Unit.INSTANCE;
          } finally {
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getDeleteStreamsSaufEtatUtilisateurStatement(StreamDao_Impl.this).release(_stmt);
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object empreinteCatalogue(final long playlistId,
      final Continuation<? super EmpreinteCatalogue> $completion) {
    // COUNT(*) with no GROUP BY always yields one row, and IFNULL turns the MAX of an empty
    // playlist into 0. For rows with ids 10, 11 and 15 this gives n = 3 and maxId = 15. With no
    // rows it gives n = 0 and maxId = 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT COUNT(*) AS n, IFNULL(MAX(id), 0) AS maxId FROM streams WHERE playlistId = ?", 1);
    _statement.bindLong(1, playlistId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EmpreinteCatalogue>() {
      @Override
      public EmpreinteCatalogue call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
        final EmpreinteCatalogue _result;
        try {
          if (_cursor.moveToFirst()) {
            final int _tmpN = _cursor.getInt(0);
            final long _tmpMaxId = _cursor.getLong(1);
            _result = new EmpreinteCatalogue(_tmpN, _tmpMaxId);
          } else {
            // Only reached if the cursor has no row at all, which the single aggregate row above
            // should rule out.
            _result = null;
          }
        } finally {
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object findByTypeAndName(final long playlistId, final String type, final String name,
      final Continuation<? super StreamEntity> $completion) {
    // LIMIT 1 keeps only the first matching row when several share the same type and name. Which
    // row that is depends on the database's own ordering.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM streams WHERE playlistId = ? AND type = ? AND name = ? LIMIT 1", 3);
    _statement.bindLong(1, playlistId);
    _statement.bindString(2, type);
    _statement.bindString(3, name);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StreamEntity>() {
      @Override
      public StreamEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
        StreamEntity _result;
        try {
          // Columns are found by name, so the column order of SELECT * does not matter. A column
          // missing from the table makes this throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // Stays null when nothing matches, so callers get null rather than an exception.
          _result = null;
          if (_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            // type and actualType are stored as text and turned back into StreamType by the
            // converters.
            final StreamType _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_cursor.getString(_cursorIndexOfType));
            final StreamType _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_cursor.getString(_cursorIndexOfActualType));
            final String _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            // The flag is stored as an integer, and any non-zero value counts as a favourite.
            final boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
            // season, episode, seriesName and releaseDate are the only columns checked for NULL
            // here. They keep null instead of becoming 0 or a value read from a NULL cell.
            final Integer _tmpSeason = _cursor.isNull(_cursorIndexOfSeason) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSeason));
            final Integer _tmpEpisode = _cursor.isNull(_cursorIndexOfEpisode) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEpisode));
            final String _tmpSeriesName = _cursor.isNull(_cursorIndexOfSeriesName) ? null : _cursor.getString(_cursorIndexOfSeriesName);
            final String _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate = _cursor.isNull(_cursorIndexOfReleaseDate) ? null : _cursor.getString(_cursorIndexOfReleaseDate);
            final long _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _result = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          }
        } finally {
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, $completion);
  }

/**
 * Room DAO over the streams and categories tables. One-shot reads release their RoomSQLiteQuery in
 * a finally block once the cursor is closed; the observed read keeps its query alive across
 * emissions and releases it only when its callable is finalized.
 */
    /**
     * Every cursor and the explicit transaction in fixRadioUrlExtensions go through this database,
     * so reads and the update share its connection and transaction state.
     */

    @Override
    public Object findByXtreamId(long playlistId, String type, int xtreamId, Continuation<? super StreamEntity> continuation) {
        // The first argument is the placeholder count and must equal the number of ? marks (3
        // here). The third, xtreamId, is bound together with the signal below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE playlistId = ? AND type = ? AND xtreamId = ? LIMIT 1", 3);
        query.bindLong(1, playlistId);
        query.bindString(2, type);
        query.bindLong(3, xtreamId); CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<StreamEntity>() {
            @Override
            public StreamEntity call() throws Exception {
                Cursor cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), query, false, null);
                try {
                    // Columns are looked up by name once, before any row is read, so the order
                    // produced by SELECT * does not matter. A missing column throws here, before
                    // any entity is built.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
                    int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                    int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                    int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
                    int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                    int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
                    int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
                    int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
                    int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                    int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
                    int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
                    int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
                    int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                    StreamEntity streamEntity = null;
                    // LIMIT 1 allows at most one row. When nothing matches, moveToFirst is false
                    // and null is returned rather than an entity.
                    if (cursor.moveToFirst()) {
                        long streamId = cursor.getLong(idIndex);
                        long streamPlaylistId = cursor.getLong(playlistIdIndex);
                        String name = cursor.getString(nameIndex);
                        String url = cursor.getString(urlIndex);
                        // type and actualType both pass through the same converter, so they use
                        // the same text form.
                        StreamType streamType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(typeIndex));
                        StreamType actualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(actualTypeIndex));
                        String group = cursor.getString(groupIndex);
                        int groupId = cursor.getInt(groupIdIndex);
                        String logo = cursor.getString(logoIndex);
                        String epgChannelId = cursor.getString(epgChannelIdIndex);
                        String backdropUrl = cursor.getString(backdropUrlIndex);
                        String overview = cursor.getString(overviewIndex);
                        int channelNumber = cursor.getInt(channelNumberIndex);
                        // isFavorite is stored as an integer. Any nonzero value reads as true.
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        // Only season, episode, seriesName and releaseDate are read as nullable.
                        // The other integer columns go through getInt directly, so a NULL there
                        // comes back as 0.
                        Integer season = cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex));
                        Integer episode = cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex));
                        String seriesName = cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex);
                        String rating = cursor.getString(ratingIndex);
                        String tmdbId = cursor.getString(tmdbIdIndex);
                        String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                        long watchPosition = cursor.getLong(watchPositionIndex);
                        long watchDuration = cursor.getLong(watchDurationIndex);
                        long lastWatched = cursor.getLong(lastWatchedIndex);
                        String genres = cursor.getString(genresIndex);
                        int streamXtreamId = cursor.getInt(xtreamIdIndex);
                        int catchupDays = cursor.getInt(catchupDaysIndex);
                        String catchupType = cursor.getString(catchupTypeIndex);
                        long addedAt = cursor.getLong(addedAtIndex);
                        streamEntity = new StreamEntity(streamId, streamPlaylistId, name, url, streamType, actualType, group, groupId, logo, epgChannelId, backdropUrl, overview, channelNumber, isFavorite, season, episode, seriesName, rating, tmdbId, releaseDate, watchPosition, watchDuration, lastWatched, genres, streamXtreamId, catchupDays, catchupType, addedAt);
                    }
                    return streamEntity;
                } finally {
                    // The cursor is closed before the query is released. After release the query
                    // may be reused elsewhere and must not be touched again.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Runs the prepared radio-URL update for one playlist inside a transaction and returns the
     * Integer the statement yields.
     */
    @Override
    public Object fixRadioUrlExtensions(final long playlistId, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The prepared statement is acquired per call and bound to playlistId before the
                // transaction starts. Its single placeholder is the playlist.
                SupportSQLiteStatement statement = StreamDao_Impl.getFixRadioUrlStatement(StreamDao_Impl.this).acquire();
                statement.bindLong(1, playlistId);
                try {
                    // The body runs inside performTransaction and also opens its own transaction
                    // on the same database. setTransactionSuccessful must come before
                    // endTransaction, or the update is rolled back.
                    StreamDao_Impl.getDb(StreamDao_Impl.this).beginTransaction();
                    try {
                        // The statement result is boxed here so it can be returned as the Integer
                        // the callable promises. It is taken only after the bind above.
                        Integer updatedCount = Integer.valueOf(statement.executeUpdateDelete());
                        StreamDao_Impl.getDb(StreamDao_Impl.this).setTransactionSuccessful();
                        return updatedCount;
                    } finally {
                        // endTransaction runs whether or not the update threw, so the transaction
                        // is never left open.
                        StreamDao_Impl.getDb(StreamDao_Impl.this).endTransaction();
                    }
                } finally {
                    // The statement goes back to its holder only after the transaction has ended,
                    // and this happens even when the update or endTransaction throws.
                    StreamDao_Impl.getFixRadioUrlStatement(StreamDao_Impl.this).release(statement);
                }
            }
        }, continuation);
    }

    /**
     * All live streams of a playlist ordered by channelNumber, including those in hidden groups.
     */
    @Override
    public Object getAllLiveChannels(long playlistId, Continuation<? super List<StreamEntity>> continuation) {
        // 'LIVE' is a literal, not a bound value. It must match the text stored in the type column
        // for live streams.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE playlistId = ? AND type = 'LIVE' ORDER BY channelNumber ASC", 1);
        query.bindLong(1, playlistId); CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<StreamEntity>>() {
            @Override
            public List<StreamEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
                    int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                    int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                    int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
                    int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                    int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
                    int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
                    int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
                    int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                    int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
                    int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
                    int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
                    int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                    // The list is presized from the row count. An empty result yields an empty
                    // list, never null.
                    ArrayList<StreamEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The constructor takes 28 values in the same order as the column lookups
                        // above. Adding a column means changing both the lookups and this argument
                        // list.
                        arrayList.add(new StreamEntity(cursor.getLong(idIndex), cursor.getLong(playlistIdIndex), cursor.getString(nameIndex), cursor.getString(urlIndex), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(typeIndex)), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(actualTypeIndex)), cursor.getString(groupIndex), cursor.getInt(groupIdIndex), cursor.getString(logoIndex), cursor.getString(epgChannelIdIndex), cursor.getString(backdropUrlIndex), cursor.getString(overviewIndex), cursor.getInt(channelNumberIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex)), cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex)), cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Live streams of a playlist whose group is not hidden for LIVE, ordered by channelNumber.
     */
    @Override
    public Object getAllLiveChannelsVisibles(long playlistId, Continuation<? super List<StreamEntity>> continuation) {
        // Both placeholders take the same playlistId: the first filters streams, the second limits
        // the hidden_groups subquery to that playlist. A stream with a NULL group is never
        // returned, because NOT IN on NULL is not true. A NULL groupName in the subquery would
        // make NOT IN unknown for every row and empty the result.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE playlistId = ? AND type = 'LIVE' AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'LIVE') ORDER BY channelNumber ASC", 2);
        query.bindLong(1, playlistId);
        // The second placeholder is bound through the same call that supplies the cancellation
        // signal, so both bindings must stay in place before the query runs.
        query.bindLong(2, playlistId); CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<StreamEntity>>() {
            @Override
            public List<StreamEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
                    int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                    int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                    int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
                    int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                    int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
                    int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
                    int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
                    int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                    int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
                    int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
                    int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
                    int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                    ArrayList<StreamEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new StreamEntity(cursor.getLong(idIndex), cursor.getLong(playlistIdIndex), cursor.getString(nameIndex), cursor.getString(urlIndex), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(typeIndex)), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(actualTypeIndex)), cursor.getString(groupIndex), cursor.getInt(groupIdIndex), cursor.getString(logoIndex), cursor.getString(epgChannelIdIndex), cursor.getString(backdropUrlIndex), cursor.getString(overviewIndex), cursor.getInt(channelNumberIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex)), cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex)), cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Observed list of category names for one playlist and type. Type is compared as raw text
     * against the stored type column.
     */
    @Override
    public Flow getCategoriesByType(long playlistId, String type) {
        // `index` is quoted because INDEX is an SQL keyword. Categories come back in that stored
        // order.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT categoryName FROM categories WHERE playlistId = ? AND type = ? ORDER BY `index` ASC", 2);
        query.bindLong(1, playlistId);
        query.bindString(2, type);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"categories"}, new Callable<List<String>>() {
            // The query is reused on every emission, so it is only released with the callable.
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<String> call() throws Exception {
                // The query is not released here, unlike in the one-shot reads, because the next
                // emission runs it again.
                Cursor cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), query, false, null);
                try {
                    ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is categoryName, the only column selected.
                        arrayList.add(cursor.getString(0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * One-shot read of full category rows for a playlist and type, in stored index order.
     */
    @Override
    public Object getCategoryEntitiesByType(long playlistId, String type, Continuation<? super List<CategoryEntity>> continuation) {
        // `index` is quoted as a keyword. Columns are read by name, so the five fields follow the
        // constructor order, not the table order.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM categories WHERE playlistId = ? AND type = ? ORDER BY `index` ASC", 2);
        query.bindLong(1, playlistId);
        query.bindString(2, type);
        // A plain signal is created here because both placeholders are already bound above. Unlike
        // the other reads, no binding goes through the signal helper.
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<CategoryEntity>>() {
            @Override
            public List<CategoryEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), query, false, null);
                try {
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int indexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
                    ArrayList<CategoryEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // playlistId is read as a long and index as an int. type goes through the
                        // same converter as the stream rows.
                        arrayList.add(new CategoryEntity(cursor.getLong(playlistIdIndex), cursor.getString(categoryIdIndex), cursor.getString(categoryNameIndex), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(typeIndex)), cursor.getInt(indexIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns at most limit visible live channels, in channelNumber order.
     */
    @Override
    public Object getChainesVisiblesSync(long playlistId, int limit, Continuation<? super List<StreamEntity>> continuation) {
        // Same visibility filter as getAllLiveChannelsVisibles, plus a row cap. In SQLite a
        // negative LIMIT means no cap, so a limit of -1 returns every visible channel and 0
        // returns none.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE playlistId = ? AND type = 'LIVE' AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'LIVE') ORDER BY channelNumber ASC LIMIT ?", 3);
        query.bindLong(1, playlistId);
        query.bindLong(2, playlistId);
        // The third placeholder is the LIMIT. Placeholders 1 and 2 are both playlistId, one for
        // streams and one for the hidden_groups subquery.
        query.bindLong(3, limit); CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<StreamEntity>>() {
            @Override
            public List<StreamEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
                    int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                    int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                    int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
                    int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                    int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
                    int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
                    int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
                    int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                    int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
                    int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
                    int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
                    int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                    ArrayList<StreamEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new StreamEntity(cursor.getLong(idIndex), cursor.getLong(playlistIdIndex), cursor.getString(nameIndex), cursor.getString(urlIndex), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(typeIndex)), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(actualTypeIndex)), cursor.getString(groupIndex), cursor.getInt(groupIdIndex), cursor.getString(logoIndex), cursor.getString(epgChannelIdIndex), cursor.getString(backdropUrlIndex), cursor.getString(overviewIndex), cursor.getInt(channelNumberIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex)), cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex)), cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

/**
 * This class reads StreamEntity rows from the streams table. Methods returning Flow re-run their
 * query whenever an observed table changes. Methods taking a Continuation run once and complete
 * the coroutine with the result.
 */
  /**
   * Every query and table observer in this class runs against this database.
   */

  @Override
  public Flow<List<StreamEntity>> getContinueWatching(final long playlistId) {
    // Started VOD/series items not yet 92% watched, skipping hidden groups, most recent first
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND watchPosition > 0 AND type IN ('VOD','SERIES') AND NOT (watchDuration > 0 AND watchPosition * 100 >= watchDuration * 92) AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = streams.type) ORDER BY lastWatched DESC LIMIT 20";
    // The 92% cut compares position times 100 with duration times 92, so no division happens and a
    // zero duration is never divided by. For example, duration 3,600,000 and position 3,312,000
    // both give 331,200,000, so the item counts as finished and drops out. A row with
    // watchDuration 0 stays listed whatever its position.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Both placeholders take the same playlistId. The first filters streams, and the second limits
    // the hidden-group lookup to that playlist. The subquery also matches type = streams.type, so
    // a group hidden for one type does not hide a same-named group of another type.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playlistId);
    // The flow watches hidden_groups as well as streams, so hiding or unhiding a group re-runs the
    // query. Without that table name here the list would only refresh when streams itself changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"streams","hidden_groups"}, new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDb(StreamDao_Impl.this), _statement, false, null);
        try {
          // Column positions are resolved by name once per cursor, outside the row loop. The
          // mapping therefore does not depend on the column order of SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // Presized to the row count, which the query caps at 20.
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            // Type and actualType are stored as text and turned into StreamType by the database's
            // converters.
            _tmpType = getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // isFavorite is stored as an integer, and any nonzero value reads as true.
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            // Season, episode, seriesName and releaseDate are nullable, so each is checked for
            // NULL before reading. That keeps a missing season or episode as null instead of a
            // number. The other columns are read directly.
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            // Arguments must follow the StreamEntity constructor order exactly. Many neighbours
            // share a type, such as the long position, duration and timestamp fields or the String
            // fields, so a swap would still compile.
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, even if mapping throws. The statement stays bound
          // for the next run of the flow.
          _cursor.close();
        }
      }

      // The same bound statement is reused by every re-run of the flow. It is released only when
      // this callable is collected, not in the finally block after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getContinueWatchingSync(final long playlistId,
      final Continuation<? super List<StreamEntity>> $completion) {
    // Unlike getContinueWatching, this one-shot query has no hidden_groups condition, so it can
    // return items from groups that the flow variant leaves out.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND watchPosition > 0 AND type IN ('VOD','SERIES') AND NOT (watchDuration > 0 AND watchPosition * 100 >= watchDuration * 92) ORDER BY lastWatched DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Index 1, the only placeholder, takes playlistId. The returned CancellationSignal is passed
    // on so the suspending call can abandon the query.
    _statement.bindLong(1, playlistId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDb(StreamDao_Impl.this), _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // A one-shot query runs only once, so the statement is released together with the
          // cursor.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEpisodesCountForSeries(final String seriesName, final long playlistId,
      final Continuation<? super Integer> $completion) {
    // Only rows with an episode number are counted. A series stored without episode numbers yields
    // 0, even if it has rows.
    final String _sql = "SELECT COUNT(*) FROM streams WHERE seriesName = ? AND playlistId = ? AND episode IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // seriesName fills index 1 and playlistId index 2, in the same order as the placeholders.
    _statement.bindString(_argIndex, seriesName);
    // playlistId goes to index 2, after seriesName, matching the placeholder order.
    _statement.bindLong(2, playlistId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDb(StreamDao_Impl.this), _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so the 0 branch only covers an empty cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after the single run, whether counting succeeds or throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<StreamEntity>> getEpisodesForSeason(final String seriesName,
      final Integer season, final long playlistId) {
    // Season is bound at both index 2 and index 3. A null season makes "? IS NULL" true and
    // returns episodes of every season, while a non-null season matches only that season. Rows
    // with a NULL episode never appear. The CAST sorts episode numbers numerically, so 10 follows
    // 9 even when the column holds text.
    final String _sql = "SELECT * FROM streams WHERE seriesName = ? AND (? IS NULL OR season = ?) AND playlistId = ? AND episode IS NOT NULL ORDER BY CAST(episode AS INTEGER) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, seriesName);
    _argIndex = 2;
    // Indexes 2 and 3 must receive the same value, because the null test and the equality test
    // read the same season.
    if (season == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, season);
    }
    _argIndex = 3;
    if (season == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, season);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, playlistId);
    // Only streams is observed, so any change to that table re-runs the episode query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDb(StreamDao_Impl.this), _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // Rows come back in numeric episode order, and the list keeps that order.
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This callable re-runs on every change to streams with the same statement, so the release
      // happens only at collection.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, StreamEntity> getEpisodesForSeasonPaged(final String seriesName, final Integer season,
      final long playlistId) {
    // This is the same query and binding as getEpisodesForSeason. The paged and flow lists return
    // the same rows only while the two strings match.
    final String _sql = "SELECT * FROM streams WHERE seriesName = ? AND (? IS NULL OR season = ?) AND playlistId = ? AND episode IS NOT NULL ORDER BY CAST(episode AS INTEGER) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, seriesName);
    _argIndex = 2;
    if (season == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, season);
    }
    _argIndex = 3;
    if (season == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, season);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, playlistId);
    // LimitOffsetPagingSource pages this statement by row offset and invalidates itself when
    // streams changes. Each page is a slice of the ordered query.
    return new LimitOffsetPagingSource<StreamEntity>(_statement, __db, "streams") {
      @Override
      public List<StreamEntity> convertRows(Cursor _cursor) {
          // A fresh cursor arrives for each page and is not closed here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // Presized to the number of rows in this page.
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          // The list holds one page in query order. Paging joins the pages, so the order must stay
          // stable between loads.
          return _result;
      }
    };
  }
/**
 * Implements StreamDao over the streams table. Every query method resolves the 28 streams columns
 * by name and builds one StreamEntity per row, passing the values in the constructor's positional
 * order. A column added to the entity has to be read and passed in the same slot in all five
 * mappers.
 */
    /**
     * One converter instance is shared by all mappers in this DAO. It turns the stored type and
     * actualType text into StreamType.
     */

    @Override
    public List<StreamEntity> getEpisodesForSeasonSync(String seriesName, Integer season, long playlistId) {
        // This query has four placeholders, and the 4 passed in must match them. A null season
        // turns "? IS NULL OR season = ?" into a match on every season. The CAST makes episodes
        // sort numerically even when stored as text, so "2" comes before "10".
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE seriesName = ? AND (? IS NULL OR season = ?) AND playlistId = ? AND episode IS NOT NULL ORDER BY CAST(episode AS INTEGER) ASC", 4);
        statement.bindString(1, seriesName);
        // Slots 2 and 3 both carry the season and must always be bound to the same value. If only
        // slot 3 were bound, a null season would compare season = NULL and match nothing.
        if (season == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, season.intValue());
        }
        if (season == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, season.intValue());
        }
        statement.bindLong(4, playlistId);
        // This method runs on the calling thread and blocks, unlike the Flow and suspend variants
        // below. The assertion rejects the call from inside a suspending Room transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, statement, false, null);
        try {
            // Column positions are looked up once by name before the loop, not per row. They do
            // not depend on the column order SELECT * happens to return. A column missing from the
            // table fails here, before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(query, "playlistId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(query, "url");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
            int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "actualType");
            int groupIndex = CursorUtil.getColumnIndexOrThrow(query, "group");
            int groupIdIndex = CursorUtil.getColumnIndexOrThrow(query, "groupId");
            int logoIndex = CursorUtil.getColumnIndexOrThrow(query, "logo");
            int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(query, "epgChannelId");
            int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "backdropUrl");
            int overviewIndex = CursorUtil.getColumnIndexOrThrow(query, "overview");
            int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "channelNumber");
            int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(query, "isFavorite");
            int seasonIndex = CursorUtil.getColumnIndexOrThrow(query, "season");
            int episodeIndex = CursorUtil.getColumnIndexOrThrow(query, "episode");
            int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(query, "seriesName");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(query, "rating");
            int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(query, "tmdbId");
            int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(query, "releaseDate");
            int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(query, "watchPosition");
            int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "watchDuration");
            int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(query, "lastWatched");
            int genresIndex = CursorUtil.getColumnIndexOrThrow(query, "genres");
            int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(query, "xtreamId");
            int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(query, "catchupDays");
            int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "catchupType");
            int addedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "addedAt");
            // The list capacity comes from the cursor's row count, so an empty result allocates an
            // empty list and the loop body never runs.
            ArrayList<StreamEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                long streamId = query.getLong(idIndex);
                long streamPlaylistId = query.getLong(playlistIdIndex);
                String name = query.getString(nameIndex);
                String url = query.getString(urlIndex);
                StreamType streamType = this.__converters.toStreamType(query.getString(typeIndex));
                StreamType actualType = this.__converters.toStreamType(query.getString(actualTypeIndex));
                String group = query.getString(groupIndex);
                int groupId = query.getInt(groupIdIndex);
                String logo = query.getString(logoIndex);
                String epgChannelId = query.getString(epgChannelIdIndex);
                String backdropUrl = query.getString(backdropUrlIndex);
                String overview = query.getString(overviewIndex);
                int channelNumber = query.getInt(channelNumberIndex);
                // isFavorite is stored as an integer. Any non-zero value reads as true, so 1 and 2
                // both map to a favourite.
                boolean isFavorite = query.getInt(isFavoriteIndex) != 0;
                // Season and episode are the only integer columns checked for SQL NULL, so that
                // the entity receives null instead of 0. The other integer columns are read
                // directly.
                Integer streamSeason = query.isNull(seasonIndex) ? null : Integer.valueOf(query.getInt(seasonIndex));
                Integer episode = query.isNull(episodeIndex) ? null : Integer.valueOf(query.getInt(episodeIndex));
                // seriesName and releaseDate are the only text columns with an explicit null
                // check. The remaining text columns are passed on exactly as the cursor returns
                // them.
                String streamSeriesName = query.isNull(seriesNameIndex) ? null : query.getString(seriesNameIndex);
                String rating = query.getString(ratingIndex);
                String tmdbId = query.getString(tmdbIdIndex);
                String releaseDate = query.isNull(releaseDateIndex) ? null : query.getString(releaseDateIndex);
                long watchPosition = query.getLong(watchPositionIndex);
                long watchDuration = query.getLong(watchDurationIndex);
                long lastWatched = query.getLong(lastWatchedIndex);
                // The argument order follows the StreamEntity constructor, not the column names.
                // Swapping two longs, for example watchPosition and watchDuration, would still
                // compile but store each value in the other field.
                arrayList.add(new StreamEntity(streamId, streamPlaylistId, name, url, streamType, actualType, group, groupId, logo, epgChannelId, backdropUrl, overview, channelNumber, isFavorite, streamSeason, episode, streamSeriesName, rating, tmdbId, releaseDate, watchPosition, watchDuration, lastWatched, query.getString(genresIndex), query.getInt(xtreamIdIndex), query.getInt(catchupDaysIndex), query.getString(catchupTypeIndex), query.getLong(addedAtIndex)));
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }

    @Override
    public Flow getFavoriteGroupLiveStreams(long playlistId) {
        // The type filter compares against the literal text LIVE, so it matches only rows whose
        // type column holds exactly that string. The group column is backquoted because GROUP is
        // an SQL keyword. The match is on a substring anywhere in the group name, and SQLite's
        // default LIKE ignores ASCII case.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE type = 'LIVE' AND playlistId = ? AND (`group` LIKE '%FAVORIS%' OR `group` LIKE '%FAV%')", 1);
        statement.bindLong(1, playlistId);
        // Only "streams" is observed, so this list re-emits after any write to that table, even
        // one unrelated to favourites.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"streams"}, new Callable<List<StreamEntity>>() {
            // The statement is shared by every re-run of call() for as long as the Flow is
            // collected, so it cannot be released in call's finally. It is released only when this
            // Callable is finalized.
            @Override
            public final void finalize() {
                statement.release();
            }

            @Override
            public final List<StreamEntity> call() throws Exception {
                // The query runs on whatever thread the Flow machinery invokes call() on, not on
                // the caller of getFavoriteGroupLiveStreams.
                Cursor query = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(query, "playlistId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "actualType");
                    int groupIndex = CursorUtil.getColumnIndexOrThrow(query, "group");
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(query, "groupId");
                    int logoIndex = CursorUtil.getColumnIndexOrThrow(query, "logo");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(query, "epgChannelId");
                    int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "backdropUrl");
                    int overviewIndex = CursorUtil.getColumnIndexOrThrow(query, "overview");
                    int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "channelNumber");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(query, "isFavorite");
                    int seasonIndex = CursorUtil.getColumnIndexOrThrow(query, "season");
                    int episodeIndex = CursorUtil.getColumnIndexOrThrow(query, "episode");
                    int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(query, "seriesName");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(query, "rating");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(query, "tmdbId");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(query, "releaseDate");
                    int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(query, "watchPosition");
                    int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "watchDuration");
                    int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(query, "lastWatched");
                    int genresIndex = CursorUtil.getColumnIndexOrThrow(query, "genres");
                    int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(query, "xtreamId");
                    int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(query, "catchupDays");
                    int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "catchupType");
                    int addedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "addedAt");
                    ArrayList<StreamEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long streamId = query.getLong(idIndex);
                        long streamPlaylistId = query.getLong(playlistIdIndex);
                        String name = query.getString(nameIndex);
                        String url = query.getString(urlIndex);
                        // Conversion goes through the enclosing DAO's converter because this code
                        // runs inside the anonymous Callable.
                        StreamType streamType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(query.getString(typeIndex));
                        StreamType actualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(query.getString(actualTypeIndex));
                        String group = query.getString(groupIndex);
                        int groupId = query.getInt(groupIdIndex);
                        String logo = query.getString(logoIndex);
                        String epgChannelId = query.getString(epgChannelIdIndex);
                        String backdropUrl = query.getString(backdropUrlIndex);
                        String overview = query.getString(overviewIndex);
                        int channelNumber = query.getInt(channelNumberIndex);
                        boolean isFavorite = query.getInt(isFavoriteIndex) != 0;
                        Integer season = query.isNull(seasonIndex) ? null : Integer.valueOf(query.getInt(seasonIndex));
                        Integer episode = query.isNull(episodeIndex) ? null : Integer.valueOf(query.getInt(episodeIndex));
                        String seriesName = query.isNull(seriesNameIndex) ? null : query.getString(seriesNameIndex);
                        String rating = query.getString(ratingIndex);
                        String tmdbId = query.getString(tmdbIdIndex);
                        String releaseDate = query.isNull(releaseDateIndex) ? null : query.getString(releaseDateIndex);
                        arrayList.add(new StreamEntity(streamId, streamPlaylistId, name, url, streamType, actualType, group, groupId, logo, epgChannelId, backdropUrl, overview, channelNumber, isFavorite, season, episode, seriesName, rating, tmdbId, releaseDate, query.getLong(watchPositionIndex), query.getLong(watchDurationIndex), query.getLong(lastWatchedIndex), query.getString(genresIndex), query.getInt(xtreamIdIndex), query.getInt(catchupDaysIndex), query.getString(catchupTypeIndex), query.getLong(addedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here. The statement stays bound because the Flow
                    // runs call() again each time an observed table changes.
                    query.close();
                }
            }
        });
    }

    @Override
    public Flow getFavoriteStreams(long playlistId) {
        // Playlist id goes into both slots, because the subquery is scoped to the same playlist. A
        // group is hidden only for the stream type recorded with it in hidden_groups, so the same
        // group name can stay visible under another type. A row whose group is NULL never passes
        // NOT IN, because the comparison yields NULL rather than true.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE playlistId = ? AND isFavorite = 1 AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = streams.type)", 2);
        statement.bindLong(1, playlistId);
        statement.bindLong(2, playlistId);
        // Both tables are observed. Hiding or unhiding a group re-emits the list even when no
        // stream row changed.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"streams", "hidden_groups"}, new Callable<List<StreamEntity>>() {
            @Override
            public final void finalize() {
                statement.release();
            }

            @Override
            public final List<StreamEntity> call() throws Exception {
                // The hidden-group subquery is evaluated again on every emission, so the exclusion
                // always reflects the current hidden_groups rows.
                Cursor query = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(query, "playlistId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "actualType");
                    int groupIndex = CursorUtil.getColumnIndexOrThrow(query, "group");
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(query, "groupId");
                    int logoIndex = CursorUtil.getColumnIndexOrThrow(query, "logo");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(query, "epgChannelId");
                    int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "backdropUrl");
                    int overviewIndex = CursorUtil.getColumnIndexOrThrow(query, "overview");
                    int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "channelNumber");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(query, "isFavorite");
                    int seasonIndex = CursorUtil.getColumnIndexOrThrow(query, "season");
                    int episodeIndex = CursorUtil.getColumnIndexOrThrow(query, "episode");
                    int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(query, "seriesName");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(query, "rating");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(query, "tmdbId");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(query, "releaseDate");
                    int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(query, "watchPosition");
                    int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "watchDuration");
                    int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(query, "lastWatched");
                    int genresIndex = CursorUtil.getColumnIndexOrThrow(query, "genres");
                    int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(query, "xtreamId");
                    int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(query, "catchupDays");
                    int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "catchupType");
                    int addedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "addedAt");
                    ArrayList<StreamEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long streamId = query.getLong(idIndex);
                        long streamPlaylistId = query.getLong(playlistIdIndex);
                        String name = query.getString(nameIndex);
                        String url = query.getString(urlIndex);
                        StreamType streamType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(query.getString(typeIndex));
                        StreamType actualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(query.getString(actualTypeIndex));
                        String group = query.getString(groupIndex);
                        int groupId = query.getInt(groupIdIndex);
                        String logo = query.getString(logoIndex);
                        String epgChannelId = query.getString(epgChannelIdIndex);
                        String backdropUrl = query.getString(backdropUrlIndex);
                        String overview = query.getString(overviewIndex);
                        int channelNumber = query.getInt(channelNumberIndex);
                        boolean isFavorite = query.getInt(isFavoriteIndex) != 0;
                        Integer season = query.isNull(seasonIndex) ? null : Integer.valueOf(query.getInt(seasonIndex));
                        Integer episode = query.isNull(episodeIndex) ? null : Integer.valueOf(query.getInt(episodeIndex));
                        String seriesName = query.isNull(seriesNameIndex) ? null : query.getString(seriesNameIndex);
                        String rating = query.getString(ratingIndex);
                        String tmdbId = query.getString(tmdbIdIndex);
                        String releaseDate = query.isNull(releaseDateIndex) ? null : query.getString(releaseDateIndex);
                        arrayList.add(new StreamEntity(streamId, streamPlaylistId, name, url, streamType, actualType, group, groupId, logo, epgChannelId, backdropUrl, overview, channelNumber, isFavorite, season, episode, seriesName, rating, tmdbId, releaseDate, query.getLong(watchPositionIndex), query.getLong(watchDurationIndex), query.getLong(lastWatchedIndex), query.getString(genresIndex), query.getInt(xtreamIdIndex), query.getInt(catchupDaysIndex), query.getString(catchupTypeIndex), query.getLong(addedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Object getFavoriteStreamsSync(long playlistId, Continuation<? super List<StreamEntity>> continuation) {
        // This is a one-shot suspend read with the same filter as getFavoritesByPlaylist. Hidden
        // groups are not excluded here, unlike in getFavoriteStreams.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE playlistId = ? AND isFavorite = 1", 1);
        // The statement, slot 1 and the playlist id go in together. The returned
        // CancellationSignal is handed to executeWithSignal with the Callable.
        statement.bindLong(1, playlistId); CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<StreamEntity>>() {
            @Override
            public final List<StreamEntity> call() throws Exception {
                // The cursor is opened only when executeWithSignal runs the Callable. Cancelling
                // through the signal can therefore abort the read in progress.
                Cursor query = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(query, "playlistId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "actualType");
                    int groupIndex = CursorUtil.getColumnIndexOrThrow(query, "group");
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(query, "groupId");
                    int logoIndex = CursorUtil.getColumnIndexOrThrow(query, "logo");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(query, "epgChannelId");
                    int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "backdropUrl");
                    int overviewIndex = CursorUtil.getColumnIndexOrThrow(query, "overview");
                    int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "channelNumber");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(query, "isFavorite");
                    int seasonIndex = CursorUtil.getColumnIndexOrThrow(query, "season");
                    int episodeIndex = CursorUtil.getColumnIndexOrThrow(query, "episode");
                    int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(query, "seriesName");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(query, "rating");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(query, "tmdbId");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(query, "releaseDate");
                    int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(query, "watchPosition");
                    int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "watchDuration");
                    int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(query, "lastWatched");
                    int genresIndex = CursorUtil.getColumnIndexOrThrow(query, "genres");
                    int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(query, "xtreamId");
                    int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(query, "catchupDays");
                    int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "catchupType");
                    int addedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "addedAt");
                    // Favourites across all groups and types are collected in table order, since
                    // this SQL has no ORDER BY.
                    ArrayList<StreamEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long streamId = query.getLong(idIndex);
                        long streamPlaylistId = query.getLong(playlistIdIndex);
                        String name = query.getString(nameIndex);
                        String url = query.getString(urlIndex);
                        StreamType streamType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(query.getString(typeIndex));
                        StreamType actualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(query.getString(actualTypeIndex));
                        String group = query.getString(groupIndex);
                        int groupId = query.getInt(groupIdIndex);
                        String logo = query.getString(logoIndex);
                        String epgChannelId = query.getString(epgChannelIdIndex);
                        String backdropUrl = query.getString(backdropUrlIndex);
                        String overview = query.getString(overviewIndex);
                        int channelNumber = query.getInt(channelNumberIndex);
                        boolean isFavorite = query.getInt(isFavoriteIndex) != 0;
                        Integer season = query.isNull(seasonIndex) ? null : Integer.valueOf(query.getInt(seasonIndex));
                        Integer episode = query.isNull(episodeIndex) ? null : Integer.valueOf(query.getInt(episodeIndex));
                        String seriesName = query.isNull(seriesNameIndex) ? null : query.getString(seriesNameIndex);
                        String rating = query.getString(ratingIndex);
                        String tmdbId = query.getString(tmdbIdIndex);
                        String releaseDate = query.isNull(releaseDateIndex) ? null : query.getString(releaseDateIndex);
                        arrayList.add(new StreamEntity(streamId, streamPlaylistId, name, url, streamType, actualType, group, groupId, logo, epgChannelId, backdropUrl, overview, channelNumber, isFavorite, season, episode, seriesName, rating, tmdbId, releaseDate, query.getLong(watchPositionIndex), query.getLong(watchDurationIndex), query.getLong(lastWatchedIndex), query.getString(genresIndex), query.getInt(xtreamIdIndex), query.getInt(catchupDaysIndex), query.getString(catchupTypeIndex), query.getLong(addedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // The statement is released after the single run, because this Callable is not
                    // re-executed the way the Flow ones are.
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow getFavoritesByPlaylist(long playlistId) {
        // Same SQL as getFavoriteStreamsSync, but observed as a Flow. Favourites in hidden groups
        // are included.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE playlistId = ? AND isFavorite = 1", 1);
        statement.bindLong(1, playlistId);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"streams"}, new Callable<List<StreamEntity>>() {
            @Override
            public final void finalize() {
                statement.release();
            }

            @Override
            public final List<StreamEntity> call() throws Exception {
                // Results come back unordered, since this SQL has no ORDER BY. Callers needing a
                // stable order must sort the list themselves.
                Cursor query = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(query, "playlistId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "actualType");
                    int groupIndex = CursorUtil.getColumnIndexOrThrow(query, "group");
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(query, "groupId");
                    int logoIndex = CursorUtil.getColumnIndexOrThrow(query, "logo");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(query, "epgChannelId");
                    int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "backdropUrl");
                    int overviewIndex = CursorUtil.getColumnIndexOrThrow(query, "overview");
                    int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "channelNumber");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(query, "isFavorite");
                    int seasonIndex = CursorUtil.getColumnIndexOrThrow(query, "season");
                    int episodeIndex = CursorUtil.getColumnIndexOrThrow(query, "episode");
                    int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(query, "seriesName");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(query, "rating");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(query, "tmdbId");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(query, "releaseDate");
                    int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(query, "watchPosition");
                    int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "watchDuration");
                    int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(query, "lastWatched");
                    int genresIndex = CursorUtil.getColumnIndexOrThrow(query, "genres");
                    int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(query, "xtreamId");
                    int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(query, "catchupDays");
                    int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "catchupType");
                    int addedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "addedAt");
                    ArrayList<StreamEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long streamId = query.getLong(idIndex);
                        long streamPlaylistId = query.getLong(playlistIdIndex);
                        String name = query.getString(nameIndex);
                        String url = query.getString(urlIndex);
                        StreamType streamType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(query.getString(typeIndex));
                        StreamType actualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(query.getString(actualTypeIndex));
                        String group = query.getString(groupIndex);
                        int groupId = query.getInt(groupIdIndex);
                        String logo = query.getString(logoIndex);
                        String epgChannelId = query.getString(epgChannelIdIndex);
                        String backdropUrl = query.getString(backdropUrlIndex);
                        String overview = query.getString(overviewIndex);
                        int channelNumber = query.getInt(channelNumberIndex);
                        boolean isFavorite = query.getInt(isFavoriteIndex) != 0;
                        Integer season = query.isNull(seasonIndex) ? null : Integer.valueOf(query.getInt(seasonIndex));
                        Integer episode = query.isNull(episodeIndex) ? null : Integer.valueOf(query.getInt(episodeIndex));
                        String seriesName = query.isNull(seriesNameIndex) ? null : query.getString(seriesNameIndex);
                        String rating = query.getString(ratingIndex);
                        String tmdbId = query.getString(tmdbIdIndex);
                        String releaseDate = query.isNull(releaseDateIndex) ? null : query.getString(releaseDateIndex);
                        arrayList.add(new StreamEntity(streamId, streamPlaylistId, name, url, streamType, actualType, group, groupId, logo, epgChannelId, backdropUrl, overview, channelNumber, isFavorite, season, episode, seriesName, rating, tmdbId, releaseDate, query.getLong(watchPositionIndex), query.getLong(watchDurationIndex), query.getLong(lastWatchedIndex), query.getString(genresIndex), query.getInt(xtreamIdIndex), query.getInt(catchupDaysIndex), query.getString(catchupTypeIndex), query.getLong(addedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    // The statement is not released here. It belongs to the Flow's Callable and is
                    // freed only in finalize().
                    query.close();
                }
            }
        });
    }
/**
 * Room DAO over the streams, categories and hidden_groups tables. Every pooled query is bound in
 * full before it runs. One-shot suspend queries release it in their finally block, and flow
 * queries release it in finalize.
 */

    @Override
    public Object getFirstStreamsInGroup(String type, long playlistId, String group, int limit, Continuation<? super List<StreamEntity>> $completion) {
        // `group` is quoted with backticks because GROUP is an SQL keyword. Rows come in channel
        // order, and at most limit of them are returned.
        String sql = "\n        SELECT * FROM streams\n        WHERE type = ? AND playlistId = ? AND `group` = ?\n        ORDER BY channelNumber ASC LIMIT ?\n    ";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 4);
        query.bindString(1, type);
        query.bindLong(2, playlistId);
        query.bindString(3, group);
        // Binds the limit as the fourth argument and creates the cancellation signal.
        query.bindLong(4, limit); return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<StreamEntity>>() {
            @Override
            public List<StreamEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
                    int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                    int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                    int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
                    int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                    int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
                    int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
                    int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
                    int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                    int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
                    int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
                    int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
                    int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                    // The list is sized from the row count so it does not grow while it is being
                    // filled.
                    ArrayList<StreamEntity> streams = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long streamId = cursor.getLong(idIndex);
                        long streamPlaylistId = cursor.getLong(playlistIdIndex);
                        String name = cursor.getString(nameIndex);
                        String url = cursor.getString(urlIndex);
                        String typeName = cursor.getString(typeIndex);
                        // Both type and actualType are stored as text and are turned back into
                        // StreamType through toStreamType.
                        StreamType streamType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(typeName);
                        String actualTypeName = cursor.getString(actualTypeIndex);
                        StreamType actualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(actualTypeName);
                        String streamGroup = cursor.getString(groupIndex);
                        int groupId = cursor.getInt(groupIdIndex);
                        String logo = cursor.getString(logoIndex);
                        String epgChannelId = cursor.getString(epgChannelIdIndex);
                        String backdropUrl = cursor.getString(backdropUrlIndex);
                        String overview = cursor.getString(overviewIndex);
                        int channelNumber = cursor.getInt(channelNumberIndex);
                        // The flag is stored as an integer, and any non-zero value reads as true.
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        // Only season, episode, seriesName and releaseDate are checked with isNull
                        // and may come out as null; the other columns are read directly. Arguments
                        // are positional, so their order must follow the StreamEntity constructor.
                        streams.add(new StreamEntity(streamId, streamPlaylistId, name, url, streamType, actualType, streamGroup, groupId, logo, epgChannelId, backdropUrl, overview, channelNumber, isFavorite, cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex)), cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex)), cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex)));
                    }
                    return streams;
                } finally {
                    // The query serves this single run only, so it goes back to the pool together
                    // with the cursor, even when mapping throws.
                    cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }

    @Override
    public Flow getGroupsByType(String type, long playlistId) {
        // `index` is quoted with backticks because INDEX is an SQL keyword. Groups come in their
        // stored index order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT categoryName FROM categories WHERE type = ? AND playlistId = ? ORDER BY `index` ASC", 2);
        query.bindString(1, type);
        query.bindLong(2, playlistId);
        // This flow may run call() more than once, so the query stays bound after each run. Its
        // release is left to finalize below, not the finally block.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"categories"}, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), query, false, null);
                try {
                    ArrayList<String> groups = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is categoryName, the only selected column.
                        groups.add(cursor.getString(0));
                    }
                    return groups;
                } finally {
                    cursor.close();
                }
            }

            // The pooled query goes back only when this callable is collected, after the flow can
            // no longer re-run it.
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object getGroupsByTypeSync(String type, long playlistId, Continuation<? super List<String>> $completion) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT categoryName FROM categories WHERE type = ? AND playlistId = ? ORDER BY `index` ASC", 2);
        query.bindString(1, type);
        // Binds the playlist id as the second argument and creates the cancellation signal.
        query.bindLong(2, playlistId); return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), query, false, null);
                try {
                    ArrayList<String> groups = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is categoryName, the only selected column.
                        groups.add(cursor.getString(0));
                    }
                    return groups;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }

    @Override
    public Flow getHiddenGroups(long playlistId, String type) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = ?", 2);
        query.bindLong(1, playlistId);
        query.bindString(2, type);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"hidden_groups"}, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), query, false, null);
                try {
                    ArrayList<String> groups = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is groupName, the only selected column.
                        groups.add(cursor.getString(0));
                    }
                    return groups;
                } finally {
                    cursor.close();
                }
            }

            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object getHiddenGroupsSync(long playlistId, String type, Continuation<? super List<String>> $completion) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = ?", 2);
        query.bindLong(1, playlistId);
        query.bindString(2, type);
        // All arguments are bound above, so a fresh cancellation signal is passed directly.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), query, false, null);
                try {
                    ArrayList<String> groups = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        groups.add(cursor.getString(0));
                    }
                    return groups;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getIdsForUrls(long playlistId, List<String> urls, Continuation<? super List<StreamIdUrl>> $completion) {
        StringBuilder sb = StringUtil.newStringBuilder().append("SELECT id, url FROM streams WHERE playlistId = ? AND url IN (");
        // Each URL adds one placeholder, so the list size is bounded by SQLite's limit on bound
        // parameters. An empty list yields "IN ()", which SQLite accepts as matching no row.
        StringUtil.appendPlaceholders(sb, urls.size());
        sb.append(")");
        String sql = sb.toString();
        // This starts at 2 because position 1 holds playlistId.
        int index = 2;
        // One argument is for the playlist and one is for each URL. With three URLs the SQL ends
        // in "url IN (?,?,?)", the query has four arguments, and the URLs go to positions 2, 3 and
        // 4.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, urls.size() + 1);
        query.bindLong(1, playlistId);
        for (String url : urls) {
            query.bindString(index, url);
            index++;
        }
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<StreamIdUrl>>() {
            @Override
            public List<StreamIdUrl> call() throws Exception {
                Cursor cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), query, false, null);
                try {
                    ArrayList<StreamIdUrl> ids = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns 0 and 1 follow the SELECT order: id, then url.
                        ids.add(new StreamIdUrl(cursor.getLong(0), cursor.getString(1)));
                    }
                    // There is one entry per matching row. URLs not stored for this playlist get
                    // no entry, and a URL repeated in the input does not repeat rows. With no
                    // ORDER BY, the result order is not tied to the input order.
                    return ids;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getLastWatchedEpisode(long playlistId, String seriesName, Continuation<? super StreamEntity> $completion) {
        // This picks the most recently watched episode of the series that has been started.
        // "watchPosition > 0" skips unplayed items, and "episode IS NOT NULL" skips rows without
        // an episode number.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE playlistId = ? AND seriesName = ? AND watchPosition > 0 AND episode IS NOT NULL ORDER BY lastWatched DESC LIMIT 1", 2);
        query.bindLong(1, playlistId);
        query.bindString(2, seriesName);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<StreamEntity>() {
            @Override
            public StreamEntity call() throws Exception {
                StreamEntity streamEntity;
                Cursor cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
                    int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                    int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                    int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
                    int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                    int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
                    int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
                    int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
                    int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                    int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
                    int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
                    int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
                    int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                    // At most one row can come back because of LIMIT 1, so only the first row is
                    // read.
                    if (cursor.moveToFirst()) {
                        long streamId = cursor.getLong(idIndex);
                        long streamPlaylistId = cursor.getLong(playlistIdIndex);
                        String name = cursor.getString(nameIndex);
                        String url = cursor.getString(urlIndex);
                        String typeName = cursor.getString(typeIndex);
                        StreamType streamType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(typeName);
                        String actualTypeName = cursor.getString(actualTypeIndex);
                        StreamType actualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(actualTypeName);
                        String streamGroup = cursor.getString(groupIndex);
                        int groupId = cursor.getInt(groupIdIndex);
                        String logo = cursor.getString(logoIndex);
                        String epgChannelId = cursor.getString(epgChannelIdIndex);
                        String backdropUrl = cursor.getString(backdropUrlIndex);
                        String overview = cursor.getString(overviewIndex);
                        int channelNumber = cursor.getInt(channelNumberIndex);
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        Integer season = cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex));
                        Integer episode = cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex));
                        streamEntity = new StreamEntity(streamId, streamPlaylistId, name, url, streamType, actualType, streamGroup, groupId, logo, epgChannelId, backdropUrl, overview, channelNumber, isFavorite, season, episode, cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex));
                    } else {
                        // When no row matches, the caller receives null instead of an exception.
                        streamEntity = null;
                    }
                    return streamEntity;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }

    @Override
    public PagingSource getLiveStreamsByGroupIncludingRadioPaged(String group, long playlistId, boolean favoritesOnly, String searchQuery, String sortOrder, boolean catchupOnly) {
        // All six arguments are forwarded to DefaultImpls, and no SQL runs here.
        return DefaultImpls.getLiveStreamsByGroupIncludingRadioPaged(this, group, playlistId, favoritesOnly, searchQuery, sortOrder, catchupOnly);
    }

    @Override
    public PagingSource getLiveStreamsByGroupIncludingRadioPagedDefault(String group, long playlistId, boolean favoritesOnly, String searchQuery, boolean catchupOnly) {
        // Each optional filter is written as "(unset test) OR condition", so an unset filter makes
        // its clause true and drops out. With favoritesOnly false, 0 is bound and "0 = 0" passes
        // every row. With favoritesOnly true, 1 is bound twice and only rows with isFavorite = 1
        // remain. A null search passes every row. Otherwise a row matches when its name contains
        // the text or its channel number equals it exactly, so "12" finds channel 12 but not 112.
        // catchupOnly true keeps only rows whose catchupDays is above zero.
        String sql = "SELECT * FROM streams WHERE playlistId = ? AND (type IN ('LIVE','RADIO')) AND `group` = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) ORDER BY channelNumber ASC";
        // Eight placeholders are bound strictly by position: 1 is the playlist, 2 the group, 3 and
        // 4 the favorites flag, 5 to 7 the search text and 8 the catch-up flag. Adding or
        // reordering a condition in the SQL means renumbering every bind below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 8);
        query.bindLong(1, playlistId);
        query.bindString(2, group);
        query.bindLong(3, favoritesOnly ? 1L : 0L);
        query.bindLong(4, favoritesOnly ? 1L : 0L);
        // The same search text fills placeholders 5, 6 and 7, because each positional parameter is
        // bound on its own. A null search goes through bindNull so that "? IS NULL" holds and the
        // name and number tests are skipped.
        if (searchQuery == null) {
            query.bindNull(5);
        } else {
            query.bindString(5, searchQuery);
        }
        if (searchQuery == null) {
            query.bindNull(6);
        } else {
            query.bindString(6, searchQuery);
        }
        if (searchQuery == null) {
            query.bindNull(7);
        } else {
            query.bindString(7, searchQuery);
        }
        query.bindLong(8, catchupOnly ? 1L : 0L);
        // The query is handed to the paging source and is not released in this method. "streams"
        // is the table whose changes invalidate the loaded pages.
        return new LimitOffsetPagingSource(query, this.__db, "streams") {
            @Override
            public List<StreamEntity> convertRows(Cursor cursor) {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
                int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
                int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
                int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
                int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
                int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
                int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
                int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
                int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
                int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
                int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                ArrayList<StreamEntity> streams = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    long streamId = cursor.getLong(idIndex);
                    long streamPlaylistId = cursor.getLong(playlistIdIndex);
                    String name = cursor.getString(nameIndex);
                    String url = cursor.getString(urlIndex);
                    String typeName = cursor.getString(typeIndex);
                    StreamType streamType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(typeName);
                    String actualTypeName = cursor.getString(actualTypeIndex);
                    StreamType actualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(actualTypeName);
                    String streamGroup = cursor.getString(groupIndex);
                    int groupId = cursor.getInt(groupIdIndex);
                    String logo = cursor.getString(logoIndex);
                    String epgChannelId = cursor.getString(epgChannelIdIndex);
                    String backdropUrl = cursor.getString(backdropUrlIndex);
                    String overview = cursor.getString(overviewIndex);
                    int channelNumber = cursor.getInt(channelNumberIndex);
                    boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                    Integer season = cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex));
                    Integer episode = cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex));
                    streams.add(new StreamEntity(streamId, streamPlaylistId, name, url, streamType, actualType, streamGroup, groupId, logo, epgChannelId, backdropUrl, overview, channelNumber, isFavorite, season, episode, cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex)));
                }
                return streams;
            }
        };
    }
/**
 * Room DAO over the streams table. Every query here is scoped to one playlistId. The three paged
 * queries share their filters and bindings and differ only in ORDER BY; the other two run on the
 * database's executor and deliver their result through the given continuation.
 */
  /**
   * Database that every query and paging source in this class runs against.
   */

  /**
   * Paged LIVE and RADIO rows of one group in a playlist, sorted by name from A to Z. The
   * favourites, search and catch-up filters are optional: false flags and a null searchQuery leave
   * each filter off.
   */
  @Override
  public PagingSource getLiveStreamsByGroupIncludingRadioPagedNameAsc(final String group,
      final long playlistId, final boolean favoritesOnly, final String searchQuery,
      final boolean hasCatchupOnly) {
    // type is compared to the literal texts 'LIVE' and 'RADIO', so a row counts only if its stored
    // type is exactly one of those strings. The group column is quoted with backticks because
    // GROUP is an SQL keyword, and the match on it is exact, including case. Rows with equal names
    // come back in no defined order relative to each other.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND (type IN ('LIVE','RADIO')) AND `group` = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) ORDER BY name ASC";
    // The 8 here must equal the number of ? markers in the SQL. Slots are numbered in
    // left-to-right marker order, so an edit to the WHERE clause means renumbering every bind
    // after the change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, group);
    _argIndex = 3;
    // Slots 3 and 4 both carry favoritesOnly because the clause is "? = 0 OR isFavorite = ?". With
    // false, slot 3 is 0 and the clause passes every row. With true, slot 3 is 1, so the first
    // test fails and slot 4 requires isFavorite = 1. A row stored with isFavorite = 2 is therefore
    // left out, even though convertRows would read it back as a favourite.
    final long _tmp = favoritesOnly ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final long _tmp_1 = favoritesOnly ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    // Slots 5, 6 and 7 all take searchQuery. A null in slot 5 makes "? IS NULL" true and switches
    // the whole search off. Otherwise a row matches when its name contains the text anywhere, or
    // when channelNumber, cast to text, equals it exactly. For example, "12" finds a name like
    // "Sport 12 HD" and channel number 12, but matches channel 120 only if its name contains "12".
    // An empty string is not null: it becomes LIKE '%%', which matches every row with a non-null
    // name. A % or _ inside searchQuery acts as a LIKE wildcard, and SQLite's LIKE ignores case
    // for ASCII letters by default.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 6;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 7;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 8;
    // Slot 8 switches the catch-up filter. A 0 keeps every row, and a 1 keeps only rows whose
    // catchupDays is above zero; a NULL catchupDays fails "> 0" and is dropped.
    final long _tmp_2 = hasCatchupOnly ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp_2);
    // The third argument names the table whose changes invalidate this source, so a write to
    // streams makes the pager load again.
    return new LimitOffsetPagingSource(_statement, __db, "streams") {
      @Override
      public List<StreamEntity> convertRows(final Cursor cursor) {
        // Column positions are looked up by name, so a renamed or dropped column throws here
        // instead of reading the wrong field. Because the query is SELECT *, an extra column in
        // the table is simply ignored.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        // The list is presized to the cursor's row count. An empty cursor yields an empty list,
        // never null.
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp;
          _tmp = cursor.getString(_cursorIndexOfType);
          // The stored text becomes a StreamType through the shared converters object; actualType
          // goes through the same conversion below.
          _tmpType = StreamDao_Impl.accessConverters(StreamDao_Impl.this).toStreamType(_tmp);
          final StreamType _tmpActualType;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = StreamDao_Impl.accessConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          // channelNumber is read with no null check, so a NULL value comes back as 0 instead of
          // failing; groupId, xtreamId, catchupDays and the long columns behave the same way.
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfIsFavorite);
          // Any nonzero stored value reads as true, while the favourites filter above matches only
          // the value 1.
          _tmpIsFavorite = _tmp_2 != 0;
          final Integer _tmpSeason;
          // season, episode, seriesName and releaseDate are the only columns given an explicit
          // NULL check, because they map to nullable fields. The other text columns use plain
          // getString, which also returns null for NULL.
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          // The argument order must match StreamEntity's constructor exactly. Neighbouring
          // arguments often share a type (runs of long, int and String), so a swap would still
          // compile and silently put values in the wrong fields.
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Same query and bindings as the ascending variant, with only the sort reversed; rows with equal
   * names again have no defined order.
   */
  @Override
  public PagingSource getLiveStreamsByGroupIncludingRadioPagedNameDesc(final String group,
      final long playlistId, final boolean favoritesOnly, final String searchQuery,
      final boolean hasCatchupOnly) {
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND (type IN ('LIVE','RADIO')) AND `group` = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) ORDER BY name DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, group);
    _argIndex = 3;
    final long _tmp = favoritesOnly ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final long _tmp_1 = favoritesOnly ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 6;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 7;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 8;
    final long _tmp_2 = hasCatchupOnly ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp_2);
    return new LimitOffsetPagingSource(_statement, __db, "streams") {
      @Override
      public List<StreamEntity> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp;
          _tmp = cursor.getString(_cursorIndexOfType);
          _tmpType = StreamDao_Impl.accessConverters(StreamDao_Impl.this).toStreamType(_tmp);
          final StreamType _tmpActualType;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = StreamDao_Impl.accessConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_2 != 0;
          final Integer _tmpSeason;
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Same filters as the name-sorted variants, ordered by id instead. Because id is unique, the
   * order stays fixed from one page load to the next.
   */
  @Override
  public PagingSource getLiveStreamsByGroupIncludingRadioPagedPlaylist(final String group,
      final long playlistId, final boolean favoritesOnly, final String searchQuery,
      final boolean hasCatchupOnly) {
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND (type IN ('LIVE','RADIO')) AND `group` = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, group);
    _argIndex = 3;
    final long _tmp = favoritesOnly ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final long _tmp_1 = favoritesOnly ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 6;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 7;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 8;
    final long _tmp_2 = hasCatchupOnly ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp_2);
    return new LimitOffsetPagingSource(_statement, __db, "streams") {
      @Override
      public List<StreamEntity> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp;
          _tmp = cursor.getString(_cursorIndexOfType);
          _tmpType = StreamDao_Impl.accessConverters(StreamDao_Impl.this).toStreamType(_tmp);
          final StreamType _tmpActualType;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = StreamDao_Impl.accessConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_2 != 0;
          final Integer _tmpSeason;
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Loads all LIVE and RADIO rows of one group in a single list, sorted by channelNumber and
   * capped at 2000 rows; any rows past the cap are not returned. Channels with the same number
   * have no defined order, and SQLite sorts NULL channel numbers first in ascending order.
   */
  @Override
  public Object getLiveStreamsByGroupIncludingRadioSync(final long playlistId, final String group,
      final Continuation<? super List<StreamEntity>> $completion) {
    // Only the playlist and group filters apply here; favourites, search and catch-up are not
    // considered.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND (type IN ('LIVE','RADIO')) AND `group` = ? ORDER BY channelNumber ASC LIMIT 2000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, group);
    // The signal lets a cancelled caller stop the query while it is still running.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.accessDb(StreamDao_Impl.this), _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = StreamDao_Impl.accessConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = StreamDao_Impl.accessConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even if reading throws. Release hands
          // the statement back to Room's shared pool, so nothing may use it after this block.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Lists each distinct group that has at least one row of the given type in the playlist. With no
   * ORDER BY, the order of the result is unspecified. DISTINCT folds NULLs together, so a NULL
   * group, if one is stored, appears once as null.
   */
  @Override
  public Object getLoadedGroups(final long playlistId, final String type,
      final Continuation<? super List<String>> $completion) {
    // group is quoted for the same keyword reason as in the stream queries.
    final String _sql = "SELECT DISTINCT `group` FROM streams WHERE playlistId = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    // type is matched as exact text against the stored value. Unlike the live queries, this one
    // takes a single type, so LIVE and RADIO groups need separate calls.
    _statement.bindString(_argIndex, type);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.accessDb(StreamDao_Impl.this), _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Index 0 is used because the query selects only the group column.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
/**
 * DAO for the streams table. Every query here selects VOD rows of one playlist and maps all 28
 * columns into StreamEntity.
 */

  @Override
  public Flow getMoviesByGenre(final String genre, final long playlistId) {
    // Each optional filter uses the pattern "? IS NULL OR ...", so one value is bound to two
    // placeholders. A null genre turns the filter off. A non-null genre is a substring match:
    // "Drama" matches a genres value of "Comedy, Drama" and also one of "Melodrama". The text is
    // not escaped, so % and _ inside it act as LIKE wildcards, and SQLite LIKE ignores ASCII case
    // by default.
    final String _sql = "SELECT * FROM streams WHERE type = 'VOD' AND playlistId = ? AND (? IS NULL OR genres LIKE '%' || ? || '%')";
    // The 3 matches the three ? placeholders in _sql: playlistId at 1 and genre at 2 and 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    // Placeholders 2 and 3 both carry genre and must always get the same value. If they differ,
    // the IS NULL test and the LIKE test disagree. For example, NULL at 2 and text at 3 matches
    // every row.
    if (genre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genre);
    }
    _argIndex = 3;
    if (genre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genre);
    }
    // Only "streams" is named here because this query reads no other table. Keep this list in step
    // with the FROM clauses of _sql.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDb(StreamDao_Impl.this), _statement, false, null);
        try {
          // Each column index is resolved once per cursor, before the loop, and reused for every
          // row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // The row count only presizes the list. An empty result gives an empty list, never null.
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            // Type and actualType are stored as text and turned into StreamType by the shared
            // converters. Both columns go through the same conversion.
            _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Any non-zero integer maps to true. Only 0 maps to false.
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            // Season, episode, seriesName and releaseDate are nullable, so each is checked with
            // isNull before it is read. For the Integer fields, getInt would turn NULL into 0, and
            // boxing keeps "no season" distinct from season 0. Other int and long columns are read
            // directly, so a NULL there comes back as 0.
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            // The constructor takes its 28 values by position. This order must match the
            // StreamEntity constructor exactly, and a swapped pair of same-typed arguments, such
            // as two longs, would compile and silently misplace data.
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public PagingSource getMoviesByGenrePaged(String genre, long playlistId, boolean favoritesOnly,
      String searchQuery, String sortBy) {
    // Hands all arguments, including sortBy, to the interface's default body. The three queries
    // below differ only in their ORDER BY.
    return StreamDao.DefaultImpls.getMoviesByGenrePaged(this, genre, playlistId, favoritesOnly, searchQuery, sortBy);
  }

  @Override
  public PagingSource getMoviesByGenrePagedDefault(final String genre, final long playlistId,
      final boolean favoritesOnly, final String searchQuery) {
    // The `group` column is backquoted because GROUP is an SQL keyword. Hidden groups are matched
    // only within the same playlist and only for type 'VOD', so hiding a group elsewhere has no
    // effect here. By SQL NOT IN rules, a NULL groupName in hidden_groups makes the test NULL for
    // every row and the query returns nothing. A row whose own `group` is NULL is dropped too,
    // unless this playlist has no hidden VOD groups.
    final String _sql = "SELECT * FROM streams WHERE type = 'VOD' AND playlistId = ? AND (? IS NULL OR genres LIKE '%' || ? || '%') AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%') AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'VOD') ORDER BY channelNumber ASC";
    // The 8 here equals the number of ? placeholders in _sql, and each index from 1 to 8 is bound
    // below. Adding or removing a placeholder means changing both the count and the bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    if (genre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genre);
    }
    _argIndex = 3;
    if (genre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genre);
    }
    _argIndex = 4;
    // Placeholders 4 and 5 share this value. With 0, "? = 0" is true and favourites are not
    // filtered. With 1, only rows whose isFavorite equals exactly 1 pass. A stored 2 would fail
    // here, yet the row mapping below would read it as true.
    final int _tmp = favoritesOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    // Placeholders 6 and 7 both carry searchQuery, the same way genre fills 2 and 3. Null disables
    // the name filter; otherwise it is an unescaped, case-insensitive substring match on name.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 7;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    // Placeholder 8 is the playlistId inside the hidden_groups subquery. It repeats the value
    // bound at 1, so the hidden groups of one playlist never filter another.
    _argIndex = 8;
    _statement.bindLong(_argIndex, playlistId);
    // The table names given here match the two tables the SQL reads, streams and hidden_groups. A
    // query change that reads another table must add it to this list.
    return new LimitOffsetPagingSource(_statement, __db, "streams", "hidden_groups") {
      @Override
      public List<StreamEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfType);
          _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
          final StreamType _tmpActualType;
          final String _tmp_2;
          _tmp_2 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_2);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_3 != 0;
          final Integer _tmpSeason;
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource getMoviesByGenrePagedNameAsc(final String genre, final long playlistId,
      final boolean favoritesOnly, final String searchQuery) {
    // Same filters and bindings as the channel-number variant; only the ORDER BY differs. SQLite's
    // default BINARY collation compares bytes, so uppercase sorts before lowercase: "Zulu" comes
    // before "alpha".
    final String _sql = "SELECT * FROM streams WHERE type = 'VOD' AND playlistId = ? AND (? IS NULL OR genres LIKE '%' || ? || '%') AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%') AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'VOD') ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    if (genre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genre);
    }
    _argIndex = 3;
    if (genre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genre);
    }
    _argIndex = 4;
    final int _tmp = favoritesOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 7;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 8;
    _statement.bindLong(_argIndex, playlistId);
    return new LimitOffsetPagingSource(_statement, __db, "streams", "hidden_groups") {
      @Override
      public List<StreamEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfType);
          _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
          final StreamType _tmpActualType;
          final String _tmp_2;
          _tmp_2 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_2);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_3 != 0;
          final Integer _tmpSeason;
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource getMoviesByGenrePagedNameDesc(final String genre, final long playlistId,
      final boolean favoritesOnly, final String searchQuery) {
    // Identical to the ascending variant except for DESC, so lowercase names come first under the
    // byte-wise collation. Keep the WHERE clauses of all three paged variants in step.
    final String _sql = "SELECT * FROM streams WHERE type = 'VOD' AND playlistId = ? AND (? IS NULL OR genres LIKE '%' || ? || '%') AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%') AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'VOD') ORDER BY name DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    if (genre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genre);
    }
    _argIndex = 3;
    if (genre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genre);
    }
    _argIndex = 4;
    final int _tmp = favoritesOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 7;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 8;
    _statement.bindLong(_argIndex, playlistId);
    return new LimitOffsetPagingSource(_statement, __db, "streams", "hidden_groups") {
      @Override
      public List<StreamEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfType);
          _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
          final StreamType _tmpActualType;
          final String _tmp_2;
          _tmp_2 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_2);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_3 != 0;
          final Integer _tmpSeason;
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }
/**
 * Maps rows of the streams table to StreamEntity objects, always scoped to one playlistId. Each
 * query method binds its arguments into a RoomSQLiteQuery. All five mappers read the same 28
 * columns in the same order, so a column added to StreamEntity has to be added to every mapper.
 */

  // Returns up to 20 series of the playlist, one entity per seriesName, highest id first.
  @Override
  public Flow getNewReleaseSeries(final long playlistId) {
    // GROUP BY seriesName with SELECT * and no aggregate keeps one row per series, and SQLite
    // fills the other columns from some row of that group. This SQL does not fix which row that
    // is, so it also does not fix which id the ORDER BY and LIMIT 20 see. All rows with a NULL
    // seriesName fall into one group. Example: 12 episodes of one series and 3 of another give 2
    // entities, not 15.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = 'SERIES' GROUP BY seriesName ORDER BY id DESC LIMIT 20";
    // The first argument, 1, equals the number of ? placeholders in _sql. 'SERIES' is a literal
    // and takes no slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    // The table array names only streams, the one table this SQL reads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      @Override
      @NonNull
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
        try {
          // Every column position is looked up once per cursor, before the row loop, so these
          // lookups do not add to the per-row cost.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // getCount() only presizes the list. A query with no rows returns an empty list, never
          // null.
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            // type and actualType are stored as text and turned back into StreamType through
            // getConverters. Both columns go through the same conversion.
            _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Any non-zero stored value, not only 1, reads as a favourite.
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            // Only season, episode, seriesName and releaseDate are checked for NULL before
            // reading. The other columns are read straight into primitives or strings.
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            // The 28 arguments are positional, so their order must follow StreamEntity's
            // constructor. Swapping two of the same type, such as watchPosition and watchDuration,
            // or the four nullable fields, still compiles but mixes up the values.
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block closes the cursor even when a converter or constructor throws
          // mid-row. In that case the partly built list is discarded.
          _cursor.close();
        }
      }

      // The statement is released when this callable is finalized, not at the end of call(). That
      // keeps the same bound statement usable if call() runs more than once. Releasing it in
      // call()'s finally block would leave any later run with a released statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Loads every RADIO stream of the playlist in one call, with no cap on the row count. The list
  // is delivered through the continuation argument rather than returned directly.
  @Override
  public Object getRadioStreamsSync(final long playlistId,
      final Continuation<? super List<StreamEntity>> continuation) {
    // The SQL has one placeholder, for playlistId; 'RADIO' is a literal.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = 'RADIO'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The returned signal is passed to the query runner together with the callable.
    _statement.bindLong(1, playlistId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StreamEntity>>() {
      @Override
      @NonNull
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // As in the other mappers, an empty cursor yields an empty list, not null.
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released right after its cursor is closed, in that order, so this
          // callable is good for one run only. Unlike getNewReleaseSeries, it has no finalize
          // hook.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns up to 50 watched streams of the playlist, most recently watched first.
  @Override
  public Object getRecentProgressSync(final long playlistId,
      final Continuation<? super List<StreamEntity>> continuation) {
    // lastWatched > 0 leaves out rows whose lastWatched is 0 or below. Past 50 rows, the older
    // ones are dropped.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND lastWatched > 0 ORDER BY lastWatched DESC LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, playlistId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StreamEntity>>() {
      @Override
      @NonNull
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns up to 50 streams of one type in the playlist, highest id first.
  @Override
  public Flow getRecentStreamsByType(final String type, final long playlistId) {
    // type is the first placeholder and playlistId the second, so they are bound in that order. In
    // the other methods playlistId comes first.
    final String _sql = "SELECT * FROM streams WHERE type = ? AND playlistId = ? ORDER BY id DESC LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // type is compared as raw text with the stored column, so it must be in the same text form
    // that the type column holds.
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playlistId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      @Override
      @NonNull
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization for the same reason as in getNewReleaseSeries, since call() keeps
      // no release of its own.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns up to 300 streams of one type in the playlist, newest addedAt first. Groups hidden for
  // that playlist and type are left out.
  @Override
  public PagingSource getRecentlyAddedPaged(final String type,
      final long playlistId) {
    // `group` is backquoted because GROUP is an SQL keyword. addedAt > 0 drops rows without a
    // positive addedAt. A row whose group is NULL never passes NOT IN, so it is left out as well.
    // Rows with equal addedAt come back in no fixed order.
    final String _sql = "SELECT * FROM streams WHERE type = ? AND playlistId = ? AND addedAt > 0 AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = ?) ORDER BY addedAt DESC LIMIT 300";
    // Four placeholders: two in the outer query and two in the subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Binding follows the ? positions left to right: type and playlistId for the outer query, then
    // playlistId and type again for the hidden_groups subquery. Example: playlistId 7 fills slots
    // 1 to 4 as type, 7, 7, type.
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 4;
    _statement.bindString(_argIndex, type);
    // The table names here are the two tables the SQL reads, including hidden_groups from the
    // subquery, not just streams.
    return new LimitOffsetPagingSource(_statement, __db, "streams", "hidden_groups") {
      @Override
      @NonNull
      public List<StreamEntity> convertRows(@NonNull final Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
          final StreamType _tmpActualType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
          final String _tmpGroup;
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_2 != 0;
          final Integer _tmpSeason;
          if (_cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (_cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (_cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }
/**
 * DAO over the streams table. Every query returns whole StreamEntity rows, and every row is read
 * the same way, one column at a time. All queries except getRecentlyWatched also drop rows whose
 * group is listed in hidden_groups for the same playlist and type.
 */

  /**
   * Returns up to 300 series for one playlist, one row per seriesName, with the most recently
   * added first. Rows with addedAt of 0 or below are left out, which also keeps -addedAt negative
   * in the sort key.
   */
  @Override
  public PagingSource getRecentlyAddedSeriesPaged(final long playlistId) {
    // The sort key puts rows with no episode in a negative band (-addedAt) and rows with an
    // episode in a positive band (4000000000000000 - addedAt). Within a band, a larger addedAt
    // gives a smaller key, so newer rows come first. For example, addedAt 1000 with no episode
    // gives -1000, addedAt 900 with no episode gives -900, and addedAt 1000 with an episode gives
    // 3999999999999000, and ascending order lists them in that order. MIN takes the best key in
    // each seriesName group, so a series with any episode-less row ranks ahead of every series
    // made only of episode rows. The bands stay apart only while addedAt is below
    // 4000000000000000.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = 'SERIES' AND addedAt > 0 AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'SERIES') GROUP BY seriesName ORDER BY MIN(CASE WHEN episode IS NULL THEN -addedAt ELSE 4000000000000000 - addedAt END) ASC LIMIT 300";
    // The SQL has two placeholders, both for playlistId: one in the outer WHERE and one inside the
    // hidden_groups subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indices start at 1 and follow the order in which ? appears in the SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playlistId);
    // Both tables the SQL reads are named here, streams and hidden_groups.
    return new LimitOffsetPagingSource(_statement, __db, "streams", "hidden_groups") {
      @Override
      public List<StreamEntity> convertRows(Cursor cursor) {
        // Each column index is fetched once, before the loop, rather than once per row.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        // The list is sized from getCount() so it can hold every row without growing.
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp;
          _tmp = cursor.getString(_cursorIndexOfType);
          // type and actualType are stored as text and turned back into StreamType through the
          // shared converters.
          _tmpType = getConverters(StreamDao_Impl.this).toStreamType(_tmp);
          final StreamType _tmpActualType;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfIsFavorite);
          // isFavorite is stored as an integer, and any nonzero value reads as true.
          _tmpIsFavorite = _tmp_2 != 0;
          final Integer _tmpSeason;
          // season, episode, seriesName and releaseDate may be NULL. getInt has no way to return
          // NULL, so the null check runs first and leaves the field null rather than 0. The same
          // check guards the two string columns.
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          // The arguments are positional and must follow the StreamEntity constructor order.
          // Several neighbours share a type, so a swap would still compile. watchPosition,
          // watchDuration, lastWatched and addedAt are all long; groupId, channelNumber, xtreamId
          // and catchupDays are all int.
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Returns the 20 most recently watched streams of one playlist, of any type, newest first. This
   * query does not consult hidden_groups, so streams in hidden groups are included. A lastWatched
   * of 0 counts as never watched and is excluded.
   */
  @Override
  public Flow getRecentlyWatched(final long playlistId) {
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND lastWatched > 0 ORDER BY lastWatched DESC LIMIT 20";
    // The SQL has a single placeholder, for playlistId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    // Only streams is listed, matching the single table this SQL reads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDb(StreamDao_Impl.this), _statement, false, null);
        // The finally block closes the cursor even when a column read or conversion throws.
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // This is the same row mapping as in the other queries. With LIMIT 20 the list never
          // exceeds 20 entries.
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This runs when the callable is garbage-collected, not after each call(). The captured
      // statement therefore stays bound and usable for every run of call().
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Works like getRecentlyWatched, but for one type, and skips groups hidden for that playlist and
   * type. type is compared as text with the stored column, so it must use the same text form that
   * toStreamType reads back.
   */
  @Override
  public Flow getRecentlyWatchedByType(final long playlistId,
      final String type) {
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = ? AND lastWatched > 0 AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = ?) ORDER BY lastWatched DESC LIMIT 20";
    // The SQL has four placeholders, bound in SQL order: playlistId and type for the outer WHERE,
    // then playlistId and type again for the subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    _argIndex = 3;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 4;
    _statement.bindString(_argIndex, type);
    // Both tables the SQL reads are named here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"streams","hidden_groups"}, new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        // The cursor is opened inside call(), so each run reads the current rows.
        final Cursor _cursor = DBUtil.query(getDb(StreamDao_Impl.this), _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns up to 20 watched entries of one type, one per distinct name, ordered by the latest
   * lastWatched within each name group. Rows that share a name, for instance the same title in two
   * groups, collapse into one entry. The parameters come as type, then playlistId, which is the
   * reverse of getRecentlyWatchedByType.
   */
  @Override
  public PagingSource getRecentlyWatchedPaged(final String type,
      final long playlistId) {
    // MAX looks only at rows that passed lastWatched > 0 and the hidden-group filter. A name that
    // exists in a hidden group and in a visible group ranks by the visible rows alone.
    final String _sql = "SELECT * FROM streams WHERE type = ? AND playlistId = ? AND lastWatched > 0 AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = ?) GROUP BY name ORDER BY MAX(lastWatched) DESC LIMIT 20";
    // The placeholder order here differs from getRecentlyWatchedByType: type, playlistId, then
    // playlistId and type for the subquery. The bind calls below follow that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 4;
    _statement.bindString(_argIndex, type);
    return new LimitOffsetPagingSource(_statement, __db, "streams", "hidden_groups") {
      @Override
      public List<StreamEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp;
          _tmp = cursor.getString(_cursorIndexOfType);
          _tmpType = getConverters(StreamDao_Impl.this).toStreamType(_tmp);
          final StreamType _tmpActualType;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_2 != 0;
          final Integer _tmpSeason;
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Returns up to 20 series of one playlist, one per seriesName, ordered by the latest lastWatched
   * among each series' rows. The type is fixed to 'SERIES' in the SQL, so only playlistId is
   * bound, once for each placeholder.
   */
  @Override
  public PagingSource getRecentlyWatchedSeriesPaged(final long playlistId) {
    // A series ranks by its most recently watched episode, since MAX sees only rows with
    // lastWatched above 0. Rows with a NULL seriesName share one group and appear as a single
    // entry.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = 'SERIES' AND lastWatched > 0 AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'SERIES') GROUP BY seriesName ORDER BY MAX(lastWatched) DESC LIMIT 20";
    // The SQL has two placeholders, both for playlistId: one in the outer WHERE and one in the
    // hidden_groups subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playlistId);
    return new LimitOffsetPagingSource(_statement, __db, "streams", "hidden_groups") {
      @Override
      public List<StreamEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp;
          _tmp = cursor.getString(_cursorIndexOfType);
          _tmpType = getConverters(StreamDao_Impl.this).toStreamType(_tmp);
          final StreamType _tmpActualType;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_2 != 0;
          final Integer _tmpSeason;
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }
/**
 * Room data access for the streams table. Each method binds its arguments, then reads the cursor
 * row by row into entities or plain values. The Flow-returning methods give observable results
 * that re-run whenever the streams table changes. getSeriesSimilaires is a one-shot suspend call.
 */
  /**
   * Passed to createFlow and executeWithSignal as the database that the queries run against and
   * that change tracking watches.
   */

  /**
   * Lists the distinct seasons of one series in one playlist, in ascending order. Only rows with a
   * non-null episode count, so a row for the series itself adds no season.
   */
  @Override
  public Flow<List<Integer>> getSeasonsForSeries(final String seriesName,
      final long playlistId) {
    // A row with an episode but no season gives one NULL entry. SQLite sorts NULL before every
    // number under ASC, so that entry comes first.
    final String _sql = "SELECT DISTINCT season FROM streams WHERE seriesName = ? AND playlistId = ? AND episode IS NOT NULL ORDER BY season ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Argument indexes are 1-based and follow the order of the ? marks in the SQL. Reordering the
    // WHERE clause means rebinding to match.
    int _argIndex = 1;
    _statement.bindString(_argIndex, seriesName);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playlistId);
    // The table list names what the flow watches. A write to streams re-runs call() and emits a
    // fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"streams"}, new Callable<List<Integer>>() {
      // The statement is shared by every re-run of call(), so p() is called here, once the
      // callable itself is collected, rather than after each query.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDb(StreamDao_Impl.this), _statement, false, null);
        try {
          // The list is presized to the row count so it never grows during the loop. An empty
          // result gives an empty list, never null.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // Column 0 is the only selected column, season. A NULL is kept as a null Integer
            // rather than read as a number.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns series rows of one playlist, optionally filtered by genre. A null genre disables the
   * filter and returns every series.
   */
  @Override
  public Flow<List<StreamEntity>> getSeriesByGenre(final String genre, final long playlistId) {
    // GROUP BY seriesName with SELECT * yields one row per distinct seriesName, its columns taken
    // from one row of that group. All rows with a NULL seriesName fall into a single group. The
    // genre test is a substring match, so "Drama" matches "Drama, Comedy" and also "Melodrama".
    // SQLite LIKE ignores ASCII case.
    final String _sql = "SELECT * FROM streams WHERE type = 'SERIES' AND playlistId = ? AND (? IS NULL OR genres LIKE '%' || ? || '%') GROUP BY seriesName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    // The genre fills two placeholders: the "? IS NULL" switch and the LIKE pattern. Both must get
    // the same value, or a null genre could reach the pattern while the switch stays off.
    _argIndex = 2;
    if (genre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genre);
    }
    _argIndex = 3;
    // A null genre is bound as SQL NULL here too. NULL concatenated into the pattern gives NULL,
    // but the first test has already matched by then.
    if (genre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genre);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDb(StreamDao_Impl.this), _statement, false, null);
        try {
          // Column positions are resolved by name once per run, not once per row. The row loop
          // reads only by these positions.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          // Looked up by plain name here. Only the SQL text needs the backticks, because GROUP is
          // a reserved word.
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // Presized to the row count. No match gives an empty list.
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            // type and actualType are stored as text and turned back into StreamType by the
            // database converters.
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            // Stored as an integer flag. Any non-zero value means favorite: 1 or 2 become true, 0
            // becomes false.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            // season, episode, seriesName and releaseDate are the nullable columns. They are
            // checked with isNull so a missing value stays null instead of turning into a default.
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            // The constructor takes the values positionally, in column order. A new column has to
            // be read above and inserted at its matching position here.
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns every row of one series in one playlist, in season then episode order.
   */
  @Override
  public Flow<List<StreamEntity>> getSeriesBySemantic(final long playlistId,
      final String seriesName) {
    // seriesName = ? never matches a NULL seriesName. Rows with a NULL season or episode sort
    // ahead of numbered ones within that ordering.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND seriesName = ? ORDER BY season ASC, episode ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, seriesName);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      // As in the other flows, p() is tied to collection of the callable because call() may run
      // many times.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDb(StreamDao_Impl.this), _statement, false, null);
        try {
          // Column positions are resolved once, before the row loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // Presized to the row count. No rows gives an empty list.
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            // Non-zero means favorite, zero means not.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            // Null checks keep the nullable columns null rather than reading them as 0.
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            // Arguments follow the entity's constructor order, which matches the column order read
            // above.
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns the distinct genre strings of the series rows in one playlist.
   */
  @Override
  public Flow<List<String>> getSeriesGenres(final long playlistId) {
    // DISTINCT applies to the whole stored string, so "Drama" and "Drama, Comedy" come back as two
    // separate entries. The != '' test removes empty strings. It also removes NULL, because a
    // comparison with NULL is never true.
    final String _sql = "SELECT DISTINCT genres FROM streams WHERE playlistId = ? AND type = 'SERIES' AND genres != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    // Re-emits whenever streams changes, because the table is listed here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"streams"}, new Callable<List<String>>() {
      // Tied to collection of the callable, since the flow can run call() repeatedly.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDb(StreamDao_Impl.this), _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // genres is the only selected column, so it is read from position 0.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * One-shot suspend query for up to 30 series that share a genre with the current one. It leaves
   * out the current series and any group hidden for series in this playlist.
   */
  @Override
  public Object getSeriesSimilaires(final String genre, final long playlistId,
      final String currentSeriesName, final Continuation<? super List<StreamEntity>> $completion) {
    // episode IS NULL keeps series-level rows only. The IS NULL branch is needed because
    // seriesName != ? is NULL, not true, for rows without a name, and those rows would otherwise
    // be dropped. There is no ORDER BY, so which 30 rows come back is not fixed.
    final String _sql = "SELECT * FROM streams WHERE type = 'SERIES' AND playlistId = ? AND episode IS NULL AND genres LIKE '%' || ? || '%' AND (seriesName IS NULL OR seriesName != ?) AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'SERIES') LIMIT 30";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // playlistId fills two placeholders: position 1 for the streams filter and position 4 for the
    // hidden_groups subquery. Position 4 is bound below, in the same call that creates the
    // cancellation signal.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    // The genre goes straight into the LIKE pattern. An empty genre string makes the pattern "%%",
    // which matches every non-null genres value.
    _statement.bindString(_argIndex, genre);
    _argIndex = 3;
    _statement.bindString(_argIndex, currentSeriesName);
    // Binds the fourth argument and creates the cancellation signal for the query.
    _statement.bindLong(4, playlistId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs once through executeWithSignal with the caller's continuation. No flow is created, so
    // later changes to streams or hidden_groups do not re-run it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDb(StreamDao_Impl.this), _statement, false, null);
        try {
          // Column positions are resolved once, before the loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // Presized to the row count. At most 30 entries because of the LIMIT.
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Non-zero integer maps to true.
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            // Nullable columns keep null through these checks.
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            // Positional arguments in the entity's constructor order.
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This callable runs only once, so p() follows the cursor close in the same finally
          // instead of waiting for a finalize hook. It also runs when the query throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Live streams of one playlist whose group contains "SPORT".
   */
  @Override
  public Flow<List<StreamEntity>> getSportsLiveStreams(final long playlistId) {
    // The LIKE pattern ignores ASCII case in SQLite, so groups like "Sports", "sport" and
    // "MOTORSPORT" all match. A row with a NULL group never matches. There is no ORDER BY, so row
    // order is whatever SQLite returns.
    final String _sql = "SELECT * FROM streams WHERE type = 'LIVE' AND playlistId = ? AND (`group` LIKE '%SPORT%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    // Watches streams and re-emits on every change to that table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      // Tied to collection of the callable because call() may run many times over the flow's life.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDb(StreamDao_Impl.this), _statement, false, null);
        try {
          // Column positions are resolved once per run.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // Presized to the row count. No sports group gives an empty list.
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Non-zero integer maps to true.
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            // Nullable columns stay null through these checks.
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            // Positional arguments in the entity's constructor order, matching the reads above.
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
/**
 * Room DAO for the streams table. Every getter here maps at most one row to a StreamEntity and
 * returns null when no row matches. Each getter reads the columns with the same code, so a change
 * to the columns must be made in every copy.
 */

    @Override // com.evrino.player.data.database.StreamDao
    public Object getStreamById(final long id, final Continuation<? super StreamEntity> continuation) {
        // There is no LIMIT. Only the first row is read below, so any further rows with the same
        // id would be ignored.
        final RoomSQLiteQuery obtainSqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE id = ?", 1);
        // This call gets the query, placeholder index 1 and the id, and its result is the signal
        // passed to executeWithSignal. Placeholder 1 is set nowhere else in this method.
        obtainSqlQuery.bindLong(1, id); final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(StreamDao_Impl.this.__db, false, signal, new Callable<StreamEntity>() {
            @Override
            public StreamEntity call() throws Exception {
                final Cursor cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), obtainSqlQuery, false, null);
                try {
                    // Indexes are looked up by column name, so the column order that SELECT *
                    // returns does not matter. Renaming a column in the table requires changing
                    // the matching string here.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    final int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
                    final int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    final int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    final int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                    final int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    final int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                    final int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                    final int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
                    final int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    final int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
                    final int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                    final int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
                    final int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    final int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    final int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    final int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
                    final int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
                    final int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
                    final int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                    final int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
                    final int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
                    final int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
                    final int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                    StreamEntity streamEntity;
                    // An empty result leaves moveToFirst false, and the method then returns null
                    // rather than throwing. Only the first row is ever read.
                    if (cursor.moveToFirst()) {
                        final long rowId = cursor.getLong(idIndex);
                        final long rowPlaylistId = cursor.getLong(playlistIdIndex);
                        final String rowName = cursor.getString(nameIndex);
                        final String rowUrl = cursor.getString(urlIndex);
                        final String rowType = cursor.getString(typeIndex);
                        // The arguments are positional and must follow the StreamEntity
                        // constructor's parameter order. Swapping two neighbours of the same type
                        // still compiles, for example season and episode, or watchPosition and
                        // watchDuration. isFavorite is stored as an integer: 0 gives false, and
                        // any other value, 1 or 2 alike, gives true. season, episode, seriesName
                        // and releaseDate are checked with isNull first, because getInt returns a
                        // number rather than null, and the check keeps a missing season apart from
                        // season 0. type and actualType both go through toStreamType.
                        streamEntity = new StreamEntity(rowId, rowPlaylistId, rowName, rowUrl, StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(rowType), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(actualTypeIndex)), cursor.getString(groupIndex), cursor.getInt(groupIdIndex), cursor.getString(logoIndex), cursor.getString(epgChannelIdIndex), cursor.getString(backdropUrlIndex), cursor.getString(overviewIndex), cursor.getInt(channelNumberIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.isNull(seasonIndex) ? null : cursor.getInt(seasonIndex), cursor.isNull(episodeIndex) ? null : cursor.getInt(episodeIndex), cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex));
                    }
                    else {
                        streamEntity = null;
                    }
                    return streamEntity;
                }
                finally {
                    // Runs whether reading succeeded or threw. The cursor is closed before p() is
                    // called on the query.
                    cursor.close();
                    obtainSqlQuery.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow getStreamByIdFlow(final long id) {
        final RoomSQLiteQuery obtainSqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE id = ?", 1);
        // Bound once, outside the callable. Every re-run of the flow reads with this same id.
        obtainSqlQuery.bindLong(1, id);
        // The table array names only streams, the one table this query reads.
        return CoroutinesRoom.createFlow(StreamDao_Impl.this.__db, false, new String[] { "streams" }, new Callable<StreamEntity>() {
            // The query is reused on every emission, so it is released only here.
            @Override
            public void finalize() {
                obtainSqlQuery.release();
            }

            @Override
            public StreamEntity call() throws Exception {
                final Cursor cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), obtainSqlQuery, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    final int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
                    final int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    final int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    final int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                    final int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    final int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                    final int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                    final int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
                    final int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    final int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
                    final int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                    final int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
                    final int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    final int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    final int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    final int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
                    final int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
                    final int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
                    final int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                    final int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
                    final int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
                    final int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
                    final int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                    StreamEntity streamEntity;
                    if (cursor.moveToFirst()) {
                        final long rowId = cursor.getLong(idIndex);
                        final long rowPlaylistId = cursor.getLong(playlistIdIndex);
                        final String rowName = cursor.getString(nameIndex);
                        final String rowUrl = cursor.getString(urlIndex);
                        final String rowType = cursor.getString(typeIndex);
                        // Same positional mapping as in getStreamById. The argument order must
                        // follow the StreamEntity constructor, and the isNull checks keep absent
                        // values apart from 0.
                        streamEntity = new StreamEntity(rowId, rowPlaylistId, rowName, rowUrl, StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(rowType), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(actualTypeIndex)), cursor.getString(groupIndex), cursor.getInt(groupIdIndex), cursor.getString(logoIndex), cursor.getString(epgChannelIdIndex), cursor.getString(backdropUrlIndex), cursor.getString(overviewIndex), cursor.getInt(channelNumberIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.isNull(seasonIndex) ? null : cursor.getInt(seasonIndex), cursor.isNull(episodeIndex) ? null : cursor.getInt(episodeIndex), cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex));
                    }
                    else {
                        streamEntity = null;
                    }
                    return streamEntity;
                }
                finally {
                    // Only the cursor is closed here. The query and its bound id must survive this
                    // run, because the next emission runs the same query again.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Object getStreamByNameAndGroup(final long playlistId, final String name, final String type, final String group, final Continuation<? super StreamEntity> continuation) {
        // group is backquoted because GROUP is an SQL keyword. All four values must match exactly.
        // There is no ORDER BY, so when duplicates exist, LIMIT 1 returns whichever row SQLite
        // reaches first.
        final RoomSQLiteQuery obtainSqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE playlistId = ? AND name = ? AND type = ? AND `group` = ? LIMIT 1", 4);
        obtainSqlQuery.bindLong(1, playlistId);
        obtainSqlQuery.bindString(2, name);
        obtainSqlQuery.bindString(3, type);
        obtainSqlQuery.bindString(4, group);
        // All four placeholders are already bound above, so a plain signal is created here instead
        // of going through the helper the other getters use.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(StreamDao_Impl.this.__db, false, cancellationSignal, new Callable<StreamEntity>() {
            @Override
            public StreamEntity call() throws Exception {
                final Cursor cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), obtainSqlQuery, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    final int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
                    final int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    final int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    final int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                    final int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    final int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                    final int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                    final int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
                    final int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    final int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
                    final int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                    final int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
                    final int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    final int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    final int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    final int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
                    final int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
                    final int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
                    final int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                    final int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
                    final int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
                    final int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
                    final int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                    StreamEntity streamEntity;
                    if (cursor.moveToFirst()) {
                        final long rowId = cursor.getLong(idIndex);
                        final long rowPlaylistId = cursor.getLong(playlistIdIndex);
                        final String rowName = cursor.getString(nameIndex);
                        final String rowUrl = cursor.getString(urlIndex);
                        final String rowType = cursor.getString(typeIndex);
                        // Same positional mapping as in getStreamById. The argument order must
                        // follow the StreamEntity constructor, and the isNull checks keep absent
                        // values apart from 0.
                        streamEntity = new StreamEntity(rowId, rowPlaylistId, rowName, rowUrl, StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(rowType), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(actualTypeIndex)), cursor.getString(groupIndex), cursor.getInt(groupIdIndex), cursor.getString(logoIndex), cursor.getString(epgChannelIdIndex), cursor.getString(backdropUrlIndex), cursor.getString(overviewIndex), cursor.getInt(channelNumberIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.isNull(seasonIndex) ? null : cursor.getInt(seasonIndex), cursor.isNull(episodeIndex) ? null : cursor.getInt(episodeIndex), cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex));
                    }
                    else {
                        streamEntity = null;
                    }
                    return streamEntity;
                }
                finally {
                    cursor.close();
                    // Runs whether reading succeeded or threw. The cursor is closed first, then
                    // p() is called on the query.
                    obtainSqlQuery.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getStreamByNumber(final long playlistId, final int number, final Continuation<? super StreamEntity> continuation) {
        // Three placeholders, and playlistId fills two of them: 1 for the stream row and 3 for the
        // hidden_groups subquery. For playlistId 7 and number 12 the bound values are 7, 12, 7.
        // Only LIVE rows match. A channel whose group is listed as hidden for the same playlist
        // and the LIVE type is skipped even when its number matches. By SQL rules, a NULL
        // groupName in that subquery makes NOT IN yield no match for any stream.
        final RoomSQLiteQuery obtainSqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE playlistId = ? AND type = 'LIVE' AND channelNumber = ? AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'LIVE') LIMIT 1", 3);
        obtainSqlQuery.bindLong(1, playlistId);
        obtainSqlQuery.bindLong(2, number);
        // This call gets the query, placeholder index 3 and playlistId, and its result is the
        // signal passed to executeWithSignal. Placeholder 3 is set nowhere else in this method.
        obtainSqlQuery.bindLong(3, playlistId); final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(StreamDao_Impl.this.__db, false, signal, new Callable<StreamEntity>() {
            @Override
            public StreamEntity call() throws Exception {
                final Cursor cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), obtainSqlQuery, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    final int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
                    final int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    final int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    final int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                    final int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    final int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                    final int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                    final int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
                    final int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    final int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
                    final int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                    final int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
                    final int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    final int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    final int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    final int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
                    final int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
                    final int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
                    final int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                    final int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
                    final int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
                    final int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
                    final int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                    StreamEntity streamEntity;
                    if (cursor.moveToFirst()) {
                        final long rowId = cursor.getLong(idIndex);
                        final long rowPlaylistId = cursor.getLong(playlistIdIndex);
                        final String rowName = cursor.getString(nameIndex);
                        final String rowUrl = cursor.getString(urlIndex);
                        final String rowType = cursor.getString(typeIndex);
                        // Same positional mapping as in getStreamById. The argument order must
                        // follow the StreamEntity constructor, and the isNull checks keep absent
                        // values apart from 0.
                        streamEntity = new StreamEntity(rowId, rowPlaylistId, rowName, rowUrl, StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(rowType), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(actualTypeIndex)), cursor.getString(groupIndex), cursor.getInt(groupIdIndex), cursor.getString(logoIndex), cursor.getString(epgChannelIdIndex), cursor.getString(backdropUrlIndex), cursor.getString(overviewIndex), cursor.getInt(channelNumberIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.isNull(seasonIndex) ? null : cursor.getInt(seasonIndex), cursor.isNull(episodeIndex) ? null : cursor.getInt(episodeIndex), cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex));
                    }
                    else {
                        streamEntity = null;
                    }
                    return streamEntity;
                }
                finally {
                    cursor.close();
                    // Runs whether reading succeeded or threw. The cursor is closed first, then
                    // p() is called on the query.
                    obtainSqlQuery.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getStreamBySeriesName(final String seriesName, final long playlistId, final Continuation<? super StreamEntity> continuation) {
        // episode IS NULL limits the match to rows with no episode number, so the episode rows of
        // the same series are passed over. There is no ORDER BY, so when several such rows exist,
        // SQLite may return any one of them.
        final RoomSQLiteQuery obtainSqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE seriesName = ? AND playlistId = ? AND episode IS NULL LIMIT 1", 2);
        obtainSqlQuery.bindString(1, seriesName);
        // This call gets the query, placeholder index 2 and playlistId, and its result is the
        // signal passed to executeWithSignal. Placeholder 2 is set nowhere else in this method.
        obtainSqlQuery.bindLong(2, playlistId); final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(StreamDao_Impl.this.__db, false, signal, new Callable<StreamEntity>() {
            @Override
            public StreamEntity call() throws Exception {
                final Cursor cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), obtainSqlQuery, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    final int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
                    final int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    final int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    final int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                    final int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    final int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                    final int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                    final int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
                    final int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    final int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
                    final int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                    final int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
                    final int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    final int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    final int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    final int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
                    final int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
                    final int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
                    final int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                    final int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
                    final int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
                    final int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
                    final int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                    StreamEntity streamEntity;
                    if (cursor.moveToFirst()) {
                        final long rowId = cursor.getLong(idIndex);
                        final long rowPlaylistId = cursor.getLong(playlistIdIndex);
                        final String rowName = cursor.getString(nameIndex);
                        final String rowUrl = cursor.getString(urlIndex);
                        final String rowType = cursor.getString(typeIndex);
                        // Same positional mapping as in getStreamById. The argument order must
                        // follow the StreamEntity constructor, and the isNull checks keep absent
                        // values apart from 0.
                        streamEntity = new StreamEntity(rowId, rowPlaylistId, rowName, rowUrl, StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(rowType), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(actualTypeIndex)), cursor.getString(groupIndex), cursor.getInt(groupIdIndex), cursor.getString(logoIndex), cursor.getString(epgChannelIdIndex), cursor.getString(backdropUrlIndex), cursor.getString(overviewIndex), cursor.getInt(channelNumberIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.isNull(seasonIndex) ? null : cursor.getInt(seasonIndex), cursor.isNull(episodeIndex) ? null : cursor.getInt(episodeIndex), cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex));
                    }
                    else {
                        streamEntity = null;
                    }
                    return streamEntity;
                }
                finally {
                    cursor.close();
                    // Runs whether reading succeeded or threw. The cursor is closed first, then
                    // p() is called on the query.
                    obtainSqlQuery.release();
                }
            }
        }, continuation);
    }
/**
 * Room-style DAO over the single `streams` table. Every query that returns StreamEntity maps all
 * 28 columns by name, so adding or renaming a column means touching each mapping block and each
 * StreamEntity constructor call.
 */
    @NonNull

    /**
     * Emits the streams of one playlist, type and group in ascending channelNumber. Rows with the
     * same channel number come back in whatever order SQLite chooses, because there is no
     * tie-break column.
     */
    @Override
    public Flow<List<StreamEntity>> getStreamsByTypeAndGroupFlow(final long playlistId,
            @NonNull final String type, @NonNull final String group) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM streams WHERE playlistId = ");
        sb.append("?");
        sb.append(" AND type = ");
        sb.append("?");
        sb.append(" AND `group` = ");
        sb.append("?");
        sb.append(" ORDER BY channelNumber ASC");
        final String _sql = sb.toString();
        // The 3 passed here must equal the number of "?" placeholders appended above. Arguments
        // are bound 1-based, in the order the placeholders appear: playlistId, then type, then
        // group.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _statement.bindString(_argIndex, type);
        _argIndex = 3;
        _statement.bindString(_argIndex, group);
        // Only "streams" is named as the observed table, which matches the single table this query
        // reads.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
            @Override
            @NonNull
            public List<StreamEntity> call() throws Exception {
                // The same bound _statement is shared by every run of call(), so nothing inside
                // call() touches it after the query. Only the cursor is closed per run.
                final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
                try {
                    // Lookups are by column name, not position, so column order in the table does
                    // not matter. A missing column makes getColumnIndexOrThrow throw before any
                    // row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
                    final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
                    final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
                    final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
                    final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
                    final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
                    final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
                    final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
                    final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
                    final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
                    final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
                    final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
                    final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
                    final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
                    final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
                    // Presized from the row count. A query that matches nothing returns an empty
                    // list, never null.
                    final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StreamEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final StreamType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        // The stored text is turned into a StreamType by the converter. Both type
                        // and actualType go through the same conversion.
                        _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
                        final StreamType _tmpActualType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
                        _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
                        final String _tmpGroup;
                        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        final String _tmpEpgChannelId;
                        _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        final String _tmpBackdropUrl;
                        _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
                        final String _tmpOverview;
                        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
                        final int _tmpChannelNumber;
                        _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
                        final boolean _tmpIsFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        // Any nonzero stored value counts as a favourite. For example, 1 gives
                        // true and 0 gives false.
                        _tmpIsFavorite = _tmp_2 != 0;
                        final Integer _tmpSeason;
                        // Season, episode, seriesName and releaseDate are the only columns checked
                        // with isNull. getInt cannot express a missing value, so these stay null
                        // in the entity instead of becoming 0.
                        if (_cursor.isNull(_cursorIndexOfSeason)) {
                            _tmpSeason = null;
                        } else {
                            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                        }
                        final Integer _tmpEpisode;
                        if (_cursor.isNull(_cursorIndexOfEpisode)) {
                            _tmpEpisode = null;
                        } else {
                            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
                        }
                        final String _tmpSeriesName;
                        if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                            _tmpSeriesName = null;
                        } else {
                            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                        }
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpTmdbId;
                        _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                        final String _tmpReleaseDate;
                        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        }
                        final long _tmpWatchPosition;
                        _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
                        final long _tmpWatchDuration;
                        _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
                        final long _tmpLastWatched;
                        _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
                        final String _tmpGenres;
                        _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
                        final int _tmpXtreamId;
                        _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
                        final int _tmpCatchupDays;
                        _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                        final String _tmpCatchupType;
                        _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
                        final long _tmpAddedAt;
                        _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
                        // Arguments are positional and must follow StreamEntity's constructor
                        // order exactly. Swapping two values of the same type, such as
                        // watchPosition and watchDuration, would still compile.
                        _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is released even when a column lookup or a
                    // converter throws.
                    _cursor.close();
                }
            }

            // p() is called from finalize and not from call(), because call() may run more than
            // once with the same statement.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Loads the streams whose id is in the given list. There is no ORDER BY, so the result order
     * is not tied to the order of ids. An id listed twice still yields its row only once, because
     * IN tests membership.
     */
    @Override
    public Object getStreamsByIds(@NonNull final List<Long> ids,
            @NonNull final Continuation<? super List<StreamEntity>> $completion) {
        final StringBuilder _sb = StringUtil.newStringBuilder().append("SELECT * FROM streams WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        // One bound argument per element of ids. For 3 ids, _argCount is 3 and the values land at
        // indexes 1, 2 and 3.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binding walks ids in list order, matching the placeholders appended for _inputSize.
        for (long _item : ids) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // A fresh signal is created per call and handed to the executor together with $completion.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StreamEntity>>() {
            @Override
            @NonNull
            public List<StreamEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
                try {
                    // Same column mapping as in getStreamsByTypeAndGroupFlow. Keep the two in
                    // step.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
                    final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
                    final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
                    final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
                    final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
                    final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
                    final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
                    final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
                    final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
                    final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
                    final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
                    final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
                    final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
                    final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
                    final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
                    final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StreamEntity _item_1;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final StreamType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
                        final StreamType _tmpActualType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
                        _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
                        final String _tmpGroup;
                        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        final String _tmpEpgChannelId;
                        _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        final String _tmpBackdropUrl;
                        _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
                        final String _tmpOverview;
                        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
                        final int _tmpChannelNumber;
                        _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
                        final boolean _tmpIsFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_2 != 0;
                        final Integer _tmpSeason;
                        if (_cursor.isNull(_cursorIndexOfSeason)) {
                            _tmpSeason = null;
                        } else {
                            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                        }
                        final Integer _tmpEpisode;
                        if (_cursor.isNull(_cursorIndexOfEpisode)) {
                            _tmpEpisode = null;
                        } else {
                            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
                        }
                        final String _tmpSeriesName;
                        if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                            _tmpSeriesName = null;
                        } else {
                            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                        }
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpTmdbId;
                        _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                        final String _tmpReleaseDate;
                        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        }
                        final long _tmpWatchPosition;
                        _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
                        final long _tmpWatchDuration;
                        _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
                        final long _tmpLastWatched;
                        _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
                        final String _tmpGenres;
                        _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
                        final int _tmpXtreamId;
                        _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
                        final int _tmpCatchupDays;
                        _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                        final String _tmpCatchupType;
                        _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
                        final long _tmpAddedAt;
                        _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
                        _item_1 = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Unlike the Flow queries, p() runs in the same finally as the cursor close,
                    // so this statement is not used again after this single run.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Lists each distinct group name once for one playlist and type, in ascending text order.
     */
    @Override
    public Flow<List<String>> getStreamGroupsByType(final long playlistId,
            @NonNull final String type) {
        // TRIM(`group`) != '' drops empty and whitespace-only group names. A NULL group is dropped
        // too, since the comparison yields NULL rather than true.
        final String _sql = "\n"
                + "        SELECT DISTINCT `group` FROM streams\n"
                + "        WHERE playlistId = ? AND type = ? AND TRIM(`group`) != ''\n"
                + "        ORDER BY `group` ASC\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _statement.bindString(_argIndex, type);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"streams"}, new Callable<List<String>>() {
            @Override
            @NonNull
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // Column 0 is the only column selected, the group name.
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the 1-based position of streamId within the filtered list, ordered by channelNumber
     * and then id. It is the number of matching rows that sort at or before that stream.
     */
    @Override
    public Object getStreamIndexInGroup(final long streamId, @NonNull final String type,
            final long playlistId, @Nullable final String group, final int favoritesOnly,
            @NonNull final Continuation<? super Integer> $completion) {
        // Worked example: the matching rows have channel numbers 1, 2 (id 5), 2 (id 7) and 3, and
        // streamId is 7. One row has channel < 2 and two rows have channel 2 with id <= 7, so the
        // result is 3. If streamId does not exist, both subqueries yield NULL, every comparison is
        // NULL and the count is 0. A row whose own channelNumber is NULL is never counted, because
        // comparing NULL with anything is not true.
        final String _sql = "\n"
                + "        SELECT COUNT(*) FROM streams\n"
                + "        WHERE type = ? AND playlistId = ?\n"
                + "        AND (? IS NULL OR `group` = ?)\n"
                + "        AND (? = 0 OR isFavorite = 1)\n"
                + "        AND (\n"
                + "            channelNumber < (SELECT IFNULL(channelNumber, 2147483647) FROM streams WHERE id = ?)\n"
                + "            OR (\n"
                + "                channelNumber = (SELECT IFNULL(channelNumber, 2147483647) FROM streams WHERE id = ?)\n"
                + "                AND id <= ?\n"
                + "            )\n"
                + "        )\n"
                + "    ";
        // Eight placeholders, bound in the order they appear. Here type comes before playlistId,
        // the reverse of the other queries.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
        int _argIndex = 1;
        _statement.bindString(_argIndex, type);
        _argIndex = 2;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        // Placeholders 3 and 4 both carry group. When group is null, the "? IS NULL" test is true
        // and the group filter is skipped, so every group counts.
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, group);
        }
        _argIndex = 4;
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, group);
        }
        _argIndex = 5;
        // 0 disables the favourites filter. Any other value keeps only rows with isFavorite = 1.
        _statement.bindLong(_argIndex, favoritesOnly);
        _argIndex = 6;
        // Placeholders 6 and 7 feed the two subqueries that look up the target stream's channel
        // number. Placeholder 8 is the id tie-break.
        _statement.bindLong(_argIndex, streamId);
        _argIndex = 7;
        _statement.bindLong(_argIndex, streamId);
        _argIndex = 8;
        // The last argument is bound by the helper, which also creates the cancellation signal.
        _statement.bindLong(_argIndex, streamId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) always yields one row, so the branch that returns 0 is reached only
                    // when the cursor has no rows.
                    if (_cursor.moveToFirst()) {
                        final int _tmp;
                        _tmp = _cursor.getInt(0);
                        _result = _tmp;
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // As in getStreamsByIds, p() runs in the same finally as the cursor close for
                    // this single run.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Emits every stream of the given type across all playlists, with no ordering, so the list
     * order is up to SQLite.
     */
    @Override
    public Flow<List<StreamEntity>> getStreamsByType(@NonNull final String type) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM streams WHERE type = ");
        sb.append("?");
        final String _sql = sb.toString();
        // A single placeholder, bound to type.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, type);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
            @Override
            @NonNull
            public List<StreamEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
                try {
                    // Same column mapping as in getStreamsByTypeAndGroupFlow.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
                    final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
                    final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
                    final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
                    final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
                    final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
                    final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
                    final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
                    final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
                    final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
                    final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
                    final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
                    final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
                    final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
                    final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
                    final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StreamEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final StreamType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
                        final StreamType _tmpActualType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
                        _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
                        final String _tmpGroup;
                        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        final String _tmpEpgChannelId;
                        _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        final String _tmpBackdropUrl;
                        _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
                        final String _tmpOverview;
                        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
                        final int _tmpChannelNumber;
                        _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
                        final boolean _tmpIsFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_2 != 0;
                        final Integer _tmpSeason;
                        if (_cursor.isNull(_cursorIndexOfSeason)) {
                            _tmpSeason = null;
                        } else {
                            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                        }
                        final Integer _tmpEpisode;
                        if (_cursor.isNull(_cursorIndexOfEpisode)) {
                            _tmpEpisode = null;
                        } else {
                            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
                        }
                        final String _tmpSeriesName;
                        if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                            _tmpSeriesName = null;
                        } else {
                            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                        }
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpTmdbId;
                        _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                        final String _tmpReleaseDate;
                        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        }
                        final long _tmpWatchPosition;
                        _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
                        final long _tmpWatchDuration;
                        _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
                        final long _tmpLastWatched;
                        _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
                        final String _tmpGenres;
                        _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
                        final int _tmpXtreamId;
                        _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
                        final int _tmpCatchupDays;
                        _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                        final String _tmpCatchupType;
                        _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
                        final long _tmpAddedAt;
                        _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
                        _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Same placement of p() as in the other Flow queries: outside call(), because call()
            // may repeat with this statement.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same filter as getStreamsByTypeAndGroupFlow but without ORDER BY, so the emitted order is
     * not defined.
     */
    @Override
    public Flow<List<StreamEntity>> getStreamsByTypeAndGroup(final long playlistId, @NonNull final String type,
            @NonNull final String group) {
        // Placeholder order is playlistId, type, group, matching the binds below.
        final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = ? AND `group` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _statement.bindString(_argIndex, type);
        _argIndex = 3;
        _statement.bindString(_argIndex, group);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
            @Override
            @NonNull
            public List<StreamEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
                try {
                    // Same column mapping as in getStreamsByTypeAndGroupFlow.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
                    final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
                    final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
                    final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
                    final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
                    final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
                    final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
                    final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
                    final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
                    final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
                    final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
                    final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
                    final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
                    final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
                    final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
                    final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StreamEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final StreamType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
                        final StreamType _tmpActualType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
                        _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
                        final String _tmpGroup;
                        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        final String _tmpEpgChannelId;
                        _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        final String _tmpBackdropUrl;
                        _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
                        final String _tmpOverview;
                        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
                        final int _tmpChannelNumber;
                        _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
                        final boolean _tmpIsFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_2 != 0;
                        final Integer _tmpSeason;
                        if (_cursor.isNull(_cursorIndexOfSeason)) {
                            _tmpSeason = null;
                        } else {
                            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                        }
                        final Integer _tmpEpisode;
                        if (_cursor.isNull(_cursorIndexOfEpisode)) {
                            _tmpEpisode = null;
                        } else {
                            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
                        }
                        final String _tmpSeriesName;
                        if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                            _tmpSeriesName = null;
                        } else {
                            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                        }
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpTmdbId;
                        _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                        final String _tmpReleaseDate;
                        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        }
                        final long _tmpWatchPosition;
                        _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
                        final long _tmpWatchDuration;
                        _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
                        final long _tmpLastWatched;
                        _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
                        final String _tmpGenres;
                        _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
                        final int _tmpXtreamId;
                        _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
                        final int _tmpCatchupDays;
                        _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                        final String _tmpCatchupType;
                        _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
                        final long _tmpAddedAt;
                        _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
                        _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Delegates to the interface's default implementation and passes this DAO in. Note the
     * parameter order (type, group, playlistId), which differs from the other group queries;
     * callers must not assume the same position for playlistId.
     */
    @Override
    public PagingSource getStreamsByTypeAndGroupPaged(String type, String group, long playlistId,
            boolean favoritesOnly, String searchQuery, String sortOrder, boolean reverse) {
        return StreamDao.DefaultImpls.getStreamsByTypeAndGroupPaged(this, type, group, playlistId, favoritesOnly,
                searchQuery, sortOrder, reverse);
    }
/** Generated DAO implementation for stream queries. */

  /**
   * Returns a paged source of streams of one type and group within one playlist, ordered by id.
   * The three filters switch off independently: favoritesOnly false, query null or
   * hasCatchupReplay false each lets every row through that filter.
   */
  @Override
  public PagingSource getStreamsByTypeAndGroupPagedPlaylist(final String type,
      final String group, final long playlistId, final boolean favoritesOnly,
      final String query, final boolean hasCatchupReplay) {
    // The nine placeholders are positional, so every filter that is switched on or off by a flag
    // takes two or three bound values. The filter "(? = 0 OR isFavorite = ?)" is off when the flag
    // is 0 and requires isFavorite = 1 when it is 1. The text search matches either a name
    // containing the query or a channel number equal to it. For query "5", a name such as "Channel
    // 25" and channelNumber 5 both match, but channelNumber 15 matches only if its name also
    // contains "5". `group` is quoted because GROUP is an SQL keyword.
    final String _sql = "SELECT * FROM streams WHERE type = ? AND `group` = ? AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) ORDER BY id ASC";
    // The 9 here must equal the number of ? marks in the SQL. Adding or removing a filter means
    // changing this count and renumbering every bind below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    // The type is bound as plain text and compared against the stored column. The caller must pass
    // the same text form that the type column holds, not a StreamType.
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindString(_argIndex, group);
    _argIndex = 3;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 4;
    // The same value fills both favorite placeholders. With false (0), "0 = 0" is true and
    // isFavorite is never checked. With true (1), "1 = 0" fails, so isFavorite = 1 decides. Both
    // binds must stay identical, or the filter would mix the two cases.
    final long _tmp = favoritesOnly ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    // The query fills placeholders 6, 7 and 8. Placeholder 6 is the switch: a null query makes "?
    // IS NULL" true, which short-circuits the whole search clause. That is why all three positions
    // bind null together rather than only the first.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 7;
    // Placeholder 7 sits between the two '%' literals, so the query is matched as a substring of
    // name. Any % or _ inside the query still acts as a LIKE wildcard.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 8;
    // Placeholder 8 is compared with the channel number cast to text, so only an exact textual
    // match counts. The query "007" does not match channel 7, because the cast yields "7".
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 9;
    // A value of 0 turns the catch-up filter off. A value of 1 keeps only rows whose catchupDays
    // is greater than 0, so rows with 0 or negative days are dropped.
    _statement.bindLong(_argIndex, hasCatchupReplay ? 1L : 0L);
    return new LimitOffsetPagingSource<StreamEntity>(_statement, __db, "streams") {
      // Turns each page's cursor into entities. A cursor with no rows yields an empty list, not
      // null.
      @Override
      public List<StreamEntity> convertRows(final Cursor cursor) {
        // Column positions are looked up by name once per page, before the loop, instead of for
        // every row. Because of the name lookup, SELECT * may return the columns in any order.
        // Every name here must exist as a column of streams.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        // The list is presized to the row count of this page's cursor, so it never grows while
        // rows are added.
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        // moveToNext starts from the position before the first row. The loop therefore reads every
        // row of a freshly returned cursor and stops after the last one.
        while(cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfType);
          // The stored text is mapped back to a StreamType by the database's converters. The same
          // mapping is used for both type and actualType.
          _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
          final StreamType _tmpActualType;
          final String _tmp_2;
          _tmp_2 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_2);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          // getInt reads a NULL column as 0. For groupId, channelNumber, xtreamId and catchupDays,
          // a missing value is therefore indistinguishable from a stored 0.
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsFavorite);
          // Any nonzero stored value reads as a favorite. The favorites filter above, however,
          // selects only rows equal to 1.
          _tmpIsFavorite = _tmp_3 != 0;
          final Integer _tmpSeason;
          // season and episode are nullable Integers, so NULL is checked first. Reading NULL with
          // getInt would return 0, and a missing season would then look like season 0.
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          // getString already returns null for a NULL column. The check keeps seriesName and
          // releaseDate handled the same way as the other nullable fields.
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          // The arguments are positional. Their order must match the StreamEntity constructor's
          // parameter order exactly, and two adjacent fields of the same type swapped here would
          // compile without error.
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Same filters and binding as the id-ordered variant, but rows are ordered by name, ascending.
   */
  @Override
  public PagingSource getStreamsByTypeAndGroupPagedNameAsc(final String type,
      final String group, final long playlistId, final boolean favoritesOnly,
      final String query, final boolean hasCatchupReplay) {
    // Only the ORDER BY clause differs from the other three queries. The nine placeholders and
    // their binding order are identical. Rows with equal names have no further sort key.
    final String _sql = "SELECT * FROM streams WHERE type = ? AND `group` = ? AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    // Binding follows the same positions: favorites at 4 and 5, query at 6, 7 and 8, catch-up at
    // 9. A change to the shared WHERE clause must be made in all four methods.
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindString(_argIndex, group);
    _argIndex = 3;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 4;
    final long _tmp = favoritesOnly ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 7;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 8;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 9;
    _statement.bindLong(_argIndex, hasCatchupReplay ? 1L : 0L);
    return new LimitOffsetPagingSource<StreamEntity>(_statement, __db, "streams") {
      @Override
      public List<StreamEntity> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfType);
          _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
          final StreamType _tmpActualType;
          final String _tmp_2;
          _tmp_2 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_2);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_3 != 0;
          final Integer _tmpSeason;
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Same filters and binding as the id-ordered variant, but rows are ordered by name, descending.
   */
  @Override
  public PagingSource getStreamsByTypeAndGroupPagedNameDesc(final String type,
      final String group, final long playlistId, final boolean favoritesOnly,
      final String query, final boolean hasCatchupReplay) {
    // This query shares the WHERE clause of the other three and differs only in "ORDER BY name
    // DESC". Rows with equal names have no further sort key.
    final String _sql = "SELECT * FROM streams WHERE type = ? AND `group` = ? AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) ORDER BY name DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindString(_argIndex, group);
    _argIndex = 3;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 4;
    // One value again serves both favorite placeholders, so false disables the check and true
    // requires isFavorite = 1.
    final long _tmp = favoritesOnly ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    // A null query binds null at all three search positions, which turns the name and
    // channel-number search off as a whole.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 7;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 8;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 9;
    _statement.bindLong(_argIndex, hasCatchupReplay ? 1L : 0L);
    return new LimitOffsetPagingSource<StreamEntity>(_statement, __db, "streams") {
      @Override
      public List<StreamEntity> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfType);
          _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
          final StreamType _tmpActualType;
          final String _tmp_2;
          _tmp_2 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_2);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_3 != 0;
          final Integer _tmpSeason;
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Same filters and binding as the id-ordered variant, but rows are ordered by channel number,
   * ascending.
   */
  @Override
  public PagingSource getStreamsByTypeAndGroupPagedDefault(final String type,
      final String group, final long playlistId, final boolean favoritesOnly,
      final String query, final boolean hasCatchupReplay) {
    // The ordering is by the numeric channelNumber column, so channel 9 sorts before channel 10.
    // The cast to text is used only inside the search filter. Rows with equal channel numbers,
    // including those read back as 0, have no further sort key.
    final String _sql = "SELECT * FROM streams WHERE type = ? AND `group` = ? AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) ORDER BY channelNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindString(_argIndex, group);
    _argIndex = 3;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 4;
    // Both favorite placeholders take this single value. Giving them different values would break
    // the on/off switch of that filter.
    final long _tmp = favoritesOnly ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    // The search positions 6, 7 and 8 must all receive the same query, or the null switch and the
    // two matches would disagree.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 7;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 8;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 9;
    // A value of 1 limits the page to streams with catchupDays greater than 0, and a value of 0
    // leaves that column unchecked.
    _statement.bindLong(_argIndex, hasCatchupReplay ? 1L : 0L);
    return new LimitOffsetPagingSource<StreamEntity>(_statement, __db, "streams") {
      @Override
      public List<StreamEntity> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfType);
          _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
          final StreamType _tmpActualType;
          final String _tmp_2;
          _tmp_2 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_2);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_3 != 0;
          final Integer _tmpSeason;
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }
/**
 * Room DAO implementation for the streams table. Each method binds its arguments in the order of
 * the ? placeholders in its SQL and maps every column of a row into a StreamEntity.
 */

  @Override
  public Object getStreamsByTypeAndGroupSync(final long playlistId, final String type, final String group,
      final Continuation<? super List<StreamEntity>> $completion) {
    // Rows come back sorted by channelNumber and are capped at 2000. Matching rows past the first
    // 2000 are not returned, and nothing signals that the cap was reached.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = ? AND `group` = ? ORDER BY channelNumber ASC LIMIT 2000";
    final int _argCount = 3;
    // The statement comes from a pool. It is released in the finally block below, after its single
    // query, and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    _argIndex = 3;
    _statement.bindString(_argIndex, group);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        // The query runs when the callable runs, not when this method is called. The arguments are
        // already bound at that point and do not change.
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so SELECT * may return
          // the columns in any order. Every name listed here must exist in the streams table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // Sized to the row count, so the list does not grow while rows are added. With no
          // matching rows, an empty list is returned.
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            // type is stored as text and mapped to StreamType by the database converters.
            // actualType below is read the same way.
            _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // isFavorite is stored as an integer: 0 reads as false and any other value reads as
            // true.
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            // season, episode, seriesName and releaseDate are nullable. The NULL check comes
            // first, so a missing season or episode becomes null rather than a number.
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            // Arguments are positional and must follow the order of StreamEntity's constructor.
            // Adding, removing or moving a column means changing this call and the column lookups
            // in all four methods of this class.
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on failure alike. The cursor is closed first, then the pooled
          // statement is released; nothing may touch either afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow getStreamsByTypeFlow(final long playlistId, final String type) {
    // There is no ORDER BY, so the order of the returned rows is not fixed by the query and can
    // differ between emissions.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        // The same bound statement is used by every run of this callable, so each emission
        // reflects the playlistId and type bound above.
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
        try {
          // Same column lookup and row mapping as in getStreamsByTypeAndGroupSync. The column list
          // and constructor order must stay in step with it.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement keeps its bound arguments for the
          // next run of this callable.
          _cursor.close();
        }
      }

      // The statement is reused on every emission, so it is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow getStreamsByTypeLimitedFlow(final long playlistId, final String type,
      final int limit) {
    // There is no ORDER BY, so which rows fill the limit is not fixed by the query. In SQLite a
    // negative limit means no upper bound, and a limit of 0 returns no rows.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = ? LIMIT ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    _argIndex = 3;
    // The int limit is bound as a long, and every int value fits.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        // The same bound statement, limit included, is used by every run of this callable.
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement, false, null);
        try {
          // Same column lookup and row mapping as in getStreamsByTypeAndGroupSync. The column list
          // and constructor order must stay in step with it.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement keeps its bound arguments, limit
          // included, for the next run.
          _cursor.close();
        }
      }

      // The statement is reused on every emission, so it is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource getStreamsByTypePaged(final String type,
      final long playlistId, final boolean favoritesOnly, final String searchQuery,
      final String sortBy, final boolean showCatchupOnly) {
    // Delegates to the interface's default implementation, passing this DAO and every argument
    // through unchanged, sortBy included.
    return StreamDao.DefaultImpls.getStreamsByTypePaged(this, type, playlistId, favoritesOnly, searchQuery, sortBy, showCatchupOnly);
  }

  @Override
  public PagingSource getStreamsByTypePagedDefault(final String type,
      final long playlistId, final boolean favoritesOnly, final String searchQuery,
      final boolean showCatchupOnly) {
    // Each optional filter is written as a switch OR a condition, so one fixed statement covers
    // every combination. With favoritesOnly false, argument 3 is 0 and the favorites test is true
    // for every row; with it true, 1 = 0 fails and rows need isFavorite = 1. A null search makes
    // the whole search test true. A search of "12" keeps rows whose name contains 12 and the row
    // whose channelNumber is 12. Rows whose group is listed in hidden_groups for the same playlist
    // and type are left out. Under SQL rules, a row with a NULL group also fails the NOT IN test.
    final String _sql = "SELECT * FROM streams WHERE type = ? AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = ?) ORDER BY channelNumber ASC";
    // Must equal the number of ? placeholders in _sql, which is 10 here. Indexes 1 to 10 follow
    // those placeholders from left to right, so editing the SQL means renumbering every bind
    // below.
    final int _argCount = 10;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playlistId);
    // The favorites flag is bound twice: once as the switch, once as the compared value.
    _argIndex = 3;
    // Booleans are bound as 1 or 0, matching how isFavorite is read back, where any nonzero value
    // is true.
    final int _tmp_1 = favoritesOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    final int _tmp_2 = favoritesOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 5;
    // The search text fills three placeholders: the IS NULL switch, the LIKE pattern and the
    // channel-number match. A null search binds null to all three, which turns the search test
    // off. Any other text is matched as a substring of the name and exactly against the channel
    // number written as text. A % or _ in the search acts as a LIKE wildcard, since no ESCAPE is
    // given. SQLite LIKE ignores case for ASCII letters by default.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 6;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 7;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 8;
    // A value of 1 keeps only rows with catchupDays above 0; a value of 0 turns the catch-up
    // filter off.
    final int _tmp_3 = showCatchupOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    // The hidden_groups subquery takes playlistId and type again, as arguments 9 and 10, so hiding
    // is scoped to the same playlist and stream type as the outer query.
    _argIndex = 9;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 10;
    _statement.bindString(_argIndex, type);
    // Both tables the query reads are passed, streams and hidden_groups. Any table added to the
    // SQL should be added to this list as well.
    return new LimitOffsetPagingSource<StreamEntity>(_statement, __db, "streams", "hidden_groups") {
      @Override
      public List<StreamEntity> convertRows(final Cursor cursor) {
        // Same column lookup and row mapping as the other methods, read from the page cursor
        // passed in.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp_5;
          _tmp_5 = cursor.getString(_cursorIndexOfType);
          // Stream types are converted through the same converters as the other methods, so stored
          // text maps to the same StreamType values in paged and non-paged results.
          _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_5);
          final StreamType _tmpActualType;
          final String _tmp_6;
          _tmp_6 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_6);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_7;
          _tmp_7 = cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_7 != 0;
          final Integer _tmpSeason;
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

/**
 * DAO implementation over the streams table. Every query maps all 28 columns into StreamEntity by
 * column name. The three paged methods share one WHERE clause and differ only in their ORDER BY.
 */

    /**
     * Paged streams of one type within one playlist, sorted by name ascending. z keeps only
     * favourites, str2 searches by name or channel number, and z2 keeps only streams with catch-up
     * days. Groups hidden for this playlist and type are dropped.
     */
    @Override
    public PagingSource<Integer, StreamEntity> getStreamsByTypePagedNameAsc(String type, long playlistId, boolean favoritesOnly, String query, boolean catchupOnly) {
        // The ten placeholders are filled by position, and the first argument matches that count.
        // Each bind index below must line up with its ? in the text. Adding a filter means
        // renumbering every later bind and raising the count.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE type = ? AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = ?) ORDER BY name ASC", 10);
        _statement.bindString(1, type);
        _statement.bindLong(2, playlistId);
        // Flags are bound as 0/1; a null search term turns the name and number filter off.
        long favoritesFlag = favoritesOnly ? 1L : 0L;
        // Both favourite placeholders get the same value. With 0, "? = 0" is true and every row
        // passes. With 1, only rows whose isFavorite equals 1 remain.
        _statement.bindLong(3, favoritesFlag);
        _statement.bindLong(4, favoritesFlag);
        // The search term fills three placeholders: 5 is the IS NULL switch, 6 sits inside the
        // LIKE pattern, and 7 is compared with the channel number. Example: "12" matches "Channel
        // 12 HD" by name, and also matches channel number 12 whatever its name is. Channel 120 is
        // matched only if its name contains "12". A % or _ inside the term is not escaped, so LIKE
        // treats it as a wildcard.
        if (query == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, query);
        }
        if (query == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, query);
        }
        // The channel number is cast to text and compared for exact equality, so "12" matches
        // channel 12 but "012" does not.
        if (query == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(7, query);
        }
        // With 1, only rows whose catchupDays is above zero pass; with 0, the catch-up filter is
        // off.
        _statement.bindLong(8, catchupOnly ? 1L : 0L);
        // Binds 9 and 10 repeat the playlist id and type for the hidden_groups subquery. A group
        // hidden under another playlist or another type therefore stays visible here. A row whose
        // group is NULL makes NOT IN yield NULL, so such rows are left out as well.
        _statement.bindLong(9, playlistId);
        _statement.bindString(10, type);
        // The source watches both streams and hidden_groups. Writing to either table, for example
        // hiding or unhiding a group, invalidates the pager and reloads the list. Paging adds
        // LIMIT and OFFSET around this query, which is why every paged variant carries a fixed
        // ORDER BY.
        return new LimitOffsetPagingSource<StreamEntity>(_statement, this.__db, "streams", "hidden_groups") {
            @Override
            public List<StreamEntity> convertRows(Cursor cursor) {
                // Column positions are looked up by name once per page rather than once per row,
                // so the order of columns in SELECT * does not matter. A missing column throws
                // before any row is read.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
                int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
                int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
                int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
                int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
                int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
                int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
                int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
                int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
                int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
                int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                // The list is presized to the rows in this page. An empty page yields an empty
                // list, never null.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String group = cursor.getString(groupIndex);
                    // The argument order must follow StreamEntity's constructor exactly.
                    // Neighbouring columns of the same Java type would still compile if swapped,
                    // but would land in the wrong fields. Both type and actualType go through the
                    // same converter. isFavorite is stored as an integer, and any nonzero value
                    // reads as true. Only season, episode, seriesName and releaseDate are checked
                    // for NULL and kept as null; every other column is read directly.
                    arrayList.add(new StreamEntity(
                        cursor.getLong(idIndex),
                        cursor.getLong(playlistIdIndex),
                        cursor.getString(nameIndex),
                        cursor.getString(urlIndex),
                        StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(typeIndex)),
                        StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(actualTypeIndex)),
                        group,
                        cursor.getInt(groupIdIndex),
                        cursor.getString(logoIndex),
                        cursor.getString(epgChannelIdIndex),
                        cursor.getString(backdropUrlIndex),
                        cursor.getString(overviewIndex),
                        cursor.getInt(channelNumberIndex),
                        cursor.getInt(isFavoriteIndex) != 0,
                        cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex)),
                        cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex)),
                        cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex),
                        cursor.getString(ratingIndex),
                        cursor.getString(tmdbIdIndex),
                        cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex),
                        cursor.getLong(watchPositionIndex),
                        cursor.getLong(watchDurationIndex),
                        cursor.getLong(lastWatchedIndex),
                        cursor.getString(genresIndex),
                        cursor.getInt(xtreamIdIndex),
                        cursor.getInt(catchupDaysIndex),
                        cursor.getString(catchupTypeIndex),
                        cursor.getLong(addedAtIndex)
                    ));
                }
                return arrayList;
            }
        };
    }

    /**
     * Same filters and bindings as the name-ascending variant; only the sort direction differs.
     * Any change to the WHERE clause or to the bind order has to be made in all three paged
     * methods.
     */
    @Override
    public PagingSource<Integer, StreamEntity> getStreamsByTypePagedNameDesc(String type, long playlistId, boolean favoritesOnly, String query, boolean catchupOnly) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE type = ? AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = ?) ORDER BY name DESC", 10);
        _statement.bindString(1, type);
        _statement.bindLong(2, playlistId);
        long favoritesFlag = favoritesOnly ? 1L : 0L;
        _statement.bindLong(3, favoritesFlag);
        _statement.bindLong(4, favoritesFlag);
        if (query == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, query);
        }
        if (query == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, query);
        }
        if (query == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(7, query);
        }
        _statement.bindLong(8, catchupOnly ? 1L : 0L);
        _statement.bindLong(9, playlistId);
        _statement.bindString(10, type);
        return new LimitOffsetPagingSource<StreamEntity>(_statement, this.__db, "streams", "hidden_groups") {
            @Override
            public List<StreamEntity> convertRows(Cursor cursor) {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
                int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
                int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
                int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
                int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
                int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
                int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
                int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
                int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
                int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
                int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String group = cursor.getString(groupIndex);
                    arrayList.add(new StreamEntity(
                        cursor.getLong(idIndex),
                        cursor.getLong(playlistIdIndex),
                        cursor.getString(nameIndex),
                        cursor.getString(urlIndex),
                        StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(typeIndex)),
                        StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(actualTypeIndex)),
                        group,
                        cursor.getInt(groupIdIndex),
                        cursor.getString(logoIndex),
                        cursor.getString(epgChannelIdIndex),
                        cursor.getString(backdropUrlIndex),
                        cursor.getString(overviewIndex),
                        cursor.getInt(channelNumberIndex),
                        cursor.getInt(isFavoriteIndex) != 0,
                        cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex)),
                        cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex)),
                        cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex),
                        cursor.getString(ratingIndex),
                        cursor.getString(tmdbIdIndex),
                        cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex),
                        cursor.getLong(watchPositionIndex),
                        cursor.getLong(watchDurationIndex),
                        cursor.getLong(lastWatchedIndex),
                        cursor.getString(genresIndex),
                        cursor.getInt(xtreamIdIndex),
                        cursor.getInt(catchupDaysIndex),
                        cursor.getString(catchupTypeIndex),
                        cursor.getLong(addedAtIndex)
                    ));
                }
                return arrayList;
            }
        };
    }

    /**
     * Same filters and bindings as the name-sorted variants, but rows keep ascending id order
     * instead of being sorted by name.
     */
    @Override
    public PagingSource<Integer, StreamEntity> getStreamsByTypePagedPlaylist(String type, long playlistId, boolean favoritesOnly, String query, boolean catchupOnly) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE type = ? AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = ?) ORDER BY id ASC", 10);
        _statement.bindString(1, type);
        _statement.bindLong(2, playlistId);
        long favoritesFlag = favoritesOnly ? 1L : 0L;
        _statement.bindLong(3, favoritesFlag);
        _statement.bindLong(4, favoritesFlag);
        if (query == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, query);
        }
        if (query == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, query);
        }
        if (query == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(7, query);
        }
        _statement.bindLong(8, catchupOnly ? 1L : 0L);
        _statement.bindLong(9, playlistId);
        _statement.bindString(10, type);
        return new LimitOffsetPagingSource<StreamEntity>(_statement, this.__db, "streams", "hidden_groups") {
            @Override
            public List<StreamEntity> convertRows(Cursor cursor) {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
                int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
                int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
                int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
                int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
                int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
                int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
                int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
                int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
                int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
                int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String group = cursor.getString(groupIndex);
                    arrayList.add(new StreamEntity(
                        cursor.getLong(idIndex),
                        cursor.getLong(playlistIdIndex),
                        cursor.getString(nameIndex),
                        cursor.getString(urlIndex),
                        StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(typeIndex)),
                        StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(actualTypeIndex)),
                        group,
                        cursor.getInt(groupIdIndex),
                        cursor.getString(logoIndex),
                        cursor.getString(epgChannelIdIndex),
                        cursor.getString(backdropUrlIndex),
                        cursor.getString(overviewIndex),
                        cursor.getInt(channelNumberIndex),
                        cursor.getInt(isFavoriteIndex) != 0,
                        cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex)),
                        cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex)),
                        cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex),
                        cursor.getString(ratingIndex),
                        cursor.getString(tmdbIdIndex),
                        cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex),
                        cursor.getLong(watchPositionIndex),
                        cursor.getLong(watchDurationIndex),
                        cursor.getLong(lastWatchedIndex),
                        cursor.getString(genresIndex),
                        cursor.getInt(xtreamIdIndex),
                        cursor.getInt(catchupDaysIndex),
                        cursor.getString(catchupTypeIndex),
                        cursor.getLong(addedAtIndex)
                    ));
                }
                return arrayList;
            }
        };
    }

    /**
     * One-shot suspend read of every stream of one type in one playlist, ordered by channel
     * number. The parameter order here is playlist id first, then type, which is the reverse of
     * the paged methods.
     */
    @Override
    public Object getStreamsByTypeSync(final long playlistId, final String type, Continuation<? super List<StreamEntity>> continuation) {
        // At most 5000 rows come back. When a playlist holds more of this type, the rows with the
        // highest channel numbers are the ones left out.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM streams WHERE playlistId = ? AND type = ? ORDER BY channelNumber ASC LIMIT 5000", 2);
        _statement.bindLong(1, playlistId);
        _statement.bindString(2, type);
        // A new signal is created for every call, so cancelling one call never affects another.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<StreamEntity>>() {
            @Override
            public List<StreamEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), _statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int actualTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
                    int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int backdropUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                    int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                    int channelNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
                    int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                    int seriesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int watchPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
                    int watchDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
                    int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
                    int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                    int xtreamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
                    int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
                    int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
                    int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String group = cursor.getString(groupIndex);
                        arrayList.add(new StreamEntity(
                            cursor.getLong(idIndex),
                            cursor.getLong(playlistIdIndex),
                            cursor.getString(nameIndex),
                            cursor.getString(urlIndex),
                            StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(typeIndex)),
                            StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(actualTypeIndex)),
                            group,
                            cursor.getInt(groupIdIndex),
                            cursor.getString(logoIndex),
                            cursor.getString(epgChannelIdIndex),
                            cursor.getString(backdropUrlIndex),
                            cursor.getString(overviewIndex),
                            cursor.getInt(channelNumberIndex),
                            cursor.getInt(isFavoriteIndex) != 0,
                            cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex)),
                            cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex)),
                            cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex),
                            cursor.getString(ratingIndex),
                            cursor.getString(tmdbIdIndex),
                            cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex),
                            cursor.getLong(watchPositionIndex),
                            cursor.getLong(watchDurationIndex),
                            cursor.getLong(lastWatchedIndex),
                            cursor.getString(genresIndex),
                            cursor.getInt(xtreamIdIndex),
                            cursor.getInt(catchupDaysIndex),
                            cursor.getString(catchupTypeIndex),
                            cursor.getLong(addedAtIndex)
                        ));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the statement released even when mapping a row
                    // throws. After release the statement must not be bound or queried again, so
                    // each call obtains its own.
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
/**
 * Room-style implementation of StreamDao. Every method binds its arguments to the placeholders in
 * SQL order and maps each row of streams into a StreamEntity with the same 28 columns.
 */

    /**
     * Returns the streams of one playlist whose url is in the given list, as a one-shot call that
     * completes through $completion.
     */
    @Override
    public Object getStreamsForUrls(final long playlistId, final List<String> urls, Continuation<? super List<StreamEntity>> $completion) {
        // The SQL text is built at run time because IN needs one placeholder per url. The text
        // therefore changes with the size of the list.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM streams WHERE playlistId = ? AND url IN (");
        final int _inputSize = urls.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One extra argument is needed for playlistId. With 3 urls, _argCount is 4: playlistId
        // takes index 1 and the urls take 2 to 4. With an empty list, only playlistId is bound.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        // Urls are bound from index 2 in list order, matching the placeholders added above. A
        // duplicate url matches the same rows again and adds no extra rows to the result.
        _argIndex = 2;
        for (String _item : urls) {
            _statement.bindString(_argIndex, _item);
            _argIndex++;
        }
        // A new signal is made for every call and handed over together with the query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StreamEntity>>() {
            @Override
            public List<StreamEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), _statement, false, null);
                try {
                    // Column indices are looked up by name once, before the loop. The column order
                    // that SELECT * returns therefore does not matter.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
                    final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
                    final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
                    final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
                    final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
                    final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
                    final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
                    final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
                    final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
                    final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
                    final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
                    final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
                    final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
                    final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
                    final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
                    // The list is presized to the cursor's row count.
                    final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StreamEntity _item_1;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final StreamType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        // Both type and actualType are turned from their stored text into
                        // StreamType through the same converter.
                        _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
                        final StreamType _tmpActualType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
                        _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
                        final String _tmpGroup;
                        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        final String _tmpEpgChannelId;
                        _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        final String _tmpBackdropUrl;
                        _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
                        final String _tmpOverview;
                        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
                        final int _tmpChannelNumber;
                        _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
                        final boolean _tmpIsFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        // Any non-zero stored value reads as true.
                        _tmpIsFavorite = _tmp_2 != 0;
                        final Integer _tmpSeason;
                        // Season, episode, seriesName and releaseDate are nullable, so each is
                        // checked with isNull first. getInt cannot return null, so without the
                        // check a missing season would come back as a number. The other int and
                        // long columns are read without a check.
                        if (_cursor.isNull(_cursorIndexOfSeason)) {
                            _tmpSeason = null;
                        } else {
                            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                        }
                        final Integer _tmpEpisode;
                        if (_cursor.isNull(_cursorIndexOfEpisode)) {
                            _tmpEpisode = null;
                        } else {
                            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
                        }
                        final String _tmpSeriesName;
                        if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                            _tmpSeriesName = null;
                        } else {
                            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                        }
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpTmdbId;
                        _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                        final String _tmpReleaseDate;
                        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        }
                        final long _tmpWatchPosition;
                        _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
                        final long _tmpWatchDuration;
                        _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
                        final long _tmpLastWatched;
                        _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
                        final String _tmpGenres;
                        _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
                        final int _tmpXtreamId;
                        _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
                        final int _tmpCatchupDays;
                        _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                        final String _tmpCatchupType;
                        _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
                        final long _tmpAddedAt;
                        _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
                        // The constructor arguments are positional. Their order must follow
                        // StreamEntity's constructor, not the order of the cursor's columns.
                        _item_1 = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the live streams of one playlist whose epgChannelId is the empty string, as a
     * one-shot call.
     */
    @Override
    public Object getStreamsMissingEpg(final long playlistId,
            Continuation<? super List<StreamEntity>> $completion) {
        // The literals are compared against the stored text. A row whose epgChannelId is NULL does
        // not satisfy = '' and is not returned. 'LIVE' has to equal the text stored in type for
        // live streams.
        final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND epgChannelId = '' AND type = 'LIVE'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Placeholder 1 is the only one in this query. This call is the only place where
        // playlistId is given to the statement, and it also returns the signal passed on below.
        _statement.bindLong(1, playlistId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StreamEntity>>() {
            @Override
            public List<StreamEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), _statement, false, null);
                try {
                    // Rows are mapped exactly as in getStreamsForUrls. A column change has to be
                    // made in every copy of this mapping.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
                    final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
                    final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
                    final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
                    final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
                    final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
                    final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
                    final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
                    final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
                    final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
                    final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
                    final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
                    final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
                    final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
                    final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
                    final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StreamEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final StreamType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
                        final StreamType _tmpActualType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
                        _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
                        final String _tmpGroup;
                        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        final String _tmpEpgChannelId;
                        _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        final String _tmpBackdropUrl;
                        _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
                        final String _tmpOverview;
                        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
                        final int _tmpChannelNumber;
                        _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
                        final boolean _tmpIsFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_2 != 0;
                        final Integer _tmpSeason;
                        // Same nullable handling as above: isNull keeps a missing value null
                        // instead of a number.
                        if (_cursor.isNull(_cursorIndexOfSeason)) {
                            _tmpSeason = null;
                        } else {
                            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                        }
                        final Integer _tmpEpisode;
                        if (_cursor.isNull(_cursorIndexOfEpisode)) {
                            _tmpEpisode = null;
                        } else {
                            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
                        }
                        final String _tmpSeriesName;
                        if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                            _tmpSeriesName = null;
                        } else {
                            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                        }
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpTmdbId;
                        _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                        final String _tmpReleaseDate;
                        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        }
                        final long _tmpWatchPosition;
                        _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
                        final long _tmpWatchDuration;
                        _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
                        final long _tmpLastWatched;
                        _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
                        final String _tmpGenres;
                        _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
                        final int _tmpXtreamId;
                        _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
                        final int _tmpCatchupDays;
                        _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                        final String _tmpCatchupType;
                        _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
                        final long _tmpAddedAt;
                        _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
                        _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns an observable list of up to 20 series of one playlist, ordered by rating in
     * descending order. It re-queries whenever streams changes.
     */
    @Override
    public Flow getTopRatedSeries(final long playlistId) {
        // GROUP BY seriesName with SELECT * yields one row per series name, and the columns that
        // are not grouped come from one row of that group. All rows with a NULL seriesName fall
        // into a single group. LIMIT 20 caps the result at 20 series.
        final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = 'SERIES' GROUP BY seriesName ORDER BY rating DESC LIMIT 20";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        // Only the streams table is watched, so changes to other tables do not re-run this query.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<StreamEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), _statement, false, null);
                try {
                    // Same row mapping as the other queries. Here it runs again on every
                    // invalidation of streams.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
                    final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
                    final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
                    final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
                    final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
                    final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
                    final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
                    final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
                    final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
                    final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
                    final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
                    final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
                    final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
                    final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
                    final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
                    final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StreamEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final StreamType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
                        final StreamType _tmpActualType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
                        _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
                        final String _tmpGroup;
                        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        final String _tmpEpgChannelId;
                        _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        final String _tmpBackdropUrl;
                        _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
                        final String _tmpOverview;
                        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
                        final int _tmpChannelNumber;
                        _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
                        final boolean _tmpIsFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_2 != 0;
                        final Integer _tmpSeason;
                        // Nullable columns are read through isNull so that a NULL stays null.
                        if (_cursor.isNull(_cursorIndexOfSeason)) {
                            _tmpSeason = null;
                        } else {
                            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                        }
                        final Integer _tmpEpisode;
                        if (_cursor.isNull(_cursorIndexOfEpisode)) {
                            _tmpEpisode = null;
                        } else {
                            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
                        }
                        final String _tmpSeriesName;
                        if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                            _tmpSeriesName = null;
                        } else {
                            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                        }
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpTmdbId;
                        _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                        final String _tmpReleaseDate;
                        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        }
                        final long _tmpWatchPosition;
                        _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
                        final long _tmpWatchDuration;
                        _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
                        final long _tmpLastWatched;
                        _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
                        final String _tmpGenres;
                        _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
                        final int _tmpXtreamId;
                        _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
                        final int _tmpCatchupDays;
                        _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                        final String _tmpCatchupType;
                        _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
                        final long _tmpAddedAt;
                        _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
                        _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. Releasing the statement in this finally
                    // would break the next re-run of the query that the flow triggers.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public PagingSource getUniqueSeriesByGenrePaged(final String genre,
            final long playlistId, final boolean favoritesOnly, final String query, final String sort) {
        // The variant that takes a sort parameter has its body in the interface's DefaultImpls.
        // How sort is applied is decided there, not in this class.
        return StreamDao.DefaultImpls.getUniqueSeriesByGenrePaged(this, genre, playlistId, favoritesOnly, query, sort);
    }

    @Override
    public PagingSource getUniqueSeriesByGenrePagedDefault(final String genre,
            final long playlistId, final boolean favoritesOnly, final String query) {
        // The ORDER BY key puts every series that has a row with a NULL episode ahead of series
        // made only of episodes. For example, a series whose row has no episode and channelNumber
        // 40 sorts at 40. A series whose lowest row has episode 1 and channelNumber 5 sorts at
        // 1000000005. This split holds only while channelNumber stays below 1000000000. `group` is
        // quoted because GROUP is an SQL keyword.
        final String _sql = "SELECT * FROM streams WHERE type = 'SERIES' AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR seriesName LIKE '%' || ? || '%') AND (? IS NULL OR genres LIKE '%' || ? || '%') AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'SERIES') GROUP BY seriesName ORDER BY MIN(CASE WHEN episode IS NULL THEN channelNumber ELSE 1000000000 + channelNumber END) ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
        // The eight placeholders are bound in the order they appear in the SQL. Index 1 is
        // playlistId, 2 and 3 are the favorites flag, 4 and 5 are the query, 6 and 7 are the
        // genre, and 8 is playlistId again for the hidden_groups subquery. Adding or moving a
        // condition means renumbering every later index and the count of 8 passed above.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        // The same 0 or 1 goes into both halves of (? = 0 OR isFavorite = ?). A value of 0 turns
        // the favorites filter off, and 1 keeps only rows whose isFavorite is 1.
        final int _tmp = favoritesOnly ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        // A null query binds NULL, so `? IS NULL` is true and the name filter drops out. Any
        // non-null text is placed inside '%...%' as a LIKE pattern, so a % or _ in it acts as a
        // wildcard.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 5;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 6;
        // Genre follows the same rule. Null turns the filter off; otherwise genres must contain
        // the text as a substring.
        if (genre == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, genre);
        }
        _argIndex = 7;
        if (genre == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, genre);
        }
        _argIndex = 8;
        _statement.bindLong(_argIndex, playlistId);
        // The paging source is given both streams and hidden_groups, so a change to either table
        // invalidates the loaded pages.
        return new LimitOffsetPagingSource<StreamEntity>(_statement, __db, "streams", "hidden_groups") {
            @Override
            public List<StreamEntity> convertRows(Cursor cursor) {
                // Same row mapping as the other queries, applied to each page's cursor.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
                final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
                final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
                final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
                final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
                final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
                final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
                final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
                final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
                final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
                final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final StreamEntity _item;
                    final long _tmpId;
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                    final long _tmpPlaylistId;
                    _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
                    final String _tmpName;
                    _tmpName = cursor.getString(_cursorIndexOfName);
                    final String _tmpUrl;
                    _tmpUrl = cursor.getString(_cursorIndexOfUrl);
                    final StreamType _tmpType;
                    final String _tmp_1;
                    _tmp_1 = cursor.getString(_cursorIndexOfType);
                    _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
                    final StreamType _tmpActualType;
                    final String _tmp_2;
                    _tmp_2 = cursor.getString(_cursorIndexOfActualType);
                    _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_2);
                    final String _tmpGroup;
                    _tmpGroup = cursor.getString(_cursorIndexOfGroup);
                    final int _tmpGroupId;
                    _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
                    final String _tmpLogo;
                    _tmpLogo = cursor.getString(_cursorIndexOfLogo);
                    final String _tmpEpgChannelId;
                    _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
                    final String _tmpBackdropUrl;
                    _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
                    final String _tmpOverview;
                    _tmpOverview = cursor.getString(_cursorIndexOfOverview);
                    final int _tmpChannelNumber;
                    _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
                    final boolean _tmpIsFavorite;
                    final int _tmp_3;
                    _tmp_3 = cursor.getInt(_cursorIndexOfIsFavorite);
                    _tmpIsFavorite = _tmp_3 != 0;
                    final Integer _tmpSeason;
                    // Nullable columns are read through isNull so that a NULL stays null.
                    if (cursor.isNull(_cursorIndexOfSeason)) {
                        _tmpSeason = null;
                    } else {
                        _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
                    }
                    final Integer _tmpEpisode;
                    if (cursor.isNull(_cursorIndexOfEpisode)) {
                        _tmpEpisode = null;
                    } else {
                        _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
                    }
                    final String _tmpSeriesName;
                    if (cursor.isNull(_cursorIndexOfSeriesName)) {
                        _tmpSeriesName = null;
                    } else {
                        _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
                    }
                    final String _tmpRating;
                    _tmpRating = cursor.getString(_cursorIndexOfRating);
                    final String _tmpTmdbId;
                    _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
                    final String _tmpReleaseDate;
                    if (cursor.isNull(_cursorIndexOfReleaseDate)) {
                        _tmpReleaseDate = null;
                    } else {
                        _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
                    }
                    final long _tmpWatchPosition;
                    _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
                    final long _tmpWatchDuration;
                    _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
                    final long _tmpLastWatched;
                    _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
                    final String _tmpGenres;
                    _tmpGenres = cursor.getString(_cursorIndexOfGenres);
                    final int _tmpXtreamId;
                    _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
                    final int _tmpCatchupDays;
                    _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
                    final String _tmpCatchupType;
                    _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
                    final long _tmpAddedAt;
                    _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
                    _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

/**
 * Room data access object for paged series lists. Each query returns one row per seriesName,
 * limited to one playlist, and leaves out groups listed in hidden_groups for the SERIES type.
 */
  // The database that every statement is bound to and that each paging source reads from.

  // The group filter matches `group` exactly. A null group turns the filter off. The order of the
  // result is chosen by the default implementation, not here.
  @Override
  public PagingSource<Integer, StreamEntity> getUniqueSeriesByGroupPaged(
      @Nullable final String group, final long playlistId, final boolean favoritesOnly,
      @Nullable final String search, @Nullable final String sortOrder) {
    // Delegates to the interface's default implementation, which picks the sorted query
    return StreamDao.DefaultImpls.getUniqueSeriesByGroupPaged(this, group, playlistId, favoritesOnly, search, sortOrder);
  }

  // Lists series in channel order. Series that have at least one row without an episode number
  // come before series whose rows all have episodes.
  @Override
  public PagingSource<Integer, StreamEntity> getUniqueSeriesByGroupPagedDefault(
      @Nullable final String group, final long playlistId, final boolean favoritesOnly,
      @Nullable final String search) {
    // The sort key adds 1000000000 to channelNumber for rows that carry an episode, and MIN picks
    // the smallest key in each series. For example, a series with rows (no episode, channel 12)
    // and (episode 1, channel 3) gets key 12. A series whose rows all have episodes, lowest
    // channel 4, gets key 1000000004, so it sorts after. This split only holds while channelNumber
    // stays below 1000000000. SELECT * together with GROUP BY seriesName makes SQLite take the
    // remaining columns from a single row of each group, and the query does not choose which row
    // that is. Rows with a NULL seriesName all fall into one group. `group` is quoted because
    // GROUP is an SQL keyword.
    final String _sql = "SELECT * FROM streams WHERE type = 'SERIES' AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR seriesName LIKE '%' || ? || '%') AND (? IS NULL OR `group` = ?) AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'SERIES') GROUP BY seriesName ORDER BY MIN(CASE WHEN episode IS NULL THEN channelNumber ELSE 1000000000 + channelNumber END) ASC";
    // The count of 8 must equal the number of ? placeholders in _sql. Every bind below fills its
    // placeholder by position, so adding or reordering a filter means renumbering all the indexes
    // that follow.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // playlistId is bound twice, here and at index 8, because the hidden_groups subquery filters
    // by playlist on its own.
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    // Indexes 2 and 3 both receive the flag. When it is false, "? = 0" is true and favourites are
    // not checked. When it is true, only rows with isFavorite = 1 pass.
    final int _tmp = favoritesOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = favoritesOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    // Indexes 4 and 5 both receive search. Null turns the name filter off. Any non-null value is
    // matched as a substring with LIKE, so an empty string matches every non-null seriesName. A %
    // or _ inside search acts as a wildcard. SQLite's LIKE ignores case for ASCII letters. While a
    // search is set, rows with a NULL seriesName are dropped, because LIKE on NULL is not true.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 6;
    // Indexes 6 and 7 both receive group. Null shows every group that is not hidden.
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    _argIndex = 7;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    _argIndex = 8;
    // Under SQL rules, NOT IN yields NULL for a row whose `group` is NULL when the subquery
    // returns any rows. It also yields NULL for every row when the subquery returns a NULL
    // groupName. In both cases the row is filtered out.
    _statement.bindLong(_argIndex, playlistId);
    // Both tables read by the query are named here, so a change to either streams or hidden_groups
    // can be tracked against this source.
    return new LimitOffsetPagingSource<StreamEntity>(_statement, __db, "streams", "hidden_groups") {
      @Override
      @NonNull
      public List<StreamEntity> convertRows(@NonNull final Cursor cursor) {
        // Column positions are looked up by name once per page rather than once per row. They
        // therefore do not depend on the column order that SELECT * produces.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        // The capacity is set in advance from the number of rows in this page.
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp_2;
          _tmp_2 = cursor.getString(_cursorIndexOfType);
          // type and actualType are stored as strings and are turned into StreamType through the
          // database's converters.
          _tmpType = StreamDao_Impl.accessConverters(StreamDao_Impl.this).toStreamType(_tmp_2);
          final StreamType _tmpActualType;
          final String _tmp_3;
          _tmp_3 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = StreamDao_Impl.accessConverters(StreamDao_Impl.this).toStreamType(_tmp_3);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          // Non-nullable int and long columns are read directly. On Android, a NULL stored in such
          // a column is read back as 0.
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsFavorite);
          // Any non-zero stored value counts as a favourite.
          _tmpIsFavorite = _tmp_4 != 0;
          final Integer _tmpSeason;
          // season, episode, seriesName and releaseDate are checked for NULL first, so that a
          // missing value stays null instead of becoming 0.
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          // The arguments follow the StreamEntity constructor's parameter order. Several
          // neighbouring parameters share a type (String, int, long), so swapping two of them
          // would still compile but fill the wrong fields.
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Lists series alphabetically by name. The filters and bindings are the same as in the
  // channel-ordered variant.
  @Override
  public PagingSource<Integer, StreamEntity> getUniqueSeriesByGroupPagedNameAsc(
      @Nullable final String group, final long playlistId, final boolean favoritesOnly,
      @Nullable final String search) {
    // With ASC, the group of rows that have a NULL seriesName sorts first, because SQLite orders
    // NULL before any text. The rest of the query has the same GROUP BY and bare-column behaviour
    // as the channel-ordered query.
    final String _sql = "SELECT * FROM streams WHERE type = 'SERIES' AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR seriesName LIKE '%' || ? || '%') AND (? IS NULL OR `group` = ?) AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'SERIES') GROUP BY seriesName HAVING MIN(CASE WHEN episode IS NULL THEN 0 ELSE 1 END) >= 0 ORDER BY seriesName ASC";
    // The placeholder layout is identical to the channel-ordered query, so the bind sequence below
    // follows the same eight positions.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    final int _tmp = favoritesOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = favoritesOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 6;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    _argIndex = 7;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    _argIndex = 8;
    _statement.bindLong(_argIndex, playlistId);
    // The list is rebuilt from the same column set, because SELECT * returns every column of
    // streams.
    return new LimitOffsetPagingSource<StreamEntity>(_statement, __db, "streams", "hidden_groups") {
      @Override
      @NonNull
      public List<StreamEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp_2;
          _tmp_2 = cursor.getString(_cursorIndexOfType);
          _tmpType = StreamDao_Impl.accessConverters(StreamDao_Impl.this).toStreamType(_tmp_2);
          final StreamType _tmpActualType;
          final String _tmp_3;
          _tmp_3 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = StreamDao_Impl.accessConverters(StreamDao_Impl.this).toStreamType(_tmp_3);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_4 != 0;
          final Integer _tmpSeason;
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Same as the name-ascending group query, except that the genre filter matches inside the genres
  // text instead of matching `group` exactly.
  @Override
  public PagingSource<Integer, StreamEntity> getUniqueSeriesByGenrePagedNameAsc(
      @Nullable final String genre, final long playlistId, final boolean favoritesOnly,
      @Nullable final String search) {
    // genres is searched as a substring, so a genre name also matches any longer genre that
    // contains it. For example, "Drama" matches "Docudrama". The group filter is replaced here,
    // but hidden groups are still excluded.
    final String _sql = "SELECT * FROM streams WHERE type = 'SERIES' AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR seriesName LIKE '%' || ? || '%') AND (? IS NULL OR genres LIKE '%' || ? || '%') AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'SERIES') GROUP BY seriesName HAVING MIN(CASE WHEN episode IS NULL THEN 0 ELSE 1 END) >= 0 ORDER BY seriesName ASC";
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    final int _tmp = favoritesOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = favoritesOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 6;
    // Indexes 6 and 7 both receive genre. Null turns the genre filter off, and an empty string
    // matches every non-null genres value.
    if (genre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genre);
    }
    _argIndex = 7;
    if (genre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genre);
    }
    _argIndex = 8;
    _statement.bindLong(_argIndex, playlistId);
    return new LimitOffsetPagingSource<StreamEntity>(_statement, __db, "streams", "hidden_groups") {
      @Override
      @NonNull
      public List<StreamEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp_2;
          _tmp_2 = cursor.getString(_cursorIndexOfType);
          _tmpType = StreamDao_Impl.accessConverters(StreamDao_Impl.this).toStreamType(_tmp_2);
          final StreamType _tmpActualType;
          final String _tmp_3;
          _tmp_3 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = StreamDao_Impl.accessConverters(StreamDao_Impl.this).toStreamType(_tmp_3);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_4 != 0;
          final Integer _tmpSeason;
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // The descending counterpart of the genre query. Only the ORDER BY direction differs.
  @Override
  public PagingSource<Integer, StreamEntity> getUniqueSeriesByGenrePagedNameDesc(
      @Nullable final String genre, final long playlistId, final boolean favoritesOnly,
      @Nullable final String search) {
    // With DESC, the group of rows that have a NULL seriesName sorts last.
    final String _sql = "SELECT * FROM streams WHERE type = 'SERIES' AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR seriesName LIKE '%' || ? || '%') AND (? IS NULL OR genres LIKE '%' || ? || '%') AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'SERIES') GROUP BY seriesName HAVING MIN(CASE WHEN episode IS NULL THEN 0 ELSE 1 END) >= 0 ORDER BY seriesName DESC";
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    final int _tmp = favoritesOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = favoritesOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 6;
    // genre fills indexes 6 and 7 in the same way as in the ascending genre query.
    if (genre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genre);
    }
    _argIndex = 7;
    if (genre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genre);
    }
    _argIndex = 8;
    _statement.bindLong(_argIndex, playlistId);
    return new LimitOffsetPagingSource<StreamEntity>(_statement, __db, "streams", "hidden_groups") {
      @Override
      @NonNull
      public List<StreamEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp_2;
          _tmp_2 = cursor.getString(_cursorIndexOfType);
          _tmpType = StreamDao_Impl.accessConverters(StreamDao_Impl.this).toStreamType(_tmp_2);
          final StreamType _tmpActualType;
          final String _tmp_3;
          _tmp_3 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = StreamDao_Impl.accessConverters(StreamDao_Impl.this).toStreamType(_tmp_3);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_4 != 0;
          final Integer _tmpSeason;
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }
/**
 * Room DAO for the streams and hidden_groups tables; every query and write runs against __db.
 */

  
  /**
   * Inserts all categories in one transaction, so either the whole list is stored or none of it
   * is.
   */
  @Override
  public Object insertCategories(final List<CategoryEntity> categories,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StreamDao_Impl.getDb(StreamDao_Impl.this).beginTransaction();
        try {
          StreamDao_Impl.getInsertionAdapterOfCategoryEntity(StreamDao_Impl.this).insert(categories);
          // Marking success before endTransaction is what commits. If insert throws, this line is
          // skipped and endTransaction rolls the batch back.
          StreamDao_Impl.getDb(StreamDao_Impl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both paths, so the transaction is always closed, even when insert fails.
          StreamDao_Impl.getDb(StreamDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Single-row insert wrapped in the same begin, mark-successful and end pattern as the list
   * inserts.
   */
  @Override
  public Object insertHiddenGroup(final HiddenGroupEntity group,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StreamDao_Impl.getDb(StreamDao_Impl.this).beginTransaction();
        try {
          StreamDao_Impl.getInsertionAdapterOfHiddenGroupEntity(StreamDao_Impl.this).insert(group);
          StreamDao_Impl.getDb(StreamDao_Impl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          StreamDao_Impl.getDb(StreamDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole stream list atomically; a failure part way through leaves no rows from this
   * call.
   */
  @Override
  public Object insertStreams(final List<StreamEntity> streams,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StreamDao_Impl.getDb(StreamDao_Impl.this).beginTransaction();
        try {
          StreamDao_Impl.getInsertionAdapterOfStreamEntity(StreamDao_Impl.this).insert(streams);
          StreamDao_Impl.getDb(StreamDao_Impl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          StreamDao_Impl.getDb(StreamDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Delegates the work to StreamRowLambda inside one transaction, passing the target playlist
   * along with the rows.
   */
  @Override
  public Object insertStreamsPreservingUserState(final long playlistId,
      final List<StreamEntity> streams, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) c -> StreamDao.DefaultImpls.insertStreamsPreservingUserState(this, playlistId, streams, c), $completion);
  }

  /**
   * Same transactional wrapper as above, around the interface's insertStreamsWithCleanup.
   */
  @Override
  public Object deleteCategoriesByType(final long playlistId, final String type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoriesByType.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, type);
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
          __preparedStmtOfDeleteCategoriesByType.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceCategories(final long playlistId, final String type,
      final List<CategoryEntity> categories, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) c -> StreamDao.DefaultImpls.replaceCategories(this, playlistId, type, categories, c), $completion);
  }

  @Override
  public Object insertStreamsWithCleanup(final List<StreamEntity> streams,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) c -> StreamDao.DefaultImpls.insertStreamsWithCleanup(this, streams, c), $completion);
  }

  /**
   * Pages one row per series name for a playlist, sorted by name descending. A null argument
   * switches off its filter. Series whose group is hidden for this playlist never appear.
   */
  @Override
  public PagingSource getUniqueSeriesByGroupPagedNameDesc(final String group, final long playlistId,
      final boolean favoritesOnly, final String query) {
    // Placeholder order is fixed: 1 is playlistId, 2 and 3 the favorites flag, 4 and 5 the query,
    // 6 and 7 the group, and 8 playlistId again for the hidden_groups subquery. The binds below
    // follow this order. GROUP BY seriesName with SELECT * returns one row per name, with columns
    // taken from one of that name's rows. All rows with a NULL seriesName fall into a single
    // group.
    final String _sql = "SELECT * FROM streams WHERE type = 'SERIES' AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR seriesName LIKE '%' || ? || '%') AND (? IS NULL OR `group` = ?) AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'SERIES') GROUP BY seriesName HAVING MIN(CASE WHEN episode IS NULL THEN 0 ELSE 1 END) >= 0 ORDER BY seriesName DESC";
    // The 8 must equal the number of ? in _sql.
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    // The flag is bound twice. With 0, "? = 0" is true and the favorites filter is off. With 1,
    // only rows with isFavorite = 1 remain.
    final int _tmp = favoritesOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    // Null turns the name filter off. An empty string is not null: the pattern becomes '%%', which
    // matches any non-null seriesName. A % or _ typed in the query acts as a LIKE wildcard.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 5;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 6;
    // A null group lists all groups; otherwise the group must match exactly.
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    _argIndex = 7;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    _argIndex = 8;
    // The second playlistId limits the hidden-group lookup to this playlist, so a group hidden in
    // one playlist stays visible in another.
    _statement.bindLong(_argIndex, playlistId);
    // Both tables are named so the paging source is invalidated when either changes; hiding a
    // group refreshes the pages.
    return new LimitOffsetPagingSource<StreamEntity>(_statement, __db, "streams", "hidden_groups") {
      @Override
      public List<StreamEntity> convertRows(final Cursor cursor) {
        // Columns are looked up by name because the query selects *; getColumnIndexOrThrow fails
        // at once if the schema loses one of them.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfType);
          // type and actualType are stored as text and mapped back through the converters.
          _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
          final StreamType _tmpActualType;
          final String _tmp_2;
          _tmp_2 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_2);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsFavorite);
          // Stored as an integer; any non-zero value reads as true.
          _tmpIsFavorite = _tmp_3 != 0;
          final Integer _tmpSeason;
          // season, episode, seriesName and releaseDate become null when the column is NULL. The
          // int and long columns are read without a null check.
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          _result.add(new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt));
        }
        return _result;
      }
    };
  }

  /**
   * Reads the user-set fields for the given URLs of one playlist in a single query.
   */
  @Override
  public Object getUserStateForUrls(final long playlistId, final List<String> urls,
      final Continuation<? super List<StreamUserState>> $completion) {
    // The IN list is built at call time with one placeholder per url, so the SQL text and argument
    // count change with the list size. Each url uses one bound parameter, which counts toward
    // SQLite's per-statement parameter limit.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("\n        SELECT url, isFavorite, watchPosition, watchDuration, lastWatched, addedAt\n        FROM streams\n        WHERE playlistId = ? AND url IN (");
    final int _inputSize = urls.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Placeholder 1 is playlistId and the urls take 2 through size+1; for example, three urls give
    // 4 arguments.
    final int _argCount = 1 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    // Urls are bound in list order. A duplicate url takes a second placeholder but matches the
    // same rows, so those rows still come back once.
    for (String _item : urls) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,new Callable<List<StreamUserState>>() {
      @Override
      public List<StreamUserState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), _statement, false, null);
        try {
          final List<StreamUserState> _result = new ArrayList<StreamUserState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
            // Cursor positions follow the SELECT list: url, isFavorite, watchPosition,
            // watchDuration, lastWatched, addedAt. Changing that list means changing these
            // indexes.
            _item_1 = _cursor.getString(0);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(1);
            _tmpIsFavorite = _tmp != 0;
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(2);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(3);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(4);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(5);
            _result.add(new StreamUserState(_item_1,_tmpIsFavorite,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpAddedAt));
          }
          return _result;
        } finally {
          // The cursor and statement are released on every path, and the statement is not used
          // again after this call.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns only rows that carry some user state: a favorite, any watch position above 0, or a
   * lastWatched time above 0. All other rows are left out.
   */
  @Override
  public Object getUserStateSnapshot(final long playlistId,
      final Continuation<? super List<StreamUserState>> $completion) {
    final String _sql = "\n        SELECT url, isFavorite, watchPosition, watchDuration, lastWatched, addedAt\n        FROM streams\n        WHERE playlistId = ?\n          AND (isFavorite = 1 OR watchPosition > 0 OR lastWatched > 0)\n    ";
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Placeholder 1, the only one, receives playlistId here.
    _statement.bindLong(1, playlistId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,new Callable<List<StreamUserState>>() {
      @Override
      public List<StreamUserState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), _statement, false, null);
        try {
          final List<StreamUserState> _result = new ArrayList<StreamUserState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(1);
            _tmpIsFavorite = _tmp != 0;
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(2);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(3);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(4);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(5);
            _result.add(new StreamUserState(_item,_tmpIsFavorite,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpAddedAt));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Lists VOD and SERIES entries watched to at least 92% of their duration, most recently watched
   * first, at most 3000 rows.
   */
  @Override
  public Object getWatchedSync(final long playlistId,
      final Continuation<? super List<StreamEntity>> $completion) {
    // The threshold is checked without division. Position 920 with duration 1000 gives 92000 >=
    // 92000 and passes; 919 gives 91900 and fails. watchDuration > 0 keeps zero-length rows out,
    // because 0 >= 0 would otherwise let any position pass.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND watchDuration > 0 AND watchPosition * 100 >= watchDuration * 92 AND type IN ('VOD','SERIES') ORDER BY lastWatched DESC LIMIT 3000";
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, playlistId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // The list is sized from the cursor count; an empty result yields an empty list, not
          // null.
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns one VOD stream of the playlist whose url starts with http, or null when there is none.
   */
  @Override
  public Object premierFilmHttp(final long playlistId,
      final Continuation<? super StreamEntity> $completion) {
    // There is no ORDER BY, so which matching row comes back is not fixed. SQLite's LIKE ignores
    // ASCII case, so urls starting with HTTP or https also match.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = 'VOD' AND url LIKE 'http%' LIMIT 1";
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, playlistId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,new Callable<StreamEntity>() {
      @Override
      public StreamEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final StreamEntity _result;
          // moveToFirst is false on an empty result, which leads to the null return.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _result = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows the prepared update changed, as reported by executeUpdateDelete.
   */
  @Override
  public Object reclassifyLiveStreamsAsRadio(final long playlistId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared prepared statement is borrowed here and must go back through release. The
        // outer finally returns it even when the transaction fails.
        final SupportSQLiteStatement _stmt = StreamDao_Impl.getPreparedStmtOfReclassifyLiveStreamsAsRadio(StreamDao_Impl.this).acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playlistId);
        try {
          // The transaction covers only the update itself; the bind happens before it opens.
          StreamDao_Impl.getDb(StreamDao_Impl.this).beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            // Without this mark, endTransaction discards the update and the returned count never
            // reaches the caller.
            StreamDao_Impl.getDb(StreamDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            StreamDao_Impl.getDb(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getPreparedStmtOfReclassifyLiveStreamsAsRadio(StreamDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Implemented by the interface default, which receives this DAO so it can call the other
   * queries.
   */
  @Override
  public Object lignesAEcrire(final long playlistId, final List<StreamEntity> fenetre,
      final Continuation<? super List<StreamEntity>> $completion) {
    return StreamDao.DefaultImpls.lignesAEcrire(StreamDao_Impl.this, playlistId, fenetre, $completion);
  }

  /**
   * Keyset paging over ids. Pass the last id of the previous page to get the next rows in id
   * order. A lastId below every stored id starts from the first row, and an empty list means no
   * rows remain.
   */
  @Override
  public Object lignesRecherche(final long playlistId, final long lastId,
      final int limit, final Continuation<? super List<LigneRecherche>> $completion) {
    // `group` is quoted because GROUP is an SQL keyword. It is aliased as groupe and read at
    // position 2 below.
    final String _sql = "SELECT id, name, `group` AS groupe, type FROM streams WHERE playlistId = ? AND id > ? ORDER BY id LIMIT ?";
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lastId);
    // Placeholders 1 and 2 are bound above; the third, LIMIT, is passed here with its index.
    _statement.bindLong(3, limit); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,new Callable<List<LigneRecherche>>() {
      @Override
      public List<LigneRecherche> call() throws Exception {
        final Cursor _cursor = DBUtil.query(StreamDao_Impl.getDb(StreamDao_Impl.this), _statement, false, null);
        try {
          final List<LigneRecherche> _result = new ArrayList<LigneRecherche>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LigneRecherche _item;
            final long _tmpId;
            // Positions follow the SELECT list: id, name, groupe, type. Here type is read as raw
            // text, not through the converters.
            _tmpId = _cursor.getLong(0);
            final String _tmpNom;
            _tmpNom = _cursor.getString(1);
            final String _tmpGroupe;
            _tmpGroupe = _cursor.getString(2);
            final String _tmpType;
            _tmpType = _cursor.getString(3);
            _item = new LigneRecherche(_tmpId,_tmpNom,_tmpGroupe,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
/**
 * Room DAO over the streams table. Suspend methods take a Continuation and return Object. Reads
 * map every column of a row into a StreamEntity; writes run a pooled prepared statement inside a
 * transaction.
 */
  // Every query, flow, paging source and transaction below runs against this database.

  // Runs the prepared restore statement with the given favourite flag, watch values and timestamps
  // inside a transaction. The count of changed rows is discarded, so a call that matches no row
  // completes the same way as one that does.
  @Override
  public Object restoreUserState(final long playlistId, @NonNull final String url,
      final boolean isFavorite, final long watchPosition, final long watchDuration,
      final long lastWatched, final long addedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement comes from a shared holder, so the outer finally must release it on every
        // path, including when beginTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRestoreUserState.acquire();
        // Values bind by 1-based position, and the order must follow the placeholders in the
        // prepared statement's SQL, not the method's parameter order. playlistId and url come
        // last, at 6 and 7. Reordering these lines without changing that SQL puts values into the
        // wrong slots.
        int _argIndex = 1;
        // SQLite has no boolean type. The flag is stored as 1 or 0, and reads turn it back into a
        // boolean with != 0.
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, watchPosition);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, watchDuration);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, lastWatched);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, addedAt);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 7;
        _stmt.bindString(_argIndex, url);
        try {
          // setTransactionSuccessful runs only after executeUpdateDelete returns. If the update
          // throws, endTransaction ends the transaction without it and the change is rolled back.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRestoreUserState.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object searchByToken(@NonNull final String token, final long playlistId,
      final Continuation<? super List<StreamEntity>> $completion) {
    // The token fills both LIKE placeholders, so it is bound twice, at 2 and 3. The pattern is
    // built in SQL, so % and _ inside the token act as wildcards, not literal characters. ORDER BY
    // is applied before LIMIT, so the result is the first 500 matches by name, not an arbitrary
    // 500.
    final String _sql = "\n"
            + "        SELECT * FROM streams\n"
            + "        WHERE playlistId = ?\n"
            + "          AND (name LIKE '%' || ? || '%' OR `group` LIKE '%' || ? || '%')\n"
            + "        ORDER BY name ASC\n"
            + "        LIMIT 500\n"
            + "    ";
    // 3 is the number of ? placeholders in _sql. It has to change whenever a placeholder is added
    // or removed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // playlistId is the first placeholder in the WHERE clause, so it binds at 1, ahead of the
    // token.
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, token);
    _argIndex = 3;
    _statement.bindString(_argIndex, token);
    // Each call creates its own signal and hands it to executeWithSignal, so cancelling one search
    // does not touch another.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StreamEntity>>() {
      @Override
      @NonNull
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. This means the column
          // order of SELECT * does not matter, only that each named column is present.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // The list is presized to the row count. Rows are added in cursor order, which is the
          // ORDER BY name order.
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            // type and actualType are stored as text and converted separately through
            // __converters, so the two values on one row can differ.
            _tmpType = __converters.toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = __converters.toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Any nonzero stored value reads as true, not only 1.
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            // season, episode, seriesName and releaseDate are checked with isNull, so SQL NULL
            // becomes Java null instead of being read as a number or string. The other columns are
            // read directly and are expected to hold a value in every row.
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            // Arguments are positional and must follow StreamEntity's constructor order. Swapping
            // two of the same type, such as watchPosition and watchDuration or the two StreamType
            // values, still compiles but fills the wrong fields.
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing and releasing in finally frees both the cursor and the statement even when
          // mapping a row throws. The statement is used once and not kept after return.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same search as searchByToken, but with no playlistId filter, so matches come from every
  // playlist. The same 500-row cap and name order apply.
  @Override
  public Object searchByTokenGlobal(@NonNull final String token,
      final Continuation<? super List<StreamEntity>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM streams\n"
            + "        WHERE name LIKE '%' || ? || '%' OR `group` LIKE '%' || ? || '%'\n"
            + "        ORDER BY name ASC\n"
            + "        LIMIT 500\n"
            + "    ";
    // 2 matches the two LIKE placeholders, both filled with the same token.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, token);
    _argIndex = 2;
    _statement.bindString(_argIndex, token);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StreamEntity>>() {
      @Override
      @NonNull
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __converters.toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = __converters.toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Watches a search across all playlists. It emits a new full list each time the streams table
  // changes, for as long as the flow is collected.
  @Override
  public Flow<List<StreamEntity>> searchStreams(@NonNull final String query) {
    // The third placeholder compares channelNumber, turned into text, with an exact =. So "12"
    // finds channel 12 but not 112 through that branch, though the LIKE branches still match
    // substrings of name and group. There is no ORDER BY and no LIMIT: every matching row comes
    // back, in whatever order SQLite yields.
    final String _sql = "SELECT * FROM streams WHERE (name LIKE '%' || ? || '%' OR `group` LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // query fills all three placeholders: name, group and the text form of channelNumber.
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    _argIndex = 3;
    _statement.bindString(_argIndex, query);
    // The table array decides which writes trigger a fresh result. It must name every table the
    // SQL reads, which here is only streams.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      @Override
      @NonNull
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StreamEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final StreamType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __converters.toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = __converters.toStreamType(_tmp_1);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId;
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl;
            _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpWatchPosition;
            _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration;
            _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched;
            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId;
            _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType;
            _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The bound statement stays open because the
          // flow runs this same callable, with the same arguments, again each time the streams
          // table changes.
          _cursor.close();
        }
      }

      // The pooled query is released only once the flow's callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Paging form of searchStreams, restricted to one playlist. It uses the same three matching
  // branches on a single query string.
  @Override
  public PagingSource<Integer, StreamEntity> searchStreamsPaged(@NonNull final String query, final long playlistId) {
    // playlistId is the fourth and last placeholder, after the three copies of query. The count of
    // 4 passed below must match.
    final String _sql = "SELECT * FROM streams WHERE (name LIKE '%' || ? || '%' OR `group` LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND playlistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    _argIndex = 3;
    _statement.bindString(_argIndex, query);
    _argIndex = 4;
    _statement.bindLong(_argIndex, playlistId);
    // The bound statement and the streams table name are handed to LimitOffsetPagingSource. Rows are
    // mapped through convertRows below.
    return new LimitOffsetPagingSource<StreamEntity>(_statement, __db, "streams") {
      @Override
      @NonNull
      public List<StreamEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final StreamEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpPlaylistId;
          _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          final StreamType _tmpType;
          final String _tmp;
          _tmp = cursor.getString(_cursorIndexOfType);
          _tmpType = __converters.toStreamType(_tmp);
          final StreamType _tmpActualType;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfActualType);
          _tmpActualType = __converters.toStreamType(_tmp_1);
          final String _tmpGroup;
          _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpLogo;
          _tmpLogo = cursor.getString(_cursorIndexOfLogo);
          final String _tmpEpgChannelId;
          _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
          final String _tmpBackdropUrl;
          _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
          final String _tmpOverview;
          _tmpOverview = cursor.getString(_cursorIndexOfOverview);
          final int _tmpChannelNumber;
          _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
          final boolean _tmpIsFavorite;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_2 != 0;
          final Integer _tmpSeason;
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisode;
          if (cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
          }
          final String _tmpSeriesName;
          if (cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpRating;
          _tmpRating = cursor.getString(_cursorIndexOfRating);
          final String _tmpTmdbId;
          _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
          final String _tmpReleaseDate;
          if (cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpWatchPosition;
          _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
          final long _tmpWatchDuration;
          _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
          final long _tmpLastWatched;
          _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
          final String _tmpGenres;
          _tmpGenres = cursor.getString(_cursorIndexOfGenres);
          final int _tmpXtreamId;
          _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
          final int _tmpCatchupDays;
          _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
          final String _tmpCatchupType;
          _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
          final long _tmpAddedAt;
          _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
          _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Sets the favourite flag through a prepared statement, with playlistId, name, type and group
  // bound after it. The count of changed rows is discarded, so callers cannot tell whether any row
  // matched.
  @Override
  public Object setFavoriteByName(final long playlistId, @NonNull final String name,
      @NonNull final String type, @NonNull final String group, final boolean isFavorite,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavoriteByName.acquire();
        int _argIndex = 1;
        // The flag is the first placeholder and is bound as 1 or 0, the same form the read paths
        // turn back into a boolean.
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, name);
        _argIndex = 4;
        // type arrives as a String, not a StreamType, so it has to be in the same text form the
        // type column holds.
        _stmt.bindString(_argIndex, type);
        _argIndex = 5;
        _stmt.bindString(_argIndex, group);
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
          // Released in the outer finally so the pooled statement returns to its holder even if
          // the transaction cannot start.
          __preparedStmtOfSetFavoriteByName.release(_stmt);
        }
      }
    }, $completion);
  }

  // Binds newCategoryId first, then playlistId, type and categoryName, in the statement's
  // placeholder order. It runs in its own transaction, and the count of changed rows is discarded.
  @Override
  public Object updateCategoryId(final long playlistId, @NonNull final String type,
      @NonNull final String categoryName, @NonNull final String newCategoryId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCategoryId.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, newCategoryId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, type);
        _argIndex = 4;
        _stmt.bindString(_argIndex, categoryName);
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
          __preparedStmtOfUpdateCategoryId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes epgId for one stream chosen by streamId. epgId binds at 1 and streamId at 2, following
  // the statement's placeholder order.
  @Override
  public Object updateEpgId(final long streamId, @NonNull final String epgId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEpgId.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, epgId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, streamId);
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
          __preparedStmtOfUpdateEpgId.release(_stmt);
        }
      }
    }, $completion);
  }
/**
 * Each write runs its update inside a begin/successful/end transaction on the database. A failure
 * before setTransactionSuccessful leaves the transaction unmarked, so endTransaction rolls it
 * back.
 */

  @Override
  public Object updateWatchProgress(final long id, final long positionMs,
      final long totalDurationMs, final long timestamp, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = StreamDao_Impl.getUpdateWatchProgressStatement(StreamDao_Impl.this).acquire();
        // Bind indices follow the placeholder order in the SQL, not the parameter order. The id is
        // bound last, at 4, because it fills the WHERE clause after the three SET values.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, positionMs);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, totalDurationMs);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, id);
        // The statement is released in the outer finally, after endTransaction. It goes back to
        // its shared holder even when the update or the commit throws.
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getUpdateWatchProgressStatement(StreamDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateEpgIds(final Map<Long, String> mappings,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) c -> StreamDao.DefaultImpls.updateEpgIds(this, mappings, c), $completion);
  }

  @Override
  public Object updateFavoriteStatus(final long id, final boolean isFav,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = StreamDao_Impl.getUpdateFavoriteStatusStatement(StreamDao_Impl.this).acquire();
        int _argIndex = 1;
        // The favorite flag is stored as an integer, true as 1 and false as 0.
        final int _tmp = isFav ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // The id is bound after the flag, matching the placeholder order in the statement.
        _stmt.bindLong(_argIndex, id);
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getUpdateFavoriteStatusStatement(StreamDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSeriesName(final String oldName, final String newName,
      final long playlistId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = StreamDao_Impl.getUpdateSeriesNameStatement(StreamDao_Impl.this).acquire();
        // newName fills the first placeholder and oldName the second, the reverse of the parameter
        // order. Swapping them would rename in the wrong direction.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, newName);
        _argIndex = 2;
        _stmt.bindString(_argIndex, oldName);
        _argIndex = 3;
        // playlistId limits the rename to one playlist. The same old name in other playlists is
        // left unchanged.
        _stmt.bindLong(_argIndex, playlistId);
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getUpdateSeriesNameStatement(StreamDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSeriesMetadata(final String groupName, final long playlistId,
      final String plot, final String rating, final String genre, final String logoUrl,
      final String backdropUrl, final String tmdbId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = StreamDao_Impl.getUpdateSeriesMetadataStatement(StreamDao_Impl.this).acquire();
        // Indices 1 to 6 are the metadata columns in placeholder order. The row is selected by
        // groupName at 7 and playlistId at 8, not by id.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, plot);
        _argIndex = 2;
        _stmt.bindString(_argIndex, rating);
        _argIndex = 3;
        _stmt.bindString(_argIndex, genre);
        _argIndex = 4;
        _stmt.bindString(_argIndex, logoUrl);
        _argIndex = 5;
        _stmt.bindString(_argIndex, backdropUrl);
        _argIndex = 6;
        _stmt.bindString(_argIndex, tmdbId);
        _argIndex = 7;
        _stmt.bindString(_argIndex, groupName);
        _argIndex = 8;
        _stmt.bindLong(_argIndex, playlistId);
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getUpdateSeriesMetadataStatement(StreamDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSeriesDisplayName(final long id, final String displayName,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = StreamDao_Impl.getUpdateSeriesDisplayNameStatement(StreamDao_Impl.this).acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, displayName);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getUpdateSeriesDisplayNameStatement(StreamDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStreamType(final long id, final String newType,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = StreamDao_Impl.getUpdateStreamTypeStatement(StreamDao_Impl.this).acquire();
        // newType is bound twice, at 1 and 2, because the statement has two placeholders that take
        // the same value. Both must stay in step if the SQL changes.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, newType);
        _argIndex = 2;
        _stmt.bindString(_argIndex, newType);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getUpdateStreamTypeStatement(StreamDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStream(final StreamEntity stream,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No shared statement is acquired here. The update adapter binds the entity's columns
        // itself, so there is nothing to release afterwards.
        StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
        try {
          StreamDao_Impl.getUpdateAdapterOfStreamEntity(StreamDao_Impl.this).handle(stream);
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  // Accessors the inner callables use to reach this DAO's database, converters and statements.
  static RoomDatabase getDb(StreamDao_Impl dao) {
    return dao.__db;
  }

  static RoomDatabase getDatabase(StreamDao_Impl dao) {
    return dao.__db;
  }

  static RoomDatabase accessDb(StreamDao_Impl dao) {
    return dao.__db;
  }

  static Converters getConverters(StreamDao_Impl dao) {
    return dao.__converters;
  }

  static Converters accessConverters(StreamDao_Impl dao) {
    return dao.__converters;
  }

  static SharedSQLiteStatement getDeleteCategoriesByPlaylistStatement(StreamDao_Impl dao) {
    return dao.__preparedStmtOfDeleteCategoriesByPlaylist;
  }

  static SharedSQLiteStatement getDeleteEpisodesForSeriesStatement(StreamDao_Impl dao) {
    return dao.__preparedStmtOfDeleteEpisodesForSeries;
  }

  static SharedSQLiteStatement getDeleteStreamsByPlaylistStatement(StreamDao_Impl dao) {
    return dao.__preparedStmtOfDeleteStreamsByPlaylist;
  }

  static SharedSQLiteStatement getDeleteStreamsSaufEtatUtilisateurStatement(StreamDao_Impl dao) {
    return dao.__preparedStmtOfDeleteStreamsSaufEtatUtilisateur;
  }

  static EntityDeletionOrUpdateAdapter<HiddenGroupEntity> getDeletionAdapterOfHiddenGroupEntity(StreamDao_Impl dao) {
    return dao.__deletionAdapterOfHiddenGroupEntity;
  }

  static SharedSQLiteStatement getFixRadioUrlStatement(StreamDao_Impl dao) {
    return dao.__preparedStmtOfFixRadioUrlExtensions;
  }

  static EntityInsertionAdapter<CategoryEntity> getInsertionAdapterOfCategoryEntity(StreamDao_Impl dao) {
    return dao.__insertionAdapterOfCategoryEntity;
  }

  static EntityInsertionAdapter<HiddenGroupEntity> getInsertionAdapterOfHiddenGroupEntity(StreamDao_Impl dao) {
    return dao.__insertionAdapterOfHiddenGroupEntity;
  }

  static EntityInsertionAdapter<StreamEntity> getInsertionAdapterOfStreamEntity(StreamDao_Impl dao) {
    return dao.__insertionAdapterOfStreamEntity;
  }

  static SharedSQLiteStatement getPreparedStmtOfReclassifyLiveStreamsAsRadio(StreamDao_Impl dao) {
    return dao.__preparedStmtOfReclassifyLiveStreamsAsRadio;
  }

  static EntityDeletionOrUpdateAdapter<StreamEntity> getUpdateAdapterOfStreamEntity(StreamDao_Impl dao) {
    return dao.__updateAdapterOfStreamEntity;
  }

  static SharedSQLiteStatement getUpdateFavoriteStatusStatement(StreamDao_Impl dao) {
    return dao.__preparedStmtOfUpdateFavoriteStatus;
  }

  static SharedSQLiteStatement getUpdateSeriesDisplayNameStatement(StreamDao_Impl dao) {
    return dao.__preparedStmtOfUpdateSeriesDisplayName;
  }

  static SharedSQLiteStatement getUpdateSeriesMetadataStatement(StreamDao_Impl dao) {
    return dao.__preparedStmtOfUpdateSeriesMetadata;
  }

  static SharedSQLiteStatement getUpdateSeriesNameStatement(StreamDao_Impl dao) {
    return dao.__preparedStmtOfUpdateSeriesName;
  }

  static SharedSQLiteStatement getUpdateStreamTypeStatement(StreamDao_Impl dao) {
    return dao.__preparedStmtOfUpdateStreamType;
  }

  static SharedSQLiteStatement getUpdateWatchProgressStatement(StreamDao_Impl dao) {
    return dao.__preparedStmtOfUpdateWatchProgress;
  }

}
