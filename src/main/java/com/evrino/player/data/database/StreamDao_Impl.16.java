package com.evrino.player.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;

import app.support.AppUtils;
import app.ui.common.UiSupport;
import app.ui.helpers.IptvComposables;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * DAO implementation over the streams table. Every query maps all 28 columns into StreamEntity by
 * column name. The three paged methods share one WHERE clause and differ only in their ORDER BY.
 */
public final class StreamDao_Impl implements StreamDao {
    private final RoomDatabase __db;

    /**
     * Paged streams of one type within one playlist, sorted by name ascending. z keeps only
     * favourites, str2 searches by name or channel number, and z2 keeps only streams with catch-up
     * days. Groups hidden for this playlist and type are dropped.
     */
    @Override
    public PagingSource<Integer, StreamEntity> getStreamsByTypePagedNameAsc(String str, long j, boolean z, String str2, boolean z2) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The ten placeholders are filled by position, and the first argument matches that count.
        // Each bind index below must line up with its ? in the text. Adding a filter means
        // renumbering every later bind and raising the count.
        final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(10, "SELECT * FROM streams WHERE type = ? AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = ?) ORDER BY name ASC");
        _statement.bindString(1, str);
        _statement.bindLong(2, j);
        // Flags are bound as 0/1; a null search term turns the name and number filter off.
        long j2 = z ? 1L : 0L;
        // Both favourite placeholders get the same value. With 0, "? = 0" is true and every row
        // passes. With 1, only rows whose isFavorite equals 1 remain.
        _statement.bindLong(3, j2);
        _statement.bindLong(4, j2);
        // The search term fills three placeholders: 5 is the IS NULL switch, 6 sits inside the
        // LIKE pattern, and 7 is compared with the channel number. Example: "12" matches "Channel
        // 12 HD" by name, and also matches channel number 12 whatever its name is. Channel 120 is
        // matched only if its name contains "12". A % or _ inside the term is not escaped, so LIKE
        // treats it as a wildcard.
        if (str2 == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, str2);
        }
        if (str2 == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, str2);
        }
        // The channel number is cast to text and compared for exact equality, so "12" matches
        // channel 12 but "012" does not.
        if (str2 == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(7, str2);
        }
        // With 1, only rows whose catchupDays is above zero pass; with 0, the catch-up filter is
        // off.
        _statement.bindLong(8, z2 ? 1L : 0L);
        // Binds 9 and 10 repeat the playlist id and type for the hidden_groups subquery. A group
        // hidden under another playlist or another type therefore stays visible here. A row whose
        // group is NULL makes NOT IN yield NULL, so such rows are left out as well.
        _statement.bindLong(9, j);
        _statement.bindString(10, str);
        // The source watches both streams and hidden_groups. Writing to either table, for example
        // hiding or unhiding a group, invalidates the pager and reloads the list. Paging adds
        // LIMIT and OFFSET around this query, which is why every paged variant carries a fixed
        // ORDER BY.
        return new LimitOffsetPagingSource<StreamEntity>(_statement, this.__db, "streams", "hidden_groups") {
            @Override
            public List<StreamEntity> convertRows(Cursor cursor) {
                // Column positions are looked up by name once per page rather than once per row,
                // so the order of columns in SELECT * does not matter. A missing column throws
                // before any row is read.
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
                // The list is presized to the rows in this page. An empty page yields an empty
                // list, never null.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string = cursor.getString(columnIndexOrThrow7);
                    // The argument order must follow StreamEntity's constructor exactly.
                    // Neighbouring columns of the same Java type would still compile if swapped,
                    // but would land in the wrong fields. Both type and actualType go through the
                    // same converter. isFavorite is stored as an integer, and any nonzero value
                    // reads as true. Only season, episode, seriesName and releaseDate are checked
                    // for NULL and kept as null; every other column is read directly.
                    arrayList.add(new StreamEntity(
                        cursor.getLong(columnIndexOrThrow),
                        cursor.getLong(columnIndexOrThrow2),
                        cursor.getString(columnIndexOrThrow3),
                        cursor.getString(columnIndexOrThrow4),
                        StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(columnIndexOrThrow5)),
                        StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(columnIndexOrThrow6)),
                        string,
                        cursor.getInt(columnIndexOrThrow8),
                        cursor.getString(columnIndexOrThrow9),
                        cursor.getString(columnIndexOrThrow10),
                        cursor.getString(columnIndexOrThrow11),
                        cursor.getString(columnIndexOrThrow12),
                        cursor.getInt(columnIndexOrThrow13),
                        cursor.getInt(columnIndexOrThrow14) != 0,
                        cursor.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow15)),
                        cursor.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow16)),
                        cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17),
                        cursor.getString(columnIndexOrThrow18),
                        cursor.getString(columnIndexOrThrow19),
                        cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20),
                        cursor.getLong(columnIndexOrThrow21),
                        cursor.getLong(columnIndexOrThrow22),
                        cursor.getLong(columnIndexOrThrow23),
                        cursor.getString(columnIndexOrThrow24),
                        cursor.getInt(columnIndexOrThrow25),
                        cursor.getInt(columnIndexOrThrow26),
                        cursor.getString(columnIndexOrThrow27),
                        cursor.getLong(columnIndexOrThrow28)
                    ));
                }
                return arrayList;
            }
        };
    }

    /**
     * Same filters and bindings as the name-ascending variant; only the sort direction differs.
     * Any change to the WHERE clause or to the bind order has to be made in all three paged
     * methods.
     */
    @Override
    public PagingSource<Integer, StreamEntity> getStreamsByTypePagedNameDesc(String str, long j, boolean z, String str2, boolean z2) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(10, "SELECT * FROM streams WHERE type = ? AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = ?) ORDER BY name DESC");
        _statement.bindString(1, str);
        _statement.bindLong(2, j);
        long j2 = z ? 1L : 0L;
        _statement.bindLong(3, j2);
        _statement.bindLong(4, j2);
        if (str2 == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, str2);
        }
        if (str2 == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, str2);
        }
        if (str2 == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(7, str2);
        }
        _statement.bindLong(8, z2 ? 1L : 0L);
        _statement.bindLong(9, j);
        _statement.bindString(10, str);
        return new LimitOffsetPagingSource<StreamEntity>(_statement, this.__db, "streams", "hidden_groups") {
            @Override
            public List<StreamEntity> convertRows(Cursor cursor) {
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
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string = cursor.getString(columnIndexOrThrow7);
                    arrayList.add(new StreamEntity(
                        cursor.getLong(columnIndexOrThrow),
                        cursor.getLong(columnIndexOrThrow2),
                        cursor.getString(columnIndexOrThrow3),
                        cursor.getString(columnIndexOrThrow4),
                        StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(columnIndexOrThrow5)),
                        StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(columnIndexOrThrow6)),
                        string,
                        cursor.getInt(columnIndexOrThrow8),
                        cursor.getString(columnIndexOrThrow9),
                        cursor.getString(columnIndexOrThrow10),
                        cursor.getString(columnIndexOrThrow11),
                        cursor.getString(columnIndexOrThrow12),
                        cursor.getInt(columnIndexOrThrow13),
                        cursor.getInt(columnIndexOrThrow14) != 0,
                        cursor.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow15)),
                        cursor.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow16)),
                        cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17),
                        cursor.getString(columnIndexOrThrow18),
                        cursor.getString(columnIndexOrThrow19),
                        cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20),
                        cursor.getLong(columnIndexOrThrow21),
                        cursor.getLong(columnIndexOrThrow22),
                        cursor.getLong(columnIndexOrThrow23),
                        cursor.getString(columnIndexOrThrow24),
                        cursor.getInt(columnIndexOrThrow25),
                        cursor.getInt(columnIndexOrThrow26),
                        cursor.getString(columnIndexOrThrow27),
                        cursor.getLong(columnIndexOrThrow28)
                    ));
                }
                return arrayList;
            }
        };
    }

    /**
     * Same filters and bindings as the name-sorted variants, but rows keep ascending id order
     * instead of being sorted by name.
     */
    @Override
    public PagingSource<Integer, StreamEntity> getStreamsByTypePagedPlaylist(String str, long j, boolean z, String str2, boolean z2) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(10, "SELECT * FROM streams WHERE type = ? AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR name LIKE '%' || ? || '%' OR CAST(channelNumber AS TEXT) = ?) AND (? = 0 OR catchupDays > 0) AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = ?) ORDER BY id ASC");
        _statement.bindString(1, str);
        _statement.bindLong(2, j);
        long j2 = z ? 1L : 0L;
        _statement.bindLong(3, j2);
        _statement.bindLong(4, j2);
        if (str2 == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, str2);
        }
        if (str2 == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, str2);
        }
        if (str2 == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(7, str2);
        }
        _statement.bindLong(8, z2 ? 1L : 0L);
        _statement.bindLong(9, j);
        _statement.bindString(10, str);
        return new LimitOffsetPagingSource<StreamEntity>(_statement, this.__db, "streams", "hidden_groups") {
            @Override
            public List<StreamEntity> convertRows(Cursor cursor) {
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
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string = cursor.getString(columnIndexOrThrow7);
                    arrayList.add(new StreamEntity(
                        cursor.getLong(columnIndexOrThrow),
                        cursor.getLong(columnIndexOrThrow2),
                        cursor.getString(columnIndexOrThrow3),
                        cursor.getString(columnIndexOrThrow4),
                        StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(columnIndexOrThrow5)),
                        StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursor.getString(columnIndexOrThrow6)),
                        string,
                        cursor.getInt(columnIndexOrThrow8),
                        cursor.getString(columnIndexOrThrow9),
                        cursor.getString(columnIndexOrThrow10),
                        cursor.getString(columnIndexOrThrow11),
                        cursor.getString(columnIndexOrThrow12),
                        cursor.getInt(columnIndexOrThrow13),
                        cursor.getInt(columnIndexOrThrow14) != 0,
                        cursor.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow15)),
                        cursor.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow16)),
                        cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17),
                        cursor.getString(columnIndexOrThrow18),
                        cursor.getString(columnIndexOrThrow19),
                        cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20),
                        cursor.getLong(columnIndexOrThrow21),
                        cursor.getLong(columnIndexOrThrow22),
                        cursor.getLong(columnIndexOrThrow23),
                        cursor.getString(columnIndexOrThrow24),
                        cursor.getInt(columnIndexOrThrow25),
                        cursor.getInt(columnIndexOrThrow26),
                        cursor.getString(columnIndexOrThrow27),
                        cursor.getLong(columnIndexOrThrow28)
                    ));
                }
                return arrayList;
            }
        };
    }

    /**
     * One-shot suspend read of every stream of one type in one playlist, ordered by channel
     * number. The parameter order here is playlist id first, then type, which is the reverse of
     * the paged methods.
     */
    @Override
    public Object getStreamsByTypeSync(final long j, final String str, Continuation<? super List<StreamEntity>> continuation) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // At most 5000 rows come back. When a playlist holds more of this type, the rows with the
        // highest channel numbers are the ones left out.
        final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(2, "SELECT * FROM streams WHERE playlistId = ? AND type = ? ORDER BY channelNumber ASC LIMIT 5000");
        _statement.bindLong(1, j);
        _statement.bindString(2, str);
        // A new signal is created for every call, so cancelling one call never affects another.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return IptvComposables.executeWithSignal(this.__db, cancellationSignal, new Callable<List<StreamEntity>>() {
            @Override
            public List<StreamEntity> call() throws Exception {
                Cursor cursorQueryCursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), _statement);
                try {
                    int columnIndexOrThrow = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "id");
                    int columnIndexOrThrow2 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "playlistId");
                    int columnIndexOrThrow3 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "name");
                    int columnIndexOrThrow4 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "url");
                    int columnIndexOrThrow5 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "type");
                    int columnIndexOrThrow6 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "actualType");
                    int columnIndexOrThrow7 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "group");
                    int columnIndexOrThrow8 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "groupId");
                    int columnIndexOrThrow9 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "logo");
                    int columnIndexOrThrow10 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "epgChannelId");
                    int columnIndexOrThrow11 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "backdropUrl");
                    int columnIndexOrThrow12 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "overview");
                    int columnIndexOrThrow13 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "channelNumber");
                    int columnIndexOrThrow14 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "isFavorite");
                    int columnIndexOrThrow15 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "season");
                    int columnIndexOrThrow16 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "episode");
                    int columnIndexOrThrow17 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "seriesName");
                    int columnIndexOrThrow18 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "rating");
                    int columnIndexOrThrow19 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "tmdbId");
                    int columnIndexOrThrow20 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "releaseDate");
                    int columnIndexOrThrow21 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "watchPosition");
                    int columnIndexOrThrow22 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "watchDuration");
                    int columnIndexOrThrow23 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "lastWatched");
                    int columnIndexOrThrow24 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "genres");
                    int columnIndexOrThrow25 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "xtreamId");
                    int columnIndexOrThrow26 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "catchupDays");
                    int columnIndexOrThrow27 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "catchupType");
                    int columnIndexOrThrow28 = UiSupport.getColumnIndexOrThrow(cursorQueryCursor, "addedAt");
                    ArrayList arrayList = new ArrayList(cursorQueryCursor.getCount());
                    while (cursorQueryCursor.moveToNext()) {
                        String string = cursorQueryCursor.getString(columnIndexOrThrow7);
                        arrayList.add(new StreamEntity(
                            cursorQueryCursor.getLong(columnIndexOrThrow),
                            cursorQueryCursor.getLong(columnIndexOrThrow2),
                            cursorQueryCursor.getString(columnIndexOrThrow3),
                            cursorQueryCursor.getString(columnIndexOrThrow4),
                            StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursorQueryCursor.getString(columnIndexOrThrow5)),
                            StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(cursorQueryCursor.getString(columnIndexOrThrow6)),
                            string,
                            cursorQueryCursor.getInt(columnIndexOrThrow8),
                            cursorQueryCursor.getString(columnIndexOrThrow9),
                            cursorQueryCursor.getString(columnIndexOrThrow10),
                            cursorQueryCursor.getString(columnIndexOrThrow11),
                            cursorQueryCursor.getString(columnIndexOrThrow12),
                            cursorQueryCursor.getInt(columnIndexOrThrow13),
                            cursorQueryCursor.getInt(columnIndexOrThrow14) != 0,
                            cursorQueryCursor.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(cursorQueryCursor.getInt(columnIndexOrThrow15)),
                            cursorQueryCursor.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(cursorQueryCursor.getInt(columnIndexOrThrow16)),
                            cursorQueryCursor.isNull(columnIndexOrThrow17) ? null : cursorQueryCursor.getString(columnIndexOrThrow17),
                            cursorQueryCursor.getString(columnIndexOrThrow18),
                            cursorQueryCursor.getString(columnIndexOrThrow19),
                            cursorQueryCursor.isNull(columnIndexOrThrow20) ? null : cursorQueryCursor.getString(columnIndexOrThrow20),
                            cursorQueryCursor.getLong(columnIndexOrThrow21),
                            cursorQueryCursor.getLong(columnIndexOrThrow22),
                            cursorQueryCursor.getLong(columnIndexOrThrow23),
                            cursorQueryCursor.getString(columnIndexOrThrow24),
                            cursorQueryCursor.getInt(columnIndexOrThrow25),
                            cursorQueryCursor.getInt(columnIndexOrThrow26),
                            cursorQueryCursor.getString(columnIndexOrThrow27),
                            cursorQueryCursor.getLong(columnIndexOrThrow28)
                        ));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the statement released even when mapping a row
                    // throws. After release the statement must not be bound or queried again, so
                    // each call obtains its own.
                    cursorQueryCursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
