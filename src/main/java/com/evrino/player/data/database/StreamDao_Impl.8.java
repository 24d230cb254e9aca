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
 * DAO for the streams table. Every query here selects VOD rows of one playlist and maps all 28
 * columns into StreamEntity.
 */
public final class StreamDao_Impl implements StreamDao {
  private final RoomDatabase __db;

  @Override
  public ia.i_2 getMoviesByGenre(final String genre, final long playlistId) {
    // Each optional filter uses the pattern "? IS NULL OR ...", so one value is bound to two
    // placeholders. A null genre turns the filter off. A non-null genre is a substring match:
    // "Drama" matches a genres value of "Comedy, Drama" and also one of "Melodrama". The text is
    // not escaped, so % and _ inside it act as LIKE wildcards, and SQLite LIKE ignores ASCII case
    // by default.
    final String _sql = "SELECT * FROM streams WHERE type = 'VOD' AND playlistId = ? AND (? IS NULL OR genres LIKE '%' || ? || '%')";
    // The 3 matches the three ? placeholders in _sql: playlistId at 1 and genre at 2 and 3.
    final RoomSQLiteQuery _statement = w9.a_2.g(3, _sql);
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
    return j6.g_2.A(__db, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
      @Override
      public void finalize() {
        _statement.p();
      }

      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = j6.g_2.U(getDb(StreamDao_Impl.this), _statement);
        try {
          // Each column index is resolved once per cursor, before the loop, and reused for every
          // row.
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
  public z1_2 getMoviesByGenrePaged(String genre, long playlistId, boolean favoritesOnly,
      String searchQuery, String sortBy) {
    // Hands all arguments, including sortBy, to the interface's default body. The three queries
    // below differ only in their ORDER BY.
    return StreamDao.DefaultImpls.getMoviesByGenrePaged(this, genre, playlistId, favoritesOnly, searchQuery, sortBy);
  }

  @Override
  public z1_2 getMoviesByGenrePagedDefault(final String genre, final long playlistId,
      final boolean favoritesOnly, final String searchQuery) {
    // The `group` column is backquoted because GROUP is an SQL keyword. Hidden groups are matched
    // only within the same playlist and only for type 'VOD', so hiding a group elsewhere has no
    // effect here. By SQL NOT IN rules, a NULL groupName in hidden_groups makes the test NULL for
    // every row and the query returns nothing. A row whose own `group` is NULL is dropped too,
    // unless this playlist has no hidden VOD groups.
    final String _sql = "SELECT * FROM streams WHERE type = 'VOD' AND playlistId = ? AND (? IS NULL OR genres LIKE '%' || ? || '%') AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%') AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'VOD') ORDER BY channelNumber ASC";
    // The 8 here equals the number of ? placeholders in _sql, and each index from 1 to 8 is bound
    // below. Adding or removing a placeholder means changing both the count and the bindings.
    final RoomSQLiteQuery _statement = w9.a_2.g(8, _sql);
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
  public z1_2 getMoviesByGenrePagedNameAsc(final String genre, final long playlistId,
      final boolean favoritesOnly, final String searchQuery) {
    // Same filters and bindings as the channel-number variant; only the ORDER BY differs. SQLite's
    // default BINARY collation compares bytes, so uppercase sorts before lowercase: "Zulu" comes
    // before "alpha".
    final String _sql = "SELECT * FROM streams WHERE type = 'VOD' AND playlistId = ? AND (? IS NULL OR genres LIKE '%' || ? || '%') AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%') AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'VOD') ORDER BY name ASC";
    final RoomSQLiteQuery _statement = w9.a_2.g(8, _sql);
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
  public z1_2 getMoviesByGenrePagedNameDesc(final String genre, final long playlistId,
      final boolean favoritesOnly, final String searchQuery) {
    // Identical to the ascending variant except for DESC, so lowercase names come first under the
    // byte-wise collation. Keep the WHERE clauses of all three paged variants in step.
    final String _sql = "SELECT * FROM streams WHERE type = 'VOD' AND playlistId = ? AND (? IS NULL OR genres LIKE '%' || ? || '%') AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%') AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'VOD') ORDER BY name DESC";
    final RoomSQLiteQuery _statement = w9.a_2.g(8, _sql);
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
}
