package com.evrino.player.data.database;

import app.search.MessageBuilder;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.coroutines.Continuation;
import app.flow.Flow;
import app.media.model.LoadResult;
import app.support.AppUtils;
import app.ui.activation.ActivationScreens;
import app.ui.common.UiSupport;
import app.ui.helpers.IptvComposables;
import app.util.HashUtils;

import com.evrino.player.domain.model.StreamType;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

/**
 * Room-style DAO over the single `streams` table. Every query that returns StreamEntity maps all
 * 28 columns by name, so adding or renaming a column means touching each mapping block and each
 * StreamEntity constructor call.
 */
public final class StreamDao_Impl implements StreamDao {
    @NonNull
    private final RoomDatabase __db;

    /**
     * Emits the streams of one playlist, type and group in ascending channelNumber. Rows with the
     * same channel number come back in whatever order SQLite chooses, because there is no
     * tie-break column.
     */
    @Override
    public Flow<List<StreamEntity>> getStreamsByTypeAndGroupFlow(final long playlistId,
            @NonNull final String type, @NonNull final String group) {
        // Read only so that the query pool class is initialised before a query is acquired.
        final TreeMap pool = RoomSQLiteQuery.queryPool;
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM streams WHERE playlistId = ");
        sb.append("?");
        sb.append(" AND type = ");
        sb.append("?");
        sb.append(" AND `group` = ");
        sb.append("?");
        sb.append(" ORDER BY channelNumber ASC");
        final String _sql = sb.toString();
        // The 3 passed here must equal the number of "?" placeholders appended above. Arguments
        // are bound 1-based, in the order the placeholders appear: playlistId, then type, then
        // group.
        final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(3, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _statement.bindString(_argIndex, type);
        _argIndex = 3;
        _statement.bindString(_argIndex, group);
        // Only "streams" is named as the observed table, which matches the single table this query
        // reads.
        return IptvComposables.createFlow(__db,new String[] {"streams"}, new Callable<List<StreamEntity>>() {
            @Override
            @NonNull
            public List<StreamEntity> call() throws Exception {
                // The same bound _statement is shared by every run of call(), so nothing inside
                // call() touches it after the query. Only the cursor is closed per run.
                final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
                try {
                    // Lookups are by column name, not position, so column order in the table does
                    // not matter. A missing column makes getColumnIndexOrThrow throw before any
                    // row is read.
                    final int _cursorIndexOfId = UiSupport.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlaylistId = UiSupport.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfName = UiSupport.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUrl = UiSupport.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfType = UiSupport.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfActualType = UiSupport.getColumnIndexOrThrow(_cursor, "actualType");
                    final int _cursorIndexOfGroup = UiSupport.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfGroupId = UiSupport.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfLogo = UiSupport.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfEpgChannelId = UiSupport.getColumnIndexOrThrow(_cursor, "epgChannelId");
                    final int _cursorIndexOfBackdropUrl = UiSupport.getColumnIndexOrThrow(_cursor, "backdropUrl");
                    final int _cursorIndexOfOverview = UiSupport.getColumnIndexOrThrow(_cursor, "overview");
                    final int _cursorIndexOfChannelNumber = UiSupport.getColumnIndexOrThrow(_cursor, "channelNumber");
                    final int _cursorIndexOfIsFavorite = UiSupport.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final int _cursorIndexOfSeason = UiSupport.getColumnIndexOrThrow(_cursor, "season");
                    final int _cursorIndexOfEpisode = UiSupport.getColumnIndexOrThrow(_cursor, "episode");
                    final int _cursorIndexOfSeriesName = UiSupport.getColumnIndexOrThrow(_cursor, "seriesName");
                    final int _cursorIndexOfRating = UiSupport.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfTmdbId = UiSupport.getColumnIndexOrThrow(_cursor, "tmdbId");
                    final int _cursorIndexOfReleaseDate = UiSupport.getColumnIndexOrThrow(_cursor, "releaseDate");
                    final int _cursorIndexOfWatchPosition = UiSupport.getColumnIndexOrThrow(_cursor, "watchPosition");
                    final int _cursorIndexOfWatchDuration = UiSupport.getColumnIndexOrThrow(_cursor, "watchDuration");
                    final int _cursorIndexOfLastWatched = UiSupport.getColumnIndexOrThrow(_cursor, "lastWatched");
                    final int _cursorIndexOfGenres = UiSupport.getColumnIndexOrThrow(_cursor, "genres");
                    final int _cursorIndexOfXtreamId = UiSupport.getColumnIndexOrThrow(_cursor, "xtreamId");
                    final int _cursorIndexOfCatchupDays = UiSupport.getColumnIndexOrThrow(_cursor, "catchupDays");
                    final int _cursorIndexOfCatchupType = UiSupport.getColumnIndexOrThrow(_cursor, "catchupType");
                    final int _cursorIndexOfAddedAt = UiSupport.getColumnIndexOrThrow(_cursor, "addedAt");
                    // Presized from the row count. A query that matches nothing returns an empty
                    // list, never null.
                    final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StreamEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final StreamType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        // The stored text is turned into a StreamType by the converter. Both type
                        // and actualType go through the same conversion.
                        _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
                        final StreamType _tmpActualType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
                        _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
                        final String _tmpGroup;
                        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        final String _tmpEpgChannelId;
                        _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        final String _tmpBackdropUrl;
                        _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
                        final String _tmpOverview;
                        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
                        final int _tmpChannelNumber;
                        _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
                        final boolean _tmpIsFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        // Any nonzero stored value counts as a favourite. For example, 1 gives
                        // true and 0 gives false.
                        _tmpIsFavorite = _tmp_2 != 0;
                        final Integer _tmpSeason;
                        // Season, episode, seriesName and releaseDate are the only columns checked
                        // with isNull. getInt cannot express a missing value, so these stay null
                        // in the entity instead of becoming 0.
                        if (_cursor.isNull(_cursorIndexOfSeason)) {
                            _tmpSeason = null;
                        } else {
                            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                        }
                        final Integer _tmpEpisode;
                        if (_cursor.isNull(_cursorIndexOfEpisode)) {
                            _tmpEpisode = null;
                        } else {
                            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
                        }
                        final String _tmpSeriesName;
                        if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                            _tmpSeriesName = null;
                        } else {
                            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                        }
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpTmdbId;
                        _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                        final String _tmpReleaseDate;
                        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        }
                        final long _tmpWatchPosition;
                        _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
                        final long _tmpWatchDuration;
                        _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
                        final long _tmpLastWatched;
                        _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
                        final String _tmpGenres;
                        _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
                        final int _tmpXtreamId;
                        _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
                        final int _tmpCatchupDays;
                        _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                        final String _tmpCatchupType;
                        _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
                        final long _tmpAddedAt;
                        _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
                        // Arguments are positional and must follow StreamEntity's constructor
                        // order exactly. Swapping two values of the same type, such as
                        // watchPosition and watchDuration, would still compile.
                        _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is released even when a column lookup or a
                    // converter throws.
                    _cursor.close();
                }
            }

            // p() is called from finalize and not from call(), because call() may run more than
            // once with the same statement.
            @Override
            public void finalize() {
                _statement.p();
            }
        });
    }

    /**
     * Loads the streams whose id is in the given list. There is no ORDER BY, so the result order
     * is not tied to the order of ids. An id listed twice still yields its row only once, because
     * IN tests membership.
     */
    @Override
    public Object getStreamsByIds(@NonNull final List<Long> ids,
            @NonNull final Continuation<? super List<StreamEntity>> $completion) {
        final StringBuilder _sb = HashUtils.newBuilder("SELECT * FROM streams WHERE id IN (");
        final int _inputSize = ids.size();
        ActivationScreens.appendPlaceholders(_inputSize, _sb);
        _sb.append(")");
        final String _sql = _sb.toString();
        final TreeMap pool = RoomSQLiteQuery.queryPool;
        // One bound argument per element of ids. For 3 ids, _argCount is 3 and the values land at
        // indexes 1, 2 and 3.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(_argCount, _sql);
        int _argIndex = 1;
        // Binding walks ids in list order, matching the placeholders appended for _inputSize.
        for (long _item : ids) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // A fresh signal is created per call and handed to the executor together with $completion.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return IptvComposables.executeWithSignal(__db, _cancellationSignal, new Callable<List<StreamEntity>>() {
            @Override
            @NonNull
            public List<StreamEntity> call() throws Exception {
                final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
                try {
                    // Same column mapping as in getStreamsByTypeAndGroupFlow. Keep the two in
                    // step.
                    final int _cursorIndexOfId = UiSupport.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlaylistId = UiSupport.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfName = UiSupport.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUrl = UiSupport.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfType = UiSupport.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfActualType = UiSupport.getColumnIndexOrThrow(_cursor, "actualType");
                    final int _cursorIndexOfGroup = UiSupport.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfGroupId = UiSupport.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfLogo = UiSupport.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfEpgChannelId = UiSupport.getColumnIndexOrThrow(_cursor, "epgChannelId");
                    final int _cursorIndexOfBackdropUrl = UiSupport.getColumnIndexOrThrow(_cursor, "backdropUrl");
                    final int _cursorIndexOfOverview = UiSupport.getColumnIndexOrThrow(_cursor, "overview");
                    final int _cursorIndexOfChannelNumber = UiSupport.getColumnIndexOrThrow(_cursor, "channelNumber");
                    final int _cursorIndexOfIsFavorite = UiSupport.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final int _cursorIndexOfSeason = UiSupport.getColumnIndexOrThrow(_cursor, "season");
                    final int _cursorIndexOfEpisode = UiSupport.getColumnIndexOrThrow(_cursor, "episode");
                    final int _cursorIndexOfSeriesName = UiSupport.getColumnIndexOrThrow(_cursor, "seriesName");
                    final int _cursorIndexOfRating = UiSupport.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfTmdbId = UiSupport.getColumnIndexOrThrow(_cursor, "tmdbId");
                    final int _cursorIndexOfReleaseDate = UiSupport.getColumnIndexOrThrow(_cursor, "releaseDate");
                    final int _cursorIndexOfWatchPosition = UiSupport.getColumnIndexOrThrow(_cursor, "watchPosition");
                    final int _cursorIndexOfWatchDuration = UiSupport.getColumnIndexOrThrow(_cursor, "watchDuration");
                    final int _cursorIndexOfLastWatched = UiSupport.getColumnIndexOrThrow(_cursor, "lastWatched");
                    final int _cursorIndexOfGenres = UiSupport.getColumnIndexOrThrow(_cursor, "genres");
                    final int _cursorIndexOfXtreamId = UiSupport.getColumnIndexOrThrow(_cursor, "xtreamId");
                    final int _cursorIndexOfCatchupDays = UiSupport.getColumnIndexOrThrow(_cursor, "catchupDays");
                    final int _cursorIndexOfCatchupType = UiSupport.getColumnIndexOrThrow(_cursor, "catchupType");
                    final int _cursorIndexOfAddedAt = UiSupport.getColumnIndexOrThrow(_cursor, "addedAt");
                    final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StreamEntity _item_1;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final StreamType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
                        final StreamType _tmpActualType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
                        _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
                        final String _tmpGroup;
                        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        final String _tmpEpgChannelId;
                        _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        final String _tmpBackdropUrl;
                        _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
                        final String _tmpOverview;
                        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
                        final int _tmpChannelNumber;
                        _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
                        final boolean _tmpIsFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_2 != 0;
                        final Integer _tmpSeason;
                        if (_cursor.isNull(_cursorIndexOfSeason)) {
                            _tmpSeason = null;
                        } else {
                            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                        }
                        final Integer _tmpEpisode;
                        if (_cursor.isNull(_cursorIndexOfEpisode)) {
                            _tmpEpisode = null;
                        } else {
                            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
                        }
                        final String _tmpSeriesName;
                        if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                            _tmpSeriesName = null;
                        } else {
                            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                        }
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpTmdbId;
                        _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                        final String _tmpReleaseDate;
                        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        }
                        final long _tmpWatchPosition;
                        _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
                        final long _tmpWatchDuration;
                        _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
                        final long _tmpLastWatched;
                        _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
                        final String _tmpGenres;
                        _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
                        final int _tmpXtreamId;
                        _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
                        final int _tmpCatchupDays;
                        _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                        final String _tmpCatchupType;
                        _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
                        final long _tmpAddedAt;
                        _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
                        _item_1 = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Unlike the Flow queries, p() runs in the same finally as the cursor close,
                    // so this statement is not used again after this single run.
                    _statement.p();
                }
            }
        }, $completion);
    }

    /**
     * Lists each distinct group name once for one playlist and type, in ascending text order.
     */
    @Override
    public Flow<List<String>> getStreamGroupsByType(final long playlistId,
            @NonNull final String type) {
        final TreeMap pool = RoomSQLiteQuery.queryPool;
        // TRIM(`group`) != '' drops empty and whitespace-only group names. A NULL group is dropped
        // too, since the comparison yields NULL rather than true.
        final String _sql = "\n"
                + "        SELECT DISTINCT `group` FROM streams\n"
                + "        WHERE playlistId = ? AND type = ? AND TRIM(`group`) != ''\n"
                + "        ORDER BY `group` ASC\n"
                + "    ";
        final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(2, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _statement.bindString(_argIndex, type);
        return IptvComposables.createFlow(__db,new String[] {"streams"}, new Callable<List<String>>() {
            @Override
            @NonNull
            public List<String> call() throws Exception {
                final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // Column 0 is the only column selected, the group name.
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.p();
            }
        });
    }

    /**
     * Returns the 1-based position of streamId within the filtered list, ordered by channelNumber
     * and then id. It is the number of matching rows that sort at or before that stream.
     */
    @Override
    public Object getStreamIndexInGroup(final long streamId, @NonNull final String type,
            final long playlistId, @Nullable final String group, final int favoritesOnly,
            @NonNull final Continuation<? super Integer> $completion) {
        final TreeMap pool = RoomSQLiteQuery.queryPool;
        // Worked example: the matching rows have channel numbers 1, 2 (id 5), 2 (id 7) and 3, and
        // streamId is 7. One row has channel < 2 and two rows have channel 2 with id <= 7, so the
        // result is 3. If streamId does not exist, both subqueries yield NULL, every comparison is
        // NULL and the count is 0. A row whose own channelNumber is NULL is never counted, because
        // comparing NULL with anything is not true.
        final String _sql = "\n"
                + "        SELECT COUNT(*) FROM streams\n"
                + "        WHERE type = ? AND playlistId = ?\n"
                + "        AND (? IS NULL OR `group` = ?)\n"
                + "        AND (? = 0 OR isFavorite = 1)\n"
                + "        AND (\n"
                + "            channelNumber < (SELECT IFNULL(channelNumber, 2147483647) FROM streams WHERE id = ?)\n"
                + "            OR (\n"
                + "                channelNumber = (SELECT IFNULL(channelNumber, 2147483647) FROM streams WHERE id = ?)\n"
                + "                AND id <= ?\n"
                + "            )\n"
                + "        )\n"
                + "    ";
        // Eight placeholders, bound in the order they appear. Here type comes before playlistId,
        // the reverse of the other queries.
        final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(8, _sql);
        int _argIndex = 1;
        _statement.bindString(_argIndex, type);
        _argIndex = 2;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 3;
        // Placeholders 3 and 4 both carry group. When group is null, the "? IS NULL" test is true
        // and the group filter is skipped, so every group counts.
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, group);
        }
        _argIndex = 4;
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, group);
        }
        _argIndex = 5;
        // 0 disables the favourites filter. Any other value keeps only rows with isFavorite = 1.
        _statement.bindLong(_argIndex, favoritesOnly);
        _argIndex = 6;
        // Placeholders 6 and 7 feed the two subqueries that look up the target stream's channel
        // number. Placeholder 8 is the id tie-break.
        _statement.bindLong(_argIndex, streamId);
        _argIndex = 7;
        _statement.bindLong(_argIndex, streamId);
        _argIndex = 8;
        // The last argument is bound by the helper, which also creates the cancellation signal.
        final CancellationSignal _cancellationSignal = MessageBuilder.bindAndCreateSignal(_statement, _argIndex, streamId);
        return IptvComposables.executeWithSignal(__db, _cancellationSignal, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
                try {
                    final Integer _result;
                    // COUNT(*) always yields one row, so the branch that returns 0 is reached only
                    // when the cursor has no rows.
                    if (_cursor.moveToFirst()) {
                        final int _tmp;
                        _tmp = _cursor.getInt(0);
                        _result = _tmp;
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // As in getStreamsByIds, p() runs in the same finally as the cursor close for
                    // this single run.
                    _statement.p();
                }
            }
        }, $completion);
    }

    /**
     * Emits every stream of the given type across all playlists, with no ordering, so the list
     * order is up to SQLite.
     */
    @Override
    public Flow<List<StreamEntity>> getStreamsByType(@NonNull final String type) {
        final TreeMap pool = RoomSQLiteQuery.queryPool;
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM streams WHERE type = ");
        sb.append("?");
        final String _sql = sb.toString();
        // A single placeholder, bound to type.
        final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(1, _sql);
        int _argIndex = 1;
        _statement.bindString(_argIndex, type);
        return IptvComposables.createFlow(__db, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
            @Override
            @NonNull
            public List<StreamEntity> call() throws Exception {
                final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
                try {
                    // Same column mapping as in getStreamsByTypeAndGroupFlow.
                    final int _cursorIndexOfId = UiSupport.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlaylistId = UiSupport.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfName = UiSupport.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUrl = UiSupport.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfType = UiSupport.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfActualType = UiSupport.getColumnIndexOrThrow(_cursor, "actualType");
                    final int _cursorIndexOfGroup = UiSupport.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfGroupId = UiSupport.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfLogo = UiSupport.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfEpgChannelId = UiSupport.getColumnIndexOrThrow(_cursor, "epgChannelId");
                    final int _cursorIndexOfBackdropUrl = UiSupport.getColumnIndexOrThrow(_cursor, "backdropUrl");
                    final int _cursorIndexOfOverview = UiSupport.getColumnIndexOrThrow(_cursor, "overview");
                    final int _cursorIndexOfChannelNumber = UiSupport.getColumnIndexOrThrow(_cursor, "channelNumber");
                    final int _cursorIndexOfIsFavorite = UiSupport.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final int _cursorIndexOfSeason = UiSupport.getColumnIndexOrThrow(_cursor, "season");
                    final int _cursorIndexOfEpisode = UiSupport.getColumnIndexOrThrow(_cursor, "episode");
                    final int _cursorIndexOfSeriesName = UiSupport.getColumnIndexOrThrow(_cursor, "seriesName");
                    final int _cursorIndexOfRating = UiSupport.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfTmdbId = UiSupport.getColumnIndexOrThrow(_cursor, "tmdbId");
                    final int _cursorIndexOfReleaseDate = UiSupport.getColumnIndexOrThrow(_cursor, "releaseDate");
                    final int _cursorIndexOfWatchPosition = UiSupport.getColumnIndexOrThrow(_cursor, "watchPosition");
                    final int _cursorIndexOfWatchDuration = UiSupport.getColumnIndexOrThrow(_cursor, "watchDuration");
                    final int _cursorIndexOfLastWatched = UiSupport.getColumnIndexOrThrow(_cursor, "lastWatched");
                    final int _cursorIndexOfGenres = UiSupport.getColumnIndexOrThrow(_cursor, "genres");
                    final int _cursorIndexOfXtreamId = UiSupport.getColumnIndexOrThrow(_cursor, "xtreamId");
                    final int _cursorIndexOfCatchupDays = UiSupport.getColumnIndexOrThrow(_cursor, "catchupDays");
                    final int _cursorIndexOfCatchupType = UiSupport.getColumnIndexOrThrow(_cursor, "catchupType");
                    final int _cursorIndexOfAddedAt = UiSupport.getColumnIndexOrThrow(_cursor, "addedAt");
                    final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StreamEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final StreamType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
                        final StreamType _tmpActualType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
                        _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
                        final String _tmpGroup;
                        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        final String _tmpEpgChannelId;
                        _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        final String _tmpBackdropUrl;
                        _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
                        final String _tmpOverview;
                        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
                        final int _tmpChannelNumber;
                        _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
                        final boolean _tmpIsFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_2 != 0;
                        final Integer _tmpSeason;
                        if (_cursor.isNull(_cursorIndexOfSeason)) {
                            _tmpSeason = null;
                        } else {
                            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                        }
                        final Integer _tmpEpisode;
                        if (_cursor.isNull(_cursorIndexOfEpisode)) {
                            _tmpEpisode = null;
                        } else {
                            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
                        }
                        final String _tmpSeriesName;
                        if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                            _tmpSeriesName = null;
                        } else {
                            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                        }
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpTmdbId;
                        _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                        final String _tmpReleaseDate;
                        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        }
                        final long _tmpWatchPosition;
                        _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
                        final long _tmpWatchDuration;
                        _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
                        final long _tmpLastWatched;
                        _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
                        final String _tmpGenres;
                        _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
                        final int _tmpXtreamId;
                        _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
                        final int _tmpCatchupDays;
                        _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                        final String _tmpCatchupType;
                        _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
                        final long _tmpAddedAt;
                        _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
                        _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Same placement of p() as in the other Flow queries: outside call(), because call()
            // may repeat with this statement.
            @Override
            public void finalize() {
                _statement.p();
            }
        });
    }

    /**
     * Same filter as getStreamsByTypeAndGroupFlow but without ORDER BY, so the emitted order is
     * not defined.
     */
    @Override
    public Flow<List<StreamEntity>> getStreamsByTypeAndGroup(final long playlistId, @NonNull final String type,
            @NonNull final String group) {
        final TreeMap pool = RoomSQLiteQuery.queryPool;
        // Placeholder order is playlistId, type, group, matching the binds below.
        final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = ? AND `group` = ?";
        final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(3, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        _statement.bindString(_argIndex, type);
        _argIndex = 3;
        _statement.bindString(_argIndex, group);
        return IptvComposables.createFlow(__db, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
            @Override
            @NonNull
            public List<StreamEntity> call() throws Exception {
                final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.getDatabase(StreamDao_Impl.this), _statement);
                try {
                    // Same column mapping as in getStreamsByTypeAndGroupFlow.
                    final int _cursorIndexOfId = UiSupport.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlaylistId = UiSupport.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfName = UiSupport.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUrl = UiSupport.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfType = UiSupport.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfActualType = UiSupport.getColumnIndexOrThrow(_cursor, "actualType");
                    final int _cursorIndexOfGroup = UiSupport.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfGroupId = UiSupport.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfLogo = UiSupport.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfEpgChannelId = UiSupport.getColumnIndexOrThrow(_cursor, "epgChannelId");
                    final int _cursorIndexOfBackdropUrl = UiSupport.getColumnIndexOrThrow(_cursor, "backdropUrl");
                    final int _cursorIndexOfOverview = UiSupport.getColumnIndexOrThrow(_cursor, "overview");
                    final int _cursorIndexOfChannelNumber = UiSupport.getColumnIndexOrThrow(_cursor, "channelNumber");
                    final int _cursorIndexOfIsFavorite = UiSupport.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final int _cursorIndexOfSeason = UiSupport.getColumnIndexOrThrow(_cursor, "season");
                    final int _cursorIndexOfEpisode = UiSupport.getColumnIndexOrThrow(_cursor, "episode");
                    final int _cursorIndexOfSeriesName = UiSupport.getColumnIndexOrThrow(_cursor, "seriesName");
                    final int _cursorIndexOfRating = UiSupport.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfTmdbId = UiSupport.getColumnIndexOrThrow(_cursor, "tmdbId");
                    final int _cursorIndexOfReleaseDate = UiSupport.getColumnIndexOrThrow(_cursor, "releaseDate");
                    final int _cursorIndexOfWatchPosition = UiSupport.getColumnIndexOrThrow(_cursor, "watchPosition");
                    final int _cursorIndexOfWatchDuration = UiSupport.getColumnIndexOrThrow(_cursor, "watchDuration");
                    final int _cursorIndexOfLastWatched = UiSupport.getColumnIndexOrThrow(_cursor, "lastWatched");
                    final int _cursorIndexOfGenres = UiSupport.getColumnIndexOrThrow(_cursor, "genres");
                    final int _cursorIndexOfXtreamId = UiSupport.getColumnIndexOrThrow(_cursor, "xtreamId");
                    final int _cursorIndexOfCatchupDays = UiSupport.getColumnIndexOrThrow(_cursor, "catchupDays");
                    final int _cursorIndexOfCatchupType = UiSupport.getColumnIndexOrThrow(_cursor, "catchupType");
                    final int _cursorIndexOfAddedAt = UiSupport.getColumnIndexOrThrow(_cursor, "addedAt");
                    final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StreamEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final StreamType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp);
                        final StreamType _tmpActualType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfActualType);
                        _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
                        final String _tmpGroup;
                        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        final String _tmpEpgChannelId;
                        _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        final String _tmpBackdropUrl;
                        _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
                        final String _tmpOverview;
                        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
                        final int _tmpChannelNumber;
                        _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
                        final boolean _tmpIsFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_2 != 0;
                        final Integer _tmpSeason;
                        if (_cursor.isNull(_cursorIndexOfSeason)) {
                            _tmpSeason = null;
                        } else {
                            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                        }
                        final Integer _tmpEpisode;
                        if (_cursor.isNull(_cursorIndexOfEpisode)) {
                            _tmpEpisode = null;
                        } else {
                            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
                        }
                        final String _tmpSeriesName;
                        if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                            _tmpSeriesName = null;
                        } else {
                            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                        }
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpTmdbId;
                        _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                        final String _tmpReleaseDate;
                        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        }
                        final long _tmpWatchPosition;
                        _tmpWatchPosition = _cursor.getLong(_cursorIndexOfWatchPosition);
                        final long _tmpWatchDuration;
                        _tmpWatchDuration = _cursor.getLong(_cursorIndexOfWatchDuration);
                        final long _tmpLastWatched;
                        _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
                        final String _tmpGenres;
                        _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
                        final int _tmpXtreamId;
                        _tmpXtreamId = _cursor.getInt(_cursorIndexOfXtreamId);
                        final int _tmpCatchupDays;
                        _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
                        final String _tmpCatchupType;
                        _tmpCatchupType = _cursor.getString(_cursorIndexOfCatchupType);
                        final long _tmpAddedAt;
                        _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
                        _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.p();
            }
        });
    }

    /**
     * Delegates to the interface's default implementation and passes this DAO in. Note the
     * parameter order (type, group, playlistId), which differs from the other group queries;
     * callers must not assume the same position for playlistId.
     */
    @Override
    public LoadResult getStreamsByTypeAndGroupPaged(String type, String group, long playlistId,
            boolean favoritesOnly, String searchQuery, String sortOrder, boolean reverse) {
        return StreamDao.DefaultImpls.getStreamsByTypeAndGroupPaged(this, type, group, playlistId, favoritesOnly,
                searchQuery, sortOrder, reverse);
    }
}
