package com.evrino.player.data.database;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.evrino.player.domain.model.StreamType;

import app.ui.common.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.media.model.z1_2;

/**
 * DAO over the streams table. Every query returns whole StreamEntity rows, and every row is read
 * the same way, one column at a time. All queries except getRecentlyWatched also drop rows whose
 * group is listed in hidden_groups for the same playlist and type.
 */
public final class StreamDao_Impl implements StreamDao {
  private final RoomDatabase __db;

  /**
   * Returns up to 300 series for one playlist, one row per seriesName, with the most recently
   * added first. Rows with addedAt of 0 or below are left out, which also keeps -addedAt negative
   * in the sort key.
   */
  @Override
  public z1_2 getRecentlyAddedSeriesPaged(final long playlistId) {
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
    final RoomSQLiteQuery _statement = w9.a_2.g(2, _sql);
    // Bind indices start at 1 and follow the order in which ? appears in the SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playlistId);
    // Both tables the SQL reads are named here, streams and hidden_groups.
    return new y4.a_2(_statement, __db, "streams", "hidden_groups") {
      @Override
      public List<StreamEntity> convertRows(Cursor cursor) {
        // Each column index is fetched once, before the loop, rather than once per row.
        final int _cursorIndexOfId = l_2.B(cursor, "id");
        final int _cursorIndexOfPlaylistId = l_2.B(cursor, "playlistId");
        final int _cursorIndexOfName = l_2.B(cursor, "name");
        final int _cursorIndexOfUrl = l_2.B(cursor, "url");
        final int _cursorIndexOfType = l_2.B(cursor, "type");
        final int _cursorIndexOfActualType = l_2.B(cursor, "actualType");
        final int _cursorIndexOfGroup = l_2.B(cursor, "group");
        final int _cursorIndexOfGroupId = l_2.B(cursor, "groupId");
        final int _cursorIndexOfLogo = l_2.B(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = l_2.B(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = l_2.B(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = l_2.B(cursor, "overview");
        final int _cursorIndexOfChannelNumber = l_2.B(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = l_2.B(cursor, "isFavorite");
        final int _cursorIndexOfSeason = l_2.B(cursor, "season");
        final int _cursorIndexOfEpisode = l_2.B(cursor, "episode");
        final int _cursorIndexOfSeriesName = l_2.B(cursor, "seriesName");
        final int _cursorIndexOfRating = l_2.B(cursor, "rating");
        final int _cursorIndexOfTmdbId = l_2.B(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = l_2.B(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = l_2.B(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = l_2.B(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = l_2.B(cursor, "lastWatched");
        final int _cursorIndexOfGenres = l_2.B(cursor, "genres");
        final int _cursorIndexOfXtreamId = l_2.B(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = l_2.B(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = l_2.B(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = l_2.B(cursor, "addedAt");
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
  public ia.i_2 getRecentlyWatched(final long playlistId) {
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND lastWatched > 0 ORDER BY lastWatched DESC LIMIT 20";
    // The SQL has a single placeholder, for playlistId.
    final RoomSQLiteQuery _statement = w9.a_2.g(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    // Only streams is listed, matching the single table this SQL reads.
    return j6.g_2.A(__db, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = j6.g_2.U(getDb(StreamDao_Impl.this), _statement);
        // The finally block closes the cursor even when a column read or conversion throws.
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
        _statement.p();
      }
    });
  }

  /**
   * Works like getRecentlyWatched, but for one type, and skips groups hidden for that playlist and
   * type. type is compared as text with the stored column, so it must use the same text form that
   * toStreamType reads back.
   */
  @Override
  public ia.i_2 getRecentlyWatchedByType(final long playlistId,
      final String type) {
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = ? AND lastWatched > 0 AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = ?) ORDER BY lastWatched DESC LIMIT 20";
    // The SQL has four placeholders, bound in SQL order: playlistId and type for the outer WHERE,
    // then playlistId and type again for the subquery.
    final RoomSQLiteQuery _statement = w9.a_2.g(4, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    _argIndex = 3;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 4;
    _statement.bindString(_argIndex, type);
    // Both tables the SQL reads are named here.
    return j6.g_2.A(__db, new String[] {"streams","hidden_groups"}, new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        // The cursor is opened inside call(), so each run reads the current rows.
        final Cursor _cursor = j6.g_2.U(getDb(StreamDao_Impl.this), _statement);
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
        _statement.p();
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
  public z1_2 getRecentlyWatchedPaged(final String type,
      final long playlistId) {
    // MAX looks only at rows that passed lastWatched > 0 and the hidden-group filter. A name that
    // exists in a hidden group and in a visible group ranks by the visible rows alone.
    final String _sql = "SELECT * FROM streams WHERE type = ? AND playlistId = ? AND lastWatched > 0 AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = ?) GROUP BY name ORDER BY MAX(lastWatched) DESC LIMIT 20";
    // The placeholder order here differs from getRecentlyWatchedByType: type, playlistId, then
    // playlistId and type for the subquery. The bind calls below follow that order.
    final RoomSQLiteQuery _statement = w9.a_2.g(4, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 4;
    _statement.bindString(_argIndex, type);
    return new y4.a_2(_statement, __db, "streams", "hidden_groups") {
      @Override
      public List<StreamEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = l_2.B(cursor, "id");
        final int _cursorIndexOfPlaylistId = l_2.B(cursor, "playlistId");
        final int _cursorIndexOfName = l_2.B(cursor, "name");
        final int _cursorIndexOfUrl = l_2.B(cursor, "url");
        final int _cursorIndexOfType = l_2.B(cursor, "type");
        final int _cursorIndexOfActualType = l_2.B(cursor, "actualType");
        final int _cursorIndexOfGroup = l_2.B(cursor, "group");
        final int _cursorIndexOfGroupId = l_2.B(cursor, "groupId");
        final int _cursorIndexOfLogo = l_2.B(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = l_2.B(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = l_2.B(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = l_2.B(cursor, "overview");
        final int _cursorIndexOfChannelNumber = l_2.B(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = l_2.B(cursor, "isFavorite");
        final int _cursorIndexOfSeason = l_2.B(cursor, "season");
        final int _cursorIndexOfEpisode = l_2.B(cursor, "episode");
        final int _cursorIndexOfSeriesName = l_2.B(cursor, "seriesName");
        final int _cursorIndexOfRating = l_2.B(cursor, "rating");
        final int _cursorIndexOfTmdbId = l_2.B(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = l_2.B(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = l_2.B(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = l_2.B(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = l_2.B(cursor, "lastWatched");
        final int _cursorIndexOfGenres = l_2.B(cursor, "genres");
        final int _cursorIndexOfXtreamId = l_2.B(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = l_2.B(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = l_2.B(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = l_2.B(cursor, "addedAt");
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
  public z1_2 getRecentlyWatchedSeriesPaged(final long playlistId) {
    // A series ranks by its most recently watched episode, since MAX sees only rows with
    // lastWatched above 0. Rows with a NULL seriesName share one group and appear as a single
    // entry.
    final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = 'SERIES' AND lastWatched > 0 AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'SERIES') GROUP BY seriesName ORDER BY MAX(lastWatched) DESC LIMIT 20";
    // The SQL has two placeholders, both for playlistId: one in the outer WHERE and one in the
    // hidden_groups subquery.
    final RoomSQLiteQuery _statement = w9.a_2.g(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playlistId);
    return new y4.a_2(_statement, __db, "streams", "hidden_groups") {
      @Override
      public List<StreamEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = l_2.B(cursor, "id");
        final int _cursorIndexOfPlaylistId = l_2.B(cursor, "playlistId");
        final int _cursorIndexOfName = l_2.B(cursor, "name");
        final int _cursorIndexOfUrl = l_2.B(cursor, "url");
        final int _cursorIndexOfType = l_2.B(cursor, "type");
        final int _cursorIndexOfActualType = l_2.B(cursor, "actualType");
        final int _cursorIndexOfGroup = l_2.B(cursor, "group");
        final int _cursorIndexOfGroupId = l_2.B(cursor, "groupId");
        final int _cursorIndexOfLogo = l_2.B(cursor, "logo");
        final int _cursorIndexOfEpgChannelId = l_2.B(cursor, "epgChannelId");
        final int _cursorIndexOfBackdropUrl = l_2.B(cursor, "backdropUrl");
        final int _cursorIndexOfOverview = l_2.B(cursor, "overview");
        final int _cursorIndexOfChannelNumber = l_2.B(cursor, "channelNumber");
        final int _cursorIndexOfIsFavorite = l_2.B(cursor, "isFavorite");
        final int _cursorIndexOfSeason = l_2.B(cursor, "season");
        final int _cursorIndexOfEpisode = l_2.B(cursor, "episode");
        final int _cursorIndexOfSeriesName = l_2.B(cursor, "seriesName");
        final int _cursorIndexOfRating = l_2.B(cursor, "rating");
        final int _cursorIndexOfTmdbId = l_2.B(cursor, "tmdbId");
        final int _cursorIndexOfReleaseDate = l_2.B(cursor, "releaseDate");
        final int _cursorIndexOfWatchPosition = l_2.B(cursor, "watchPosition");
        final int _cursorIndexOfWatchDuration = l_2.B(cursor, "watchDuration");
        final int _cursorIndexOfLastWatched = l_2.B(cursor, "lastWatched");
        final int _cursorIndexOfGenres = l_2.B(cursor, "genres");
        final int _cursorIndexOfXtreamId = l_2.B(cursor, "xtreamId");
        final int _cursorIndexOfCatchupDays = l_2.B(cursor, "catchupDays");
        final int _cursorIndexOfCatchupType = l_2.B(cursor, "catchupType");
        final int _cursorIndexOfAddedAt = l_2.B(cursor, "addedAt");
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
}
