/*
 * Stores and reads electronic programme guide data in three tables: channel refs in epg_chan, text
 * values in epg_txt keyed by an id and looked up by the column h, and events in epg_events that
 * point at those rows by id. Writes go through insertion adapters and reusable DELETE statements,
 * each run inside a transaction on Room's coroutine executor. Reads join events back to their
 * channel ref and texts to build EpgProgramEntity rows, either as one-shot suspend calls or as
 * Flows that re-run when any of the three tables changes. The two purge statements drop texts and
 * channels no events refer to, so they only find work after events have been deleted.
 */
package com.evrino.player.data.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;


import android.database.Cursor;
import android.os.CancellationSignal;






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


/**
 * The overridden methods either take a Continuation and finish through Room's coroutine helpers,
 * or return a Flow. In both cases the database work runs off the caller's thread.
 */
public final class EpgDao_Impl implements EpgDao {
  /**
   * Database shared by every adapter, statement and query here. All transactions in this class
   * begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes epg_chan rows. Conflicting rows are skipped rather than failing the batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEpgChanEntity;

  /**
   * Writes epg_txt rows. A conflict aborts the statement, and insertTextes then rolls back the
   * whole batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEpgTxtEntity;

  /**
   * Writes epg_events rows. A conflicting row is replaced by the new one.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEpgEventEntity;

  /**
   * Each shared statement holds one compiled DELETE that callers borrow with acquire and must hand
   * back with release, so the next call can reuse it with fresh bindings.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProgramsByPlaylist;

  private final SharedSQLiteStatement __preparedStmtOfClearOldPrograms;

  private final SharedSQLiteStatement __preparedStmtOfClearOldProgramsForPlaylist;

  private final SharedSQLiteStatement __preparedStmtOfPurgerTextesOrphelins;

  private final SharedSQLiteStatement __preparedStmtOfPurgerChainesOrphelines;

  /**
   * Construction only records SQL text for each adapter and statement. Each SQLite statement is
   * prepared when it is first used, through the same database.
   */
  public EpgDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpgChanEntity = new EntityInsertionAdapter<EpgChanEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, which leaves the key for the database to assign.
        // Any other id is written as given.
        return "INSERT OR IGNORE INTO `epg_chan` (`id`,`ref`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EpgChanEntity entity) {
        statement.bindLong(1, entity.getId());
        // The ref is bound with bindString, so a channel entity must carry a non-null ref.
        statement.bindString(2, entity.getRef());
      }
    };
    this.__insertionAdapterOfEpgTxtEntity = new EntityInsertionAdapter<EpgTxtEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that breaks a constraint raises an exception instead of being
        // skipped. This is unlike the channel adapter above.
        return "INSERT OR ABORT INTO `epg_txt` (`id`,`h`,`v`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EpgTxtEntity entity) {
        statement.bindLong(1, entity.getId());
        // h is stored as a long next to the string v. selectTextes below searches by h, not by the
        // text itself.
        statement.bindLong(2, entity.getH());
        statement.bindString(3, entity.getV());
      }
    };
    this.__insertionAdapterOfEpgEventEntity = new EntityInsertionAdapter<EpgEventEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row the new one conflicts with before inserting, so re-inserting
        // an event updates it. playlistId comes first and id second, matching the bind order
        // below.
        return "INSERT OR REPLACE INTO `epg_events` (`playlistId`,`id`,`chan`,`titre`,`resume`,`startTime`,`endTime`,`cat`,`icon`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EpgEventEntity entity) {
        statement.bindLong(1, entity.getPlaylistId());
        statement.bindLong(2, entity.getId());
        // chan, titre, resume, cat and icon are row ids, not strings. The read queries join chan
        // to epg_chan.id and the other four to epg_txt.id.
        statement.bindLong(3, entity.getChan());
        statement.bindLong(4, entity.getTitre());
        statement.bindLong(5, entity.getResume());
        // Times are plain longs. Every range test in this class compares them with inclusive or
        // strict bounds exactly as written in its SQL.
        statement.bindLong(6, entity.getStartTime());
        statement.bindLong(7, entity.getEndTime());
        statement.bindLong(8, entity.getCat());
        statement.bindLong(9, entity.getIcon());
      }
    };
    this.__preparedStmtOfDeleteProgramsByPlaylist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every event of one playlist. The channel and text rows those events used are
        // left until the purge statements run.
        final String _query = "DELETE FROM epg_events WHERE playlistId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearOldPrograms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: with timestamp 1000, an event ending at 999 is deleted and one ending
        // at 1000 is kept. All playlists are affected.
        final String _query = "DELETE FROM epg_events WHERE endTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearOldProgramsForPlaylist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same cut-off as the statement above, limited to one playlist. Placeholder 1 is the
        // playlist and placeholder 2 is the timestamp.
        final String _query = "DELETE FROM epg_events WHERE playlistId = ? AND endTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfPurgerTextesOrphelins = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A text row survives if any event uses its id as title, summary, category or icon. UNION
        // merges the four id sets before NOT IN compares against them.
        final String _query = "DELETE FROM epg_txt WHERE id NOT IN (SELECT titre FROM epg_events UNION SELECT resume FROM epg_events UNION SELECT cat FROM epg_events UNION SELECT icon FROM epg_events)";
        return _query;
      }
    };
    this.__preparedStmtOfPurgerChainesOrphelines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A channel row survives only while at least one event, from any playlist, still points at
        // it.
        final String _query = "DELETE FROM epg_chan WHERE id NOT IN (SELECT chan FROM epg_events)";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. Because conflicts are ignored, a duplicate channel
   * does not abort the others.
   */
  @Override
  public Object insertChans(final List<EpgChanEntity> chans, final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the block on its transaction executor, so this write does not
    // interleave with other transactions started through Room's coroutine helpers.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfEpgChanEntity.insert(chans);
        // Marking success before returning is what lets endTransaction commit. If insert throws,
        // this line is skipped and endTransaction rolls back every row of the list.
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * Returns the new row ids in the same order as the input list, so the caller can pair each text
   * with the id that events will store. One conflicting row fails and rolls back the whole list.
   */
  @Override
  public Object insertTextes(final List<EpgTxtEntity> textes,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final List<Long> _result = __insertionAdapterOfEpgTxtEntity.insertAndReturnIdsList(textes);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * Inserts events in one transaction. An event that conflicts with a stored one replaces it
   * rather than failing the batch.
   */
  @Override
  public Object insertEvents(final List<EpgEventEntity> events,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfEpgEventEntity.insert(events);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * DAO calls made on this instance by the default body run inside the outer transaction, so they
   * commit together and a failure in any of them rolls all of them back.
   */
  @Override
  public Object insertPrograms(final List<EpgProgramEntity> programs,
      final Continuation<? super Unit> $p) {
    // Runs the interface's default implementation inside a database transaction.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> EpgDao.DefaultImpls.insertPrograms(EpgDao_Impl.this, programs, __cont), $p);
  }

  /**
   * Deletes one playlist's events in a transaction. The borrowed statement goes back to its holder
   * even when the delete throws.
   */
  @Override
  public Object deleteProgramsByPlaylist(final long playlistId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // acquire hands out the shared compiled statement. It must be matched by the release in the
      // outer finally, or later calls cannot reuse it.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProgramsByPlaylist.acquire();
      int _argIndex = 1;
      // Binding happens before the transaction starts. Only the execution needs the transaction.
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
        __preparedStmtOfDeleteProgramsByPlaylist.release(_stmt);
      }
    }, $completion);
  }

  /**
   * Removes events of every playlist whose endTime lies strictly before timestamp. Texts and
   * channels stay until the purges run.
   */
  @Override
  public Object clearOldPrograms(final long timestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfClearOldPrograms.acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, timestamp);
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
        __preparedStmtOfClearOldPrograms.release(_stmt);
      }
    }, $completion);
  }

  /**
   * Playlist-scoped version of clearOldPrograms. Events of other playlists are untouched.
   */
  @Override
  public Object clearOldProgramsForPlaylist(final long playlistId, final long timestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfClearOldProgramsForPlaylist.acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, playlistId);
      // The index order follows the SQL text: playlistId fills the first placeholder and timestamp
      // the second. Swapping them would compare the playlist id against endTime.
      _argIndex = 2;
      _stmt.bindLong(_argIndex, timestamp);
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
        __preparedStmtOfClearOldProgramsForPlaylist.release(_stmt);
      }
    }, $completion);
  }

  /**
   * Deletes unreferenced text rows and returns how many went. Called right after events are
   * removed, it frees the texts only they used.
   */
  @Override
  public Object purgerTextesOrphelins(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfPurgerTextesOrphelins.acquire();
      try {
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports the number of rows deleted, boxed here into the Integer
          // result. It is 0 when nothing was orphaned.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfPurgerTextesOrphelins.release(_stmt);
      }
    }, $completion);
  }

  /**
   * Deletes channel rows no event points at and returns the count. Like the text purge, it only
   * finds rows after events have been deleted.
   */
  @Override
  public Object purgerChainesOrphelines(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfPurgerChainesOrphelines.acquire();
      try {
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfPurgerChainesOrphelines.release(_stmt);
      }
    }, $completion);
  }

  /**
   * Reads the largest catchupDays value from the streams table rather than from the EPG tables. It
   * is a one-shot read outside any transaction.
   */
  @Override
  public Object joursRattrapageMax(final Continuation<? super Integer> $completion) {
    // MAX over an empty table gives NULL, which COALESCE turns into 0. With catchupDays values 3
    // and 7 the result is 7.
    final String _sql = "SELECT COALESCE(MAX(catchupDays), 0) FROM streams";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();

    // The false flag means no transaction. The cancellation signal lets a cancelled coroutine stop
    // the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Integer _result;
        // An aggregate without GROUP BY yields exactly one row, so the else branch only guards
        // against an empty cursor.
        if (_cursor.moveToFirst()) {
          final int _tmp;
          _tmp = (int) (_cursor.getInt(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _cursor.close();
        // Returns the query object to Room's pool. After this it must not be read or rebound.
        _statement.release();
      }
    }, $completion);
  }

  /**
   * Both time placeholders receive dayStart, so the result is true when some event of the playlist
   * has startTime <= dayStart <= endTime. With dayStart 1000, an event from 900 to 1100 counts,
   * but one from 1001 to 2000 does not.
   */
  @Override
  public Object hasProgramsForDay(final long playlistId, final long dayStart,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM epg_events WHERE playlistId = ? AND startTime <= ? AND endTime >= ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayStart);
    // Binds the last argument and creates the cancellation signal.
    _statement.bindLong(3, dayStart); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();

    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Boolean _result;
        if (_cursor.moveToFirst()) {
          final int _tmp;
          _tmp = (int) (_cursor.getInt(0));
          // EXISTS yields 1 or 0, which maps directly to true or false.
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  /**
   * Returns the ref of a channel that has events in the playlist and whose ref matches pattern, or
   * null when none does.
   */
  @Override
  public Object findChannelIdByFuzzyName(final long playlistId, final String pattern,
      final Continuation<? super String> $completion) {
    // pattern goes to LIKE verbatim, so any % or _ wildcards must come from the caller. SQLite's
    // LIKE ignores case for ASCII letters by default. With no ORDER BY, which ref comes back when
    // several match is up to SQLite.
    final String _sql = "SELECT c.ref FROM epg_events e JOIN epg_chan c ON c.id = e.chan\n        WHERE e.playlistId = ? AND c.ref LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    _statement.bindString(_argIndex, pattern);
    final CancellationSignal _cancellationSignal = new CancellationSignal();

    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final String _result;
        if (_cursor.moveToFirst()) {
          // A NULL ref maps to null, the same result as having no matching row at all.
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getString(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  /**
   * Lists each channel ref that has at least one event in the playlist. DISTINCT collapses the
   * many events of one channel to a single ref.
   */
  @Override
  public Object getDistinctChannelIds(final long playlistId,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT DISTINCT c.ref FROM epg_events e\n        JOIN epg_chan c ON c.id = e.chan WHERE e.playlistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, playlistId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();

    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // getCount sizes the list up front. The loop then reads column 0, the ref, from each row.
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String _item;
          _item = _cursor.getString(0);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  /**
   * Maps refs to their stored channel ids. Refs with no row are simply absent from the result, and
   * rows are not returned in input order.
   */
  @Override
  public Object selectChans(final List<String> refs,
      final Continuation<? super List<ChanRef>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT id, ref FROM epg_chan WHERE ref IN (");
    final int _inputSize = refs.size();
    // One placeholder per ref, so three refs give "IN (?,?,?)". SQLite accepts an empty list,
    // which matches nothing. The list size is bounded by SQLite's limit on bound parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count must equal the placeholders appended above, or binding past the end fails.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : refs) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();

    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<ChanRef> _result = new ArrayList<ChanRef>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ChanRef _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          final String _tmpRef;
          _tmpRef = _cursor.getString(1);
          _item_1 = new ChanRef(_tmpId,_tmpRef);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  /**
   * Returns every stored text whose h is among the given values, with its id and text. Several
   * rows can share an h, so callers pair them back by both h and v.
   */
  @Override
  public Object selectTextes(final List<Long> hashes,
      final Continuation<? super List<TxtRow>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT id, h, v FROM epg_txt WHERE h IN (");
    final int _inputSize = hashes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : hashes) {
      // Each Long is unboxed for bindLong, so a null element throws NullPointerException before
      // any query runs.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();

    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<TxtRow> _result = new ArrayList<TxtRow>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TxtRow _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          final long _tmpH;
          _tmpH = _cursor.getLong(1);
          final String _tmpV;
          _tmpV = _cursor.getString(2);
          _item_1 = new TxtRow(_tmpId,_tmpH,_tmpV);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  /**
   * Emits the event covering currentTime on one channel, or null when none does. The emission
   * repeats each time Room reports a change to any listed table.
   */
  @Override
  public Flow getCurrentProgram(final String channelId, final long currentTime) {
    // The scalar subquery turns the ref into one channel id. If no channel has that ref it yields
    // NULL, e.chan = NULL matches nothing, and the result is null. The LEFT JOINs with IFNULL turn
    // a missing text into an empty string instead of dropping the event.
    final String _sql = "SELECT e.playlistId AS playlistId, e.id AS id, c.ref AS channelId,\n               IFNULL(t.v,'') AS title, IFNULL(d.v,'') AS description,\n               e.startTime AS startTime, e.endTime AS endTime,\n               IFNULL(ct.v,'') AS category, IFNULL(ic.v,'') AS iconUrl\n        FROM epg_events e\n        JOIN      epg_chan c  ON c.id  = e.chan\n        LEFT JOIN epg_txt  t  ON t.id  = e.titre\n        LEFT JOIN epg_txt  d  ON d.id  = e.resume\n        LEFT JOIN epg_txt  ct ON ct.id = e.cat\n        LEFT JOIN epg_txt  ic ON ic.id = e.icon\n        WHERE e.chan = (SELECT id FROM epg_chan WHERE ref = ?)\n          AND e.startTime <= ? AND e.endTime >= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, channelId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 3;
    // Both bounds use the same instant and are inclusive. At currentTime 500, an event ending at
    // 500 and one starting at 500 both qualify, and LIMIT 1 without ORDER BY picks one of them.
    _statement.bindLong(_argIndex, currentTime);
    // The table list decides which changes re-run call(). currentTime stays fixed from creation,
    // so re-emissions still answer for that instant.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"epg_events",
        "epg_chan", "epg_txt"}, new Callable<EpgProgramEntity>() {
      @Override
      public EpgProgramEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final EpgProgramEntity _result;
          if (_cursor.moveToFirst()) {
            final EpgProgramEntity _tmpResult;
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(0);
            final long _tmpId;
            _tmpId = _cursor.getLong(1);
            final String _tmpChannelId;
            _tmpChannelId = _cursor.getString(2);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(3);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(4);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(5);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(6);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(7);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(8);
            // Argument order mirrors column indexes 0 to 8 of the SELECT. Reordering the SQL
            // columns requires changing these indexes too.
            _tmpResult = new EpgProgramEntity(_tmpPlaylistId,_tmpId,_tmpChannelId,_tmpTitle,_tmpDescription,_tmpStartTime,_tmpEndTime,_tmpCategory,_tmpIconUrl);
            _result = _tmpResult;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The flow reuses the query, so it is only released once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same lookup as getCurrentProgram, restricted to events of one playlist.
   */
  @Override
  public Flow getCurrentProgramPl(final String channelId, final long currentTime,
      final long playlistId) {
    final String _sql = "SELECT e.playlistId AS playlistId, e.id AS id, c.ref AS channelId,\n               IFNULL(t.v,'') AS title, IFNULL(d.v,'') AS description,\n               e.startTime AS startTime, e.endTime AS endTime,\n               IFNULL(ct.v,'') AS category, IFNULL(ic.v,'') AS iconUrl\n        FROM epg_events e\n        JOIN      epg_chan c  ON c.id  = e.chan\n        LEFT JOIN epg_txt  t  ON t.id  = e.titre\n        LEFT JOIN epg_txt  d  ON d.id  = e.resume\n        LEFT JOIN epg_txt  ct ON ct.id = e.cat\n        LEFT JOIN epg_txt  ic ON ic.id = e.icon\n        WHERE e.chan = (SELECT id FROM epg_chan WHERE ref = ?) AND e.playlistId = ?\n          AND e.startTime <= ? AND e.endTime >= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, channelId);
    _argIndex = 2;
    // The playlist id takes placeholder 2 because it comes right after the ref in the WHERE
    // clause. The two time bounds follow at 3 and 4.
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, currentTime);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"epg_events",
        "epg_chan", "epg_txt"}, new Callable<EpgProgramEntity>() {
      @Override
      public EpgProgramEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final EpgProgramEntity _result;
          if (_cursor.moveToFirst()) {
            final EpgProgramEntity _tmpResult;
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(0);
            final long _tmpId;
            _tmpId = _cursor.getLong(1);
            final String _tmpChannelId;
            _tmpChannelId = _cursor.getString(2);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(3);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(4);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(5);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(6);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(7);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(8);
            _tmpResult = new EpgProgramEntity(_tmpPlaylistId,_tmpId,_tmpChannelId,_tmpTitle,_tmpDescription,_tmpStartTime,_tmpEndTime,_tmpCategory,_tmpIconUrl);
            _result = _tmpResult;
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
        _statement.release();
      }
    });
  }

  /**
   * One-shot version of getCurrentProgram. It resolves once with the covering event or null, and
   * its query is released right after reading.
   */
  @Override
  public Object getCurrentProgramSync(final String channelId, final long currentTime,
      final Continuation<? super EpgProgramEntity> $completion) {
    final String _sql = "SELECT e.playlistId AS playlistId, e.id AS id, c.ref AS channelId,\n               IFNULL(t.v,'') AS title, IFNULL(d.v,'') AS description,\n               e.startTime AS startTime, e.endTime AS endTime,\n               IFNULL(ct.v,'') AS category, IFNULL(ic.v,'') AS iconUrl\n        FROM epg_events e\n        JOIN      epg_chan c  ON c.id  = e.chan\n        LEFT JOIN epg_txt  t  ON t.id  = e.titre\n        LEFT JOIN epg_txt  d  ON d.id  = e.resume\n        LEFT JOIN epg_txt  ct ON ct.id = e.cat\n        LEFT JOIN epg_txt  ic ON ic.id = e.icon\n        WHERE e.chan = (SELECT id FROM epg_chan WHERE ref = ?)\n          AND e.startTime <= ? AND e.endTime >= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, channelId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentTime);
    // The third placeholder is the endTime bound, so the event must still be running at
    // currentTime.
    _statement.bindLong(3, currentTime); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();

    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final EpgProgramEntity _result;
        if (_cursor.moveToFirst()) {
          final EpgProgramEntity _tmpResult;
          final long _tmpPlaylistId;
          _tmpPlaylistId = _cursor.getLong(0);
          final long _tmpId;
          _tmpId = _cursor.getLong(1);
          final String _tmpChannelId;
          _tmpChannelId = _cursor.getString(2);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(3);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(4);
          final long _tmpStartTime;
          _tmpStartTime = _cursor.getLong(5);
          final long _tmpEndTime;
          _tmpEndTime = _cursor.getLong(6);
          final String _tmpCategory;
          _tmpCategory = _cursor.getString(7);
          final String _tmpIconUrl;
          _tmpIconUrl = _cursor.getString(8);
          _tmpResult = new EpgProgramEntity(_tmpPlaylistId,_tmpId,_tmpChannelId,_tmpTitle,_tmpDescription,_tmpStartTime,_tmpEndTime,_tmpCategory,_tmpIconUrl);
          _result = _tmpResult;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  /**
   * Returns the events covering currentTime across several channel refs, with no playlist filter.
   * Without LIMIT, a channel with overlapping events contributes several rows, and one with none
   * contributes nothing.
   */
  @Override
  public Object getCurrentProgramsForChannels(final List<String> channelIds, final long currentTime,
      final Continuation<? super List<EpgProgramEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT e.playlistId AS playlistId, e.id AS id, c.ref AS channelId,\n               IFNULL(t.v,'') AS title, IFNULL(d.v,'') AS description,\n               e.startTime AS startTime, e.endTime AS endTime,\n               IFNULL(ct.v,'') AS category, IFNULL(ic.v,'') AS iconUrl\n        FROM epg_events e\n        JOIN      epg_chan c  ON c.id  = e.chan\n        LEFT JOIN epg_txt  t  ON t.id  = e.titre\n        LEFT JOIN epg_txt  d  ON d.id  = e.resume\n        LEFT JOIN epg_txt  ct ON ct.id = e.cat\n        LEFT JOIN epg_txt  ic ON ic.id = e.icon\n        WHERE e.chan IN (SELECT id FROM epg_chan WHERE ref IN (");
    final int _inputSize = channelIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The closing "))" ends both the inner ref list and the IN subquery. The two time placeholders
    // follow after every ref placeholder.
    final String _sql = _stringBuilder.append("))").append("\n").append("          AND e.startTime <= ").append("?")
        .append(" AND e.endTime >= ").append("?").toString();
    // With three channel ids this is 5: refs at indexes 1 to 3, the startTime bound at 4 and the
    // endTime bound at 5.
    final int _argCount = 0 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : channelIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The first time placeholder sits right after the last ref, at 1 + number of refs.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, currentTime);
    _statement.bindLong(_argCount, currentTime); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();

    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<EpgProgramEntity> _result = new ArrayList<EpgProgramEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final EpgProgramEntity _item_1;
          final long _tmpPlaylistId;
          _tmpPlaylistId = _cursor.getLong(0);
          final long _tmpId;
          _tmpId = _cursor.getLong(1);
          final String _tmpChannelId;
          _tmpChannelId = _cursor.getString(2);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(3);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(4);
          final long _tmpStartTime;
          _tmpStartTime = _cursor.getLong(5);
          final long _tmpEndTime;
          _tmpEndTime = _cursor.getLong(6);
          final String _tmpCategory;
          _tmpCategory = _cursor.getString(7);
          final String _tmpIconUrl;
          _tmpIconUrl = _cursor.getString(8);
          _item_1 = new EpgProgramEntity(_tmpPlaylistId,_tmpId,_tmpChannelId,_tmpTitle,_tmpDescription,_tmpStartTime,_tmpEndTime,_tmpCategory,_tmpIconUrl);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  /**
   * Playlist-filtered version of getCurrentProgramsForChannels. The playlist placeholder sits
   * between the ref list and the time bounds.
   */
  @Override
  public Object getCurrentProgramsForChannelsPl(final List<String> channelIds, final long currentTime,
      final long playlistId, final Continuation<? super List<EpgProgramEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT e.playlistId AS playlistId, e.id AS id, c.ref AS channelId,\n               IFNULL(t.v,'') AS title, IFNULL(d.v,'') AS description,\n               e.startTime AS startTime, e.endTime AS endTime,\n               IFNULL(ct.v,'') AS category, IFNULL(ic.v,'') AS iconUrl\n        FROM epg_events e\n        JOIN      epg_chan c  ON c.id  = e.chan\n        LEFT JOIN epg_txt  t  ON t.id  = e.titre\n        LEFT JOIN epg_txt  d  ON d.id  = e.resume\n        LEFT JOIN epg_txt  ct ON ct.id = e.cat\n        LEFT JOIN epg_txt  ic ON ic.id = e.icon\n        WHERE e.chan IN (SELECT id FROM epg_chan WHERE ref IN (");
    final int _inputSize = channelIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")) AND e.playlistId = ").append("?").append("\n")
        .append("          AND e.startTime <= ").append("?").append(" AND e.endTime >= ").append("?").toString();
    // With three channel ids this is 6: refs at 1 to 3, playlistId at 4, and currentTime at 5 and
    // 6.
    final int _argCount = 0 + _inputSize + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : channelIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, currentTime);
    // _argCount is the last index, so this fills the endTime bound.
    _statement.bindLong(_argCount, currentTime); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();

    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<EpgProgramEntity> _result = new ArrayList<EpgProgramEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final EpgProgramEntity _item_1;
          final long _tmpPlaylistId;
          _tmpPlaylistId = _cursor.getLong(0);
          final long _tmpId;
          _tmpId = _cursor.getLong(1);
          final String _tmpChannelId;
          _tmpChannelId = _cursor.getString(2);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(3);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(4);
          final long _tmpStartTime;
          _tmpStartTime = _cursor.getLong(5);
          final long _tmpEndTime;
          _tmpEndTime = _cursor.getLong(6);
          final String _tmpCategory;
          _tmpCategory = _cursor.getString(7);
          final String _tmpIconUrl;
          _tmpIconUrl = _cursor.getString(8);
          _item_1 = new EpgProgramEntity(_tmpPlaylistId,_tmpId,_tmpChannelId,_tmpTitle,_tmpDescription,_tmpStartTime,_tmpEndTime,_tmpCategory,_tmpIconUrl);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  /**
   * Returns a playlist's events on the given channels that overlap the range, using the same
   * placeholder layout as getCurrentProgramsForChannelsPl. No ORDER BY is applied.
   */
  @Override
  public Object getProgramsForChannelsInRangeSync(final List<String> channelIds,
      final long rangeStart, final long rangeEnd, final long playlistId,
      final Continuation<? super List<EpgProgramEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT e.playlistId AS playlistId, e.id AS id, c.ref AS channelId,\n               IFNULL(t.v,'') AS title, IFNULL(d.v,'') AS description,\n               e.startTime AS startTime, e.endTime AS endTime,\n               IFNULL(ct.v,'') AS category, IFNULL(ic.v,'') AS iconUrl\n        FROM epg_events e\n        JOIN      epg_chan c  ON c.id  = e.chan\n        LEFT JOIN epg_txt  t  ON t.id  = e.titre\n        LEFT JOIN epg_txt  d  ON d.id  = e.resume\n        LEFT JOIN epg_txt  ct ON ct.id = e.cat\n        LEFT JOIN epg_txt  ic ON ic.id = e.icon\n        WHERE e.chan IN (SELECT id FROM epg_chan WHERE ref IN (");
    final int _inputSize = channelIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("          AND e.playlistId = ");
    _stringBuilder.append("?").append("\n").append("          AND e.startTime <= ").append("?");
    String _sql = _stringBuilder.append(" AND e.endTime >= ").append("?").toString();
    final int _argCount = 0 + _inputSize + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : channelIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 1 + _inputSize + 1;
    // rangeEnd goes to startTime <= ? and rangeStart to endTime >= ?, which tests for overlap. For
    // range 100 to 200, an event from 150 to 250 is returned, and one from 50 to 99 is not.
    _statement.bindLong(_argIndex, rangeEnd);
    // Bounds are inclusive, so an event ending exactly at rangeStart is still returned.
    _statement.bindLong(_argCount, rangeStart); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();

    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<EpgProgramEntity> _result = new ArrayList<EpgProgramEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final EpgProgramEntity _item_1;
          final long _tmpPlaylistId;
          _tmpPlaylistId = _cursor.getLong(0);
          final long _tmpId;
          _tmpId = _cursor.getLong(1);
          final String _tmpChannelId;
          _tmpChannelId = _cursor.getString(2);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(3);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(4);
          final long _tmpStartTime;
          _tmpStartTime = _cursor.getLong(5);
          final long _tmpEndTime;
          _tmpEndTime = _cursor.getLong(6);
          final String _tmpCategory;
          _tmpCategory = _cursor.getString(7);
          final String _tmpIconUrl;
          _tmpIconUrl = _cursor.getString(8);
          _item_1 = new EpgProgramEntity(_tmpPlaylistId,_tmpId,_tmpChannelId,_tmpTitle,_tmpDescription,_tmpStartTime,_tmpEndTime,_tmpCategory,_tmpIconUrl);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  /**
   * Emits every event of the channel in every playlist, sorted by start time. The list is re-read
   * whenever an events, channel or text table changes.
   */
  @Override
  public Flow getProgramsForChannel(final String channelId) {
    final String _sql = "SELECT e.playlistId AS playlistId, e.id AS id, c.ref AS channelId,\n               IFNULL(t.v,'') AS title, IFNULL(d.v,'') AS description,\n               e.startTime AS startTime, e.endTime AS endTime,\n               IFNULL(ct.v,'') AS category, IFNULL(ic.v,'') AS iconUrl\n        FROM epg_events e\n        JOIN      epg_chan c  ON c.id  = e.chan\n        LEFT JOIN epg_txt  t  ON t.id  = e.titre\n        LEFT JOIN epg_txt  d  ON d.id  = e.resume\n        LEFT JOIN epg_txt  ct ON ct.id = e.cat\n        LEFT JOIN epg_txt  ic ON ic.id = e.icon\n        WHERE e.chan = (SELECT id FROM epg_chan WHERE ref = ?)\n        ORDER BY e.startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, channelId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"epg_events",
        "epg_chan", "epg_txt"}, new Callable<List<EpgProgramEntity>>() {
      @Override
      public List<EpgProgramEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EpgProgramEntity> _result = new ArrayList<EpgProgramEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpgProgramEntity _item;
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(0);
            final long _tmpId;
            _tmpId = _cursor.getLong(1);
            final String _tmpChannelId;
            _tmpChannelId = _cursor.getString(2);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(3);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(4);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(5);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(6);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(7);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(8);
            _item = new EpgProgramEntity(_tmpPlaylistId,_tmpId,_tmpChannelId,_tmpTitle,_tmpDescription,_tmpStartTime,_tmpEndTime,_tmpCategory,_tmpIconUrl);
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

  /**
   * Same ordered list as getProgramsForChannel, limited to one playlist. The ref fills placeholder
   * 1 and the playlist placeholder 2.
   */
  @Override
  public Flow getProgramsForChannelPl(final String channelId, final long playlistId) {
    final String _sql = "SELECT e.playlistId AS playlistId, e.id AS id, c.ref AS channelId,\n               IFNULL(t.v,'') AS title, IFNULL(d.v,'') AS description,\n               e.startTime AS startTime, e.endTime AS endTime,\n               IFNULL(ct.v,'') AS category, IFNULL(ic.v,'') AS iconUrl\n        FROM epg_events e\n        JOIN      epg_chan c  ON c.id  = e.chan\n        LEFT JOIN epg_txt  t  ON t.id  = e.titre\n        LEFT JOIN epg_txt  d  ON d.id  = e.resume\n        LEFT JOIN epg_txt  ct ON ct.id = e.cat\n        LEFT JOIN epg_txt  ic ON ic.id = e.icon\n        WHERE e.chan = (SELECT id FROM epg_chan WHERE ref = ?) AND e.playlistId = ?\n        ORDER BY e.startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, channelId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playlistId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"epg_events",
        "epg_chan", "epg_txt"}, new Callable<List<EpgProgramEntity>>() {
      @Override
      public List<EpgProgramEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EpgProgramEntity> _result = new ArrayList<EpgProgramEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpgProgramEntity _item;
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(0);
            final long _tmpId;
            _tmpId = _cursor.getLong(1);
            final String _tmpChannelId;
            _tmpChannelId = _cursor.getString(2);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(3);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(4);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(5);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(6);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(7);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(8);
            _item = new EpgProgramEntity(_tmpPlaylistId,_tmpId,_tmpChannelId,_tmpTitle,_tmpDescription,_tmpStartTime,_tmpEndTime,_tmpCategory,_tmpIconUrl);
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

  /**
   * Emits events of all channels and playlists that overlap the range, in no defined order.
   */
  @Override
  public Flow getProgramsInRange(final long rangeStart, final long rangeEnd) {
    final String _sql = "SELECT e.playlistId AS playlistId, e.id AS id, c.ref AS channelId,\n               IFNULL(t.v,'') AS title, IFNULL(d.v,'') AS description,\n               e.startTime AS startTime, e.endTime AS endTime,\n               IFNULL(ct.v,'') AS category, IFNULL(ic.v,'') AS iconUrl\n        FROM epg_events e\n        JOIN      epg_chan c  ON c.id  = e.chan\n        LEFT JOIN epg_txt  t  ON t.id  = e.titre\n        LEFT JOIN epg_txt  d  ON d.id  = e.resume\n        LEFT JOIN epg_txt  ct ON ct.id = e.cat\n        LEFT JOIN epg_txt  ic ON ic.id = e.icon\n        WHERE e.startTime <= ? AND e.endTime >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The end of the range is bound first because the first placeholder is the startTime bound.
    // With range 100 to 200, an event running 190 to 260 is included.
    _statement.bindLong(_argIndex, rangeEnd);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rangeStart);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"epg_events",
        "epg_chan", "epg_txt"}, new Callable<List<EpgProgramEntity>>() {
      @Override
      public List<EpgProgramEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EpgProgramEntity> _result = new ArrayList<EpgProgramEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpgProgramEntity _item;
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(0);
            final long _tmpId;
            _tmpId = _cursor.getLong(1);
            final String _tmpChannelId;
            _tmpChannelId = _cursor.getString(2);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(3);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(4);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(5);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(6);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(7);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(8);
            _item = new EpgProgramEntity(_tmpPlaylistId,_tmpId,_tmpChannelId,_tmpTitle,_tmpDescription,_tmpStartTime,_tmpEndTime,_tmpCategory,_tmpIconUrl);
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

  /**
   * Emits up to 50 events of the channel that start strictly after afterTime, earliest first. An
   * event starting exactly at afterTime is excluded.
   */
  @Override
  public Flow getUpcomingPrograms(final String channelId, final long afterTime) {
    final String _sql = "SELECT e.playlistId AS playlistId, e.id AS id, c.ref AS channelId,\n               IFNULL(t.v,'') AS title, IFNULL(d.v,'') AS description,\n               e.startTime AS startTime, e.endTime AS endTime,\n               IFNULL(ct.v,'') AS category, IFNULL(ic.v,'') AS iconUrl\n        FROM epg_events e\n        JOIN      epg_chan c  ON c.id  = e.chan\n        LEFT JOIN epg_txt  t  ON t.id  = e.titre\n        LEFT JOIN epg_txt  d  ON d.id  = e.resume\n        LEFT JOIN epg_txt  ct ON ct.id = e.cat\n        LEFT JOIN epg_txt  ic ON ic.id = e.icon\n        WHERE e.chan = (SELECT id FROM epg_chan WHERE ref = ?)\n          AND e.startTime > ? ORDER BY e.startTime ASC LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, channelId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, afterTime);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"epg_events",
        "epg_chan", "epg_txt"}, new Callable<List<EpgProgramEntity>>() {
      @Override
      public List<EpgProgramEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EpgProgramEntity> _result = new ArrayList<EpgProgramEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpgProgramEntity _item;
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(0);
            final long _tmpId;
            _tmpId = _cursor.getLong(1);
            final String _tmpChannelId;
            _tmpChannelId = _cursor.getString(2);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(3);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(4);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(5);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(6);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(7);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(8);
            _item = new EpgProgramEntity(_tmpPlaylistId,_tmpId,_tmpChannelId,_tmpTitle,_tmpDescription,_tmpStartTime,_tmpEndTime,_tmpCategory,_tmpIconUrl);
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

  /**
   * Playlist-scoped version of getUpcomingPrograms, with the same strict start bound and 50-row
   * cap.
   */
  @Override
  public Flow getUpcomingProgramsPl(final String channelId, final long afterTime,
      final long playlistId) {
    final String _sql = "SELECT e.playlistId AS playlistId, e.id AS id, c.ref AS channelId,\n               IFNULL(t.v,'') AS title, IFNULL(d.v,'') AS description,\n               e.startTime AS startTime, e.endTime AS endTime,\n               IFNULL(ct.v,'') AS category, IFNULL(ic.v,'') AS iconUrl\n        FROM epg_events e\n        JOIN      epg_chan c  ON c.id  = e.chan\n        LEFT JOIN epg_txt  t  ON t.id  = e.titre\n        LEFT JOIN epg_txt  d  ON d.id  = e.resume\n        LEFT JOIN epg_txt  ct ON ct.id = e.cat\n        LEFT JOIN epg_txt  ic ON ic.id = e.icon\n        WHERE e.chan = (SELECT id FROM epg_chan WHERE ref = ?) AND e.playlistId = ?\n          AND e.startTime > ? ORDER BY e.startTime ASC LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, channelId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, afterTime);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"epg_events",
        "epg_chan", "epg_txt"}, new Callable<List<EpgProgramEntity>>() {
      @Override
      public List<EpgProgramEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EpgProgramEntity> _result = new ArrayList<EpgProgramEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpgProgramEntity _item;
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(0);
            final long _tmpId;
            _tmpId = _cursor.getLong(1);
            final String _tmpChannelId;
            _tmpChannelId = _cursor.getString(2);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(3);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(4);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(5);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(6);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(7);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(8);
            _item = new EpgProgramEntity(_tmpPlaylistId,_tmpId,_tmpChannelId,_tmpTitle,_tmpDescription,_tmpStartTime,_tmpEndTime,_tmpCategory,_tmpIconUrl);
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

  /**
   * Emits the events of every channel whose ref equals streamId, or tvgId when tvgId is not empty.
   * The events are merged and sorted by start time.
   */
  @Override
  public Flow getProgramsForChannelOrStream(final String tvgId, final String streamId) {
    final String _sql = "SELECT e.playlistId AS playlistId, e.id AS id, c.ref AS channelId,\n               IFNULL(t.v,'') AS title, IFNULL(d.v,'') AS description,\n               e.startTime AS startTime, e.endTime AS endTime,\n               IFNULL(ct.v,'') AS category, IFNULL(ic.v,'') AS iconUrl\n        FROM epg_events e\n        JOIN      epg_chan c  ON c.id  = e.chan\n        LEFT JOIN epg_txt  t  ON t.id  = e.titre\n        LEFT JOIN epg_txt  d  ON d.id  = e.resume\n        LEFT JOIN epg_txt  ct ON ct.id = e.cat\n        LEFT JOIN epg_txt  ic ON ic.id = e.icon\n        WHERE e.chan IN (\n            SELECT id FROM epg_chan\n            WHERE ref = ? OR (? != '' AND ref = ?))\n        ORDER BY e.startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholder 1 is the plain ref test, so it takes streamId. tvgId fills both the emptiness
    // check and the second ref test. When tvgId is empty, only streamId can match.
    _statement.bindString(_argIndex, streamId);
    _argIndex = 2;
    _statement.bindString(_argIndex, tvgId);
    _argIndex = 3;
    _statement.bindString(_argIndex, tvgId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"epg_events",
        "epg_chan", "epg_txt"}, new Callable<List<EpgProgramEntity>>() {
      @Override
      public List<EpgProgramEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EpgProgramEntity> _result = new ArrayList<EpgProgramEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpgProgramEntity _item;
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(0);
            final long _tmpId;
            _tmpId = _cursor.getLong(1);
            final String _tmpChannelId;
            _tmpChannelId = _cursor.getString(2);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(3);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(4);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(5);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(6);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(7);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(8);
            _item = new EpgProgramEntity(_tmpPlaylistId,_tmpId,_tmpChannelId,_tmpTitle,_tmpDescription,_tmpStartTime,_tmpEndTime,_tmpCategory,_tmpIconUrl);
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

  /**
   * No type converters are needed because every column is bound and read directly as a long or a
   * String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
