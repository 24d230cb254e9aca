package com.evrino.player.data.database;

import app.search.MessageBuilder;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.evrino.player.domain.model.StreamType;

import app.ui.common.l_2;

import i9.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import app.media.model.z1_2;

import app.support.AppUtils;

/**
 * Maps rows of the streams table to StreamEntity objects, always scoped to one playlistId. Each
 * query method binds its arguments into a RoomSQLiteQuery. All five mappers read the same 28
 * columns in the same order, so a column added to StreamEntity has to be added to every mapper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StreamDao_Impl implements StreamDao {
  private final RoomDatabase __db;

  // Returns up to 20 series of the playlist, one entity per seriesName, highest id first.
  @Override
  public ia.i_2 getNewReleaseSeries(final long playlistId) {
    final TreeMap<?, ?> _queryPool = RoomSQLiteQuery.queryPool;
    // GROUP BY seriesName with SELECT * and no aggregate keeps one row per series, and SQLite
    // fills the other columns from some row of that group. This SQL does not fix which row that
    // is, so it also does not fix which id the ORDER BY and LIMIT 20 see. All rows with a NULL
    // seriesName fall into one group. Example: 12 episodes of one series and 3 of another give 2
    // entities, not 15.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = 'SERIES' GROUP BY seriesName ORDER BY id DESC LIMIT 20";
    // The first argument, 1, equals the number of ? placeholders in _sql. 'SERIES' is a literal
    // and takes no slot.
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    // The table array names only streams, the one table this SQL reads.
    return j6.g_2.A(__db, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      @Override
      @NonNull
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = j6.g_2.U(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
        try {
          // Every column position is looked up once per cursor, before the row loop, so these
          // lookups do not add to the per-row cost.
          final int _cursorIndexOfId = l_2.B(_cursor, "id");
          final int _cursorIndexOfPlaylistId = l_2.B(_cursor, "playlistId");
          final int _cursorIndexOfName = l_2.B(_cursor, "name");
          final int _cursorIndexOfUrl = l_2.B(_cursor, "url");
          final int _cursorIndexOfType = l_2.B(_cursor, "type");
          final int _cursorIndexOfActualType = l_2.B(_cursor, "actualType");
          final int _cursorIndexOfGroup = l_2.B(_cursor, "group");
          final int _cursorIndexOfGroupId = l_2.B(_cursor, "groupId");
          final int _cursorIndexOfLogo = l_2.B(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = l_2.B(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = l_2.B(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = l_2.B(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = l_2.B(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = l_2.B(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = l_2.B(_cursor, "season");
          final int _cursorIndexOfEpisode = l_2.B(_cursor, "episode");
          final int _cursorIndexOfSeriesName = l_2.B(_cursor, "seriesName");
          final int _cursorIndexOfRating = l_2.B(_cursor, "rating");
          final int _cursorIndexOfTmdbId = l_2.B(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = l_2.B(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = l_2.B(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = l_2.B(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = l_2.B(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = l_2.B(_cursor, "genres");
          final int _cursorIndexOfXtreamId = l_2.B(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = l_2.B(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = l_2.B(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = l_2.B(_cursor, "addedAt");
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
      final c_2<? super List<StreamEntity>> continuation) {
    final TreeMap<?, ?> _queryPool = RoomSQLiteQuery.queryPool;
    // The SQL has one placeholder, for playlistId; 'RADIO' is a literal.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = 'RADIO'";
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(1, _sql);
    // The returned signal is passed to the query runner together with the callable.
    final CancellationSignal _cancellationSignal = MessageBuilder.bindLong(_statement, 1, playlistId);
    return j6.g_2.D(__db, _cancellationSignal, new Callable<List<StreamEntity>>() {
      @Override
      @NonNull
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = j6.g_2.U(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
        try {
          final int _cursorIndexOfId = l_2.B(_cursor, "id");
          final int _cursorIndexOfPlaylistId = l_2.B(_cursor, "playlistId");
          final int _cursorIndexOfName = l_2.B(_cursor, "name");
          final int _cursorIndexOfUrl = l_2.B(_cursor, "url");
          final int _cursorIndexOfType = l_2.B(_cursor, "type");
          final int _cursorIndexOfActualType = l_2.B(_cursor, "actualType");
          final int _cursorIndexOfGroup = l_2.B(_cursor, "group");
          final int _cursorIndexOfGroupId = l_2.B(_cursor, "groupId");
          final int _cursorIndexOfLogo = l_2.B(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = l_2.B(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = l_2.B(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = l_2.B(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = l_2.B(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = l_2.B(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = l_2.B(_cursor, "season");
          final int _cursorIndexOfEpisode = l_2.B(_cursor, "episode");
          final int _cursorIndexOfSeriesName = l_2.B(_cursor, "seriesName");
          final int _cursorIndexOfRating = l_2.B(_cursor, "rating");
          final int _cursorIndexOfTmdbId = l_2.B(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = l_2.B(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = l_2.B(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = l_2.B(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = l_2.B(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = l_2.B(_cursor, "genres");
          final int _cursorIndexOfXtreamId = l_2.B(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = l_2.B(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = l_2.B(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = l_2.B(_cursor, "addedAt");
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
      final c_2<? super List<StreamEntity>> continuation) {
    final TreeMap<?, ?> _queryPool = RoomSQLiteQuery.queryPool;
    // lastWatched > 0 leaves out rows whose lastWatched is 0 or below. Past 50 rows, the older
    // ones are dropped.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND lastWatched > 0 ORDER BY lastWatched DESC LIMIT 50";
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(1, _sql);
    final CancellationSignal _cancellationSignal = MessageBuilder.bindLong(_statement, 1, playlistId);
    return j6.g_2.D(__db, _cancellationSignal, new Callable<List<StreamEntity>>() {
      @Override
      @NonNull
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = j6.g_2.U(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
        try {
          final int _cursorIndexOfId = l_2.B(_cursor, "id");
          final int _cursorIndexOfPlaylistId = l_2.B(_cursor, "playlistId");
          final int _cursorIndexOfName = l_2.B(_cursor, "name");
          final int _cursorIndexOfUrl = l_2.B(_cursor, "url");
          final int _cursorIndexOfType = l_2.B(_cursor, "type");
          final int _cursorIndexOfActualType = l_2.B(_cursor, "actualType");
          final int _cursorIndexOfGroup = l_2.B(_cursor, "group");
          final int _cursorIndexOfGroupId = l_2.B(_cursor, "groupId");
          final int _cursorIndexOfLogo = l_2.B(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = l_2.B(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = l_2.B(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = l_2.B(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = l_2.B(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = l_2.B(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = l_2.B(_cursor, "season");
          final int _cursorIndexOfEpisode = l_2.B(_cursor, "episode");
          final int _cursorIndexOfSeriesName = l_2.B(_cursor, "seriesName");
          final int _cursorIndexOfRating = l_2.B(_cursor, "rating");
          final int _cursorIndexOfTmdbId = l_2.B(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = l_2.B(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = l_2.B(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = l_2.B(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = l_2.B(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = l_2.B(_cursor, "genres");
          final int _cursorIndexOfXtreamId = l_2.B(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = l_2.B(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = l_2.B(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = l_2.B(_cursor, "addedAt");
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
  public ia.i_2 getRecentStreamsByType(final String type, final long playlistId) {
    final TreeMap<?, ?> _queryPool = RoomSQLiteQuery.queryPool;
    // type is the first placeholder and playlistId the second, so they are bound in that order. In
    // the other methods playlistId comes first.
    final String _sql = "SELECT * FROM streams WHERE type = ? AND playlistId = ? ORDER BY id DESC LIMIT 50";
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(2, _sql);
    int _argIndex = 1;
    // type is compared as raw text with the stored column, so it must be in the same text form
    // that the type column holds.
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playlistId);
    return j6.g_2.A(__db, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      @Override
      @NonNull
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = j6.g_2.U(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
        try {
          final int _cursorIndexOfId = l_2.B(_cursor, "id");
          final int _cursorIndexOfPlaylistId = l_2.B(_cursor, "playlistId");
          final int _cursorIndexOfName = l_2.B(_cursor, "name");
          final int _cursorIndexOfUrl = l_2.B(_cursor, "url");
          final int _cursorIndexOfType = l_2.B(_cursor, "type");
          final int _cursorIndexOfActualType = l_2.B(_cursor, "actualType");
          final int _cursorIndexOfGroup = l_2.B(_cursor, "group");
          final int _cursorIndexOfGroupId = l_2.B(_cursor, "groupId");
          final int _cursorIndexOfLogo = l_2.B(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = l_2.B(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = l_2.B(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = l_2.B(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = l_2.B(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = l_2.B(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = l_2.B(_cursor, "season");
          final int _cursorIndexOfEpisode = l_2.B(_cursor, "episode");
          final int _cursorIndexOfSeriesName = l_2.B(_cursor, "seriesName");
          final int _cursorIndexOfRating = l_2.B(_cursor, "rating");
          final int _cursorIndexOfTmdbId = l_2.B(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = l_2.B(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = l_2.B(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = l_2.B(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = l_2.B(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = l_2.B(_cursor, "genres");
          final int _cursorIndexOfXtreamId = l_2.B(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = l_2.B(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = l_2.B(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = l_2.B(_cursor, "addedAt");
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
  public z1_2 getRecentlyAddedPaged(final String type,
      final long playlistId) {
    final TreeMap<?, ?> _queryPool = RoomSQLiteQuery.queryPool;
    // `group` is backquoted because GROUP is an SQL keyword. addedAt > 0 drops rows without a
    // positive addedAt. A row whose group is NULL never passes NOT IN, so it is left out as well.
    // Rows with equal addedAt come back in no fixed order.
    final String _sql = "SELECT * FROM streams WHERE type = ? AND playlistId = ? AND addedAt > 0 AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = ?) ORDER BY addedAt DESC LIMIT 300";
    // Four placeholders: two in the outer query and two in the subquery.
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(4, _sql);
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
    return new y4.a_2(_statement, __db, "streams", "hidden_groups") {
      @Override
      @NonNull
      public List<StreamEntity> convertRows(@NonNull final Cursor _cursor) {
        final int _cursorIndexOfId = l_2.B(_cursor, "id");
        final int _cursorIndexOfPlaylistId = l_2.B(_cursor, "playlistId");
        final int _cursorIndexOfName = l_2.B(_cursor, "name");
        final int _cursorIndexOfUrl = l_2.B(_cursor, "url");
        final int _cursorIndexOfType = l_2.B(_cursor, "type");
        final int _cursorIndexOfActualType = l_2.B(_cursor, "actualType");
        final int _cursorIndexOfGroup = l_2.B(_cursor, "group");
        final int _cursorIndexOfGroupId = l_2.B(_cursor, "groupId");
        final int _cursorIndexOfLogo = l_2.B(_cursor, "logo");
        final int _cursorIndexOfEpgChannelId = l_2.B(_cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = l_2.B(_cursor, "backdropUrl");
        final int _cursorIndexOfOverview = l_2.B(_cursor, "overview");
        final int _cursorIndexOfChannelNumber = l_2.B(_cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = l_2.B(_cursor, "isFavorite");
        final int _cursorIndexOfSeason = l_2.B(_cursor, "season");
        final int _cursorIndexOfEpisode = l_2.B(_cursor, "episode");
        final int _cursorIndexOfSeriesName = l_2.B(_cursor, "seriesName");
        final int _cursorIndexOfRating = l_2.B(_cursor, "rating");
        final int _cursorIndexOfTmdbId = l_2.B(_cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = l_2.B(_cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = l_2.B(_cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = l_2.B(_cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = l_2.B(_cursor, "lastWatched");
        final int _cursorIndexOfGenres = l_2.B(_cursor, "genres");
        final int _cursorIndexOfXtreamId = l_2.B(_cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = l_2.B(_cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = l_2.B(_cursor, "catchupType");
        final int _cursorIndexOfAddedAt = l_2.B(_cursor, "addedAt");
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
}
