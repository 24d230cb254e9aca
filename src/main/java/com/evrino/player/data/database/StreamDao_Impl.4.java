package com.evrino.player.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;

import app.search.MessageBuilder;
import app.support.AppUtils;
import app.ui.common.UiSupport;
import app.ui.helpers.IptvComposables;

import com.evrino.player.domain.model.StreamType;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This class reads StreamEntity rows from the streams table. Methods returning Flow re-run their
 * query whenever an observed table changes. Methods taking a Continuation run once and complete
 * the coroutine with the result.
 */
@SuppressWarnings("unchecked")
public final class StreamDao_Impl implements StreamDao {
  /**
   * Every query and table observer in this class runs against this database.
   */
  private final RoomDatabase __db;

  @Override
  public Flow<List<StreamEntity>> getContinueWatching(final long playlistId) {
    // Started VOD/series items not yet 92% watched, skipping hidden groups, most recent first
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND watchPosition > 0 AND type IN ('VOD','SERIES') AND NOT (watchDuration > 0 AND watchPosition * 100 >= watchDuration * 92) AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = streams.type) ORDER BY lastWatched DESC LIMIT 20";
    // The 92% cut compares position times 100 with duration times 92, so no division happens and a
    // zero duration is never divided by. For example, duration 3,600,000 and position 3,312,000
    // both give 331,200,000, so the item counts as finished and drops out. A row with
    // watchDuration 0 stays listed whatever its position.
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(2, _sql);
    // Both placeholders take the same playlistId. The first filters streams, and the second limits
    // the hidden-group lookup to that playlist. The subquery also matches type = streams.type, so
    // a group hidden for one type does not hide a same-named group of another type.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playlistId);
    // The flow watches hidden_groups as well as streams, so hiding or unhiding a group re-runs the
    // query. Without that table name here the list would only refresh when streams itself changes.
    return IptvComposables.createFlow(__db, new String[] {"streams","hidden_groups"}, new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = IptvComposables.queryCursor(getDb(StreamDao_Impl.this), _statement);
        try {
          // Column positions are resolved by name once per cursor, outside the row loop. The
          // mapping therefore does not depend on the column order of SELECT *.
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
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(1, _sql);
    // Index 1, the only placeholder, takes playlistId. The returned CancellationSignal is passed
    // on so the suspending call can abandon the query.
    final CancellationSignal _cancellationSignal = MessageBuilder.bindWithSignal(_statement, 1, playlistId);
    return IptvComposables.executeWithSignal(__db, _cancellationSignal, new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = IptvComposables.queryCursor(getDb(StreamDao_Impl.this), _statement);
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
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(2, _sql);
    int _argIndex = 1;
    // seriesName fills index 1 and playlistId index 2, in the same order as the placeholders.
    _statement.bindString(_argIndex, seriesName);
    // playlistId goes to index 2, after seriesName, matching the placeholder order.
    final CancellationSignal _cancellationSignal = MessageBuilder.bindWithSignal(_statement, 2, playlistId);
    return IptvComposables.executeWithSignal(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = IptvComposables.queryCursor(getDb(StreamDao_Impl.this), _statement);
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
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(4, _sql);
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
    return IptvComposables.createFlow(__db, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = IptvComposables.queryCursor(getDb(StreamDao_Impl.this), _statement);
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
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(4, _sql);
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
}
