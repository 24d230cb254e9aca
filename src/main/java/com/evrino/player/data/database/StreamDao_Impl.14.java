package com.evrino.player.data.database;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.evrino.player.domain.model.StreamType;

import app.ui.common.UiSupport;

import java.util.ArrayList;
import java.util.List;

import app.media.model.LoadResult;

import paging.RoomPagingSource;

import app.support.AppUtils;

/** Generated DAO implementation for stream queries. */
public final class StreamDao_Impl implements StreamDao {
  private final RoomDatabase __db;

  /**
   * Returns a paged source of streams of one type and group within one playlist, ordered by id.
   * The three filters switch off independently: favoritesOnly false, query null or
   * hasCatchupReplay false each lets every row through that filter.
   */
  @Override
  public LoadResult getStreamsByTypeAndGroupPagedPlaylist(final String type,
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
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(9, _sql);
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
    return new RoomPagingSource<StreamEntity>(_statement, __db, "streams") {
      // Turns each page's cursor into entities. A cursor with no rows yields an empty list, not
      // null.
      @Override
      public List<StreamEntity> convertRows(final Cursor cursor) {
        // Column positions are looked up by name once per page, before the loop, instead of for
        // every row. Because of the name lookup, SELECT * may return the columns in any order.
        // Every name here must exist as a column of streams.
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
  public LoadResult getStreamsByTypeAndGroupPagedNameAsc(final String type,
      final String group, final long playlistId, final boolean favoritesOnly,
      final String query, final boolean hasCatchupReplay) {
    // Only the ORDER BY clause differs from the other three queries. The nine placeholders and
    // their binding order are identical. Rows with equal names have no further sort key.
    final String _sql = "SELECT * FROM streams WHERE type = ? AND `group` = ? AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) ORDER BY name ASC";
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(9, _sql);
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
    return new RoomPagingSource<StreamEntity>(_statement, __db, "streams") {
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
  public LoadResult getStreamsByTypeAndGroupPagedNameDesc(final String type,
      final String group, final long playlistId, final boolean favoritesOnly,
      final String query, final boolean hasCatchupReplay) {
    // This query shares the WHERE clause of the other three and differs only in "ORDER BY name
    // DESC". Rows with equal names have no further sort key.
    final String _sql = "SELECT * FROM streams WHERE type = ? AND `group` = ? AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) ORDER BY name DESC";
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(9, _sql);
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
    return new RoomPagingSource<StreamEntity>(_statement, __db, "streams") {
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
  public LoadResult getStreamsByTypeAndGroupPagedDefault(final String type,
      final String group, final long playlistId, final boolean favoritesOnly,
      final String query, final boolean hasCatchupReplay) {
    // The ordering is by the numeric channelNumber column, so channel 9 sorts before channel 10.
    // The cast to text is used only inside the search filter. Rows with equal channel numbers,
    // including those read back as 0, have no further sort key.
    final String _sql = "SELECT * FROM streams WHERE type = ? AND `group` = ? AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) ORDER BY channelNumber ASC";
    final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(9, _sql);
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
    return new RoomPagingSource<StreamEntity>(_statement, __db, "streams") {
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
}
