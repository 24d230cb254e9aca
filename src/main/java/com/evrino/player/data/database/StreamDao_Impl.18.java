package com.evrino.player.data.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.evrino.player.domain.model.StreamType;

import app.ui.common.UiSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.media.model.LoadResult;

import app.support.AppUtils;

import roompaging.RoomPagingSource;

/**
 * Room data access object for paged series lists. Each query returns one row per seriesName,
 * limited to one playlist, and leaves out groups listed in hidden_groups for the SERIES type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StreamDao_Impl implements StreamDao {
  // The database that every statement is bound to and that each paging source reads from.
  private final RoomDatabase __db;

  // The group filter matches `group` exactly. A null group turns the filter off. The order of the
  // result is chosen by the default implementation, not here.
  @Override
  public LoadResult<Integer, StreamEntity> getUniqueSeriesByGroupPaged(
      @Nullable final String group, final long playlistId, final boolean favoritesOnly,
      @Nullable final String search, @Nullable final String sortOrder) {
    // Delegates to the interface's default implementation, which picks the sorted query
    return StreamDao.DefaultImpls.getUniqueSeriesByGroupPaged(this, group, playlistId, favoritesOnly, search, sortOrder);
  }

  // Lists series in channel order. Series that have at least one row without an episode number
  // come before series whose rows all have episodes.
  @Override
  public LoadResult<Integer, StreamEntity> getUniqueSeriesByGroupPagedDefault(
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
    TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    // The count of 8 must equal the number of ? placeholders in _sql. Every bind below fills its
    // placeholder by position, so adding or reordering a filter means renumbering all the indexes
    // that follow.
    RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(8, _sql);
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
    return new RoomPagingSource<StreamEntity>(_statement, __db, "streams", "hidden_groups") {
      @Override
      @NonNull
      public List<StreamEntity> convertRows(@NonNull final Cursor cursor) {
        // Column positions are looked up by name once per page rather than once per row. They
        // therefore do not depend on the column order that SELECT * produces.
        final int _cursorIndexOfId = UiSupport.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = UiSupport.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = UiSupport.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = UiSupport.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = UiSupport.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = UiSupport.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = UiSupport.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = UiSupport.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = UiSupport.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = UiSupport.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = UiSupport.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = UiSupport.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = UiSupport.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = UiSupport.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = UiSupport.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = UiSupport.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = UiSupport.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = UiSupport.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = UiSupport.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = UiSupport.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = UiSupport.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = UiSupport.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = UiSupport.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = UiSupport.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = UiSupport.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = UiSupport.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = UiSupport.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = UiSupport.getColumnIndexOrThrow(cursor, "addedAt");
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
  public LoadResult<Integer, StreamEntity> getUniqueSeriesByGroupPagedNameAsc(
      @Nullable final String group, final long playlistId, final boolean favoritesOnly,
      @Nullable final String search) {
    // With ASC, the group of rows that have a NULL seriesName sorts first, because SQLite orders
    // NULL before any text. The rest of the query has the same GROUP BY and bare-column behaviour
    // as the channel-ordered query.
    final String _sql = "SELECT * FROM streams WHERE type = 'SERIES' AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR seriesName LIKE '%' || ? || '%') AND (? IS NULL OR `group` = ?) AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'SERIES') GROUP BY seriesName HAVING MIN(CASE WHEN episode IS NULL THEN 0 ELSE 1 END) >= 0 ORDER BY seriesName ASC";
    TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    // The placeholder layout is identical to the channel-ordered query, so the bind sequence below
    // follows the same eight positions.
    RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(8, _sql);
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
    return new RoomPagingSource<StreamEntity>(_statement, __db, "streams", "hidden_groups") {
      @Override
      @NonNull
      public List<StreamEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = UiSupport.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = UiSupport.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = UiSupport.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = UiSupport.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = UiSupport.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = UiSupport.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = UiSupport.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = UiSupport.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = UiSupport.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = UiSupport.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = UiSupport.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = UiSupport.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = UiSupport.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = UiSupport.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = UiSupport.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = UiSupport.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = UiSupport.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = UiSupport.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = UiSupport.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = UiSupport.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = UiSupport.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = UiSupport.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = UiSupport.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = UiSupport.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = UiSupport.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = UiSupport.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = UiSupport.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = UiSupport.getColumnIndexOrThrow(cursor, "addedAt");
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
  public LoadResult<Integer, StreamEntity> getUniqueSeriesByGenrePagedNameAsc(
      @Nullable final String genre, final long playlistId, final boolean favoritesOnly,
      @Nullable final String search) {
    // genres is searched as a substring, so a genre name also matches any longer genre that
    // contains it. For example, "Drama" matches "Docudrama". The group filter is replaced here,
    // but hidden groups are still excluded.
    final String _sql = "SELECT * FROM streams WHERE type = 'SERIES' AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR seriesName LIKE '%' || ? || '%') AND (? IS NULL OR genres LIKE '%' || ? || '%') AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'SERIES') GROUP BY seriesName HAVING MIN(CASE WHEN episode IS NULL THEN 0 ELSE 1 END) >= 0 ORDER BY seriesName ASC";
    TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(8, _sql);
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
    return new RoomPagingSource<StreamEntity>(_statement, __db, "streams", "hidden_groups") {
      @Override
      @NonNull
      public List<StreamEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = UiSupport.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = UiSupport.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = UiSupport.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = UiSupport.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = UiSupport.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = UiSupport.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = UiSupport.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = UiSupport.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = UiSupport.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = UiSupport.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = UiSupport.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = UiSupport.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = UiSupport.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = UiSupport.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = UiSupport.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = UiSupport.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = UiSupport.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = UiSupport.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = UiSupport.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = UiSupport.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = UiSupport.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = UiSupport.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = UiSupport.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = UiSupport.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = UiSupport.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = UiSupport.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = UiSupport.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = UiSupport.getColumnIndexOrThrow(cursor, "addedAt");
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
  public LoadResult<Integer, StreamEntity> getUniqueSeriesByGenrePagedNameDesc(
      @Nullable final String genre, final long playlistId, final boolean favoritesOnly,
      @Nullable final String search) {
    // With DESC, the group of rows that have a NULL seriesName sorts last.
    final String _sql = "SELECT * FROM streams WHERE type = 'SERIES' AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR seriesName LIKE '%' || ? || '%') AND (? IS NULL OR genres LIKE '%' || ? || '%') AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'SERIES') GROUP BY seriesName HAVING MIN(CASE WHEN episode IS NULL THEN 0 ELSE 1 END) >= 0 ORDER BY seriesName DESC";
    TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(8, _sql);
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
    return new RoomPagingSource<StreamEntity>(_statement, __db, "streams", "hidden_groups") {
      @Override
      @NonNull
      public List<StreamEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = UiSupport.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPlaylistId = UiSupport.getColumnIndexOrThrow(cursor, "playlistId");
        final int _cursorIndexOfName = UiSupport.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUrl = UiSupport.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfType = UiSupport.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfActualType = UiSupport.getColumnIndexOrThrow(cursor, "actualType");
        final int _cursorIndexOfGroup = UiSupport.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfGroupId = UiSupport.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfLogo = UiSupport.getColumnIndexOrThrow(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = UiSupport.getColumnIndexOrThrow(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = UiSupport.getColumnIndexOrThrow(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = UiSupport.getColumnIndexOrThrow(cursor, "overview");
        final int _cursorIndexOfChannelNumber = UiSupport.getColumnIndexOrThrow(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = UiSupport.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfSeason = UiSupport.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfEpisode = UiSupport.getColumnIndexOrThrow(cursor, "episode");
        final int _cursorIndexOfSeriesName = UiSupport.getColumnIndexOrThrow(cursor, "seriesName");
        final int _cursorIndexOfRating = UiSupport.getColumnIndexOrThrow(cursor, "rating");
        final int _cursorIndexOfTmdbId = UiSupport.getColumnIndexOrThrow(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = UiSupport.getColumnIndexOrThrow(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = UiSupport.getColumnIndexOrThrow(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = UiSupport.getColumnIndexOrThrow(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = UiSupport.getColumnIndexOrThrow(cursor, "lastWatched");
        final int _cursorIndexOfGenres = UiSupport.getColumnIndexOrThrow(cursor, "genres");
        final int _cursorIndexOfXtreamId = UiSupport.getColumnIndexOrThrow(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = UiSupport.getColumnIndexOrThrow(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = UiSupport.getColumnIndexOrThrow(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = UiSupport.getColumnIndexOrThrow(cursor, "addedAt");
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
}
