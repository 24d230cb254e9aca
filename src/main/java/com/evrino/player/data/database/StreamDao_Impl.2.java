package com.evrino.player.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.evrino.player.domain.model.StreamType;

import coroutines.Continuation;

import cursors.CursorColumns;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import lang.Unit;

import queries.QueryPool;

import querybind.QueryBinder;

import roomcalls.RoomCalls;

import sqlite.SqliteStatement;

import sqltext.Placeholders;

import text.StringBuilders;

/**
 * Room DAO that runs each query or delete through RoomCalls on the database in __db. Read queries
 * take a pooled statement that must be released exactly once. The deletes run inside their own
 * transaction.
 */
public final class StreamDao_Impl implements StreamDao {
  private final RoomDatabase __db;

  @Override
  public Object countByGroup(final long playlistId, final String type,
      final Continuation<? super List<GroupeCompte>> $completion) {
    TreeMap queryPool = RoomSQLiteQuery.l;
    // `group` is backquoted because GROUP is an SQL keyword. Rows whose group is NULL form one
    // bucket of their own.
    final RoomSQLiteQuery _statement = QueryPool.acquire(2,
        "SELECT `group` AS nom, COUNT(*) AS n FROM streams WHERE playlistId = ? AND type = ? GROUP BY `group`");
    // Bind indexes are 1-based and follow the order of the placeholders: playlistId first, then
    // type.
    _statement.bindLong(1, playlistId);
    _statement.bindString(2, type);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCalls.executeCancellable(__db, _cancellationSignal, new Callable<List<GroupeCompte>>() {
      @Override
      public List<GroupeCompte> call() throws Exception {
        // The statement is bound outside the callable but only run and released inside it. After
        // the release below it goes back to the pool and must not be touched again.
        final Cursor _cursor = RoomCalls.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
        final List<GroupeCompte> _result;
        try {
          // getCount() pre-sizes the list to the number of groups returned.
          _result = new ArrayList<GroupeCompte>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The group name can be NULL, so it is read as null rather than as a string.
            final String _tmpNom = _cursor.isNull(0) ? null : _cursor.getString(0);
            final int _tmpN = _cursor.getInt(1);
            _result.add(new GroupeCompte(_tmpNom, _tmpN));
          }
        } finally {
          // The cursor and the pooled statement are both freed here, whether the loop finishes or
          // throws.
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object countByGroupDirect(final long playlistId,
      final Continuation<? super List<GroupeCompte>> $completion) {
    TreeMap queryPool = RoomSQLiteQuery.l;
    // The type literals LIVE and RADIO are compared as plain text. They must match the strings
    // stored in the type column exactly.
    final RoomSQLiteQuery _statement = QueryPool.acquire(1,
        "SELECT `group` AS nom, COUNT(*) AS n FROM streams WHERE playlistId = ? AND type IN ('LIVE','RADIO') GROUP BY `group`");
    final CancellationSignal _cancellationSignal = QueryBinder.bindLongAndCreateSignal(_statement, 1, playlistId);
    return RoomCalls.executeCancellable(__db, _cancellationSignal, new Callable<List<GroupeCompte>>() {
      @Override
      public List<GroupeCompte> call() throws Exception {
        final Cursor _cursor = RoomCalls.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
        final List<GroupeCompte> _result;
        try {
          _result = new ArrayList<GroupeCompte>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpNom = _cursor.isNull(0) ? null : _cursor.getString(0);
            final int _tmpN = _cursor.getInt(1);
            _result.add(new GroupeCompte(_tmpNom, _tmpN));
          }
        } finally {
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object countByGroupReplay(final long playlistId,
      final Continuation<? super List<GroupeCompte>> $completion) {
    TreeMap queryPool = RoomSQLiteQuery.l;
    // Same as countByGroupDirect, but only streams with catchupDays above zero are counted. A row
    // with 0 or a negative value is left out.
    final RoomSQLiteQuery _statement = QueryPool.acquire(1,
        "SELECT `group` AS nom, COUNT(*) AS n FROM streams WHERE playlistId = ? AND type IN ('LIVE','RADIO') AND catchupDays > 0 GROUP BY `group`");
    final CancellationSignal _cancellationSignal = QueryBinder.bindLongAndCreateSignal(_statement, 1, playlistId);
    return RoomCalls.executeCancellable(__db, _cancellationSignal, new Callable<List<GroupeCompte>>() {
      @Override
      public List<GroupeCompte> call() throws Exception {
        final Cursor _cursor = RoomCalls.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
        final List<GroupeCompte> _result;
        try {
          _result = new ArrayList<GroupeCompte>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpNom = _cursor.isNull(0) ? null : _cursor.getString(0);
            final int _tmpN = _cursor.getInt(1);
            _result.add(new GroupeCompte(_tmpNom, _tmpN));
          }
        } finally {
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object countByGroupSeries(final long playlistId,
      final Continuation<? super List<GroupeCompte>> $completion) {
    TreeMap queryPool = RoomSQLiteQuery.l;
    // Counts distinct series per group rather than rows. When seriesName is null the row's own
    // name stands in for it. For example, three episodes with seriesName "A" plus one row named
    // "B" with no seriesName give n = 2.
    final RoomSQLiteQuery _statement = QueryPool.acquire(1,
        "SELECT `group` AS nom, COUNT(DISTINCT IFNULL(seriesName, name)) AS n FROM streams WHERE playlistId = ? AND type = 'SERIES' GROUP BY `group`");
    final CancellationSignal _cancellationSignal = QueryBinder.bindLongAndCreateSignal(_statement, 1, playlistId);
    return RoomCalls.executeCancellable(__db, _cancellationSignal, new Callable<List<GroupeCompte>>() {
      @Override
      public List<GroupeCompte> call() throws Exception {
        final Cursor _cursor = RoomCalls.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
        final List<GroupeCompte> _result;
        try {
          _result = new ArrayList<GroupeCompte>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpNom = _cursor.isNull(0) ? null : _cursor.getString(0);
            final int _tmpN = _cursor.getInt(1);
            _result.add(new GroupeCompte(_tmpNom, _tmpN));
          }
        } finally {
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object countByType(final long playlistId, final String type,
      final Continuation<? super Integer> $completion) {
    TreeMap queryPool = RoomSQLiteQuery.l;
    final RoomSQLiteQuery _statement = QueryPool.acquire(2, "SELECT COUNT(*) FROM streams WHERE playlistId = ? AND type = ?");
    _statement.bindLong(1, playlistId);
    _statement.bindString(2, type);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCalls.executeCancellable(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = RoomCalls.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
        try {
          // A COUNT query always returns one row, so the fallback to 0 only guards against an
          // empty cursor.
          return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object countByTypeAndGroup(final long playlistId, final String type, final String group,
      final Continuation<? super Integer> $completion) {
    TreeMap queryPool = RoomSQLiteQuery.l;
    final RoomSQLiteQuery _statement = QueryPool.acquire(3,
        "SELECT COUNT(*) FROM streams WHERE playlistId = ? AND type = ? AND `group` = ?");
    _statement.bindLong(1, playlistId);
    _statement.bindString(2, type);
    _statement.bindString(3, group);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCalls.executeCancellable(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = RoomCalls.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
        try {
          return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object countByTypeWithCatchup(final long playlistId, final String type,
      final Continuation<? super Integer> $completion) {
    TreeMap queryPool = RoomSQLiteQuery.l;
    final RoomSQLiteQuery _statement = QueryPool.acquire(2,
        "SELECT COUNT(*) FROM streams WHERE playlistId = ? AND type = ? AND catchupDays > 0");
    _statement.bindLong(1, playlistId);
    _statement.bindString(2, type);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCalls.executeCancellable(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = RoomCalls.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
        try {
          return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object countCategoriesByPlaylist(final long playlistId,
      final Continuation<? super Integer> $completion) {
    TreeMap queryPool = RoomSQLiteQuery.l;
    final RoomSQLiteQuery _statement = QueryPool.acquire(1, "SELECT COUNT(*) FROM categories WHERE playlistId = ?");
    final CancellationSignal _cancellationSignal = QueryBinder.bindLongAndCreateSignal(_statement, 1, playlistId);
    return RoomCalls.executeCancellable(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = RoomCalls.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
        try {
          return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object countStreamsByPlaylist(final long playlistId,
      final Continuation<? super Integer> $completion) {
    TreeMap queryPool = RoomSQLiteQuery.l;
    final RoomSQLiteQuery _statement = QueryPool.acquire(1, "SELECT COUNT(*) FROM streams WHERE playlistId = ?");
    final CancellationSignal _cancellationSignal = QueryBinder.bindLongAndCreateSignal(_statement, 1, playlistId);
    return RoomCalls.executeCancellable(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = RoomCalls.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
        try {
          return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCategoriesByPlaylist(final long playlistId,
      final Continuation<? super Unit> $completion) {
    return RoomCalls.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement comes from a shared pool, and the release in the outer finally returns it
        // even when the delete or the transaction fails.
        final SqliteStatement _stmt = StreamDao_Impl.getDeleteCategoriesByPlaylistStatement(StreamDao_Impl.this).acquire();
        _stmt.bindLong(1, playlistId);
        final Unit _result;
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            // Without setTransactionSuccessful before endTransaction, the delete is rolled back.
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            _result = Unit.INSTANCE;
          } finally {
            // endTransaction runs on every path. If an exception skipped setTransactionSuccessful,
            // the delete is undone.
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getDeleteCategoriesByPlaylistStatement(StreamDao_Impl.this).release(_stmt);
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object deleteEpisodesForSeries(final String seriesName, final long playlistId,
      final Continuation<? super Unit> $completion) {
    return RoomCalls.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SqliteStatement _stmt = StreamDao_Impl.getDeleteEpisodesForSeriesStatement(StreamDao_Impl.this).acquire();
        // Bind order follows the statement's placeholders: seriesName at index 1, playlistId at
        // index 2.
        _stmt.bindString(1, seriesName);
        _stmt.bindLong(2, playlistId);
        final Unit _result;
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            _result = Unit.INSTANCE;
          } finally {
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getDeleteEpisodesForSeriesStatement(StreamDao_Impl.this).release(_stmt);
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object deleteHiddenGroup(final HiddenGroupEntity group,
      final Continuation<? super Unit> $completion) {
    return RoomCalls.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The adapter's delete runs inside a transaction that commits only if handle returns
        // normally.
        StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
        try {
          StreamDao_Impl.getDeletionAdapterOfHiddenGroupEntity(StreamDao_Impl.this).handle(group);
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteStreamsByPlaylist(final long playlistId,
      final Continuation<? super Unit> $completion) {
    return RoomCalls.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SqliteStatement _stmt = StreamDao_Impl.getDeleteStreamsByPlaylistStatement(StreamDao_Impl.this).acquire();
        _stmt.bindLong(1, playlistId);
        final Unit _result;
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            _result = Unit.INSTANCE;
          } finally {
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getDeleteStreamsByPlaylistStatement(StreamDao_Impl.this).release(_stmt);
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object deleteStreamsByXtreamIds(final long playlistId, final List<Integer> ids,
      final Continuation<? super Unit> $completion) {
    return RoomCalls.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL text depends on how many ids are passed, so this statement is built and compiled
        // on every call and not taken from a shared pool. Only rows of type LIVE are removed.
        // Matching ids of any other type stay.
        final StringBuilder _stringBuilder = StringBuilders.newStringBuilder("DELETE FROM streams WHERE playlistId = ? AND xtreamId IN (");
        // Appends one placeholder per id. The number written here must match the number of ids
        // bound below, or the binds will not line up with the placeholders.
        Placeholders.append(ids.size(), _stringBuilder);
        final String _sql = _stringBuilder.append(") AND type = 'LIVE'").toString();
        final SqliteStatement _stmt = StreamDao_Impl.getDatabase(StreamDao_Impl.this).compileStatement(_sql);
        _stmt.bindLong(1, playlistId);
        // Index 1 already holds playlistId, so the ids bind from 2 upward. For example, with ids
        // [7, 9] the ids take indexes 2 and 3.
        int _argIndex = 2;
        for (Integer _item : ids) {
          // Each element is unboxed, so a null entry in ids throws before any row is deleted.
          _stmt.bindLong(_argIndex, _item.intValue());
          _argIndex++;
        }
        StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteStreamsSaufEtatUtilisateur(final long playlistId,
      final Continuation<? super Unit> $completion) {
    return RoomCalls.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SqliteStatement _stmt = StreamDao_Impl.getDeleteStreamsSaufEtatUtilisateurStatement(StreamDao_Impl.this).acquire();
        _stmt.bindLong(1, playlistId);
        final Unit _result;
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            _result = Unit.INSTANCE;
          } finally {
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getDeleteStreamsSaufEtatUtilisateurStatement(StreamDao_Impl.this).release(_stmt);
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object empreinteCatalogue(final long playlistId,
      final Continuation<? super EmpreinteCatalogue> $completion) {
    TreeMap queryPool = RoomSQLiteQuery.l;
    // COUNT(*) with no GROUP BY always yields one row, and IFNULL turns the MAX of an empty
    // playlist into 0. For rows with ids 10, 11 and 15 this gives n = 3 and maxId = 15. With no
    // rows it gives n = 0 and maxId = 0.
    final RoomSQLiteQuery _statement = QueryPool.acquire(1,
        "SELECT COUNT(*) AS n, IFNULL(MAX(id), 0) AS maxId FROM streams WHERE playlistId = ?");
    final CancellationSignal _cancellationSignal = QueryBinder.bindLongAndCreateSignal(_statement, 1, playlistId);
    return RoomCalls.executeCancellable(__db, _cancellationSignal, new Callable<EmpreinteCatalogue>() {
      @Override
      public EmpreinteCatalogue call() throws Exception {
        final Cursor _cursor = RoomCalls.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
        final EmpreinteCatalogue _result;
        try {
          if (_cursor.moveToFirst()) {
            final int _tmpN = _cursor.getInt(0);
            final long _tmpMaxId = _cursor.getLong(1);
            _result = new EmpreinteCatalogue(_tmpN, _tmpMaxId);
          } else {
            // Only reached if the cursor has no row at all, which the single aggregate row above
            // should rule out.
            _result = null;
          }
        } finally {
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object findByTypeAndName(final long playlistId, final String type, final String name,
      final Continuation<? super StreamEntity> $completion) {
    TreeMap queryPool = RoomSQLiteQuery.l;
    // LIMIT 1 keeps only the first matching row when several share the same type and name. Which
    // row that is depends on the database's own ordering.
    final RoomSQLiteQuery _statement = QueryPool.acquire(3,
        "SELECT * FROM streams WHERE playlistId = ? AND type = ? AND name = ? LIMIT 1");
    _statement.bindLong(1, playlistId);
    _statement.bindString(2, type);
    _statement.bindString(3, name);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCalls.executeCancellable(__db, _cancellationSignal, new Callable<StreamEntity>() {
      @Override
      public StreamEntity call() throws Exception {
        final Cursor _cursor = RoomCalls.query(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
        StreamEntity _result;
        try {
          // Columns are found by name, so the column order of SELECT * does not matter. A column
          // missing from the table makes this throw before any row is read.
          final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistId = CursorColumns.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorColumns.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActualType = CursorColumns.getColumnIndexOrThrow(_cursor, "actualType");
          final int _cursorIndexOfGroup = CursorColumns.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroupId = CursorColumns.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLogo = CursorColumns.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfEpgChannelId = CursorColumns.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfBackdropUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "backdropUrl");
          final int _cursorIndexOfOverview = CursorColumns.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfChannelNumber = CursorColumns.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfIsFavorite = CursorColumns.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSeason = CursorColumns.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorColumns.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfSeriesName = CursorColumns.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfRating = CursorColumns.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTmdbId = CursorColumns.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfReleaseDate = CursorColumns.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfWatchPosition = CursorColumns.getColumnIndexOrThrow(_cursor, "watchPosition");
          final int _cursorIndexOfWatchDuration = CursorColumns.getColumnIndexOrThrow(_cursor, "watchDuration");
          final int _cursorIndexOfLastWatched = CursorColumns.getColumnIndexOrThrow(_cursor, "lastWatched");
          final int _cursorIndexOfGenres = CursorColumns.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfXtreamId = CursorColumns.getColumnIndexOrThrow(_cursor, "xtreamId");
          final int _cursorIndexOfCatchupDays = CursorColumns.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfCatchupType = CursorColumns.getColumnIndexOrThrow(_cursor, "catchupType");
          final int _cursorIndexOfAddedAt = CursorColumns.getColumnIndexOrThrow(_cursor, "addedAt");
          // Stays null when nothing matches, so callers get null rather than an exception.
          _result = null;
          if (_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            // type and actualType are stored as text and turned back into StreamType by the
            // converters.
            final StreamType _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_cursor.getString(_cursorIndexOfType));
            final StreamType _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_cursor.getString(_cursorIndexOfActualType));
            final String _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final int _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final String _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            final String _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
            final String _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final int _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            // The flag is stored as an integer, and any non-zero value counts as a favourite.
            final boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
            // season, episode, seriesName and releaseDate are the only columns checked for NULL
            // here. They keep null instead of becoming 0 or a value read from a NULL cell.
            final Integer _tmpSeason = _cursor.isNull(_cursorIndexOfSeason) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSeason));
            final Integer _tmpEpisode = _cursor.isNull(_cursorIndexOfEpisode) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEpisode));
            final String _tmpSeriesName = _cursor.isNull(_cursorIndexOfSeriesName) ? null : _cursor.getString(_cursorIndexOfSeriesName);
            final String _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final String _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            final String _tmpReleaseDate = _cursor.isNull(_cursorIndexOfReleaseDate) ? null : _cursor.getString(_cursorIndexOfReleaseDate);
            final long _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
            final long _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
            final long _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
            final String _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            final int _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
            final int _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final String _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
            final long _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            _result = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
          }
        } finally {
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, $completion);
  }

}
