package com.evrino.player.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.evrino.player.domain.model.StreamType;

import app.ui.common.UiSupport;

import coroutine.SuspendCallback;

import dbquery.QueryPool;

import flow.DataFlow;

import app.ui.helpers.IptvComposables;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import paging.PageSource;

import roompaging.RoomPagingSource;

/**
 * Room DAO implementation for the streams table. Each method binds its arguments in the order of
 * the ? placeholders in its SQL and maps every column of a row into a StreamEntity.
 */
public final class StreamDao_Impl implements StreamDao {
  private final RoomDatabase __db;

  @Override
  public Object getStreamsByTypeAndGroupSync(final long playlistId, final String type, final String group,
      final SuspendCallback<? super List<StreamEntity>> $completion) {
    // Rows come back sorted by channelNumber and are capped at 2000. Matching rows past the first
    // 2000 are not returned, and nothing signals that the cap was reached.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = ? AND `group` = ? ORDER BY channelNumber ASC LIMIT 2000";
    final int _argCount = 3;
    // The statement comes from a pool. It is released in the finally block below, after its single
    // query, and must not be used after that.
    final RoomSQLiteQuery _statement = QueryPool.acquire(_argCount, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    _argIndex = 3;
    _statement.bindString(_argIndex, group);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return IptvComposables.executeWithSignal(__db, _cancellationSignal, new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        // The query runs when the callable runs, not when this method is called. The arguments are
        // already bound at that point and do not change.
        final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
        try {
          // Column positions are looked up by name once, before the loop, so SELECT * may return
          // the columns in any order. Every name listed here must exist in the streams table.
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
  public DataFlow getStreamsByTypeFlow(final long playlistId, final String type) {
    // There is no ORDER BY, so the order of the returned rows is not fixed by the query and can
    // differ between emissions.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = QueryPool.acquire(_argCount, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    return IptvComposables.createFlow(__db, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        // The same bound statement is used by every run of this callable, so each emission
        // reflects the playlistId and type bound above.
        final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
        try {
          // Same column lookup and row mapping as in getStreamsByTypeAndGroupSync. The column list
          // and constructor order must stay in step with it.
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
  public DataFlow getStreamsByTypeLimitedFlow(final long playlistId, final String type,
      final int limit) {
    // There is no ORDER BY, so which rows fill the limit is not fixed by the query. In SQLite a
    // negative limit means no upper bound, and a limit of 0 returns no rows.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = ? LIMIT ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = QueryPool.acquire(_argCount, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    _argIndex = 3;
    // The int limit is bound as a long, and every int value fits.
    _statement.bindLong(_argIndex, limit);
    return IptvComposables.createFlow(__db, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        // The same bound statement, limit included, is used by every run of this callable.
        final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
        try {
          // Same column lookup and row mapping as in getStreamsByTypeAndGroupSync. The column list
          // and constructor order must stay in step with it.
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
  public PageSource getStreamsByTypePaged(final String type,
      final long playlistId, final boolean favoritesOnly, final String searchQuery,
      final String sortBy, final boolean showCatchupOnly) {
    // Delegates to the interface's default implementation, passing this DAO and every argument
    // through unchanged, sortBy included.
    return StreamDao.DefaultImpls.getStreamsByTypePaged(this, type, playlistId, favoritesOnly, searchQuery, sortBy, showCatchupOnly);
  }

  @Override
  public PageSource getStreamsByTypePagedDefault(final String type,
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
    final RoomSQLiteQuery _statement = QueryPool.acquire(_argCount, _sql);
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
    return new RoomPagingSource<StreamEntity>(_statement, __db, "streams", "hidden_groups") {
      @Override
      public List<StreamEntity> convertRows(final Cursor cursor) {
        // Same column lookup and row mapping as the other methods, read from the page cursor
        // passed in.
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

}
