package com.evrino.player.data.database;

import app.search.MessageBuilder;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.async.Completion;
import app.support.AppUtils;
import app.flow.DataFlow;
import app.ui.common.UiSupport;
import app.ui.helpers.IptvComposables;

import com.evrino.player.domain.model.StreamType;

import java.util.TreeMap;
import java.util.concurrent.Callable;

/**
 * Room DAO for the streams table. Every getter here maps at most one row to a StreamEntity and
 * returns null when no row matches. Each getter reads the columns with the same code, so a change
 * to the columns must be made in every copy.
 */
public final class StreamDao_Impl implements StreamDao {
    private final RoomDatabase __db;

    @Override // com.evrino.player.data.database.StreamDao
    public Object getStreamById(final long id, final Completion<? super StreamEntity> continuation) {
        final TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // There is no LIMIT. Only the first row is read below, so any further rows with the same
        // id would be ignored.
        final RoomSQLiteQuery obtainSqlQuery = AppUtils.obtainSqlQuery(1, "SELECT * FROM streams WHERE id = ?");
        // This call gets the query, placeholder index 1 and the id, and its result is the signal
        // passed to executeWithSignal. Placeholder 1 is set nowhere else in this method.
        final CancellationSignal signal = MessageBuilder.bindLongAndCreateSignal(obtainSqlQuery, 1, id);
        return IptvComposables.executeWithSignal(StreamDao_Impl.this.__db, signal, new Callable<StreamEntity>() {
            @Override
            public StreamEntity call() throws Exception {
                final Cursor cursor = IptvComposables.queryCursor(StreamDao_Impl.getDatabase(StreamDao_Impl.this), obtainSqlQuery);
                try {
                    // Indexes are looked up by column name, so the column order that SELECT *
                    // returns does not matter. Renaming a column in the table requires changing
                    // the matching string here.
                    final int idIndex = UiSupport.getColumnIndexOrThrow(cursor, "id");
                    final int playlistIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "playlistId");
                    final int nameIndex = UiSupport.getColumnIndexOrThrow(cursor, "name");
                    final int urlIndex = UiSupport.getColumnIndexOrThrow(cursor, "url");
                    final int typeIndex = UiSupport.getColumnIndexOrThrow(cursor, "type");
                    final int actualTypeIndex = UiSupport.getColumnIndexOrThrow(cursor, "actualType");
                    final int groupIndex = UiSupport.getColumnIndexOrThrow(cursor, "group");
                    final int groupIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "groupId");
                    final int logoIndex = UiSupport.getColumnIndexOrThrow(cursor, "logo");
                    final int epgChannelIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "epgChannelId");
                    final int backdropUrlIndex = UiSupport.getColumnIndexOrThrow(cursor, "backdropUrl");
                    final int overviewIndex = UiSupport.getColumnIndexOrThrow(cursor, "overview");
                    final int channelNumberIndex = UiSupport.getColumnIndexOrThrow(cursor, "channelNumber");
                    final int isFavoriteIndex = UiSupport.getColumnIndexOrThrow(cursor, "isFavorite");
                    final int seasonIndex = UiSupport.getColumnIndexOrThrow(cursor, "season");
                    final int episodeIndex = UiSupport.getColumnIndexOrThrow(cursor, "episode");
                    final int seriesNameIndex = UiSupport.getColumnIndexOrThrow(cursor, "seriesName");
                    final int ratingIndex = UiSupport.getColumnIndexOrThrow(cursor, "rating");
                    final int tmdbIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "tmdbId");
                    final int releaseDateIndex = UiSupport.getColumnIndexOrThrow(cursor, "releaseDate");
                    final int watchPositionIndex = UiSupport.getColumnIndexOrThrow(cursor, "watchPosition");
                    final int watchDurationIndex = UiSupport.getColumnIndexOrThrow(cursor, "watchDuration");
                    final int lastWatchedIndex = UiSupport.getColumnIndexOrThrow(cursor, "lastWatched");
                    final int genresIndex = UiSupport.getColumnIndexOrThrow(cursor, "genres");
                    final int xtreamIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "xtreamId");
                    final int catchupDaysIndex = UiSupport.getColumnIndexOrThrow(cursor, "catchupDays");
                    final int catchupTypeIndex = UiSupport.getColumnIndexOrThrow(cursor, "catchupType");
                    final int addedAtIndex = UiSupport.getColumnIndexOrThrow(cursor, "addedAt");
                    StreamEntity streamEntity;
                    // An empty result leaves moveToFirst false, and the method then returns null
                    // rather than throwing. Only the first row is ever read.
                    if (cursor.moveToFirst()) {
                        final long rowId = cursor.getLong(idIndex);
                        final long rowPlaylistId = cursor.getLong(playlistIdIndex);
                        final String rowName = cursor.getString(nameIndex);
                        final String rowUrl = cursor.getString(urlIndex);
                        final String rowType = cursor.getString(typeIndex);
                        // The arguments are positional and must follow the StreamEntity
                        // constructor's parameter order. Swapping two neighbours of the same type
                        // still compiles, for example season and episode, or watchPosition and
                        // watchDuration. isFavorite is stored as an integer: 0 gives false, and
                        // any other value, 1 or 2 alike, gives true. season, episode, seriesName
                        // and releaseDate are checked with isNull first, because getInt returns a
                        // number rather than null, and the check keeps a missing season apart from
                        // season 0. type and actualType both go through toStreamType.
                        streamEntity = new StreamEntity(rowId, rowPlaylistId, rowName, rowUrl, StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(rowType), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(actualTypeIndex)), cursor.getString(groupIndex), cursor.getInt(groupIdIndex), cursor.getString(logoIndex), cursor.getString(epgChannelIdIndex), cursor.getString(backdropUrlIndex), cursor.getString(overviewIndex), cursor.getInt(channelNumberIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.isNull(seasonIndex) ? null : cursor.getInt(seasonIndex), cursor.isNull(episodeIndex) ? null : cursor.getInt(episodeIndex), cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex));
                    }
                    else {
                        streamEntity = null;
                    }
                    return streamEntity;
                }
                finally {
                    // Runs whether reading succeeded or threw. The cursor is closed before p() is
                    // called on the query.
                    cursor.close();
                    obtainSqlQuery.p();
                }
            }
        }, continuation);
    }

    @Override
    public DataFlow getStreamByIdFlow(final long id) {
        final TreeMap treeMap = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery obtainSqlQuery = AppUtils.obtainSqlQuery(1, "SELECT * FROM streams WHERE id = ?");
        // Bound once, outside the callable. Every re-run of the flow reads with this same id.
        obtainSqlQuery.bindLong(1, id);
        // The table array names only streams, the one table this query reads.
        return IptvComposables.createFlow(StreamDao_Impl.this.__db, new String[] { "streams" }, new Callable<StreamEntity>() {
            // The query is reused on every emission, so it is released only here.
            @Override
            public void finalize() {
                obtainSqlQuery.p();
            }

            @Override
            public StreamEntity call() throws Exception {
                final Cursor cursor = IptvComposables.queryCursor(StreamDao_Impl.getDatabase(StreamDao_Impl.this), obtainSqlQuery);
                try {
                    final int idIndex = UiSupport.getColumnIndexOrThrow(cursor, "id");
                    final int playlistIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "playlistId");
                    final int nameIndex = UiSupport.getColumnIndexOrThrow(cursor, "name");
                    final int urlIndex = UiSupport.getColumnIndexOrThrow(cursor, "url");
                    final int typeIndex = UiSupport.getColumnIndexOrThrow(cursor, "type");
                    final int actualTypeIndex = UiSupport.getColumnIndexOrThrow(cursor, "actualType");
                    final int groupIndex = UiSupport.getColumnIndexOrThrow(cursor, "group");
                    final int groupIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "groupId");
                    final int logoIndex = UiSupport.getColumnIndexOrThrow(cursor, "logo");
                    final int epgChannelIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "epgChannelId");
                    final int backdropUrlIndex = UiSupport.getColumnIndexOrThrow(cursor, "backdropUrl");
                    final int overviewIndex = UiSupport.getColumnIndexOrThrow(cursor, "overview");
                    final int channelNumberIndex = UiSupport.getColumnIndexOrThrow(cursor, "channelNumber");
                    final int isFavoriteIndex = UiSupport.getColumnIndexOrThrow(cursor, "isFavorite");
                    final int seasonIndex = UiSupport.getColumnIndexOrThrow(cursor, "season");
                    final int episodeIndex = UiSupport.getColumnIndexOrThrow(cursor, "episode");
                    final int seriesNameIndex = UiSupport.getColumnIndexOrThrow(cursor, "seriesName");
                    final int ratingIndex = UiSupport.getColumnIndexOrThrow(cursor, "rating");
                    final int tmdbIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "tmdbId");
                    final int releaseDateIndex = UiSupport.getColumnIndexOrThrow(cursor, "releaseDate");
                    final int watchPositionIndex = UiSupport.getColumnIndexOrThrow(cursor, "watchPosition");
                    final int watchDurationIndex = UiSupport.getColumnIndexOrThrow(cursor, "watchDuration");
                    final int lastWatchedIndex = UiSupport.getColumnIndexOrThrow(cursor, "lastWatched");
                    final int genresIndex = UiSupport.getColumnIndexOrThrow(cursor, "genres");
                    final int xtreamIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "xtreamId");
                    final int catchupDaysIndex = UiSupport.getColumnIndexOrThrow(cursor, "catchupDays");
                    final int catchupTypeIndex = UiSupport.getColumnIndexOrThrow(cursor, "catchupType");
                    final int addedAtIndex = UiSupport.getColumnIndexOrThrow(cursor, "addedAt");
                    StreamEntity streamEntity;
                    if (cursor.moveToFirst()) {
                        final long rowId = cursor.getLong(idIndex);
                        final long rowPlaylistId = cursor.getLong(playlistIdIndex);
                        final String rowName = cursor.getString(nameIndex);
                        final String rowUrl = cursor.getString(urlIndex);
                        final String rowType = cursor.getString(typeIndex);
                        // Same positional mapping as in getStreamById. The argument order must
                        // follow the StreamEntity constructor, and the isNull checks keep absent
                        // values apart from 0.
                        streamEntity = new StreamEntity(rowId, rowPlaylistId, rowName, rowUrl, StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(rowType), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(actualTypeIndex)), cursor.getString(groupIndex), cursor.getInt(groupIdIndex), cursor.getString(logoIndex), cursor.getString(epgChannelIdIndex), cursor.getString(backdropUrlIndex), cursor.getString(overviewIndex), cursor.getInt(channelNumberIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.isNull(seasonIndex) ? null : cursor.getInt(seasonIndex), cursor.isNull(episodeIndex) ? null : cursor.getInt(episodeIndex), cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex));
                    }
                    else {
                        streamEntity = null;
                    }
                    return streamEntity;
                }
                finally {
                    // Only the cursor is closed here. The query and its bound id must survive this
                    // run, because the next emission runs the same query again.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Object getStreamByNameAndGroup(final long playlistId, final String name, final String type, final String group, final Completion<? super StreamEntity> continuation) {
        final TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // group is backquoted because GROUP is an SQL keyword. All four values must match exactly.
        // There is no ORDER BY, so when duplicates exist, LIMIT 1 returns whichever row SQLite
        // reaches first.
        final RoomSQLiteQuery obtainSqlQuery = AppUtils.obtainSqlQuery(4, "SELECT * FROM streams WHERE playlistId = ? AND name = ? AND type = ? AND `group` = ? LIMIT 1");
        obtainSqlQuery.bindLong(1, playlistId);
        obtainSqlQuery.bindString(2, name);
        obtainSqlQuery.bindString(3, type);
        obtainSqlQuery.bindString(4, group);
        // All four placeholders are already bound above, so a plain signal is created here instead
        // of going through the helper the other getters use.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return IptvComposables.executeWithSignal(StreamDao_Impl.this.__db, cancellationSignal, new Callable<StreamEntity>() {
            @Override
            public StreamEntity call() throws Exception {
                final Cursor cursor = IptvComposables.queryCursor(StreamDao_Impl.getDatabase(StreamDao_Impl.this), obtainSqlQuery);
                try {
                    final int idIndex = UiSupport.getColumnIndexOrThrow(cursor, "id");
                    final int playlistIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "playlistId");
                    final int nameIndex = UiSupport.getColumnIndexOrThrow(cursor, "name");
                    final int urlIndex = UiSupport.getColumnIndexOrThrow(cursor, "url");
                    final int typeIndex = UiSupport.getColumnIndexOrThrow(cursor, "type");
                    final int actualTypeIndex = UiSupport.getColumnIndexOrThrow(cursor, "actualType");
                    final int groupIndex = UiSupport.getColumnIndexOrThrow(cursor, "group");
                    final int groupIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "groupId");
                    final int logoIndex = UiSupport.getColumnIndexOrThrow(cursor, "logo");
                    final int epgChannelIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "epgChannelId");
                    final int backdropUrlIndex = UiSupport.getColumnIndexOrThrow(cursor, "backdropUrl");
                    final int overviewIndex = UiSupport.getColumnIndexOrThrow(cursor, "overview");
                    final int channelNumberIndex = UiSupport.getColumnIndexOrThrow(cursor, "channelNumber");
                    final int isFavoriteIndex = UiSupport.getColumnIndexOrThrow(cursor, "isFavorite");
                    final int seasonIndex = UiSupport.getColumnIndexOrThrow(cursor, "season");
                    final int episodeIndex = UiSupport.getColumnIndexOrThrow(cursor, "episode");
                    final int seriesNameIndex = UiSupport.getColumnIndexOrThrow(cursor, "seriesName");
                    final int ratingIndex = UiSupport.getColumnIndexOrThrow(cursor, "rating");
                    final int tmdbIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "tmdbId");
                    final int releaseDateIndex = UiSupport.getColumnIndexOrThrow(cursor, "releaseDate");
                    final int watchPositionIndex = UiSupport.getColumnIndexOrThrow(cursor, "watchPosition");
                    final int watchDurationIndex = UiSupport.getColumnIndexOrThrow(cursor, "watchDuration");
                    final int lastWatchedIndex = UiSupport.getColumnIndexOrThrow(cursor, "lastWatched");
                    final int genresIndex = UiSupport.getColumnIndexOrThrow(cursor, "genres");
                    final int xtreamIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "xtreamId");
                    final int catchupDaysIndex = UiSupport.getColumnIndexOrThrow(cursor, "catchupDays");
                    final int catchupTypeIndex = UiSupport.getColumnIndexOrThrow(cursor, "catchupType");
                    final int addedAtIndex = UiSupport.getColumnIndexOrThrow(cursor, "addedAt");
                    StreamEntity streamEntity;
                    if (cursor.moveToFirst()) {
                        final long rowId = cursor.getLong(idIndex);
                        final long rowPlaylistId = cursor.getLong(playlistIdIndex);
                        final String rowName = cursor.getString(nameIndex);
                        final String rowUrl = cursor.getString(urlIndex);
                        final String rowType = cursor.getString(typeIndex);
                        // Same positional mapping as in getStreamById. The argument order must
                        // follow the StreamEntity constructor, and the isNull checks keep absent
                        // values apart from 0.
                        streamEntity = new StreamEntity(rowId, rowPlaylistId, rowName, rowUrl, StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(rowType), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(actualTypeIndex)), cursor.getString(groupIndex), cursor.getInt(groupIdIndex), cursor.getString(logoIndex), cursor.getString(epgChannelIdIndex), cursor.getString(backdropUrlIndex), cursor.getString(overviewIndex), cursor.getInt(channelNumberIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.isNull(seasonIndex) ? null : cursor.getInt(seasonIndex), cursor.isNull(episodeIndex) ? null : cursor.getInt(episodeIndex), cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex));
                    }
                    else {
                        streamEntity = null;
                    }
                    return streamEntity;
                }
                finally {
                    cursor.close();
                    // Runs whether reading succeeded or threw. The cursor is closed first, then
                    // p() is called on the query.
                    obtainSqlQuery.p();
                }
            }
        }, continuation);
    }

    @Override
    public Object getStreamByNumber(final long playlistId, final int number, final Completion<? super StreamEntity> continuation) {
        final TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // Three placeholders, and playlistId fills two of them: 1 for the stream row and 3 for the
        // hidden_groups subquery. For playlistId 7 and number 12 the bound values are 7, 12, 7.
        // Only LIVE rows match. A channel whose group is listed as hidden for the same playlist
        // and the LIVE type is skipped even when its number matches. By SQL rules, a NULL
        // groupName in that subquery makes NOT IN yield no match for any stream.
        final RoomSQLiteQuery obtainSqlQuery = AppUtils.obtainSqlQuery(3, "SELECT * FROM streams WHERE playlistId = ? AND type = 'LIVE' AND channelNumber = ? AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'LIVE') LIMIT 1");
        obtainSqlQuery.bindLong(1, playlistId);
        obtainSqlQuery.bindLong(2, number);
        // This call gets the query, placeholder index 3 and playlistId, and its result is the
        // signal passed to executeWithSignal. Placeholder 3 is set nowhere else in this method.
        final CancellationSignal signal = MessageBuilder.bindLongAndCreateSignal(obtainSqlQuery, 3, playlistId);
        return IptvComposables.executeWithSignal(StreamDao_Impl.this.__db, signal, new Callable<StreamEntity>() {
            @Override
            public StreamEntity call() throws Exception {
                final Cursor cursor = IptvComposables.queryCursor(StreamDao_Impl.getDatabase(StreamDao_Impl.this), obtainSqlQuery);
                try {
                    final int idIndex = UiSupport.getColumnIndexOrThrow(cursor, "id");
                    final int playlistIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "playlistId");
                    final int nameIndex = UiSupport.getColumnIndexOrThrow(cursor, "name");
                    final int urlIndex = UiSupport.getColumnIndexOrThrow(cursor, "url");
                    final int typeIndex = UiSupport.getColumnIndexOrThrow(cursor, "type");
                    final int actualTypeIndex = UiSupport.getColumnIndexOrThrow(cursor, "actualType");
                    final int groupIndex = UiSupport.getColumnIndexOrThrow(cursor, "group");
                    final int groupIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "groupId");
                    final int logoIndex = UiSupport.getColumnIndexOrThrow(cursor, "logo");
                    final int epgChannelIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "epgChannelId");
                    final int backdropUrlIndex = UiSupport.getColumnIndexOrThrow(cursor, "backdropUrl");
                    final int overviewIndex = UiSupport.getColumnIndexOrThrow(cursor, "overview");
                    final int channelNumberIndex = UiSupport.getColumnIndexOrThrow(cursor, "channelNumber");
                    final int isFavoriteIndex = UiSupport.getColumnIndexOrThrow(cursor, "isFavorite");
                    final int seasonIndex = UiSupport.getColumnIndexOrThrow(cursor, "season");
                    final int episodeIndex = UiSupport.getColumnIndexOrThrow(cursor, "episode");
                    final int seriesNameIndex = UiSupport.getColumnIndexOrThrow(cursor, "seriesName");
                    final int ratingIndex = UiSupport.getColumnIndexOrThrow(cursor, "rating");
                    final int tmdbIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "tmdbId");
                    final int releaseDateIndex = UiSupport.getColumnIndexOrThrow(cursor, "releaseDate");
                    final int watchPositionIndex = UiSupport.getColumnIndexOrThrow(cursor, "watchPosition");
                    final int watchDurationIndex = UiSupport.getColumnIndexOrThrow(cursor, "watchDuration");
                    final int lastWatchedIndex = UiSupport.getColumnIndexOrThrow(cursor, "lastWatched");
                    final int genresIndex = UiSupport.getColumnIndexOrThrow(cursor, "genres");
                    final int xtreamIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "xtreamId");
                    final int catchupDaysIndex = UiSupport.getColumnIndexOrThrow(cursor, "catchupDays");
                    final int catchupTypeIndex = UiSupport.getColumnIndexOrThrow(cursor, "catchupType");
                    final int addedAtIndex = UiSupport.getColumnIndexOrThrow(cursor, "addedAt");
                    StreamEntity streamEntity;
                    if (cursor.moveToFirst()) {
                        final long rowId = cursor.getLong(idIndex);
                        final long rowPlaylistId = cursor.getLong(playlistIdIndex);
                        final String rowName = cursor.getString(nameIndex);
                        final String rowUrl = cursor.getString(urlIndex);
                        final String rowType = cursor.getString(typeIndex);
                        // Same positional mapping as in getStreamById. The argument order must
                        // follow the StreamEntity constructor, and the isNull checks keep absent
                        // values apart from 0.
                        streamEntity = new StreamEntity(rowId, rowPlaylistId, rowName, rowUrl, StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(rowType), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(actualTypeIndex)), cursor.getString(groupIndex), cursor.getInt(groupIdIndex), cursor.getString(logoIndex), cursor.getString(epgChannelIdIndex), cursor.getString(backdropUrlIndex), cursor.getString(overviewIndex), cursor.getInt(channelNumberIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.isNull(seasonIndex) ? null : cursor.getInt(seasonIndex), cursor.isNull(episodeIndex) ? null : cursor.getInt(episodeIndex), cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex));
                    }
                    else {
                        streamEntity = null;
                    }
                    return streamEntity;
                }
                finally {
                    cursor.close();
                    // Runs whether reading succeeded or threw. The cursor is closed first, then
                    // p() is called on the query.
                    obtainSqlQuery.p();
                }
            }
        }, continuation);
    }

    @Override
    public Object getStreamBySeriesName(final String seriesName, final long playlistId, final Completion<? super StreamEntity> continuation) {
        final TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // episode IS NULL limits the match to rows with no episode number, so the episode rows of
        // the same series are passed over. There is no ORDER BY, so when several such rows exist,
        // SQLite may return any one of them.
        final RoomSQLiteQuery obtainSqlQuery = AppUtils.obtainSqlQuery(2, "SELECT * FROM streams WHERE seriesName = ? AND playlistId = ? AND episode IS NULL LIMIT 1");
        obtainSqlQuery.bindString(1, seriesName);
        // This call gets the query, placeholder index 2 and playlistId, and its result is the
        // signal passed to executeWithSignal. Placeholder 2 is set nowhere else in this method.
        final CancellationSignal signal = MessageBuilder.bindLongAndCreateSignal(obtainSqlQuery, 2, playlistId);
        return IptvComposables.executeWithSignal(StreamDao_Impl.this.__db, signal, new Callable<StreamEntity>() {
            @Override
            public StreamEntity call() throws Exception {
                final Cursor cursor = IptvComposables.queryCursor(StreamDao_Impl.getDatabase(StreamDao_Impl.this), obtainSqlQuery);
                try {
                    final int idIndex = UiSupport.getColumnIndexOrThrow(cursor, "id");
                    final int playlistIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "playlistId");
                    final int nameIndex = UiSupport.getColumnIndexOrThrow(cursor, "name");
                    final int urlIndex = UiSupport.getColumnIndexOrThrow(cursor, "url");
                    final int typeIndex = UiSupport.getColumnIndexOrThrow(cursor, "type");
                    final int actualTypeIndex = UiSupport.getColumnIndexOrThrow(cursor, "actualType");
                    final int groupIndex = UiSupport.getColumnIndexOrThrow(cursor, "group");
                    final int groupIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "groupId");
                    final int logoIndex = UiSupport.getColumnIndexOrThrow(cursor, "logo");
                    final int epgChannelIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "epgChannelId");
                    final int backdropUrlIndex = UiSupport.getColumnIndexOrThrow(cursor, "backdropUrl");
                    final int overviewIndex = UiSupport.getColumnIndexOrThrow(cursor, "overview");
                    final int channelNumberIndex = UiSupport.getColumnIndexOrThrow(cursor, "channelNumber");
                    final int isFavoriteIndex = UiSupport.getColumnIndexOrThrow(cursor, "isFavorite");
                    final int seasonIndex = UiSupport.getColumnIndexOrThrow(cursor, "season");
                    final int episodeIndex = UiSupport.getColumnIndexOrThrow(cursor, "episode");
                    final int seriesNameIndex = UiSupport.getColumnIndexOrThrow(cursor, "seriesName");
                    final int ratingIndex = UiSupport.getColumnIndexOrThrow(cursor, "rating");
                    final int tmdbIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "tmdbId");
                    final int releaseDateIndex = UiSupport.getColumnIndexOrThrow(cursor, "releaseDate");
                    final int watchPositionIndex = UiSupport.getColumnIndexOrThrow(cursor, "watchPosition");
                    final int watchDurationIndex = UiSupport.getColumnIndexOrThrow(cursor, "watchDuration");
                    final int lastWatchedIndex = UiSupport.getColumnIndexOrThrow(cursor, "lastWatched");
                    final int genresIndex = UiSupport.getColumnIndexOrThrow(cursor, "genres");
                    final int xtreamIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "xtreamId");
                    final int catchupDaysIndex = UiSupport.getColumnIndexOrThrow(cursor, "catchupDays");
                    final int catchupTypeIndex = UiSupport.getColumnIndexOrThrow(cursor, "catchupType");
                    final int addedAtIndex = UiSupport.getColumnIndexOrThrow(cursor, "addedAt");
                    StreamEntity streamEntity;
                    if (cursor.moveToFirst()) {
                        final long rowId = cursor.getLong(idIndex);
                        final long rowPlaylistId = cursor.getLong(playlistIdIndex);
                        final String rowName = cursor.getString(nameIndex);
                        final String rowUrl = cursor.getString(urlIndex);
                        final String rowType = cursor.getString(typeIndex);
                        // Same positional mapping as in getStreamById. The argument order must
                        // follow the StreamEntity constructor, and the isNull checks keep absent
                        // values apart from 0.
                        streamEntity = new StreamEntity(rowId, rowPlaylistId, rowName, rowUrl, StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(rowType), StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(actualTypeIndex)), cursor.getString(groupIndex), cursor.getInt(groupIdIndex), cursor.getString(logoIndex), cursor.getString(epgChannelIdIndex), cursor.getString(backdropUrlIndex), cursor.getString(overviewIndex), cursor.getInt(channelNumberIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.isNull(seasonIndex) ? null : cursor.getInt(seasonIndex), cursor.isNull(episodeIndex) ? null : cursor.getInt(episodeIndex), cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex));
                    }
                    else {
                        streamEntity = null;
                    }
                    return streamEntity;
                }
                finally {
                    cursor.close();
                    // Runs whether reading succeeded or threw. The cursor is closed first, then
                    // p() is called on the query.
                    obtainSqlQuery.p();
                }
            }
        }, continuation);
    }
}
