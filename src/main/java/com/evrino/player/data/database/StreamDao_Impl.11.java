package com.evrino.player.data.database;

import app.search.MessageBuilder;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.support.AppUtils;

import app.ui.common.UiSupport;

import app.flow.Flow;

import app.ui.helpers.IptvComposables;

import com.evrino.player.domain.model.StreamType;

import coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the streams table. Each method binds its arguments, then reads the cursor
 * row by row into entities or plain values. The Flow-returning methods give observable results
 * that re-run whenever the streams table changes. getSeriesSimilaires is a one-shot suspend call.
 */
public final class StreamDao_Impl implements StreamDao {
  /**
   * Passed to createFlow and executeWithSignal as the database that the queries run against and
   * that change tracking watches.
   */
  private final RoomDatabase __db;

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
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(2, _sql);
    // Argument indexes are 1-based and follow the order of the ? marks in the SQL. Reordering the
    // WHERE clause means rebinding to match.
    int _argIndex = 1;
    _statement.bindString(_argIndex, seriesName);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playlistId);
    // The table list names what the flow watches. A write to streams re-runs call() and emits a
    // fresh list.
    return IptvComposables.createFlow(__db, new String[] {"streams"}, new Callable<List<Integer>>() {
      // The statement is shared by every re-run of call(), so p() is called here, once the
      // callable itself is collected, rather than after each query.
      @Override
      public void finalize() {
        _statement.p();
      }

      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = IptvComposables.queryCursor(getDb(StreamDao_Impl.this), _statement);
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
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(3, _sql);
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
    return IptvComposables.createFlow(__db, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      @Override
      public void finalize() {
        _statement.p();
      }

      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = IptvComposables.queryCursor(getDb(StreamDao_Impl.this), _statement);
        try {
          // Column positions are resolved by name once per run, not once per row. The row loop
          // reads only by these positions.
          final int _cursorIndexOfId = UiSupport.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = UiSupport.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = UiSupport.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = UiSupport.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = UiSupport.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = UiSupport.getColumnIndexOrThrow(_cursor, "actualType");
          // Looked up by plain name here. Only the SQL text needs the backticks, because GROUP is
          // a reserved word.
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
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, seriesName);
    return IptvComposables.createFlow(__db, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      // As in the other flows, p() is tied to collection of the callable because call() may run
      // many times.
      @Override
      public void finalize() {
        _statement.p();
      }

      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = IptvComposables.queryCursor(getDb(StreamDao_Impl.this), _statement);
        try {
          // Column positions are resolved once, before the row loop.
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
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    // Re-emits whenever streams changes, because the table is listed here.
    return IptvComposables.createFlow(__db, new String[] {"streams"}, new Callable<List<String>>() {
      // Tied to collection of the callable, since the flow can run call() repeatedly.
      @Override
      public void finalize() {
        _statement.p();
      }

      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = IptvComposables.queryCursor(getDb(StreamDao_Impl.this), _statement);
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
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(4, _sql);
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
    final CancellationSignal _cancellationSignal = MessageBuilder.bindLongAndCreateSignal(_statement, 4, playlistId);
    // Runs once through executeWithSignal with the caller's continuation. No flow is created, so
    // later changes to streams or hidden_groups do not re-run it.
    return IptvComposables.executeWithSignal(__db, _cancellationSignal, new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = IptvComposables.queryCursor(getDb(StreamDao_Impl.this), _statement);
        try {
          // Column positions are resolved once, before the loop.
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
          _statement.p();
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
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    // Watches streams and re-emits on every change to that table.
    return IptvComposables.createFlow(__db, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      // Tied to collection of the callable because call() may run many times over the flow's life.
      @Override
      public void finalize() {
        _statement.p();
      }

      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = IptvComposables.queryCursor(getDb(StreamDao_Impl.this), _statement);
        try {
          // Column positions are resolved once per run.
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
}
