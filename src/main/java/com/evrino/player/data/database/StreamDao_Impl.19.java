package com.evrino.player.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.render.ViewModelAction;
import app.search.MessageBuilder;
import app.support.AppUtils;
import app.ui.activation.ActivationScreens;
import app.ui.common.UiSupport;
import app.ui.helpers.IptvComposables;
import app.core2.IconSet;

import sqlite.SqliteStatement;

import com.evrino.player.domain.model.StreamType;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import hashing.HashUtils;

import paging.RoomPagingSource;

import pages.PageSource;

/**
 * Room DAO for the streams and hidden_groups tables; every query and write runs against __db.
 */
public final class StreamDao_Impl implements StreamDao {
  private final RoomDatabase __db;

  
  /**
   * Inserts all categories in one transaction, so either the whole list is stored or none of it
   * is.
   */
  @Override
  public Object insertCategories(final List<CategoryEntity> categories,
      final Continuation<? super Unit> $completion) {
    return IptvComposables.performTransaction(__db, new Callable<Unit>() {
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
    return IptvComposables.performTransaction(__db, new Callable<Unit>() {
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
    return IptvComposables.performTransaction(__db, new Callable<Unit>() {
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
    return IconSet.runInTransaction(__db, new StreamRowLambda(this, streams, playlistId), $completion);
  }

  /**
   * Same transactional wrapper as above, with the streams handed to ViewModelAction.
   */
  @Override
  public Object insertStreamsWithCleanup(final List<StreamEntity> streams,
      final Continuation<? super Unit> $completion) {
    return IconSet.runInTransaction(__db, new ViewModelAction(this, streams, 2), $completion);
  }

  /**
   * Pages one row per series name for a playlist, sorted by name descending. A null argument
   * switches off its filter. Series whose group is hidden for this playlist never appear.
   */
  @Override
  public PageSource getUniqueSeriesByGroupPagedNameDesc(final String group, final long playlistId,
      final boolean favoritesOnly, final String query) {
    // Placeholder order is fixed: 1 is playlistId, 2 and 3 the favorites flag, 4 and 5 the query,
    // 6 and 7 the group, and 8 playlistId again for the hidden_groups subquery. The binds below
    // follow this order. GROUP BY seriesName with SELECT * returns one row per name, with columns
    // taken from one of that name's rows. All rows with a NULL seriesName fall into a single
    // group.
    final String _sql = "SELECT * FROM streams WHERE type = 'SERIES' AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR seriesName LIKE '%' || ? || '%') AND (? IS NULL OR `group` = ?) AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'SERIES') GROUP BY seriesName HAVING MIN(CASE WHEN episode IS NULL THEN 0 ELSE 1 END) >= 0 ORDER BY seriesName DESC";
    // The 8 must equal the number of ? in _sql.
    final androidx.room.RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(8, _sql);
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
    return new RoomPagingSource<StreamEntity>(_statement, __db, "streams", "hidden_groups") {
      @Override
      public List<StreamEntity> convertRows(final Cursor cursor) {
        // Columns are looked up by name because the query selects *; getColumnIndexOrThrow fails
        // at once if the schema loses one of them.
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
    final StringBuilder _stringBuilder = HashUtils.newStringBuilder("\n        SELECT url, isFavorite, watchPosition, watchDuration, lastWatched, addedAt\n        FROM streams\n        WHERE playlistId = ? AND url IN (");
    final int _inputSize = urls.size();
    ActivationScreens.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Placeholder 1 is playlistId and the urls take 2 through size+1; for example, three urls give
    // 4 arguments.
    final int _argCount = 1 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(_argCount, _sql);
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
    return IptvComposables.executeWithSignal(__db, _cancellationSignal,new Callable<List<StreamUserState>>() {
      @Override
      public List<StreamUserState> call() throws Exception {
        final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), _statement);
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
    final androidx.room.RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(1, _sql);
    // Placeholder 1, the only one, receives playlistId here.
    final CancellationSignal _cancellationSignal = MessageBuilder.bindAndCreateSignal(_statement, 1, playlistId);
    return IptvComposables.executeWithSignal(__db, _cancellationSignal,new Callable<List<StreamUserState>>() {
      @Override
      public List<StreamUserState> call() throws Exception {
        final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), _statement);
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
    final androidx.room.RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(1, _sql);
    final CancellationSignal _cancellationSignal = MessageBuilder.bindAndCreateSignal(_statement, 1, playlistId);
    return IptvComposables.executeWithSignal(__db, _cancellationSignal,new Callable<List<StreamEntity>>() {
      @Override
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), _statement);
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
    final androidx.room.RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(1, _sql);
    final CancellationSignal _cancellationSignal = MessageBuilder.bindAndCreateSignal(_statement, 1, playlistId);
    return IptvComposables.executeWithSignal(__db, _cancellationSignal,new Callable<StreamEntity>() {
      @Override
      public StreamEntity call() throws Exception {
        final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), _statement);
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
    return IptvComposables.performTransaction(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared prepared statement is borrowed here and must go back through release. The
        // outer finally returns it even when the transaction fails.
        final SqliteStatement _stmt = StreamDao_Impl.getPreparedStmtOfReclassifyLiveStreamsAsRadio(StreamDao_Impl.this).acquire();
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
    final androidx.room.RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(3, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lastId);
    // Placeholders 1 and 2 are bound above; the third, LIMIT, is passed here with its index.
    final CancellationSignal _cancellationSignal = MessageBuilder.bindAndCreateSignal(_statement, 3, limit);
    return IptvComposables.executeWithSignal(__db, _cancellationSignal,new Callable<List<LigneRecherche>>() {
      @Override
      public List<LigneRecherche> call() throws Exception {
        final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), _statement);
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
}
