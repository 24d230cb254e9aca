/*
 * Stores and reads playlist records in the Room database, mapping each PlaylistEntity to one row
 * of the playlists table and back, and also removes rows from the streams table by playlist id.
 * Writes go through an insertion adapter, an update adapter and six reusable prepared statements,
 * all built in the constructor; each write runs as a suspending call inside its own transaction.
 * Reads come in two forms: Flows that query again whenever the playlists table changes, and
 * one-shot suspending lookups that return a list, one entity or null. Every path shares the
 * database handle and one converter instance that turns PlaylistType to and from the stored type
 * text.
 */
package com.evrino.player.data.database;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;





import com.evrino.player.domain.model.PlaylistType;




import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
public final class PlaylistDao_Impl implements PlaylistDao {
  // The database that every adapter, statement and query below is bound to. CoroutinesRoom uses it
  // to choose a dispatcher for each call, and the Flow readers use it to watch the playlists table
  // for changes.
  private final RoomDatabase __db;

  // Builds and binds the insert used by insertPlaylist. The adapter gets its SQL from createQuery
  // and binds one entity per call.
  private final EntityInsertionAdapter<PlaylistEntity> __insertionAdapterOfPlaylistEntity;

  // One converter is shared by both adapters and every reader, so the type column is written and
  // read with the same mapping. fromPlaylistType and toPlaylistType must stay inverse to each
  // other, or stored rows will read back as a different type.
  private final Converters __converters = new Converters();

  // Used only by updatePlaylist. It finds the row by id and rewrites every column.
  private final EntityDeletionOrUpdateAdapter<PlaylistEntity> __updateAdapterOfPlaylistEntity;

  // Each SharedSQLiteStatement holds one fixed SQL text and hands out a compiled statement through
  // acquire, which the caller must give back with release. The methods release in a finally block,
  // so the statement is returned even when the update throws.
  private final SharedSQLiteStatement __preparedStmtOfDeactivateAll;

  // Backs setActive. It sets the flag on one row only.
  private final SharedSQLiteStatement __preparedStmtOfSetActive;

  // Backs deletePlaylist. It removes the playlists row and nothing else.
  private final SharedSQLiteStatement __preparedStmtOfDeletePlaylist;

  // Backs renamePlaylist. It changes the name column and leaves the rest of the row as stored.
  private final SharedSQLiteStatement __preparedStmtOfRenamePlaylist;

  // Backs deleteStreamsByPlaylist. It works on the streams table, not on playlists.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStreamsByPlaylist;

  // Backs clearSeriesByPlaylist. It is narrower than the statement above: it removes only stream
  // rows whose type text equals SERIES.
  private final SharedSQLiteStatement __preparedStmtOfClearSeriesByPlaylist;

