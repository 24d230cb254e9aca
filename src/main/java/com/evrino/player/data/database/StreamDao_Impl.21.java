package com.evrino.player.data.database;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.render.ViewModelAction;

import app.ui.helpers.IptvComposables;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import java.util.Map;
import java.util.concurrent.Callable;

import app.core2.IconSet;

/**
 * Each write runs its update inside a begin/successful/end transaction on the database. A failure
 * before setTransactionSuccessful leaves the transaction unmarked, so endTransaction rolls it
 * back.
 */
public final class StreamDao_Impl implements StreamDao {
  private final RoomDatabase __db;

  @Override
  public Object updateWatchProgress(final long id, final long positionMs,
      final long totalDurationMs, final long timestamp, final Continuation<? super Unit> $completion) {
    return IptvComposables.performTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = StreamDao_Impl.getUpdateWatchProgressStatement(StreamDao_Impl.this).acquire();
        // Bind indices follow the placeholder order in the SQL, not the parameter order. The id is
        // bound last, at 4, because it fills the WHERE clause after the three SET values.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, positionMs);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, totalDurationMs);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, id);
        // The statement is released in the outer finally, after endTransaction. It goes back to
        // its shared holder even when the update or the commit throws.
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getUpdateWatchProgressStatement(StreamDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateEpgIds(final Map<Long, String> mappings,
      final Continuation<? super Unit> $completion) {
    return IconSet.withTransaction(__db, new ViewModelAction(this, mappings, 3), $completion);
  }

  @Override
  public Object updateFavoriteStatus(final long id, final boolean isFav,
      final Continuation<? super Unit> $completion) {
    return IptvComposables.performTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = StreamDao_Impl.getUpdateFavoriteStatusStatement(StreamDao_Impl.this).acquire();
        int _argIndex = 1;
        // The favorite flag is stored as an integer, true as 1 and false as 0.
        final int _tmp = isFav ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // The id is bound after the flag, matching the placeholder order in the statement.
        _stmt.bindLong(_argIndex, id);
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getUpdateFavoriteStatusStatement(StreamDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSeriesName(final String oldName, final String newName,
      final long playlistId, final Continuation<? super Unit> $completion) {
    return IptvComposables.performTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = StreamDao_Impl.getUpdateSeriesNameStatement(StreamDao_Impl.this).acquire();
        // newName fills the first placeholder and oldName the second, the reverse of the parameter
        // order. Swapping them would rename in the wrong direction.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, newName);
        _argIndex = 2;
        _stmt.bindString(_argIndex, oldName);
        _argIndex = 3;
        // playlistId limits the rename to one playlist. The same old name in other playlists is
        // left unchanged.
        _stmt.bindLong(_argIndex, playlistId);
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getUpdateSeriesNameStatement(StreamDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSeriesMetadata(final String groupName, final long playlistId,
      final String plot, final String rating, final String genre, final String logoUrl,
      final String backdropUrl, final String tmdbId,
      final Continuation<? super Unit> $completion) {
    return IptvComposables.performTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = StreamDao_Impl.getUpdateSeriesMetadataStatement(StreamDao_Impl.this).acquire();
        // Indices 1 to 6 are the metadata columns in placeholder order. The row is selected by
        // groupName at 7 and playlistId at 8, not by id.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, plot);
        _argIndex = 2;
        _stmt.bindString(_argIndex, rating);
        _argIndex = 3;
        _stmt.bindString(_argIndex, genre);
        _argIndex = 4;
        _stmt.bindString(_argIndex, logoUrl);
        _argIndex = 5;
        _stmt.bindString(_argIndex, backdropUrl);
        _argIndex = 6;
        _stmt.bindString(_argIndex, tmdbId);
        _argIndex = 7;
        _stmt.bindString(_argIndex, groupName);
        _argIndex = 8;
        _stmt.bindLong(_argIndex, playlistId);
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getUpdateSeriesMetadataStatement(StreamDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSeriesDisplayName(final long id, final String displayName,
      final Continuation<? super Unit> $completion) {
    return IptvComposables.performTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = StreamDao_Impl.getUpdateSeriesDisplayNameStatement(StreamDao_Impl.this).acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, displayName);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getUpdateSeriesDisplayNameStatement(StreamDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStreamType(final long id, final String newType,
      final Continuation<? super Unit> $completion) {
    return IptvComposables.performTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = StreamDao_Impl.getUpdateStreamTypeStatement(StreamDao_Impl.this).acquire();
        // newType is bound twice, at 1 and 2, because the statement has two placeholders that take
        // the same value. Both must stay in step if the SQL changes.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, newType);
        _argIndex = 2;
        _stmt.bindString(_argIndex, newType);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        try {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
          }
        } finally {
          StreamDao_Impl.getUpdateStreamTypeStatement(StreamDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStream(final StreamEntity stream,
      final Continuation<? super Unit> $completion) {
    return IptvComposables.performTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No shared statement is acquired here. The update adapter binds the entity's columns
        // itself, so there is nothing to release afterwards.
        StreamDao_Impl.getDatabase(StreamDao_Impl.this).beginTransaction();
        try {
          StreamDao_Impl.getUpdateAdapterOfStreamEntity(StreamDao_Impl.this).handle(stream);
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          StreamDao_Impl.getDatabase(StreamDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }
}
