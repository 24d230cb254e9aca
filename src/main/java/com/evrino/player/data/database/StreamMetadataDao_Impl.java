/*
 * Room-style implementation of StreamMetadataDao over the stream_metadata table. Writes go through
 * CoroutinesRoom.execute flagged as transactional and wrap their statement in beginTransaction,
 * setTransactionSuccessful and endTransaction, so a failure rolls the change back. Reads bind a
 * pooled RoomSQLiteQuery, hand a Callable to CoroutinesRoom.execute with a CancellationSignal, map
 * the cursor to entities, and close the cursor and release the query in a finally block. The
 * insertion adapter and the delete statement are built once in the constructor and shared by every
 * call.
 */
package com.evrino.player.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;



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




public final class StreamMetadataDao_Impl implements StreamMetadataDao {
    /**
     * The database every callback runs against, which also supplies the transaction calls.
     */
    private final RoomDatabase __db;
    /**
     * Reused for each upsert. bind fills positions 1 to 9 in the same order as the column list in
     * createQuery.
     */
    private final EntityInsertionAdapter<StreamMetadataEntity> __insertionAdapterOfStreamMetadataEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByStreamId;

    public StreamMetadataDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfStreamMetadataEntity = new EntityInsertionAdapter<StreamMetadataEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes any row that breaks a primary-key or unique constraint before
                // inserting the new one, so upsert both inserts and overwrites.
                return "INSERT OR REPLACE INTO `stream_metadata` (`streamId`,`tmdbId`,`overview`,`backdropUrl`,`logo`,`rating`,`releaseDate`,`genres`,`seriesKey`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StreamMetadataEntity value) {
                statement.bindLong(1, value.getStreamId());
                statement.bindString(2, value.getTmdbId());
                statement.bindString(3, value.getOverview());
                statement.bindString(4, value.getBackdropUrl());
                statement.bindString(5, value.getLogo());
                statement.bindString(6, value.getRating());
                // releaseDate and seriesKey are the only nullable fields here and bind SQL NULL
                // when absent. The other strings are bound as they are.
                if (value.getReleaseDate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getReleaseDate());
                }
                statement.bindString(8, value.getGenres());
                if (value.getSeriesKey() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getSeriesKey());
                }
            }
        };
        // One compiled delete shared across calls, so each use must pair acquire with release.
        this.__preparedStmtOfDeleteByStreamId = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM stream_metadata WHERE streamId = ?";
            }
        };
    }

    /**
     * No type converters are needed because every column bound or read here is a long or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object upsert(final StreamMetadataEntity streamMetadataEntity, Continuation<? super Unit> continuation) {
        // Passing true runs the Callable as a transactional write, and the result comes back
        // through the continuation.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
                // finally block rolls the change back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfStreamMetadataEntity.insert(streamMetadataEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByStreamId(final long streamId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire hands out the shared statement. The release in the outer finally block
                // returns it even when the transaction fails, so later calls can reuse it.
                SupportSQLiteStatement statement = __preparedStmtOfDeleteByStreamId.acquire();
                statement.bindLong(1, streamId);
                try {
                    __db.beginTransaction();
                    try {
                        // Deleting zero rows for an unknown streamId is not an error.
                        statement.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteByStreamId.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getByStreamId(long streamId, Continuation<? super StreamMetadataEntity> continuation) {
        // The query takes one argument, bound before the Callable runs. It is released in the
        // Callable's finally block, so each call acquires its own.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM stream_metadata WHERE streamId = ?", 1);
        // The signal lets cancelling the coroutine abort the running query.
        sql.bindLong(1, streamId); CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<StreamMetadataEntity>() {
            @Override
            public StreamMetadataEntity call() throws Exception {
                Cursor cursor = DBUtil.query(__db, sql, false, null);
                try {
                    // Columns are looked up by name, and the lookup throws if the result lacks any
                    // of them.
                    int indexOfStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int indexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    int indexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                    int indexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                    int indexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                    int indexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int indexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int indexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                    int indexOfSeriesKey = CursorUtil.getColumnIndexOrThrow(cursor, "seriesKey");
                    StreamMetadataEntity streamMetadataEntity = null;
                    // Only the first row is read, and an empty cursor leaves the result null.
                    if (cursor.moveToFirst()) {
                        // releaseDate and seriesKey are checked with isNull and kept as null. For
                        // example, a row with no seriesKey yields an entity whose seriesKey is
                        // null.
                        streamMetadataEntity = new StreamMetadataEntity(cursor.getLong(indexOfStreamId), cursor.getString(indexOfTmdbId), cursor.getString(indexOfOverview), cursor.getString(indexOfBackdropUrl), cursor.getString(indexOfLogo), cursor.getString(indexOfRating), cursor.isNull(indexOfReleaseDate) ? null : cursor.getString(indexOfReleaseDate), cursor.getString(indexOfGenres), cursor.isNull(indexOfSeriesKey) ? null : cursor.getString(indexOfSeriesKey));
                    }
                    return streamMetadataEntity;
                } finally {
                    cursor.close();
                    sql.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getBySeriesKey(String seriesKey, Continuation<? super StreamMetadataEntity> continuation) {
        // LIMIT 1 with no ORDER BY means that when several rows share a seriesKey, which one comes
        // back is not fixed.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM stream_metadata WHERE seriesKey = ? LIMIT 1", 1);
        sql.bindString(1, seriesKey);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Reads run with the transaction flag false, unlike the writes.
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<StreamMetadataEntity>() {
            @Override
            public StreamMetadataEntity call() throws Exception {
                Cursor cursor = DBUtil.query(__db, sql, false, null);
                try {
                    int indexOfStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int indexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
                    int indexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
                    int indexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(cursor, "backdropUrl");
                    int indexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                    int indexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int indexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int indexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                    int indexOfSeriesKey = CursorUtil.getColumnIndexOrThrow(cursor, "seriesKey");
                    StreamMetadataEntity streamMetadataEntity = null;
                    // The mapping is identical to getByStreamId, so any change to the columns must
                    // be made in both.
                    if (cursor.moveToFirst()) {
                        streamMetadataEntity = new StreamMetadataEntity(cursor.getLong(indexOfStreamId), cursor.getString(indexOfTmdbId), cursor.getString(indexOfOverview), cursor.getString(indexOfBackdropUrl), cursor.getString(indexOfLogo), cursor.getString(indexOfRating), cursor.isNull(indexOfReleaseDate) ? null : cursor.getString(indexOfReleaseDate), cursor.getString(indexOfGenres), cursor.isNull(indexOfSeriesKey) ? null : cursor.getString(indexOfSeriesKey));
                    }
                    return streamMetadataEntity;
                } finally {
                    cursor.close();
                    sql.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getTmdbMappingsForPlaylist(long playlistId, Continuation<? super List<StreamTmdbMapping>> continuation) {
        // The inner join keeps only metadata whose stream exists and belongs to the given
        // playlist, and rows with an empty tmdbId are excluded.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("\n        SELECT m.streamId AS streamId, m.tmdbId AS tmdbId, m.seriesKey AS seriesKey\n        FROM stream_metadata m\n        INNER JOIN streams s ON s.id = m.streamId\n        WHERE s.playlistId = ? AND m.tmdbId != ''\n    ", 1);
        sql.bindLong(1, playlistId); CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<StreamTmdbMapping>>() {
            @Override
            public List<StreamTmdbMapping> call() throws Exception {
                Cursor cursor = DBUtil.query(__db, sql, false, null);
                try {
                    // Sized to the cursor's row count so the list never has to grow.
                    ArrayList<StreamTmdbMapping> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns are read by position 0, 1 and 2, matching the SELECT order
                        // streamId, tmdbId, seriesKey. Reordering the SELECT would assign fields
                        // wrongly.
                        arrayList.add(new StreamTmdbMapping(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
                    }
                    return arrayList;
                } finally {
                    // With no matching rows, the method returns an empty list, not null.
                    cursor.close();
                    sql.release();
                }
            }
        }, continuation);
    }
}
