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

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements StreamDao over the streams table. Every query method resolves the 28 streams columns
 * by name and builds one StreamEntity per row, passing the values in the constructor's positional
 * order. A column added to the entity has to be read and passed in the same slot in all five
 * mappers.
 */
public final class StreamDao_Impl implements StreamDao {
    private final RoomDatabase __db;
    /**
     * One converter instance is shared by all mappers in this DAO. It turns the stored type and
     * actualType text into StreamType.
     */
    private final Converters __converters = new Converters();

    @Override
    public List<StreamEntity> getEpisodesForSeasonSync(String str, Integer num, long j) {
        // This query has four placeholders, and the 4 passed in must match them. A null season
        // turns "? IS NULL OR season = ?" into a match on every season. The CAST makes episodes
        // sort numerically even when stored as text, so "2" comes before "10".
        RoomSQLiteQuery statement = AppUtils.obtainSqlQuery(4, "SELECT * FROM streams WHERE seriesName = ? AND (? IS NULL OR season = ?) AND playlistId = ? AND episode IS NOT NULL ORDER BY CAST(episode AS INTEGER) ASC");
        statement.bindString(1, str);
        // Slots 2 and 3 both carry the season and must always be bound to the same value. If only
        // slot 3 were bound, a null season would compare season = NULL and match nothing.
        if (num == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, num.intValue());
        }
        if (num == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, num.intValue());
        }
        statement.bindLong(4, j);
        // This method runs on the calling thread and blocks, unlike the Flow and suspend variants
        // below. The assertion rejects the call from inside a suspending Room transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = IptvComposables.queryCursor(this.__db, statement);
        try {
            // Column positions are looked up once by name before the loop, not per row. They do
            // not depend on the column order SELECT * happens to return. A column missing from the
            // table fails here, before any row is read.
            int columnIndexOrThrow = UiSupport.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = UiSupport.getColumnIndexOrThrow(query, "playlistId");
            int columnIndexOrThrow3 = UiSupport.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = UiSupport.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow5 = UiSupport.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow6 = UiSupport.getColumnIndexOrThrow(query, "actualType");
            int columnIndexOrThrow7 = UiSupport.getColumnIndexOrThrow(query, "group");
            int columnIndexOrThrow8 = UiSupport.getColumnIndexOrThrow(query, "groupId");
            int columnIndexOrThrow9 = UiSupport.getColumnIndexOrThrow(query, "logo");
            int columnIndexOrThrow10 = UiSupport.getColumnIndexOrThrow(query, "epgChannelId");
            int columnIndexOrThrow11 = UiSupport.getColumnIndexOrThrow(query, "backdropUrl");
            int columnIndexOrThrow12 = UiSupport.getColumnIndexOrThrow(query, "overview");
            int columnIndexOrThrow13 = UiSupport.getColumnIndexOrThrow(query, "channelNumber");
            int columnIndexOrThrow14 = UiSupport.getColumnIndexOrThrow(query, "isFavorite");
            int columnIndexOrThrow15 = UiSupport.getColumnIndexOrThrow(query, "season");
            int columnIndexOrThrow16 = UiSupport.getColumnIndexOrThrow(query, "episode");
            int columnIndexOrThrow17 = UiSupport.getColumnIndexOrThrow(query, "seriesName");
            int columnIndexOrThrow18 = UiSupport.getColumnIndexOrThrow(query, "rating");
            int columnIndexOrThrow19 = UiSupport.getColumnIndexOrThrow(query, "tmdbId");
            int columnIndexOrThrow20 = UiSupport.getColumnIndexOrThrow(query, "releaseDate");
            int columnIndexOrThrow21 = UiSupport.getColumnIndexOrThrow(query, "watchPosition");
            int columnIndexOrThrow22 = UiSupport.getColumnIndexOrThrow(query, "watchDuration");
            int columnIndexOrThrow23 = UiSupport.getColumnIndexOrThrow(query, "lastWatched");
            int columnIndexOrThrow24 = UiSupport.getColumnIndexOrThrow(query, "genres");
            int columnIndexOrThrow25 = UiSupport.getColumnIndexOrThrow(query, "xtreamId");
            int columnIndexOrThrow26 = UiSupport.getColumnIndexOrThrow(query, "catchupDays");
            int columnIndexOrThrow27 = UiSupport.getColumnIndexOrThrow(query, "catchupType");
            int columnIndexOrThrow28 = UiSupport.getColumnIndexOrThrow(query, "addedAt");
            // The list capacity comes from the cursor's row count, so an empty result allocates an
            // empty list and the loop body never runs.
            ArrayList<StreamEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                long j2 = query.getLong(columnIndexOrThrow);
                long j3 = query.getLong(columnIndexOrThrow2);
                String string = query.getString(columnIndexOrThrow3);
                String string2 = query.getString(columnIndexOrThrow4);
                StreamType streamType = this.__converters.toStreamType(query.getString(columnIndexOrThrow5));
                StreamType streamType2 = this.__converters.toStreamType(query.getString(columnIndexOrThrow6));
                String string3 = query.getString(columnIndexOrThrow7);
                int i = query.getInt(columnIndexOrThrow8);
                String string4 = query.getString(columnIndexOrThrow9);
                String string5 = query.getString(columnIndexOrThrow10);
                String string6 = query.getString(columnIndexOrThrow11);
                String string7 = query.getString(columnIndexOrThrow12);
                int i2 = query.getInt(columnIndexOrThrow13);
                // isFavorite is stored as an integer. Any non-zero value reads as true, so 1 and 2
                // both map to a favourite.
                boolean z = query.getInt(columnIndexOrThrow14) != 0;
                // Season and episode are the only integer columns checked for SQL NULL, so that
                // the entity receives null instead of 0. The other integer columns are read
                // directly.
                Integer valueOf = query.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow15));
                Integer valueOf2 = query.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow16));
                // seriesName and releaseDate are the only text columns with an explicit null
                // check. The remaining text columns are passed on exactly as the cursor returns
                // them.
                String string8 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                String string9 = query.getString(columnIndexOrThrow18);
                String string10 = query.getString(columnIndexOrThrow19);
                String string11 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                long j4 = query.getLong(columnIndexOrThrow21);
                long j5 = query.getLong(columnIndexOrThrow22);
                long j6 = query.getLong(columnIndexOrThrow23);
                // The argument order follows the StreamEntity constructor, not the column names.
                // Swapping two longs, for example watchPosition and watchDuration, would still
                // compile but store each value in the other field.
                arrayList.add(new StreamEntity(j2, j3, string, string2, streamType, streamType2, string3, i, string4, string5, string6, string7, i2, z, valueOf, valueOf2, string8, string9, string10, string11, j4, j5, j6, query.getString(columnIndexOrThrow24), query.getInt(columnIndexOrThrow25), query.getInt(columnIndexOrThrow26), query.getString(columnIndexOrThrow27), query.getLong(columnIndexOrThrow28)));
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }

    @Override
    public Flow getFavoriteGroupLiveStreams(long j) {
        // The type filter compares against the literal text LIVE, so it matches only rows whose
        // type column holds exactly that string. The group column is backquoted because GROUP is
        // an SQL keyword. The match is on a substring anywhere in the group name, and SQLite's
        // default LIKE ignores ASCII case.
        final RoomSQLiteQuery statement = AppUtils.obtainSqlQuery(1, "SELECT * FROM streams WHERE type = 'LIVE' AND playlistId = ? AND (`group` LIKE '%FAVORIS%' OR `group` LIKE '%FAV%')");
        statement.bindLong(1, j);
        // Only "streams" is observed, so this list re-emits after any write to that table, even
        // one unrelated to favourites.
        return IptvComposables.createFlow(this.__db, new String[]{"streams"}, new Callable<List<StreamEntity>>() {
            // The statement is shared by every re-run of call() for as long as the Flow is
            // collected, so it cannot be released in call's finally. It is released only when this
            // Callable is finalized.
            @Override
            public final void finalize() {
                statement.release();
            }

            @Override
            public final List<StreamEntity> call() throws Exception {
                // The query runs on whatever thread the Flow machinery invokes call() on, not on
                // the caller of getFavoriteGroupLiveStreams.
                Cursor query = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), statement);
                try {
                    int columnIndexOrThrow = UiSupport.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiSupport.getColumnIndexOrThrow(query, "playlistId");
                    int columnIndexOrThrow3 = UiSupport.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow4 = UiSupport.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow5 = UiSupport.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow6 = UiSupport.getColumnIndexOrThrow(query, "actualType");
                    int columnIndexOrThrow7 = UiSupport.getColumnIndexOrThrow(query, "group");
                    int columnIndexOrThrow8 = UiSupport.getColumnIndexOrThrow(query, "groupId");
                    int columnIndexOrThrow9 = UiSupport.getColumnIndexOrThrow(query, "logo");
                    int columnIndexOrThrow10 = UiSupport.getColumnIndexOrThrow(query, "epgChannelId");
                    int columnIndexOrThrow11 = UiSupport.getColumnIndexOrThrow(query, "backdropUrl");
                    int columnIndexOrThrow12 = UiSupport.getColumnIndexOrThrow(query, "overview");
                    int columnIndexOrThrow13 = UiSupport.getColumnIndexOrThrow(query, "channelNumber");
                    int columnIndexOrThrow14 = UiSupport.getColumnIndexOrThrow(query, "isFavorite");
                    int columnIndexOrThrow15 = UiSupport.getColumnIndexOrThrow(query, "season");
                    int columnIndexOrThrow16 = UiSupport.getColumnIndexOrThrow(query, "episode");
                    int columnIndexOrThrow17 = UiSupport.getColumnIndexOrThrow(query, "seriesName");
                    int columnIndexOrThrow18 = UiSupport.getColumnIndexOrThrow(query, "rating");
                    int columnIndexOrThrow19 = UiSupport.getColumnIndexOrThrow(query, "tmdbId");
                    int columnIndexOrThrow20 = UiSupport.getColumnIndexOrThrow(query, "releaseDate");
                    int columnIndexOrThrow21 = UiSupport.getColumnIndexOrThrow(query, "watchPosition");
                    int columnIndexOrThrow22 = UiSupport.getColumnIndexOrThrow(query, "watchDuration");
                    int columnIndexOrThrow23 = UiSupport.getColumnIndexOrThrow(query, "lastWatched");
                    int columnIndexOrThrow24 = UiSupport.getColumnIndexOrThrow(query, "genres");
                    int columnIndexOrThrow25 = UiSupport.getColumnIndexOrThrow(query, "xtreamId");
                    int columnIndexOrThrow26 = UiSupport.getColumnIndexOrThrow(query, "catchupDays");
                    int columnIndexOrThrow27 = UiSupport.getColumnIndexOrThrow(query, "catchupType");
                    int columnIndexOrThrow28 = UiSupport.getColumnIndexOrThrow(query, "addedAt");
                    ArrayList<StreamEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long j2 = query.getLong(columnIndexOrThrow);
                        long j3 = query.getLong(columnIndexOrThrow2);
                        String string = query.getString(columnIndexOrThrow3);
                        String string2 = query.getString(columnIndexOrThrow4);
                        // Conversion goes through the enclosing DAO's converter because this code
                        // runs inside the anonymous Callable.
                        StreamType streamType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(query.getString(columnIndexOrThrow5));
                        StreamType streamType2 = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(query.getString(columnIndexOrThrow6));
                        String string3 = query.getString(columnIndexOrThrow7);
                        int i = query.getInt(columnIndexOrThrow8);
                        String string4 = query.getString(columnIndexOrThrow9);
                        String string5 = query.getString(columnIndexOrThrow10);
                        String string6 = query.getString(columnIndexOrThrow11);
                        String string7 = query.getString(columnIndexOrThrow12);
                        int i2 = query.getInt(columnIndexOrThrow13);
                        boolean z = query.getInt(columnIndexOrThrow14) != 0;
                        Integer valueOf = query.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow15));
                        Integer valueOf2 = query.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow16));
                        String string8 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        String string9 = query.getString(columnIndexOrThrow18);
                        String string10 = query.getString(columnIndexOrThrow19);
                        String string11 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                        arrayList.add(new StreamEntity(j2, j3, string, string2, streamType, streamType2, string3, i, string4, string5, string6, string7, i2, z, valueOf, valueOf2, string8, string9, string10, string11, query.getLong(columnIndexOrThrow21), query.getLong(columnIndexOrThrow22), query.getLong(columnIndexOrThrow23), query.getString(columnIndexOrThrow24), query.getInt(columnIndexOrThrow25), query.getInt(columnIndexOrThrow26), query.getString(columnIndexOrThrow27), query.getLong(columnIndexOrThrow28)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here. The statement stays bound because the Flow
                    // runs call() again each time an observed table changes.
                    query.close();
                }
            }
        });
    }

    @Override
    public Flow getFavoriteStreams(long j) {
        // Playlist id goes into both slots, because the subquery is scoped to the same playlist. A
        // group is hidden only for the stream type recorded with it in hidden_groups, so the same
        // group name can stay visible under another type. A row whose group is NULL never passes
        // NOT IN, because the comparison yields NULL rather than true.
        final RoomSQLiteQuery statement = AppUtils.obtainSqlQuery(2, "SELECT * FROM streams WHERE playlistId = ? AND isFavorite = 1 AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = streams.type)");
        statement.bindLong(1, j);
        statement.bindLong(2, j);
        // Both tables are observed. Hiding or unhiding a group re-emits the list even when no
        // stream row changed.
        return IptvComposables.createFlow(this.__db, new String[]{"streams", "hidden_groups"}, new Callable<List<StreamEntity>>() {
            @Override
            public final void finalize() {
                statement.release();
            }

            @Override
            public final List<StreamEntity> call() throws Exception {
                // The hidden-group subquery is evaluated again on every emission, so the exclusion
                // always reflects the current hidden_groups rows.
                Cursor query = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), statement);
                try {
                    int columnIndexOrThrow = UiSupport.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiSupport.getColumnIndexOrThrow(query, "playlistId");
                    int columnIndexOrThrow3 = UiSupport.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow4 = UiSupport.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow5 = UiSupport.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow6 = UiSupport.getColumnIndexOrThrow(query, "actualType");
                    int columnIndexOrThrow7 = UiSupport.getColumnIndexOrThrow(query, "group");
                    int columnIndexOrThrow8 = UiSupport.getColumnIndexOrThrow(query, "groupId");
                    int columnIndexOrThrow9 = UiSupport.getColumnIndexOrThrow(query, "logo");
                    int columnIndexOrThrow10 = UiSupport.getColumnIndexOrThrow(query, "epgChannelId");
                    int columnIndexOrThrow11 = UiSupport.getColumnIndexOrThrow(query, "backdropUrl");
                    int columnIndexOrThrow12 = UiSupport.getColumnIndexOrThrow(query, "overview");
                    int columnIndexOrThrow13 = UiSupport.getColumnIndexOrThrow(query, "channelNumber");
                    int columnIndexOrThrow14 = UiSupport.getColumnIndexOrThrow(query, "isFavorite");
                    int columnIndexOrThrow15 = UiSupport.getColumnIndexOrThrow(query, "season");
                    int columnIndexOrThrow16 = UiSupport.getColumnIndexOrThrow(query, "episode");
                    int columnIndexOrThrow17 = UiSupport.getColumnIndexOrThrow(query, "seriesName");
                    int columnIndexOrThrow18 = UiSupport.getColumnIndexOrThrow(query, "rating");
                    int columnIndexOrThrow19 = UiSupport.getColumnIndexOrThrow(query, "tmdbId");
                    int columnIndexOrThrow20 = UiSupport.getColumnIndexOrThrow(query, "releaseDate");
                    int columnIndexOrThrow21 = UiSupport.getColumnIndexOrThrow(query, "watchPosition");
                    int columnIndexOrThrow22 = UiSupport.getColumnIndexOrThrow(query, "watchDuration");
                    int columnIndexOrThrow23 = UiSupport.getColumnIndexOrThrow(query, "lastWatched");
                    int columnIndexOrThrow24 = UiSupport.getColumnIndexOrThrow(query, "genres");
                    int columnIndexOrThrow25 = UiSupport.getColumnIndexOrThrow(query, "xtreamId");
                    int columnIndexOrThrow26 = UiSupport.getColumnIndexOrThrow(query, "catchupDays");
                    int columnIndexOrThrow27 = UiSupport.getColumnIndexOrThrow(query, "catchupType");
                    int columnIndexOrThrow28 = UiSupport.getColumnIndexOrThrow(query, "addedAt");
                    ArrayList<StreamEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long j2 = query.getLong(columnIndexOrThrow);
                        long j3 = query.getLong(columnIndexOrThrow2);
                        String string = query.getString(columnIndexOrThrow3);
                        String string2 = query.getString(columnIndexOrThrow4);
                        StreamType streamType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(query.getString(columnIndexOrThrow5));
                        StreamType streamType2 = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(query.getString(columnIndexOrThrow6));
                        String string3 = query.getString(columnIndexOrThrow7);
                        int i = query.getInt(columnIndexOrThrow8);
                        String string4 = query.getString(columnIndexOrThrow9);
                        String string5 = query.getString(columnIndexOrThrow10);
                        String string6 = query.getString(columnIndexOrThrow11);
                        String string7 = query.getString(columnIndexOrThrow12);
                        int i2 = query.getInt(columnIndexOrThrow13);
                        boolean z = query.getInt(columnIndexOrThrow14) != 0;
                        Integer valueOf = query.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow15));
                        Integer valueOf2 = query.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow16));
                        String string8 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        String string9 = query.getString(columnIndexOrThrow18);
                        String string10 = query.getString(columnIndexOrThrow19);
                        String string11 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                        arrayList.add(new StreamEntity(j2, j3, string, string2, streamType, streamType2, string3, i, string4, string5, string6, string7, i2, z, valueOf, valueOf2, string8, string9, string10, string11, query.getLong(columnIndexOrThrow21), query.getLong(columnIndexOrThrow22), query.getLong(columnIndexOrThrow23), query.getString(columnIndexOrThrow24), query.getInt(columnIndexOrThrow25), query.getInt(columnIndexOrThrow26), query.getString(columnIndexOrThrow27), query.getLong(columnIndexOrThrow28)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Object getFavoriteStreamsSync(long j, Continuation<? super List<StreamEntity>> continuation) {
        // This is a one-shot suspend read with the same filter as getFavoritesByPlaylist. Hidden
        // groups are not excluded here, unlike in getFavoriteStreams.
        final RoomSQLiteQuery statement = AppUtils.obtainSqlQuery(1, "SELECT * FROM streams WHERE playlistId = ? AND isFavorite = 1");
        // The statement, slot 1 and the playlist id go in together. The returned
        // CancellationSignal is handed to executeWithSignal with the Callable.
        CancellationSignal bindLongAndSignal = MessageBuilder.bindLongAndSignal(statement, 1, j);
        return IptvComposables.executeWithSignal(this.__db, bindLongAndSignal, new Callable<List<StreamEntity>>() {
            @Override
            public final List<StreamEntity> call() throws Exception {
                // The cursor is opened only when executeWithSignal runs the Callable. Cancelling
                // through the signal can therefore abort the read in progress.
                Cursor query = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), statement);
                try {
                    int columnIndexOrThrow = UiSupport.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiSupport.getColumnIndexOrThrow(query, "playlistId");
                    int columnIndexOrThrow3 = UiSupport.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow4 = UiSupport.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow5 = UiSupport.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow6 = UiSupport.getColumnIndexOrThrow(query, "actualType");
                    int columnIndexOrThrow7 = UiSupport.getColumnIndexOrThrow(query, "group");
                    int columnIndexOrThrow8 = UiSupport.getColumnIndexOrThrow(query, "groupId");
                    int columnIndexOrThrow9 = UiSupport.getColumnIndexOrThrow(query, "logo");
                    int columnIndexOrThrow10 = UiSupport.getColumnIndexOrThrow(query, "epgChannelId");
                    int columnIndexOrThrow11 = UiSupport.getColumnIndexOrThrow(query, "backdropUrl");
                    int columnIndexOrThrow12 = UiSupport.getColumnIndexOrThrow(query, "overview");
                    int columnIndexOrThrow13 = UiSupport.getColumnIndexOrThrow(query, "channelNumber");
                    int columnIndexOrThrow14 = UiSupport.getColumnIndexOrThrow(query, "isFavorite");
                    int columnIndexOrThrow15 = UiSupport.getColumnIndexOrThrow(query, "season");
                    int columnIndexOrThrow16 = UiSupport.getColumnIndexOrThrow(query, "episode");
                    int columnIndexOrThrow17 = UiSupport.getColumnIndexOrThrow(query, "seriesName");
                    int columnIndexOrThrow18 = UiSupport.getColumnIndexOrThrow(query, "rating");
                    int columnIndexOrThrow19 = UiSupport.getColumnIndexOrThrow(query, "tmdbId");
                    int columnIndexOrThrow20 = UiSupport.getColumnIndexOrThrow(query, "releaseDate");
                    int columnIndexOrThrow21 = UiSupport.getColumnIndexOrThrow(query, "watchPosition");
                    int columnIndexOrThrow22 = UiSupport.getColumnIndexOrThrow(query, "watchDuration");
                    int columnIndexOrThrow23 = UiSupport.getColumnIndexOrThrow(query, "lastWatched");
                    int columnIndexOrThrow24 = UiSupport.getColumnIndexOrThrow(query, "genres");
                    int columnIndexOrThrow25 = UiSupport.getColumnIndexOrThrow(query, "xtreamId");
                    int columnIndexOrThrow26 = UiSupport.getColumnIndexOrThrow(query, "catchupDays");
                    int columnIndexOrThrow27 = UiSupport.getColumnIndexOrThrow(query, "catchupType");
                    int columnIndexOrThrow28 = UiSupport.getColumnIndexOrThrow(query, "addedAt");
                    // Favourites across all groups and types are collected in table order, since
                    // this SQL has no ORDER BY.
                    ArrayList<StreamEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long j2 = query.getLong(columnIndexOrThrow);
                        long j3 = query.getLong(columnIndexOrThrow2);
                        String string = query.getString(columnIndexOrThrow3);
                        String string2 = query.getString(columnIndexOrThrow4);
                        StreamType streamType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(query.getString(columnIndexOrThrow5));
                        StreamType streamType2 = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(query.getString(columnIndexOrThrow6));
                        String string3 = query.getString(columnIndexOrThrow7);
                        int i = query.getInt(columnIndexOrThrow8);
                        String string4 = query.getString(columnIndexOrThrow9);
                        String string5 = query.getString(columnIndexOrThrow10);
                        String string6 = query.getString(columnIndexOrThrow11);
                        String string7 = query.getString(columnIndexOrThrow12);
                        int i2 = query.getInt(columnIndexOrThrow13);
                        boolean z = query.getInt(columnIndexOrThrow14) != 0;
                        Integer valueOf = query.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow15));
                        Integer valueOf2 = query.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow16));
                        String string8 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        String string9 = query.getString(columnIndexOrThrow18);
                        String string10 = query.getString(columnIndexOrThrow19);
                        String string11 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                        arrayList.add(new StreamEntity(j2, j3, string, string2, streamType, streamType2, string3, i, string4, string5, string6, string7, i2, z, valueOf, valueOf2, string8, string9, string10, string11, query.getLong(columnIndexOrThrow21), query.getLong(columnIndexOrThrow22), query.getLong(columnIndexOrThrow23), query.getString(columnIndexOrThrow24), query.getInt(columnIndexOrThrow25), query.getInt(columnIndexOrThrow26), query.getString(columnIndexOrThrow27), query.getLong(columnIndexOrThrow28)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // The statement is released after the single run, because this Callable is not
                    // re-executed the way the Flow ones are.
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow getFavoritesByPlaylist(long j) {
        // Same SQL as getFavoriteStreamsSync, but observed as a Flow. Favourites in hidden groups
        // are included.
        final RoomSQLiteQuery statement = AppUtils.obtainSqlQuery(1, "SELECT * FROM streams WHERE playlistId = ? AND isFavorite = 1");
        statement.bindLong(1, j);
        return IptvComposables.createFlow(this.__db, new String[]{"streams"}, new Callable<List<StreamEntity>>() {
            @Override
            public final void finalize() {
                statement.release();
            }

            @Override
            public final List<StreamEntity> call() throws Exception {
                // Results come back unordered, since this SQL has no ORDER BY. Callers needing a
                // stable order must sort the list themselves.
                Cursor query = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), statement);
                try {
                    int columnIndexOrThrow = UiSupport.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiSupport.getColumnIndexOrThrow(query, "playlistId");
                    int columnIndexOrThrow3 = UiSupport.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow4 = UiSupport.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow5 = UiSupport.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow6 = UiSupport.getColumnIndexOrThrow(query, "actualType");
                    int columnIndexOrThrow7 = UiSupport.getColumnIndexOrThrow(query, "group");
                    int columnIndexOrThrow8 = UiSupport.getColumnIndexOrThrow(query, "groupId");
                    int columnIndexOrThrow9 = UiSupport.getColumnIndexOrThrow(query, "logo");
                    int columnIndexOrThrow10 = UiSupport.getColumnIndexOrThrow(query, "epgChannelId");
                    int columnIndexOrThrow11 = UiSupport.getColumnIndexOrThrow(query, "backdropUrl");
                    int columnIndexOrThrow12 = UiSupport.getColumnIndexOrThrow(query, "overview");
                    int columnIndexOrThrow13 = UiSupport.getColumnIndexOrThrow(query, "channelNumber");
                    int columnIndexOrThrow14 = UiSupport.getColumnIndexOrThrow(query, "isFavorite");
                    int columnIndexOrThrow15 = UiSupport.getColumnIndexOrThrow(query, "season");
                    int columnIndexOrThrow16 = UiSupport.getColumnIndexOrThrow(query, "episode");
                    int columnIndexOrThrow17 = UiSupport.getColumnIndexOrThrow(query, "seriesName");
                    int columnIndexOrThrow18 = UiSupport.getColumnIndexOrThrow(query, "rating");
                    int columnIndexOrThrow19 = UiSupport.getColumnIndexOrThrow(query, "tmdbId");
                    int columnIndexOrThrow20 = UiSupport.getColumnIndexOrThrow(query, "releaseDate");
                    int columnIndexOrThrow21 = UiSupport.getColumnIndexOrThrow(query, "watchPosition");
                    int columnIndexOrThrow22 = UiSupport.getColumnIndexOrThrow(query, "watchDuration");
                    int columnIndexOrThrow23 = UiSupport.getColumnIndexOrThrow(query, "lastWatched");
                    int columnIndexOrThrow24 = UiSupport.getColumnIndexOrThrow(query, "genres");
                    int columnIndexOrThrow25 = UiSupport.getColumnIndexOrThrow(query, "xtreamId");
                    int columnIndexOrThrow26 = UiSupport.getColumnIndexOrThrow(query, "catchupDays");
                    int columnIndexOrThrow27 = UiSupport.getColumnIndexOrThrow(query, "catchupType");
                    int columnIndexOrThrow28 = UiSupport.getColumnIndexOrThrow(query, "addedAt");
                    ArrayList<StreamEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long j2 = query.getLong(columnIndexOrThrow);
                        long j3 = query.getLong(columnIndexOrThrow2);
                        String string = query.getString(columnIndexOrThrow3);
                        String string2 = query.getString(columnIndexOrThrow4);
                        StreamType streamType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(query.getString(columnIndexOrThrow5));
                        StreamType streamType2 = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(query.getString(columnIndexOrThrow6));
                        String string3 = query.getString(columnIndexOrThrow7);
                        int i = query.getInt(columnIndexOrThrow8);
                        String string4 = query.getString(columnIndexOrThrow9);
                        String string5 = query.getString(columnIndexOrThrow10);
                        String string6 = query.getString(columnIndexOrThrow11);
                        String string7 = query.getString(columnIndexOrThrow12);
                        int i2 = query.getInt(columnIndexOrThrow13);
                        boolean z = query.getInt(columnIndexOrThrow14) != 0;
                        Integer valueOf = query.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow15));
                        Integer valueOf2 = query.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow16));
                        String string8 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        String string9 = query.getString(columnIndexOrThrow18);
                        String string10 = query.getString(columnIndexOrThrow19);
                        String string11 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                        arrayList.add(new StreamEntity(j2, j3, string, string2, streamType, streamType2, string3, i, string4, string5, string6, string7, i2, z, valueOf, valueOf2, string8, string9, string10, string11, query.getLong(columnIndexOrThrow21), query.getLong(columnIndexOrThrow22), query.getLong(columnIndexOrThrow23), query.getString(columnIndexOrThrow24), query.getInt(columnIndexOrThrow25), query.getInt(columnIndexOrThrow26), query.getString(columnIndexOrThrow27), query.getLong(columnIndexOrThrow28)));
                    }
                    return arrayList;
                } finally {
                    // The statement is not released here. It belongs to the Flow's Callable and is
                    // freed only in finalize().
                    query.close();
                }
            }
        });
    }
}