  public PlaylistDao_Impl(@NonNull final RoomDatabase __db) {
    // The constructor only builds the adapter and statement holders. Each holder supplies its SQL
    // through createQuery, and that SQL is compiled when a statement is first acquired, so
    // constructing this object does not run any query.
    this.__db = __db;
    this.__insertionAdapterOfPlaylistEntity = new EntityInsertionAdapter<PlaylistEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity not yet stored writes NULL
        // into the id column; for an integer primary key, SQLite then picks a new id. A nonzero id
        // names that exact row, and OR REPLACE overwrites a conflicting row instead of failing.
        // Example: id 0 binds as NULL and gets a fresh key; id 7 with row 7 present replaces row
        // 7.
        return "INSERT OR REPLACE INTO `playlists` (`id`,`name`,`type`,`url`,`xtreamHost`,`xtreamUser`,`xtreamPassword`,`macAddress`,`epgUrl`,`lastSync`,`isActive`,`expiresAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlaylistEntity entity) {
        // Parameters 1 to 12 follow the column order written in createQuery, so adding or moving a
        // column means changing the SQL and these indexes together. The id is bound as it is, and
        // nullif in the SQL decides whether it counts.
        statement.bindLong(1, entity.getId());
        // bindString is used for every text column, so each of these getters must return a
        // non-null string for the bind to succeed.
        statement.bindString(2, entity.getName());
        // The enum is stored as whatever text the converter produces, and toPlaylistType must
        // accept that same text when rows are read back.
        statement.bindString(3, __converters.fromPlaylistType(entity.getType()));
        statement.bindString(4, entity.getUrl());
        statement.bindString(5, entity.getXtreamHost());
        statement.bindString(6, entity.getXtreamUser());
        statement.bindString(7, entity.getXtreamPassword());
        statement.bindString(8, entity.getMacAddress());
        statement.bindString(9, entity.getEpgUrl());
        statement.bindLong(10, entity.getLastSync());
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers turn any
        // nonzero value back into true.
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(11, (long) _tmp);
        // lastSync and expiresAt are stored as plain longs with no conversion, in whatever unit
        // the entity holds them.
        statement.bindLong(12, entity.getExpiresAt());
      }
    };
    this.__updateAdapterOfPlaylistEntity = new EntityDeletionOrUpdateAdapter<PlaylistEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an error. The WHERE
        // clause uses the 13th parameter, so the row is found by the entity's id. If no row has
        // that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `playlists` SET `id` = ?,`name` = ?,`type` = ?,`url` = ?,`xtreamHost` = ?,`xtreamUser` = ?,`xtreamPassword` = ?,`macAddress` = ?,`epgUrl` = ?,`lastSync` = ?,`isActive` = ?,`expiresAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlaylistEntity entity) {
        // Parameters 1 to 12 mirror the insert binding and must stay in step with the SET list in
        // createQuery.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        // The same converter as the insert keeps the stored type text identical whichever path
        // wrote the row.
        statement.bindString(3, __converters.fromPlaylistType(entity.getType()));
        statement.bindString(4, entity.getUrl());
        statement.bindString(5, entity.getXtreamHost());
        statement.bindString(6, entity.getXtreamUser());
        statement.bindString(7, entity.getXtreamPassword());
        statement.bindString(8, entity.getMacAddress());
        statement.bindString(9, entity.getEpgUrl());
        statement.bindLong(10, entity.getLastSync());
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(11, (long) _tmp);
        statement.bindLong(12, entity.getExpiresAt());
        // Parameter 13 feeds the WHERE clause. Because it comes from the same getter as parameter
        // 1, SET id writes back the id the row already has, and the key never changes through this
        // path.
        statement.bindLong(13, entity.getId());
      }
    };
    this.__preparedStmtOfDeactivateAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so this clears the flag on every row. setActive does not touch
        // other rows, so this must run first when exactly one playlist should be active.
        final String _query = "UPDATE playlists SET isActive = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSetActive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets the flag on one row and leaves every other row as it is. If deactivateAll is not
        // called first, two rows can both be active, and the LIMIT 1 readers would then return one
        // of them with no ORDER BY deciding which.
        final String _query = "UPDATE playlists SET isActive = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlaylist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This statement touches only the playlists table; rows in streams that carry the same
        // playlist id are not removed by it.
        final String _query = "DELETE FROM playlists WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRenamePlaylist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 1 is the new name and parameter 2 the id, matching their order in the SQL
        // text.
        final String _query = "UPDATE playlists SET name = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStreamsByPlaylist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every stream of one playlist, whatever its type.
        final String _query = "DELETE FROM streams WHERE playlistId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSeriesByPlaylist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The type filter is a fixed literal compared with the stored text. Under SQLite's default
        // case-sensitive comparison it matches only rows whose type column holds exactly SERIES.
        final String _query = "DELETE FROM streams WHERE type = 'SERIES' AND playlistId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertPlaylist(final PlaylistEntity playlist,
      final Continuation<? super Long> $completion) {
    // The true flag makes CoroutinesRoom run the callable on the database's transaction
    // dispatcher, unless the caller is already inside a transaction; the suspending call then
    // resumes with the returned id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The insert commits only because setTransactionSuccessful runs before endTransaction. If
        // the insert throws, that step is skipped, and endTransaction in the finally block rolls
        // the change back.
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the row id of the written row, so a caller that inserted
          // with id 0 learns the new key from this value.
          final Long _result = __insertionAdapterOfPlaylistEntity.insertAndReturnId(playlist);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePlaylist(final PlaylistEntity playlist,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows, and that count is dropped here. An update
          // that matched no row finishes without any signal to the caller.
          __updateAdapterOfPlaylistEntity.handle(playlist);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the result the Kotlin suspend signature expects from a call that
          // returns no value.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deactivateAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally block, so it goes back to its holder whether the transaction commits or rolls
        // back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeactivateAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the count of changed rows, and the count is discarded.
            // Running this on an empty table changes nothing and is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeactivateAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setActive(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetActive.acquire();
        int _argIndex = 1;
        // The id is bound onto the acquired statement, so the same compiled statement carries a
        // different id on each call; it is the only parameter in this SQL.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // An id that matches no row changes nothing and raises no error, so the caller gets no
            // sign that nothing became active.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetActive.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePlaylist(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlaylist.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Commits only the playlists delete, in a transaction of its own. Clearing that
            // playlist's streams takes a separate call to deleteStreamsByPlaylist.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePlaylist.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object renamePlaylist(final long id, final String name,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRenamePlaylist.acquire();
        int _argIndex = 1;
        // The name goes to parameter 1 and the id to parameter 2, the order they appear in the
        // SQL. The name must be non-null for bindString.
        _stmt.bindString(_argIndex, name);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfRenamePlaylist.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteStreamsByPlaylist(final long playlistId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStreamsByPlaylist.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playlistId);
        try {
          __db.beginTransaction();
          try {
            // All stream rows for the id are removed by this one statement, however many there
            // are; zero matches is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteStreamsByPlaylist.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearSeriesByPlaylist(final long playlistId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSeriesByPlaylist.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playlistId);
        try {
          __db.beginTransaction();
          try {
            // Stream rows of other types for the same playlist stay in place after this commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearSeriesByPlaylist.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<PlaylistEntity>> getAllPlaylists() {
    // Every column is listed with an alias in a fixed order, which lets the reader below use fixed
    // cursor positions 0 to 11 instead of looking columns up by name. There is no ORDER BY, so the
    // list comes back in whatever order SQLite returns.
    final String _sql = "SELECT `playlists`.`id` AS `id`, `playlists`.`name` AS `name`, `playlists`.`type` AS `type`, `playlists`.`url` AS `url`, `playlists`.`xtreamHost` AS `xtreamHost`, `playlists`.`xtreamUser` AS `xtreamUser`, `playlists`.`xtreamPassword` AS `xtreamPassword`, `playlists`.`macAddress` AS `macAddress`, `playlists`.`epgUrl` AS `epgUrl`, `playlists`.`lastSync` AS `lastSync`, `playlists`.`isActive` AS `isActive`, `playlists`.`expiresAt` AS `expiresAt` FROM playlists";
    // The query takes no parameters, hence 0 arguments. The same RoomSQLiteQuery object is reused
    // for every emission of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow runs the callable once on collection and again each time the invalidation tracker
    // reports a change to the playlists table, so every write method above leads to a fresh list.
    // The false flag means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"playlists"}, new Callable<List<PlaylistEntity>>() {
      @Override
      @NonNull
      public List<PlaylistEntity> call() throws Exception {
        // DBUtil.query with false returns the live cursor rather than a copy. The cursor is closed
        // in the finally block once the list is built.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These fixed positions match the aliased SELECT list and must change together with it.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfUrl = 3;
          final int _cursorIndexOfXtreamHost = 4;
          final int _cursorIndexOfXtreamUser = 5;
          final int _cursorIndexOfXtreamPassword = 6;
          final int _cursorIndexOfMacAddress = 7;
          final int _cursorIndexOfEpgUrl = 8;
          final int _cursorIndexOfLastSync = 9;
          final int _cursorIndexOfIsActive = 10;
          final int _cursorIndexOfExpiresAt = 11;
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<PlaylistEntity> _result = new ArrayList<PlaylistEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlaylistEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final PlaylistType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            // The stored text is mapped back to the enum through the same converter that wrote it.
            _tmpType = __converters.toPlaylistType(_tmp);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpXtreamHost;
            _tmpXtreamHost = _cursor.getString(_cursorIndexOfXtreamHost);
            final String _tmpXtreamUser;
            _tmpXtreamUser = _cursor.getString(_cursorIndexOfXtreamUser);
            final String _tmpXtreamPassword;
            _tmpXtreamPassword = _cursor.getString(_cursorIndexOfXtreamPassword);
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            final String _tmpEpgUrl;
            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            // Any nonzero integer reads as true, so a stored value other than 0 or 1 still counts
            // as active.
            _tmpIsActive = _tmp_1 != 0;
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            // The constructor arguments are positional and follow the same column order as the
            // SELECT list.
            _item = new PlaylistEntity(_tmpId,_tmpName,_tmpType,_tmpUrl,_tmpXtreamHost,_tmpXtreamUser,_tmpXtreamPassword,_tmpMacAddress,_tmpEpgUrl,_tmpLastSync,_tmpIsActive,_tmpExpiresAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is reused across emissions, so it cannot be released after each run. It
      // is returned only when this callable is finalized by the garbage collector.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<PlaylistEntity> getActivePlaylistFlow() {
    // Same column list as getAllPlaylists, filtered to active rows. With LIMIT 1 and no ORDER BY,
    // this query does not decide which row is returned when several rows are active.
    final String _sql = "SELECT `playlists`.`id` AS `id`, `playlists`.`name` AS `name`, `playlists`.`type` AS `type`, `playlists`.`url` AS `url`, `playlists`.`xtreamHost` AS `xtreamHost`, `playlists`.`xtreamUser` AS `xtreamUser`, `playlists`.`xtreamPassword` AS `xtreamPassword`, `playlists`.`macAddress` AS `macAddress`, `playlists`.`epgUrl` AS `epgUrl`, `playlists`.`lastSync` AS `lastSync`, `playlists`.`isActive` AS `isActive`, `playlists`.`expiresAt` AS `expiresAt` FROM playlists WHERE isActive = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow emits null whenever no row is active. It emits again after any change to the
    // playlists table, including changes to rows other than the one emitted.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"playlists"}, new Callable<PlaylistEntity>() {
      @Override
      @Nullable
      public PlaylistEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfUrl = 3;
          final int _cursorIndexOfXtreamHost = 4;
          final int _cursorIndexOfXtreamUser = 5;
          final int _cursorIndexOfXtreamPassword = 6;
          final int _cursorIndexOfMacAddress = 7;
          final int _cursorIndexOfEpgUrl = 8;
          final int _cursorIndexOfLastSync = 9;
          final int _cursorIndexOfIsActive = 10;
          final int _cursorIndexOfExpiresAt = 11;
          final PlaylistEntity _result;
          // moveToFirst returns false on an empty result, which is how the no-active-row case
          // becomes null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final PlaylistType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __converters.toPlaylistType(_tmp);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpXtreamHost;
            _tmpXtreamHost = _cursor.getString(_cursorIndexOfXtreamHost);
            final String _tmpXtreamUser;
            _tmpXtreamUser = _cursor.getString(_cursorIndexOfXtreamUser);
            final String _tmpXtreamPassword;
            _tmpXtreamPassword = _cursor.getString(_cursorIndexOfXtreamPassword);
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            final String _tmpEpgUrl;
            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            _result = new PlaylistEntity(_tmpId,_tmpName,_tmpType,_tmpUrl,_tmpXtreamHost,_tmpXtreamUser,_tmpXtreamPassword,_tmpMacAddress,_tmpEpgUrl,_tmpLastSync,_tmpIsActive,_tmpExpiresAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only in finalize, for the same reason as in getAllPlaylists: the query object
        // lives as long as the Flow.
        _statement.release();
      }
    });
  }

  @Override
  public Object getActivePlaylist(final Continuation<? super PlaylistEntity> $completion) {
    // Same SQL as getActivePlaylistFlow, but read once instead of observed.
    final String _sql = "SELECT `playlists`.`id` AS `id`, `playlists`.`name` AS `name`, `playlists`.`type` AS `type`, `playlists`.`url` AS `url`, `playlists`.`xtreamHost` AS `xtreamHost`, `playlists`.`xtreamUser` AS `xtreamUser`, `playlists`.`xtreamPassword` AS `xtreamPassword`, `playlists`.`macAddress` AS `macAddress`, `playlists`.`epgUrl` AS `epgUrl`, `playlists`.`lastSync` AS `lastSync`, `playlists`.`isActive` AS `isActive`, `playlists`.`expiresAt` AS `expiresAt` FROM playlists WHERE isActive = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read on the query dispatcher without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaylistEntity>() {
      @Override
      @Nullable
      public PlaylistEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfUrl = 3;
          final int _cursorIndexOfXtreamHost = 4;
          final int _cursorIndexOfXtreamUser = 5;
          final int _cursorIndexOfXtreamPassword = 6;
          final int _cursorIndexOfMacAddress = 7;
          final int _cursorIndexOfEpgUrl = 8;
          final int _cursorIndexOfLastSync = 9;
          final int _cursorIndexOfIsActive = 10;
          final int _cursorIndexOfExpiresAt = 11;
          final PlaylistEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final PlaylistType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __converters.toPlaylistType(_tmp);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpXtreamHost;
            _tmpXtreamHost = _cursor.getString(_cursorIndexOfXtreamHost);
            final String _tmpXtreamUser;
            _tmpXtreamUser = _cursor.getString(_cursorIndexOfXtreamUser);
            final String _tmpXtreamPassword;
            _tmpXtreamPassword = _cursor.getString(_cursorIndexOfXtreamPassword);
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            final String _tmpEpgUrl;
            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            _result = new PlaylistEntity(_tmpId,_tmpName,_tmpType,_tmpUrl,_tmpXtreamHost,_tmpXtreamUser,_tmpXtreamPassword,_tmpMacAddress,_tmpEpgUrl,_tmpLastSync,_tmpIsActive,_tmpExpiresAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query is released right after use, unlike the Flow readers, which keep
          // theirs until finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllPlaylistsSync(final Continuation<? super List<PlaylistEntity>> $completion) {
    // Same unfiltered SQL as getAllPlaylists, but returned as a single snapshot instead of a
    // stream of updates. An empty table gives an empty list.
    final String _sql = "SELECT `playlists`.`id` AS `id`, `playlists`.`name` AS `name`, `playlists`.`type` AS `type`, `playlists`.`url` AS `url`, `playlists`.`xtreamHost` AS `xtreamHost`, `playlists`.`xtreamUser` AS `xtreamUser`, `playlists`.`xtreamPassword` AS `xtreamPassword`, `playlists`.`macAddress` AS `macAddress`, `playlists`.`epgUrl` AS `epgUrl`, `playlists`.`lastSync` AS `lastSync`, `playlists`.`isActive` AS `isActive`, `playlists`.`expiresAt` AS `expiresAt` FROM playlists";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlaylistEntity>>() {
      @Override
      @NonNull
      public List<PlaylistEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfUrl = 3;
          final int _cursorIndexOfXtreamHost = 4;
          final int _cursorIndexOfXtreamUser = 5;
          final int _cursorIndexOfXtreamPassword = 6;
          final int _cursorIndexOfMacAddress = 7;
          final int _cursorIndexOfEpgUrl = 8;
          final int _cursorIndexOfLastSync = 9;
          final int _cursorIndexOfIsActive = 10;
          final int _cursorIndexOfExpiresAt = 11;
          final List<PlaylistEntity> _result = new ArrayList<PlaylistEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlaylistEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final PlaylistType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __converters.toPlaylistType(_tmp);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpXtreamHost;
            _tmpXtreamHost = _cursor.getString(_cursorIndexOfXtreamHost);
            final String _tmpXtreamUser;
            _tmpXtreamUser = _cursor.getString(_cursorIndexOfXtreamUser);
            final String _tmpXtreamPassword;
            _tmpXtreamPassword = _cursor.getString(_cursorIndexOfXtreamPassword);
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            final String _tmpEpgUrl;
            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            _item = new PlaylistEntity(_tmpId,_tmpName,_tmpType,_tmpUrl,_tmpXtreamHost,_tmpXtreamUser,_tmpXtreamPassword,_tmpMacAddress,_tmpEpgUrl,_tmpLastSync,_tmpIsActive,_tmpExpiresAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released together with the cursor, so each call acquires a fresh query
          // object.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPlaylistById(final long id,
      final Continuation<? super PlaylistEntity> $completion) {
    // SELECT * returns the table's columns in schema order, so this reader looks each column up by
    // name instead of using fixed positions.
    final String _sql = "SELECT * FROM playlists WHERE id = ?";
    // One parameter slot is reserved for the id bound right after.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound before the callable is created, so the query is fully prepared when
    // CoroutinesRoom runs it.
    _statement.bindLong(1, id); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaylistEntity>() {
      @Override
      @Nullable
      public PlaylistEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a column is missing from the result. A schema change
          // that drops or renames one of these columns therefore fails here instead of reading the
          // wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfXtreamHost = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamHost");
          final int _cursorIndexOfXtreamUser = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamUser");
          final int _cursorIndexOfXtreamPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamPassword");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final PlaylistEntity _result;
          // Only the first row is read, and an id with no row gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final PlaylistType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __converters.toPlaylistType(_tmp);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpXtreamHost;
            _tmpXtreamHost = _cursor.getString(_cursorIndexOfXtreamHost);
            final String _tmpXtreamUser;
            _tmpXtreamUser = _cursor.getString(_cursorIndexOfXtreamUser);
            final String _tmpXtreamPassword;
            _tmpXtreamPassword = _cursor.getString(_cursorIndexOfXtreamPassword);
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            final String _tmpEpgUrl;
            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            _result = new PlaylistEntity(_tmpId,_tmpName,_tmpType,_tmpUrl,_tmpXtreamHost,_tmpXtreamUser,_tmpXtreamPassword,_tmpMacAddress,_tmpEpgUrl,_tmpLastSync,_tmpIsActive,_tmpExpiresAt);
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

  @Override
  public Object getPlaylistByUrl(final String url,
      final Continuation<? super PlaylistEntity> $completion) {
    // The url is matched exactly. With LIMIT 1 and no ORDER BY, one matching row is returned if
    // several share the url, and null if none does.
    final String _sql = "SELECT * FROM playlists WHERE url = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaylistEntity>() {
      @Override
      @Nullable
      public PlaylistEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfXtreamHost = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamHost");
          final int _cursorIndexOfXtreamUser = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamUser");
          final int _cursorIndexOfXtreamPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamPassword");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final PlaylistEntity _result;
          // The cursor holds at most one row because of LIMIT 1, so moveToFirst is the only step
          // needed.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final PlaylistType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __converters.toPlaylistType(_tmp);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpXtreamHost;
            _tmpXtreamHost = _cursor.getString(_cursorIndexOfXtreamHost);
            final String _tmpXtreamUser;
            _tmpXtreamUser = _cursor.getString(_cursorIndexOfXtreamUser);
            final String _tmpXtreamPassword;
            _tmpXtreamPassword = _cursor.getString(_cursorIndexOfXtreamPassword);
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            final String _tmpEpgUrl;
            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            _result = new PlaylistEntity(_tmpId,_tmpName,_tmpType,_tmpUrl,_tmpXtreamHost,_tmpXtreamUser,_tmpXtreamPassword,_tmpMacAddress,_tmpEpgUrl,_tmpLastSync,_tmpIsActive,_tmpExpiresAt);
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

  @Override
  public Object getPlaylistByXtream(final String xtreamHost, final String xtreamUser,
      final Continuation<? super PlaylistEntity> $completion) {
    // Host and user must both match exactly, and the password is not part of the lookup. Two rows
    // with the same host and user therefore count as one match, and only one of them is returned.
    final String _sql = "SELECT * FROM playlists WHERE xtreamHost = ? AND xtreamUser = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Parameters bind in their SQL order: host first, then user.
    _statement.bindString(_argIndex, xtreamHost);
    _argIndex = 2;
    _statement.bindString(_argIndex, xtreamUser);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaylistEntity>() {
      @Override
      @Nullable
      public PlaylistEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfXtreamHost = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamHost");
          final int _cursorIndexOfXtreamUser = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamUser");
          final int _cursorIndexOfXtreamPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamPassword");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final PlaylistEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final PlaylistType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __converters.toPlaylistType(_tmp);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpXtreamHost;
            _tmpXtreamHost = _cursor.getString(_cursorIndexOfXtreamHost);
            final String _tmpXtreamUser;
            _tmpXtreamUser = _cursor.getString(_cursorIndexOfXtreamUser);
            final String _tmpXtreamPassword;
            _tmpXtreamPassword = _cursor.getString(_cursorIndexOfXtreamPassword);
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            final String _tmpEpgUrl;
            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            _result = new PlaylistEntity(_tmpId,_tmpName,_tmpType,_tmpUrl,_tmpXtreamHost,_tmpXtreamUser,_tmpXtreamPassword,_tmpMacAddress,_tmpEpgUrl,_tmpLastSync,_tmpIsActive,_tmpExpiresAt);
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

  @Override
  public Object getPlaylistByXtreamUser(final String xtreamUser,
      final Continuation<? super PlaylistEntity> $completion) {
    // The second condition drops rows whose xtreamUser is empty, so an empty argument matches
    // nothing and the method returns null. The host is not checked, so the same user name on two
    // hosts cannot be told apart here.
    final String _sql = "SELECT * FROM playlists WHERE xtreamUser = ? AND xtreamUser != '' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The one parameter is used by the first condition only; the inequality compares against a
    // literal.
    _statement.bindString(_argIndex, xtreamUser);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaylistEntity>() {
      @Override
      @Nullable
      public PlaylistEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfXtreamHost = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamHost");
          final int _cursorIndexOfXtreamUser = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamUser");
          final int _cursorIndexOfXtreamPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamPassword");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final PlaylistEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final PlaylistType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __converters.toPlaylistType(_tmp);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpXtreamHost;
            _tmpXtreamHost = _cursor.getString(_cursorIndexOfXtreamHost);
            final String _tmpXtreamUser;
            _tmpXtreamUser = _cursor.getString(_cursorIndexOfXtreamUser);
            final String _tmpXtreamPassword;
            _tmpXtreamPassword = _cursor.getString(_cursorIndexOfXtreamPassword);
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            final String _tmpEpgUrl;
            _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            final long _tmpLastSync;
            _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            _result = new PlaylistEntity(_tmpId,_tmpName,_tmpType,_tmpUrl,_tmpXtreamHost,_tmpXtreamUser,_tmpXtreamPassword,_tmpMacAddress,_tmpEpgUrl,_tmpLastSync,_tmpIsActive,_tmpExpiresAt);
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

  // Reports that this DAO needs no converter objects supplied from outside, since __converters is
  // created directly in its field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
