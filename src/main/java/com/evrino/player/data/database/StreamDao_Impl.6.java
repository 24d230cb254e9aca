package com.evrino.player.data.database;

import app.coroutines.Continuation;
import app.flow.Flow;
import app.paging.PagingSource;
import app.roompaging.RoomPagingSource;
import app.search.MessageBuilder;
import app.support.AppUtils;
import app.ui.activation.ActivationScreens;
import app.ui.common.UiSupport;
import app.ui.helpers.IptvComposables;
import app.util.HashUtils;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.evrino.player.domain.model.StreamType;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

/**
 * Room DAO over the streams, categories and hidden_groups tables. Every pooled query is bound in
 * full before it runs. One-shot suspend queries release it in their finally block, and flow
 * queries release it in finalize.
 */
public final class StreamDao_Impl implements StreamDao {
    private final RoomDatabase __db;

    @Override
    public Object getFirstStreamsInGroup(String type, long playlistId, String group, int limit, Continuation<? super List<StreamEntity>> $completion) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // `group` is quoted with backticks because GROUP is an SQL keyword. Rows come in channel
        // order, and at most limit of them are returned.
        String sql = "\n        SELECT * FROM streams\n        WHERE type = ? AND playlistId = ? AND `group` = ?\n        ORDER BY channelNumber ASC LIMIT ?\n    ";
        RoomSQLiteQuery query = AppUtils.obtainSqlQuery(4, sql);
        query.bindString(1, type);
        query.bindLong(2, playlistId);
        query.bindString(3, group);
        // Binds the limit as the fourth argument and creates the cancellation signal.
        return IptvComposables.executeWithSignal(this.__db, MessageBuilder.bindLongWithSignal(query, 4, limit), new Callable<List<StreamEntity>>() {
            @Override
            public List<StreamEntity> call() throws Exception {
                Cursor cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), query);
                try {
                    int idIndex = UiSupport.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "playlistId");
                    int nameIndex = UiSupport.getColumnIndexOrThrow(cursor, "name");
                    int urlIndex = UiSupport.getColumnIndexOrThrow(cursor, "url");
                    int typeIndex = UiSupport.getColumnIndexOrThrow(cursor, "type");
                    int actualTypeIndex = UiSupport.getColumnIndexOrThrow(cursor, "actualType");
                    int groupIndex = UiSupport.getColumnIndexOrThrow(cursor, "group");
                    int groupIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "groupId");
                    int logoIndex = UiSupport.getColumnIndexOrThrow(cursor, "logo");
                    int epgChannelIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int backdropUrlIndex = UiSupport.getColumnIndexOrThrow(cursor, "backdropUrl");
                    int overviewIndex = UiSupport.getColumnIndexOrThrow(cursor, "overview");
                    int channelNumberIndex = UiSupport.getColumnIndexOrThrow(cursor, "channelNumber");
                    int isFavoriteIndex = UiSupport.getColumnIndexOrThrow(cursor, "isFavorite");
                    int seasonIndex = UiSupport.getColumnIndexOrThrow(cursor, "season");
                    int episodeIndex = UiSupport.getColumnIndexOrThrow(cursor, "episode");
                    int seriesNameIndex = UiSupport.getColumnIndexOrThrow(cursor, "seriesName");
                    int ratingIndex = UiSupport.getColumnIndexOrThrow(cursor, "rating");
                    int tmdbIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "tmdbId");
                    int releaseDateIndex = UiSupport.getColumnIndexOrThrow(cursor, "releaseDate");
                    int watchPositionIndex = UiSupport.getColumnIndexOrThrow(cursor, "watchPosition");
                    int watchDurationIndex = UiSupport.getColumnIndexOrThrow(cursor, "watchDuration");
                    int lastWatchedIndex = UiSupport.getColumnIndexOrThrow(cursor, "lastWatched");
                    int genresIndex = UiSupport.getColumnIndexOrThrow(cursor, "genres");
                    int xtreamIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "xtreamId");
                    int catchupDaysIndex = UiSupport.getColumnIndexOrThrow(cursor, "catchupDays");
                    int catchupTypeIndex = UiSupport.getColumnIndexOrThrow(cursor, "catchupType");
                    int addedAtIndex = UiSupport.getColumnIndexOrThrow(cursor, "addedAt");
                    // The list is sized from the row count so it does not grow while it is being
                    // filled.
                    ArrayList<StreamEntity> streams = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long streamId = cursor.getLong(idIndex);
                        long streamPlaylistId = cursor.getLong(playlistIdIndex);
                        String name = cursor.getString(nameIndex);
                        String url = cursor.getString(urlIndex);
                        String typeName = cursor.getString(typeIndex);
                        // Both type and actualType are stored as text and are turned back into
                        // StreamType through toStreamType.
                        StreamType streamType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(typeName);
                        String actualTypeName = cursor.getString(actualTypeIndex);
                        StreamType actualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(actualTypeName);
                        String streamGroup = cursor.getString(groupIndex);
                        int groupId = cursor.getInt(groupIdIndex);
                        String logo = cursor.getString(logoIndex);
                        String epgChannelId = cursor.getString(epgChannelIdIndex);
                        String backdropUrl = cursor.getString(backdropUrlIndex);
                        String overview = cursor.getString(overviewIndex);
                        int channelNumber = cursor.getInt(channelNumberIndex);
                        // The flag is stored as an integer, and any non-zero value reads as true.
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        // Only season, episode, seriesName and releaseDate are checked with isNull
                        // and may come out as null; the other columns are read directly. Arguments
                        // are positional, so their order must follow the StreamEntity constructor.
                        streams.add(new StreamEntity(streamId, streamPlaylistId, name, url, streamType, actualType, streamGroup, groupId, logo, epgChannelId, backdropUrl, overview, channelNumber, isFavorite, cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex)), cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex)), cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex)));
                    }
                    return streams;
                } finally {
                    // The query serves this single run only, so it goes back to the pool together
                    // with the cursor, even when mapping throws.
                    cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }

    @Override
    public Flow getGroupsByType(String type, long playlistId) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // `index` is quoted with backticks because INDEX is an SQL keyword. Groups come in their
        // stored index order.
        RoomSQLiteQuery query = AppUtils.obtainSqlQuery(2, "SELECT categoryName FROM categories WHERE type = ? AND playlistId = ? ORDER BY `index` ASC");
        query.bindString(1, type);
        query.bindLong(2, playlistId);
        // This flow may run call() more than once, so the query stays bound after each run. Its
        // release is left to finalize below, not the finally block.
        return IptvComposables.createFlow(this.__db, new String[]{"categories"}, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), query);
                try {
                    ArrayList<String> groups = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is categoryName, the only selected column.
                        groups.add(cursor.getString(0));
                    }
                    return groups;
                } finally {
                    cursor.close();
                }
            }

            // The pooled query goes back only when this callable is collected, after the flow can
            // no longer re-run it.
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object getGroupsByTypeSync(String type, long playlistId, Continuation<? super List<String>> $completion) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = AppUtils.obtainSqlQuery(2, "SELECT categoryName FROM categories WHERE type = ? AND playlistId = ? ORDER BY `index` ASC");
        query.bindString(1, type);
        // Binds the playlist id as the second argument and creates the cancellation signal.
        return IptvComposables.executeWithSignal(this.__db, MessageBuilder.bindLongWithSignal(query, 2, playlistId), new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), query);
                try {
                    ArrayList<String> groups = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is categoryName, the only selected column.
                        groups.add(cursor.getString(0));
                    }
                    return groups;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }

    @Override
    public Flow getHiddenGroups(long playlistId, String type) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = AppUtils.obtainSqlQuery(2, "SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = ?");
        query.bindLong(1, playlistId);
        query.bindString(2, type);
        return IptvComposables.createFlow(this.__db, new String[]{"hidden_groups"}, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), query);
                try {
                    ArrayList<String> groups = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is groupName, the only selected column.
                        groups.add(cursor.getString(0));
                    }
                    return groups;
                } finally {
                    cursor.close();
                }
            }

            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object getHiddenGroupsSync(long playlistId, String type, Continuation<? super List<String>> $completion) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = AppUtils.obtainSqlQuery(2, "SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = ?");
        query.bindLong(1, playlistId);
        query.bindString(2, type);
        // All arguments are bound above, so a fresh cancellation signal is passed directly.
        return IptvComposables.executeWithSignal(this.__db, new CancellationSignal(), new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), query);
                try {
                    ArrayList<String> groups = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        groups.add(cursor.getString(0));
                    }
                    return groups;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getIdsForUrls(long playlistId, List<String> urls, Continuation<? super List<StreamIdUrl>> $completion) {
        StringBuilder sb = HashUtils.newStringBuilder("SELECT id, url FROM streams WHERE playlistId = ? AND url IN (");
        // Each URL adds one placeholder, so the list size is bounded by SQLite's limit on bound
        // parameters. An empty list yields "IN ()", which SQLite accepts as matching no row.
        ActivationScreens.appendPlaceholders(urls.size(), sb);
        sb.append(")");
        String sql = sb.toString();
        // This starts at 2 because position 1 holds playlistId.
        int index = 2;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // One argument is for the playlist and one is for each URL. With three URLs the SQL ends
        // in "url IN (?,?,?)", the query has four arguments, and the URLs go to positions 2, 3 and
        // 4.
        RoomSQLiteQuery query = AppUtils.obtainSqlQuery(urls.size() + 1, sql);
        query.bindLong(1, playlistId);
        for (String url : urls) {
            query.bindString(index, url);
            index++;
        }
        return IptvComposables.executeWithSignal(this.__db, new CancellationSignal(), new Callable<List<StreamIdUrl>>() {
            @Override
            public List<StreamIdUrl> call() throws Exception {
                Cursor cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), query);
                try {
                    ArrayList<StreamIdUrl> ids = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns 0 and 1 follow the SELECT order: id, then url.
                        ids.add(new StreamIdUrl(cursor.getLong(0), cursor.getString(1)));
                    }
                    // There is one entry per matching row. URLs not stored for this playlist get
                    // no entry, and a URL repeated in the input does not repeat rows. With no
                    // ORDER BY, the result order is not tied to the input order.
                    return ids;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getLastWatchedEpisode(long playlistId, String seriesName, Continuation<? super StreamEntity> $completion) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // This picks the most recently watched episode of the series that has been started.
        // "watchPosition > 0" skips unplayed items, and "episode IS NOT NULL" skips rows without
        // an episode number.
        RoomSQLiteQuery query = AppUtils.obtainSqlQuery(2, "SELECT * FROM streams WHERE playlistId = ? AND seriesName = ? AND watchPosition > 0 AND episode IS NOT NULL ORDER BY lastWatched DESC LIMIT 1");
        query.bindLong(1, playlistId);
        query.bindString(2, seriesName);
        return IptvComposables.executeWithSignal(this.__db, new CancellationSignal(), new Callable<StreamEntity>() {
            @Override
            public StreamEntity call() throws Exception {
                StreamEntity streamEntity;
                Cursor cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), query);
                try {
                    int idIndex = UiSupport.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "playlistId");
                    int nameIndex = UiSupport.getColumnIndexOrThrow(cursor, "name");
                    int urlIndex = UiSupport.getColumnIndexOrThrow(cursor, "url");
                    int typeIndex = UiSupport.getColumnIndexOrThrow(cursor, "type");
                    int actualTypeIndex = UiSupport.getColumnIndexOrThrow(cursor, "actualType");
                    int groupIndex = UiSupport.getColumnIndexOrThrow(cursor, "group");
                    int groupIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "groupId");
                    int logoIndex = UiSupport.getColumnIndexOrThrow(cursor, "logo");
                    int epgChannelIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int backdropUrlIndex = UiSupport.getColumnIndexOrThrow(cursor, "backdropUrl");
                    int overviewIndex = UiSupport.getColumnIndexOrThrow(cursor, "overview");
                    int channelNumberIndex = UiSupport.getColumnIndexOrThrow(cursor, "channelNumber");
                    int isFavoriteIndex = UiSupport.getColumnIndexOrThrow(cursor, "isFavorite");
                    int seasonIndex = UiSupport.getColumnIndexOrThrow(cursor, "season");
                    int episodeIndex = UiSupport.getColumnIndexOrThrow(cursor, "episode");
                    int seriesNameIndex = UiSupport.getColumnIndexOrThrow(cursor, "seriesName");
                    int ratingIndex = UiSupport.getColumnIndexOrThrow(cursor, "rating");
                    int tmdbIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "tmdbId");
                    int releaseDateIndex = UiSupport.getColumnIndexOrThrow(cursor, "releaseDate");
                    int watchPositionIndex = UiSupport.getColumnIndexOrThrow(cursor, "watchPosition");
                    int watchDurationIndex = UiSupport.getColumnIndexOrThrow(cursor, "watchDuration");
                    int lastWatchedIndex = UiSupport.getColumnIndexOrThrow(cursor, "lastWatched");
                    int genresIndex = UiSupport.getColumnIndexOrThrow(cursor, "genres");
                    int xtreamIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "xtreamId");
                    int catchupDaysIndex = UiSupport.getColumnIndexOrThrow(cursor, "catchupDays");
                    int catchupTypeIndex = UiSupport.getColumnIndexOrThrow(cursor, "catchupType");
                    int addedAtIndex = UiSupport.getColumnIndexOrThrow(cursor, "addedAt");
                    // At most one row can come back because of LIMIT 1, so only the first row is
                    // read.
                    if (cursor.moveToFirst()) {
                        long streamId = cursor.getLong(idIndex);
                        long streamPlaylistId = cursor.getLong(playlistIdIndex);
                        String name = cursor.getString(nameIndex);
                        String url = cursor.getString(urlIndex);
                        String typeName = cursor.getString(typeIndex);
                        StreamType streamType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(typeName);
                        String actualTypeName = cursor.getString(actualTypeIndex);
                        StreamType actualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(actualTypeName);
                        String streamGroup = cursor.getString(groupIndex);
                        int groupId = cursor.getInt(groupIdIndex);
                        String logo = cursor.getString(logoIndex);
                        String epgChannelId = cursor.getString(epgChannelIdIndex);
                        String backdropUrl = cursor.getString(backdropUrlIndex);
                        String overview = cursor.getString(overviewIndex);
                        int channelNumber = cursor.getInt(channelNumberIndex);
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        Integer season = cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex));
                        Integer episode = cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex));
                        streamEntity = new StreamEntity(streamId, streamPlaylistId, name, url, streamType, actualType, streamGroup, groupId, logo, epgChannelId, backdropUrl, overview, channelNumber, isFavorite, season, episode, cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex));
                    } else {
                        // When no row matches, the caller receives null instead of an exception.
                        streamEntity = null;
                    }
                    return streamEntity;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }

    @Override
    public PagingSource getLiveStreamsByGroupIncludingRadioPaged(String group, long playlistId, boolean favoritesOnly, String searchQuery, String sortOrder, boolean catchupOnly) {
        // All six arguments are forwarded to DefaultImpls, and no SQL runs here.
        return DefaultImpls.getLiveStreamsByGroupIncludingRadioPaged(this, group, playlistId, favoritesOnly, searchQuery, sortOrder, catchupOnly);
    }

    @Override
    public PagingSource getLiveStreamsByGroupIncludingRadioPagedDefault(String group, long playlistId, boolean favoritesOnly, String searchQuery, boolean catchupOnly) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // Each optional filter is written as "(unset test) OR condition", so an unset filter makes
        // its clause true and drops out. With favoritesOnly false, 0 is bound and "0 = 0" passes
        // every row. With favoritesOnly true, 1 is bound twice and only rows with isFavorite = 1
        // remain. A null search passes every row. Otherwise a row matches when its name contains
        // the text or its channel number equals it exactly, so "12" finds channel 12 but not 112.
        // catchupOnly true keeps only rows whose catchupDays is above zero.
        String sql = "SELECT * FROM streams WHERE playlistId = ? AND (type IN ('LIVE','RADIO')) AND `group` = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) ORDER BY channelNumber ASC";
        // Eight placeholders are bound strictly by position: 1 is the playlist, 2 the group, 3 and
        // 4 the favorites flag, 5 to 7 the search text and 8 the catch-up flag. Adding or
        // reordering a condition in the SQL means renumbering every bind below.
        RoomSQLiteQuery query = AppUtils.obtainSqlQuery(8, sql);
        query.bindLong(1, playlistId);
        query.bindString(2, group);
        query.bindLong(3, favoritesOnly ? 1L : 0L);
        query.bindLong(4, favoritesOnly ? 1L : 0L);
        // The same search text fills placeholders 5, 6 and 7, because each positional parameter is
        // bound on its own. A null search goes through bindNull so that "? IS NULL" holds and the
        // name and number tests are skipped.
        if (searchQuery == null) {
            query.bindNull(5);
        } else {
            query.bindString(5, searchQuery);
        }
        if (searchQuery == null) {
            query.bindNull(6);
        } else {
            query.bindString(6, searchQuery);
        }
        if (searchQuery == null) {
            query.bindNull(7);
        } else {
            query.bindString(7, searchQuery);
        }
        query.bindLong(8, catchupOnly ? 1L : 0L);
        // The query is handed to the paging source and is not released in this method. "streams"
        // is the table whose changes invalidate the loaded pages.
        return new RoomPagingSource(query, this.__db, "streams") {
            @Override
            public List<StreamEntity> convertRows(Cursor cursor) {
                int idIndex = UiSupport.getColumnIndexOrThrow(cursor, "id");
                int playlistIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "playlistId");
                int nameIndex = UiSupport.getColumnIndexOrThrow(cursor, "name");
                int urlIndex = UiSupport.getColumnIndexOrThrow(cursor, "url");
                int typeIndex = UiSupport.getColumnIndexOrThrow(cursor, "type");
                int actualTypeIndex = UiSupport.getColumnIndexOrThrow(cursor, "actualType");
                int groupIndex = UiSupport.getColumnIndexOrThrow(cursor, "group");
                int groupIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "groupId");
                int logoIndex = UiSupport.getColumnIndexOrThrow(cursor, "logo");
                int epgChannelIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "epgChannelId");
                int backdropUrlIndex = UiSupport.getColumnIndexOrThrow(cursor, "backdropUrl");
                int overviewIndex = UiSupport.getColumnIndexOrThrow(cursor, "overview");
                int channelNumberIndex = UiSupport.getColumnIndexOrThrow(cursor, "channelNumber");
                int isFavoriteIndex = UiSupport.getColumnIndexOrThrow(cursor, "isFavorite");
                int seasonIndex = UiSupport.getColumnIndexOrThrow(cursor, "season");
                int episodeIndex = UiSupport.getColumnIndexOrThrow(cursor, "episode");
                int seriesNameIndex = UiSupport.getColumnIndexOrThrow(cursor, "seriesName");
                int ratingIndex = UiSupport.getColumnIndexOrThrow(cursor, "rating");
                int tmdbIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "tmdbId");
                int releaseDateIndex = UiSupport.getColumnIndexOrThrow(cursor, "releaseDate");
                int watchPositionIndex = UiSupport.getColumnIndexOrThrow(cursor, "watchPosition");
                int watchDurationIndex = UiSupport.getColumnIndexOrThrow(cursor, "watchDuration");
                int lastWatchedIndex = UiSupport.getColumnIndexOrThrow(cursor, "lastWatched");
                int genresIndex = UiSupport.getColumnIndexOrThrow(cursor, "genres");
                int xtreamIdIndex = UiSupport.getColumnIndexOrThrow(cursor, "xtreamId");
                int catchupDaysIndex = UiSupport.getColumnIndexOrThrow(cursor, "catchupDays");
                int catchupTypeIndex = UiSupport.getColumnIndexOrThrow(cursor, "catchupType");
                int addedAtIndex = UiSupport.getColumnIndexOrThrow(cursor, "addedAt");
                ArrayList<StreamEntity> streams = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    long streamId = cursor.getLong(idIndex);
                    long streamPlaylistId = cursor.getLong(playlistIdIndex);
                    String name = cursor.getString(nameIndex);
                    String url = cursor.getString(urlIndex);
                    String typeName = cursor.getString(typeIndex);
                    StreamType streamType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(typeName);
                    String actualTypeName = cursor.getString(actualTypeIndex);
                    StreamType actualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(actualTypeName);
                    String streamGroup = cursor.getString(groupIndex);
                    int groupId = cursor.getInt(groupIdIndex);
                    String logo = cursor.getString(logoIndex);
                    String epgChannelId = cursor.getString(epgChannelIdIndex);
                    String backdropUrl = cursor.getString(backdropUrlIndex);
                    String overview = cursor.getString(overviewIndex);
                    int channelNumber = cursor.getInt(channelNumberIndex);
                    boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                    Integer season = cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex));
                    Integer episode = cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex));
                    streams.add(new StreamEntity(streamId, streamPlaylistId, name, url, streamType, actualType, streamGroup, groupId, logo, epgChannelId, backdropUrl, overview, channelNumber, isFavorite, season, episode, cursor.isNull(seriesNameIndex) ? null : cursor.getString(seriesNameIndex), cursor.getString(ratingIndex), cursor.getString(tmdbIdIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedIndex), cursor.getString(genresIndex), cursor.getInt(xtreamIdIndex), cursor.getInt(catchupDaysIndex), cursor.getString(catchupTypeIndex), cursor.getLong(addedAtIndex)));
                }
                return streams;
            }
        };
    }
}
