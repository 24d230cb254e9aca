/*
 * Room data access implementation for the watchlist table, whose rows link a stream id to a
 * playlist id with the time it was added. Writes (add, remove, clearForPlaylist) are suspending
 * calls that each run inside their own transaction on Room's coroutine executor, and the two
 * deletes reuse cached compiled statements that are acquired, bound and released around each call.
 * Reads come in two forms: a one-shot suspending existence check that releases its pooled query
 * after one read, and Flows that re-run their query whenever an observed table changes and release
 * the pooled query only when their callable is finalized.
 */
package com.evrino.player.data.database;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;



import com.evrino.player.domain.model.StreamType;






import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.paging.PagingSource;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchlistDao_Impl implements WatchlistDao {
  // The database that every statement, query and transaction below runs against; the same instance
  // backs the adapter and the shared statements built in the constructor.
  private final RoomDatabase __db;

  // Builds one compiled INSERT and binds each entry's three columns into it; add is its only user.
  private final EntityInsertionAdapter<WatchlistEntryEntity> __insertionAdapterOfWatchlistEntryEntity;

  // Maps the stored type strings back to StreamType values when stream rows are read; it is
  // created here, and getRequiredConverters returns an empty list.
  private final Converters __converters = new Converters();

  // Cached DELETE by stream id; acquire hands out a compiled statement that must be released after
  // each use so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  // Cached DELETE by playlist id, used by clearForPlaylist with the same acquire and release
  // pairing.
  private final SharedSQLiteStatement __preparedStmtOfClearForPlaylist;

  public WatchlistDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchlistEntryEntity = new EntityInsertionAdapter<WatchlistEntryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that if the entry collides with an existing row on the table's primary
        // key or a unique constraint, that row is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `watchlist` (`streamId`,`playlistId`,`addedAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WatchlistEntryEntity entity) {
        // Indexes 1 to 3 follow the column order in the INSERT text, so a change to either side
        // must be made in both.
        statement.bindLong(1, entity.getStreamId());
        statement.bindLong(2, entity.getPlaylistId());
        statement.bindLong(3, entity.getAddedAt());
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM watchlist WHERE streamId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearForPlaylist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM watchlist WHERE playlistId = ?";
        return _query;
      }
    };
  }

  // Runs the insert as a suspending call on Room's transaction executor and completes with Unit
  // once the transaction has ended.
  @Override
  public Object add(final WatchlistEntryEntity entry,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWatchlistEntryEntity.insert(entry);
          // Marking success before endTransaction commits the insert; if insert throws, this line
          // is skipped and endTransaction rolls the transaction back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every watchlist row for the stream regardless of playlist; for example, stream 7 saved
  // in playlists 1 and 2 loses both rows.
  @Override
  public Object remove(final long streamId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is bound before the transaction and released in the outer finally, so it
        // returns to the cache even when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, streamId);
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is not used, so removing a stream that is not in the
            // watchlist completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemove.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes all entries of one playlist in a single transaction, with the same acquire, bind,
  // execute and release order as remove.
  @Override
  public Object clearForPlaylist(final long playlistId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearForPlaylist.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playlistId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearForPlaylist.release(_stmt);
        }
      }
    }, $completion);
  }

  // One-shot existence check: the query is bound on the caller's thread, then run on Room's query
  // executor, and cancelling the coroutine triggers the cancellation signal so the query can be
  // aborted.
  @Override
  public Object isInWatchlist(final long streamId, final Continuation<? super Boolean> $completion) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT EXISTS(SELECT 1 FROM watchlist WHERE streamId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binds the stream id at index 1 and creates the signal for cancelling the query
    _statement.bindLong(1, streamId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // EXISTS always yields one row holding 0 or 1, so stream 42 saved in two playlists still
          // reads 1 and gives true; the else branch only covers an empty cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this query runs exactly once; the Flow methods below keep their
          // statements for repeated runs.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Cold Flow that runs the same EXISTS query when collected and again whenever Room reports a
  // change to the watchlist table, so adding or removing the stream emits a fresh Boolean.
  @Override
  public Flow<Boolean> isInWatchlistFlow(final long streamId) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT EXISTS(SELECT 1 FROM watchlist WHERE streamId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, streamId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"watchlist"}, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run, because the bound statement must survive for
          // the next re-run.
          _cursor.close();
        }
      }

      // The pooled statement returns to the pool only when this callable is garbage-collected,
      // since the Flow may run it any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the number of entries in one playlist and recounts each time the watchlist table
  // changes; playlist 5 holding three rows emits 3, and none emits 0.
  @Override
  public Flow<Integer> countForPlaylist(final long playlistId) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT COUNT(*) FROM watchlist WHERE playlistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"watchlist"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // COUNT(*) returns a row even with no matches, which gives 0 through the branch above;
            // this fallback only covers an empty cursor.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits full stream rows for a playlist's watchlist, newest addition first, so entries added at
  // 200 and 100 come out in that order; the inner join drops watchlist rows whose streamId has no
  // streams row, and both tables are observed so a change to either re-runs the query.
  @Override
  public Flow<List<StreamEntity>> getWatchlistStreams(final long playlistId) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "\n"
            + "        SELECT streams.* FROM streams\n"
            + "        INNER JOIN watchlist ON streams.id = watchlist.streamId\n"
            + "        WHERE watchlist.playlistId = ?\n"
            + "        ORDER BY watchlist.addedAt DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"streams",
      "watchlist"}, new Callable<List<StreamEntity>>() {
      @Override
      @NonNull
      public List<StreamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run and throw if the result lacks a
          // column, so a renamed streams column fails here instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupType");
          // SELECT streams.* returns only streams columns, so this is the stream's own addedAt,
          // not the watchlist time used for ordering.
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // Sized from the row count so the list does not have to grow while it fills.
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
            // type and actualType are stored as text and turned back into StreamType through the
            // converter.
            _tmpType = __converters.toStreamType(_tmp);
            final StreamType _tmpActualType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
            _tmpActualType = __converters.toStreamType(_tmp_1);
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
            // SQLite has no boolean type, so any nonzero integer reads as true.
            _tmpIsFavorite = _tmp_2 != 0;
            final Integer _tmpSeason;
            // season, episode, seriesName and releaseDate are checked for NULL first, so a missing
            // value stays null instead of reading as 0 for the numeric fields.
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
            // Arguments follow the StreamEntity constructor's parameter order, so adding or
            // reordering a column means changing this call to match.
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
        _statement.release();
      }
    });
  }

  // Returns no converter classes for the database to supply from outside; this DAO builds its own
  // Converters instance.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
