package com.evrino.player.data.database;

import app.search.MessageBuilder;
import app.support.AppUtils;
import app.ui.common.UiSupport;
import app.ui.helpers.IptvComposables;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.evrino.player.domain.model.StreamType;

import i9.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the streams and categories tables. One-shot reads release their RoomSQLiteQuery in
 * a finally block once the cursor is closed; the observed read keeps its query alive across
 * emissions and releases it only when its callable is finalized.
 */
public final class StreamDao_Impl implements StreamDao {
    /**
     * Every cursor and the explicit transaction in fixRadioUrlExtensions go through this database,
     * so reads and the update share its connection and transaction state.
     */
    private final RoomDatabase __db;

    @Override
    public Object findByXtreamId(long playlistId, String type, int xtreamId, c_2<? super StreamEntity> continuation) {
        // The first argument is the placeholder count and must equal the number of ? marks (3
        // here). The third, xtreamId, is bound together with the signal below.
        final RoomSQLiteQuery query = AppUtils.obtainSqlQuery(3, "SELECT * FROM streams WHERE playlistId = ? AND type = ? AND xtreamId = ? LIMIT 1");
        query.bindLong(1, playlistId);
        query.bindString(2, type);
        CancellationSignal signal = MessageBuilder.bindArgAndSignal(query, 3, xtreamId);
        return IptvComposables.executeWithSignal(this.__db, signal, new Callable<StreamEntity>() {
            @Override
            public StreamEntity call() throws Exception {
                Cursor cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), query);
                try {
                    // Columns are looked up by name once, before any row is read, so the order
                    // produced by SELECT * does not matter. A missing column throws here, before
                    // any entity is built.
                    int columnIndexOrThrow = UiSupport.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = UiSupport.getColumnIndexOrThrow(cursor, "playlistId");
                    int columnIndexOrThrow3 = UiSupport.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow4 = UiSupport.getColumnIndexOrThrow(cursor, "url");
                    int columnIndexOrThrow5 = UiSupport.getColumnIndexOrThrow(cursor, "type");
                    int columnIndexOrThrow6 = UiSupport.getColumnIndexOrThrow(cursor, "actualType");
                    int columnIndexOrThrow7 = UiSupport.getColumnIndexOrThrow(cursor, "group");
                    int columnIndexOrThrow8 = UiSupport.getColumnIndexOrThrow(cursor, "groupId");
                    int columnIndexOrThrow9 = UiSupport.getColumnIndexOrThrow(cursor, "logo");
                    int columnIndexOrThrow10 = UiSupport.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int columnIndexOrThrow11 = UiSupport.getColumnIndexOrThrow(cursor, "backdropUrl");
                    int columnIndexOrThrow12 = UiSupport.getColumnIndexOrThrow(cursor, "overview");
                    int columnIndexOrThrow13 = UiSupport.getColumnIndexOrThrow(cursor, "channelNumber");
                    int columnIndexOrThrow14 = UiSupport.getColumnIndexOrThrow(cursor, "isFavorite");
                    int columnIndexOrThrow15 = UiSupport.getColumnIndexOrThrow(cursor, "season");
                    int columnIndexOrThrow16 = UiSupport.getColumnIndexOrThrow(cursor, "episode");
                    int columnIndexOrThrow17 = UiSupport.getColumnIndexOrThrow(cursor, "seriesName");
                    int columnIndexOrThrow18 = UiSupport.getColumnIndexOrThrow(cursor, "rating");
                    int columnIndexOrThrow19 = UiSupport.getColumnIndexOrThrow(cursor, "tmdbId");
                    int columnIndexOrThrow20 = UiSupport.getColumnIndexOrThrow(cursor, "releaseDate");
                    int columnIndexOrThrow21 = UiSupport.getColumnIndexOrThrow(cursor, "watchPosition");
                    int columnIndexOrThrow22 = UiSupport.getColumnIndexOrThrow(cursor, "watchDuration");
                    int columnIndexOrThrow23 = UiSupport.getColumnIndexOrThrow(cursor, "lastWatched");
                    int columnIndexOrThrow24 = UiSupport.getColumnIndexOrThrow(cursor, "genres");
                    int columnIndexOrThrow25 = UiSupport.getColumnIndexOrThrow(cursor, "xtreamId");
                    int columnIndexOrThrow26 = UiSupport.getColumnIndexOrThrow(cursor, "catchupDays");
                    int columnIndexOrThrow27 = UiSupport.getColumnIndexOrThrow(cursor, "catchupType");
                    int columnIndexOrThrow28 = UiSupport.getColumnIndexOrThrow(cursor, "addedAt");
                    StreamEntity streamEntity = null;
                    // LIMIT 1 allows at most one row. When nothing matches, moveToFirst is false
                    // and null is returned rather than an entity.
                    if (cursor.moveToFirst()) {
                        long streamId = cursor.getLong(columnIndexOrThrow);
                        long streamPlaylistId = cursor.getLong(columnIndexOrThrow2);
                        String name = cursor.getString(columnIndexOrThrow3);
                        String url = cursor.getString(columnIndexOrThrow4);
                        // type and actualType both pass through the same converter, so they use
                        // the same text form.
                        StreamType streamType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(columnIndexOrThrow5));
                        StreamType actualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(columnIndexOrThrow6));
                        String group = cursor.getString(columnIndexOrThrow7);
                        int groupId = cursor.getInt(columnIndexOrThrow8);
                        String logo = cursor.getString(columnIndexOrThrow9);
                        String epgChannelId = cursor.getString(columnIndexOrThrow10);
                        String backdropUrl = cursor.getString(columnIndexOrThrow11);
                        String overview = cursor.getString(columnIndexOrThrow12);
                        int channelNumber = cursor.getInt(columnIndexOrThrow13);
                        // isFavorite is stored as an integer. Any nonzero value reads as true.
                        boolean isFavorite = cursor.getInt(columnIndexOrThrow14) != 0;
                        // Only season, episode, seriesName and releaseDate are read as nullable.
                        // The other integer columns go through getInt directly, so a NULL there
                        // comes back as 0.
                        Integer season = cursor.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow15));
                        Integer episode = cursor.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow16));
                        String seriesName = cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17);
                        String rating = cursor.getString(columnIndexOrThrow18);
                        String tmdbId = cursor.getString(columnIndexOrThrow19);
                        String releaseDate = cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20);
                        long watchPosition = cursor.getLong(columnIndexOrThrow21);
                        long watchDuration = cursor.getLong(columnIndexOrThrow22);
                        long lastWatched = cursor.getLong(columnIndexOrThrow23);
                        String genres = cursor.getString(columnIndexOrThrow24);
                        int streamXtreamId = cursor.getInt(columnIndexOrThrow25);
                        int catchupDays = cursor.getInt(columnIndexOrThrow26);
                        String catchupType = cursor.getString(columnIndexOrThrow27);
                        long addedAt = cursor.getLong(columnIndexOrThrow28);
                        streamEntity = new StreamEntity(streamId, streamPlaylistId, name, url, streamType, actualType, group, groupId, logo, epgChannelId, backdropUrl, overview, channelNumber, isFavorite, season, episode, seriesName, rating, tmdbId, releaseDate, watchPosition, watchDuration, lastWatched, genres, streamXtreamId, catchupDays, catchupType, addedAt);
                    }
                    return streamEntity;
                } finally {
                    // The cursor is closed before the query is released. After release the query
                    // may be reused elsewhere and must not be touched again.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Runs the prepared radio-URL update for one playlist inside a transaction and returns the
     * Integer the statement yields.
     */
    @Override
    public Object fixRadioUrlExtensions(final long playlistId, c_2<? super Integer> continuation) {
        return IptvComposables.performTransaction(this.__db, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The prepared statement is acquired per call and bound to playlistId before the
                // transaction starts. Its single placeholder is the playlist.
                c5.g_2 statement = StreamDao_Impl.getFixRadioUrlStatement(StreamDao_Impl.this).acquire();
                statement.r(1, playlistId);
                try {
                    // The body runs inside performTransaction and also opens its own transaction
                    // on the same database. setTransactionSuccessful must come before
                    // endTransaction, or the update is rolled back.
                    StreamDao_Impl.getDb(StreamDao_Impl.this).beginTransaction();
                    try {
                        // The statement result is boxed here so it can be returned as the Integer
                        // the callable promises. It is taken only after the bind above.
                        Integer updatedCount = Integer.valueOf(statement.k());
                        StreamDao_Impl.getDb(StreamDao_Impl.this).setTransactionSuccessful();
                        return updatedCount;
                    } finally {
                        // endTransaction runs whether or not the update threw, so the transaction
                        // is never left open.
                        StreamDao_Impl.getDb(StreamDao_Impl.this).endTransaction();
                    }
                } finally {
                    // The statement goes back to its holder only after the transaction has ended,
                    // and this happens even when the update or endTransaction throws.
                    StreamDao_Impl.getFixRadioUrlStatement(StreamDao_Impl.this).release(statement);
                }
            }
        }, continuation);
    }

    /**
     * All live streams of a playlist ordered by channelNumber, including those in hidden groups.
     */
    @Override
    public Object getAllLiveChannels(long playlistId, c_2<? super List<StreamEntity>> continuation) {
        // 'LIVE' is a literal, not a bound value. It must match the text stored in the type column
        // for live streams.
        final RoomSQLiteQuery query = AppUtils.obtainSqlQuery(1, "SELECT * FROM streams WHERE playlistId = ? AND type = 'LIVE' ORDER BY channelNumber ASC");
        CancellationSignal signal = MessageBuilder.bindArgAndSignal(query, 1, playlistId);
        return IptvComposables.executeWithSignal(this.__db, signal, new Callable<List<StreamEntity>>() {
            @Override
            public List<StreamEntity> call() throws Exception {
                Cursor cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), query);
                try {
                    int columnIndexOrThrow = UiSupport.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = UiSupport.getColumnIndexOrThrow(cursor, "playlistId");
                    int columnIndexOrThrow3 = UiSupport.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow4 = UiSupport.getColumnIndexOrThrow(cursor, "url");
                    int columnIndexOrThrow5 = UiSupport.getColumnIndexOrThrow(cursor, "type");
                    int columnIndexOrThrow6 = UiSupport.getColumnIndexOrThrow(cursor, "actualType");
                    int columnIndexOrThrow7 = UiSupport.getColumnIndexOrThrow(cursor, "group");
                    int columnIndexOrThrow8 = UiSupport.getColumnIndexOrThrow(cursor, "groupId");
                    int columnIndexOrThrow9 = UiSupport.getColumnIndexOrThrow(cursor, "logo");
                    int columnIndexOrThrow10 = UiSupport.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int columnIndexOrThrow11 = UiSupport.getColumnIndexOrThrow(cursor, "backdropUrl");
                    int columnIndexOrThrow12 = UiSupport.getColumnIndexOrThrow(cursor, "overview");
                    int columnIndexOrThrow13 = UiSupport.getColumnIndexOrThrow(cursor, "channelNumber");
                    int columnIndexOrThrow14 = UiSupport.getColumnIndexOrThrow(cursor, "isFavorite");
                    int columnIndexOrThrow15 = UiSupport.getColumnIndexOrThrow(cursor, "season");
                    int columnIndexOrThrow16 = UiSupport.getColumnIndexOrThrow(cursor, "episode");
                    int columnIndexOrThrow17 = UiSupport.getColumnIndexOrThrow(cursor, "seriesName");
                    int columnIndexOrThrow18 = UiSupport.getColumnIndexOrThrow(cursor, "rating");
                    int columnIndexOrThrow19 = UiSupport.getColumnIndexOrThrow(cursor, "tmdbId");
                    int columnIndexOrThrow20 = UiSupport.getColumnIndexOrThrow(cursor, "releaseDate");
                    int columnIndexOrThrow21 = UiSupport.getColumnIndexOrThrow(cursor, "watchPosition");
                    int columnIndexOrThrow22 = UiSupport.getColumnIndexOrThrow(cursor, "watchDuration");
                    int columnIndexOrThrow23 = UiSupport.getColumnIndexOrThrow(cursor, "lastWatched");
                    int columnIndexOrThrow24 = UiSupport.getColumnIndexOrThrow(cursor, "genres");
                    int columnIndexOrThrow25 = UiSupport.getColumnIndexOrThrow(cursor, "xtreamId");
                    int columnIndexOrThrow26 = UiSupport.getColumnIndexOrThrow(cursor, "catchupDays");
                    int columnIndexOrThrow27 = UiSupport.getColumnIndexOrThrow(cursor, "catchupType");
                    int columnIndexOrThrow28 = UiSupport.getColumnIndexOrThrow(cursor, "addedAt");
                    // The list is presized from the row count. An empty result yields an empty
                    // list, never null.
                    ArrayList<StreamEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The constructor takes 28 values in the same order as the column lookups
                        // above. Adding a column means changing both the lookups and this argument
                        // list.
                        arrayList.add(new StreamEntity(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(columnIndexOrThrow5)), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(columnIndexOrThrow6)), cursor.getString(columnIndexOrThrow7), cursor.getInt(columnIndexOrThrow8), cursor.getString(columnIndexOrThrow9), cursor.getString(columnIndexOrThrow10), cursor.getString(columnIndexOrThrow11), cursor.getString(columnIndexOrThrow12), cursor.getInt(columnIndexOrThrow13), cursor.getInt(columnIndexOrThrow14) != 0, cursor.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow15)), cursor.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow16)), cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17), cursor.getString(columnIndexOrThrow18), cursor.getString(columnIndexOrThrow19), cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20), cursor.getLong(columnIndexOrThrow21), cursor.getLong(columnIndexOrThrow22), cursor.getLong(columnIndexOrThrow23), cursor.getString(columnIndexOrThrow24), cursor.getInt(columnIndexOrThrow25), cursor.getInt(columnIndexOrThrow26), cursor.getString(columnIndexOrThrow27), cursor.getLong(columnIndexOrThrow28)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Live streams of a playlist whose group is not hidden for LIVE, ordered by channelNumber.
     */
    @Override
    public Object getAllLiveChannelsVisibles(long playlistId, c_2<? super List<StreamEntity>> continuation) {
        // Both placeholders take the same playlistId: the first filters streams, the second limits
        // the hidden_groups subquery to that playlist. A stream with a NULL group is never
        // returned, because NOT IN on NULL is not true. A NULL groupName in the subquery would
        // make NOT IN unknown for every row and empty the result.
        final RoomSQLiteQuery query = AppUtils.obtainSqlQuery(2, "SELECT * FROM streams WHERE playlistId = ? AND type = 'LIVE' AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'LIVE') ORDER BY channelNumber ASC");
        query.bindLong(1, playlistId);
        // The second placeholder is bound through the same call that supplies the cancellation
        // signal, so both bindings must stay in place before the query runs.
        CancellationSignal signal = MessageBuilder.bindArgAndSignal(query, 2, playlistId);
        return IptvComposables.executeWithSignal(this.__db, signal, new Callable<List<StreamEntity>>() {
            @Override
            public List<StreamEntity> call() throws Exception {
                Cursor cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), query);
                try {
                    int columnIndexOrThrow = UiSupport.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = UiSupport.getColumnIndexOrThrow(cursor, "playlistId");
                    int columnIndexOrThrow3 = UiSupport.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow4 = UiSupport.getColumnIndexOrThrow(cursor, "url");
                    int columnIndexOrThrow5 = UiSupport.getColumnIndexOrThrow(cursor, "type");
                    int columnIndexOrThrow6 = UiSupport.getColumnIndexOrThrow(cursor, "actualType");
                    int columnIndexOrThrow7 = UiSupport.getColumnIndexOrThrow(cursor, "group");
                    int columnIndexOrThrow8 = UiSupport.getColumnIndexOrThrow(cursor, "groupId");
                    int columnIndexOrThrow9 = UiSupport.getColumnIndexOrThrow(cursor, "logo");
                    int columnIndexOrThrow10 = UiSupport.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int columnIndexOrThrow11 = UiSupport.getColumnIndexOrThrow(cursor, "backdropUrl");
                    int columnIndexOrThrow12 = UiSupport.getColumnIndexOrThrow(cursor, "overview");
                    int columnIndexOrThrow13 = UiSupport.getColumnIndexOrThrow(cursor, "channelNumber");
                    int columnIndexOrThrow14 = UiSupport.getColumnIndexOrThrow(cursor, "isFavorite");
                    int columnIndexOrThrow15 = UiSupport.getColumnIndexOrThrow(cursor, "season");
                    int columnIndexOrThrow16 = UiSupport.getColumnIndexOrThrow(cursor, "episode");
                    int columnIndexOrThrow17 = UiSupport.getColumnIndexOrThrow(cursor, "seriesName");
                    int columnIndexOrThrow18 = UiSupport.getColumnIndexOrThrow(cursor, "rating");
                    int columnIndexOrThrow19 = UiSupport.getColumnIndexOrThrow(cursor, "tmdbId");
                    int columnIndexOrThrow20 = UiSupport.getColumnIndexOrThrow(cursor, "releaseDate");
                    int columnIndexOrThrow21 = UiSupport.getColumnIndexOrThrow(cursor, "watchPosition");
                    int columnIndexOrThrow22 = UiSupport.getColumnIndexOrThrow(cursor, "watchDuration");
                    int columnIndexOrThrow23 = UiSupport.getColumnIndexOrThrow(cursor, "lastWatched");
                    int columnIndexOrThrow24 = UiSupport.getColumnIndexOrThrow(cursor, "genres");
                    int columnIndexOrThrow25 = UiSupport.getColumnIndexOrThrow(cursor, "xtreamId");
                    int columnIndexOrThrow26 = UiSupport.getColumnIndexOrThrow(cursor, "catchupDays");
                    int columnIndexOrThrow27 = UiSupport.getColumnIndexOrThrow(cursor, "catchupType");
                    int columnIndexOrThrow28 = UiSupport.getColumnIndexOrThrow(cursor, "addedAt");
                    ArrayList<StreamEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new StreamEntity(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(columnIndexOrThrow5)), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(columnIndexOrThrow6)), cursor.getString(columnIndexOrThrow7), cursor.getInt(columnIndexOrThrow8), cursor.getString(columnIndexOrThrow9), cursor.getString(columnIndexOrThrow10), cursor.getString(columnIndexOrThrow11), cursor.getString(columnIndexOrThrow12), cursor.getInt(columnIndexOrThrow13), cursor.getInt(columnIndexOrThrow14) != 0, cursor.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow15)), cursor.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow16)), cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17), cursor.getString(columnIndexOrThrow18), cursor.getString(columnIndexOrThrow19), cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20), cursor.getLong(columnIndexOrThrow21), cursor.getLong(columnIndexOrThrow22), cursor.getLong(columnIndexOrThrow23), cursor.getString(columnIndexOrThrow24), cursor.getInt(columnIndexOrThrow25), cursor.getInt(columnIndexOrThrow26), cursor.getString(columnIndexOrThrow27), cursor.getLong(columnIndexOrThrow28)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Observed list of category names for one playlist and type. Type is compared as raw text
     * against the stored type column.
     */
    @Override
    public ia.i_2 getCategoriesByType(long playlistId, String type) {
        // `index` is quoted because INDEX is an SQL keyword. Categories come back in that stored
        // order.
        final RoomSQLiteQuery query = AppUtils.obtainSqlQuery(2, "SELECT categoryName FROM categories WHERE playlistId = ? AND type = ? ORDER BY `index` ASC");
        query.bindLong(1, playlistId);
        query.bindString(2, type);
        return IptvComposables.createFlow(this.__db, new String[]{"categories"}, new Callable<List<String>>() {
            // The query is reused on every emission, so it is only released with the callable.
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<String> call() throws Exception {
                // The query is not released here, unlike in the one-shot reads, because the next
                // emission runs it again.
                Cursor cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), query);
                try {
                    ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is categoryName, the only column selected.
                        arrayList.add(cursor.getString(0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * One-shot read of full category rows for a playlist and type, in stored index order.
     */
    @Override
    public Object getCategoryEntitiesByType(long playlistId, String type, c_2<? super List<CategoryEntity>> continuation) {
        // `index` is quoted as a keyword. Columns are read by name, so the five fields follow the
        // constructor order, not the table order.
        final RoomSQLiteQuery query = AppUtils.obtainSqlQuery(2, "SELECT * FROM categories WHERE playlistId = ? AND type = ? ORDER BY `index` ASC");
        query.bindLong(1, playlistId);
        query.bindString(2, type);
        // A plain signal is created here because both placeholders are already bound above. Unlike
        // the other reads, no binding goes through the signal helper.
        CancellationSignal signal = new CancellationSignal();
        return IptvComposables.executeWithSignal(this.__db, signal, new Callable<List<CategoryEntity>>() {
            @Override
            public List<CategoryEntity> call() throws Exception {
                Cursor cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), query);
                try {
                    int columnIndexOrThrow = UiSupport.getColumnIndexOrThrow(cursor, "playlistId");
                    int columnIndexOrThrow2 = UiSupport.getColumnIndexOrThrow(cursor, "categoryId");
                    int columnIndexOrThrow3 = UiSupport.getColumnIndexOrThrow(cursor, "categoryName");
                    int columnIndexOrThrow4 = UiSupport.getColumnIndexOrThrow(cursor, "type");
                    int columnIndexOrThrow5 = UiSupport.getColumnIndexOrThrow(cursor, "index");
                    ArrayList<CategoryEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // playlistId is read as a long and index as an int. type goes through the
                        // same converter as the stream rows.
                        arrayList.add(new CategoryEntity(cursor.getLong(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(columnIndexOrThrow4)), cursor.getInt(columnIndexOrThrow5)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns at most limit visible live channels, in channelNumber order.
     */
    @Override
    public Object getChainesVisiblesSync(long playlistId, int limit, c_2<? super List<StreamEntity>> continuation) {
        // Same visibility filter as getAllLiveChannelsVisibles, plus a row cap. In SQLite a
        // negative LIMIT means no cap, so a limit of -1 returns every visible channel and 0
        // returns none.
        final RoomSQLiteQuery query = AppUtils.obtainSqlQuery(3, "SELECT * FROM streams WHERE playlistId = ? AND type = 'LIVE' AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'LIVE') ORDER BY channelNumber ASC LIMIT ?");
        query.bindLong(1, playlistId);
        query.bindLong(2, playlistId);
        // The third placeholder is the LIMIT. Placeholders 1 and 2 are both playlistId, one for
        // streams and one for the hidden_groups subquery.
        CancellationSignal signal = MessageBuilder.bindArgAndSignal(query, 3, limit);
        return IptvComposables.executeWithSignal(this.__db, signal, new Callable<List<StreamEntity>>() {
            @Override
            public List<StreamEntity> call() throws Exception {
                Cursor cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), query);
                try {
                    int columnIndexOrThrow = UiSupport.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = UiSupport.getColumnIndexOrThrow(cursor, "playlistId");
                    int columnIndexOrThrow3 = UiSupport.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow4 = UiSupport.getColumnIndexOrThrow(cursor, "url");
                    int columnIndexOrThrow5 = UiSupport.getColumnIndexOrThrow(cursor, "type");
                    int columnIndexOrThrow6 = UiSupport.getColumnIndexOrThrow(cursor, "actualType");
                    int columnIndexOrThrow7 = UiSupport.getColumnIndexOrThrow(cursor, "group");
                    int columnIndexOrThrow8 = UiSupport.getColumnIndexOrThrow(cursor, "groupId");
                    int columnIndexOrThrow9 = UiSupport.getColumnIndexOrThrow(cursor, "logo");
                    int columnIndexOrThrow10 = UiSupport.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int columnIndexOrThrow11 = UiSupport.getColumnIndexOrThrow(cursor, "backdropUrl");
                    int columnIndexOrThrow12 = UiSupport.getColumnIndexOrThrow(cursor, "overview");
                    int columnIndexOrThrow13 = UiSupport.getColumnIndexOrThrow(cursor, "channelNumber");
                    int columnIndexOrThrow14 = UiSupport.getColumnIndexOrThrow(cursor, "isFavorite");
                    int columnIndexOrThrow15 = UiSupport.getColumnIndexOrThrow(cursor, "season");
                    int columnIndexOrThrow16 = UiSupport.getColumnIndexOrThrow(cursor, "episode");
                    int columnIndexOrThrow17 = UiSupport.getColumnIndexOrThrow(cursor, "seriesName");
                    int columnIndexOrThrow18 = UiSupport.getColumnIndexOrThrow(cursor, "rating");
                    int columnIndexOrThrow19 = UiSupport.getColumnIndexOrThrow(cursor, "tmdbId");
                    int columnIndexOrThrow20 = UiSupport.getColumnIndexOrThrow(cursor, "releaseDate");
                    int columnIndexOrThrow21 = UiSupport.getColumnIndexOrThrow(cursor, "watchPosition");
                    int columnIndexOrThrow22 = UiSupport.getColumnIndexOrThrow(cursor, "watchDuration");
                    int columnIndexOrThrow23 = UiSupport.getColumnIndexOrThrow(cursor, "lastWatched");
                    int columnIndexOrThrow24 = UiSupport.getColumnIndexOrThrow(cursor, "genres");
                    int columnIndexOrThrow25 = UiSupport.getColumnIndexOrThrow(cursor, "xtreamId");
                    int columnIndexOrThrow26 = UiSupport.getColumnIndexOrThrow(cursor, "catchupDays");
                    int columnIndexOrThrow27 = UiSupport.getColumnIndexOrThrow(cursor, "catchupType");
                    int columnIndexOrThrow28 = UiSupport.getColumnIndexOrThrow(cursor, "addedAt");
                    ArrayList<StreamEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new StreamEntity(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(columnIndexOrThrow5)), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(columnIndexOrThrow6)), cursor.getString(columnIndexOrThrow7), cursor.getInt(columnIndexOrThrow8), cursor.getString(columnIndexOrThrow9), cursor.getString(columnIndexOrThrow10), cursor.getString(columnIndexOrThrow11), cursor.getString(columnIndexOrThrow12), cursor.getInt(columnIndexOrThrow13), cursor.getInt(columnIndexOrThrow14) != 0, cursor.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow15)), cursor.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow16)), cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17), cursor.getString(columnIndexOrThrow18), cursor.getString(columnIndexOrThrow19), cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20), cursor.getLong(columnIndexOrThrow21), cursor.getLong(columnIndexOrThrow22), cursor.getLong(columnIndexOrThrow23), cursor.getString(columnIndexOrThrow24), cursor.getInt(columnIndexOrThrow25), cursor.getInt(columnIndexOrThrow26), cursor.getString(columnIndexOrThrow27), cursor.getLong(columnIndexOrThrow28)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

}
