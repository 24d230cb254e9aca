package com.evrino.player.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.evrino.player.domain.model.StreamType;

import app.media.model.LoadResult;

import app.support.AppUtils;

import app.ui.common.UiSupport;

import app.ui.helpers.IptvComposables;

import async.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import paging.RoomPagingSource;

/**
 * Room DAO over the streams table. Every query here is scoped to one playlistId. The three paged
 * queries share their filters and bindings and differ only in ORDER BY; the other two run on the
 * database's executor and deliver their result through the given continuation.
 */
public final class StreamDao_Impl implements StreamDao {
  /**
   * Database that every query and paging source in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Paged LIVE and RADIO rows of one group in a playlist, sorted by name from A to Z. The
   * favourites, search and catch-up filters are optional: false flags and a null searchQuery leave
   * each filter off.
   */
  @Override
  public LoadResult getLiveStreamsByGroupIncludingRadioPagedNameAsc(final String group,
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
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(8, _sql);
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
    return new RoomPagingSource(_statement, __db, "streams") {
      @Override
      public List<StreamEntity> convertRows(final Cursor cursor) {
        // Column positions are looked up by name, so a renamed or dropped column throws here
        // instead of reading the wrong field. Because the query is SELECT *, an extra column in
        // the table is simply ignored.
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
  public LoadResult getLiveStreamsByGroupIncludingRadioPagedNameDesc(final String group,
      final long playlistId, final boolean favoritesOnly, final String searchQuery,
      final boolean hasCatchupOnly) {
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND (type IN ('LIVE','RADIO')) AND `group` = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) ORDER BY name DESC";
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(8, _sql);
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
    return new RoomPagingSource(_statement, __db, "streams") {
      @Override
      public List<StreamEntity> convertRows(final Cursor cursor) {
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
  public LoadResult getLiveStreamsByGroupIncludingRadioPagedPlaylist(final String group,
      final long playlistId, final boolean favoritesOnly, final String searchQuery,
      final boolean hasCatchupOnly) {
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND (type IN ('LIVE','RADIO')) AND `group` = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) ORDER BY id ASC";
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(8, _sql);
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
    return new RoomPagingSource(_statement, __db, "streams") {
      @Override
      public List<StreamEntity> convertRows(final Cursor cursor) {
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
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, group);
    // The signal lets a cancelled caller stop the query while it is still running.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return IptvComposables.executeWithSignal(__db, _cancellationSignal,
        new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.accessDb(StreamDao_Impl.this), _statement);
        try {
          final int _cursorIndexOfId = UiSupport.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = UiSupport.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = UiSupport.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = UiSupport.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = UiSupport.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = UiSupport.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = UiSupport.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = UiSupport.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = UiSupport.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = UiSupport.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = UiSupport.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = UiSupport.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = UiSupport.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = UiSupport.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = UiSupport.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = UiSupport.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = UiSupport.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = UiSupport.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = UiSupport.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = UiSupport.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = UiSupport.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = UiSupport.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = UiSupport.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = UiSupport.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = UiSupport.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = UiSupport.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = UiSupport.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = UiSupport.getColumnIndexOrThrow(_cursor, "addedAt");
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
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    // type is matched as exact text against the stored value. Unlike the live queries, this one
    // takes a single type, so LIVE and RADIO groups need separate calls.
    _statement.bindString(_argIndex, type);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return IptvComposables.executeWithSignal(__db, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.accessDb(StreamDao_Impl.this), _statement);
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
}
