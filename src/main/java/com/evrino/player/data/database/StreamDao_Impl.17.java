package com.evrino.player.data.database;

import app.search.MessageBuilder;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.paging.RoomPagingSource;
import app.support.AppUtils;
import app.ui.activation.ActivationScreens;
import app.ui.common.UiSupport;
import app.ui.helpers.IptvComposables;
import app.util.HashUtils;

import com.evrino.player.domain.model.StreamType;

import i9.c_2;

import app.flow.i_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.media.model.z1_2;

/**
 * Room-style implementation of StreamDao. Every method binds its arguments to the placeholders in
 * SQL order and maps each row of streams into a StreamEntity with the same 28 columns.
 */
public final class StreamDao_Impl implements StreamDao {
    private final RoomDatabase __db;

    /**
     * Returns the streams of one playlist whose url is in the given list, as a one-shot call that
     * completes through $completion.
     */
    @Override
    public Object getStreamsForUrls(final long playlistId, final List<String> urls, c_2<? super List<StreamEntity>> $completion) {
        // The SQL text is built at run time because IN needs one placeholder per url. The text
        // therefore changes with the size of the list.
        final StringBuilder _stringBuilder = HashUtils.newStringBuilder("SELECT * FROM streams WHERE playlistId = ? AND url IN (");
        final int _inputSize = urls.size();
        ActivationScreens.appendPlaceholders(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One extra argument is needed for playlistId. With 3 urls, _argCount is 4: playlistId
        // takes index 1 and the urls take 2 to 4. With an empty list, only playlistId is bound.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(_argCount, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        // Urls are bound from index 2 in list order, matching the placeholders added above. A
        // duplicate url matches the same rows again and adds no extra rows to the result.
        _argIndex = 2;
        for (String _item : urls) {
            _statement.bindString(_argIndex, _item);
            _argIndex++;
        }
        // A new signal is made for every call and handed over together with the query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return IptvComposables.executeWithSignal(__db, _cancellationSignal, new Callable<List<StreamEntity>>() {
            @Override
            public List<StreamEntity> call() throws Exception {
                final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), _statement);
                try {
                    // Column indices are looked up by name once, before the loop. The column order
                    // that SELECT * returns therefore does not matter.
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
                    // The list is presized to the cursor's row count.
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
                        // Both type and actualType are turned from their stored text into
                        // StreamType through the same converter.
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
                        // Any non-zero stored value reads as true.
                        _tmpIsFavorite = _tmp_2 != 0;
                        final Integer _tmpSeason;
                        // Season, episode, seriesName and releaseDate are nullable, so each is
                        // checked with isNull first. getInt cannot return null, so without the
                        // check a missing season would come back as a number. The other int and
                        // long columns are read without a check.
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
                        // The constructor arguments are positional. Their order must follow
                        // StreamEntity's constructor, not the order of the cursor's columns.
                        _item_1 = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the live streams of one playlist whose epgChannelId is the empty string, as a
     * one-shot call.
     */
    @Override
    public Object getStreamsMissingEpg(final long playlistId,
            c_2<? super List<StreamEntity>> $completion) {
        // The literals are compared against the stored text. A row whose epgChannelId is NULL does
        // not satisfy = '' and is not returned. 'LIVE' has to equal the text stored in type for
        // live streams.
        final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND epgChannelId = '' AND type = 'LIVE'";
        final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(1, _sql);
        // Placeholder 1 is the only one in this query. This call is the only place where
        // playlistId is given to the statement, and it also returns the signal passed on below.
        final CancellationSignal _cancellationSignal = MessageBuilder.bindLongWithSignal(_statement, 1, playlistId);
        return IptvComposables.executeWithSignal(__db, _cancellationSignal, new Callable<List<StreamEntity>>() {
            @Override
            public List<StreamEntity> call() throws Exception {
                final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), _statement);
                try {
                    // Rows are mapped exactly as in getStreamsForUrls. A column change has to be
                    // made in every copy of this mapping.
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
                        // Same nullable handling as above: isNull keeps a missing value null
                        // instead of a number.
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
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns an observable list of up to 20 series of one playlist, ordered by rating in
     * descending order. It re-queries whenever streams changes.
     */
    @Override
    public i_2 getTopRatedSeries(final long playlistId) {
        // GROUP BY seriesName with SELECT * yields one row per series name, and the columns that
        // are not grouped come from one row of that group. All rows with a NULL seriesName fall
        // into a single group. LIMIT 20 caps the result at 20 series.
        final String _sql = "SELECT * FROM streams WHERE playlistId = ? AND type = 'SERIES' GROUP BY seriesName ORDER BY rating DESC LIMIT 20";
        final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(1, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        // Only the streams table is watched, so changes to other tables do not re-run this query.
        return IptvComposables.createFlow(__db, new String[] {"streams"}, new Callable<List<StreamEntity>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<StreamEntity> call() throws Exception {
                final Cursor _cursor = IptvComposables.queryCursor(StreamDao_Impl.getDb(StreamDao_Impl.this), _statement);
                try {
                    // Same row mapping as the other queries. Here it runs again on every
                    // invalidation of streams.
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
                        // Nullable columns are read through isNull so that a NULL stays null.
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
                    // Only the cursor is closed here. Releasing the statement in this finally
                    // would break the next re-run of the query that the flow triggers.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public z1_2 getUniqueSeriesByGenrePaged(final String genre,
            final long playlistId, final boolean favoritesOnly, final String query, final String sort) {
        // The variant that takes a sort parameter has its body in the interface's DefaultImpls.
        // How sort is applied is decided there, not in this class.
        return StreamDao.DefaultImpls.getUniqueSeriesByGenrePaged(this, genre, playlistId, favoritesOnly, query, sort);
    }

    @Override
    public z1_2 getUniqueSeriesByGenrePagedDefault(final String genre,
            final long playlistId, final boolean favoritesOnly, final String query) {
        // The ORDER BY key puts every series that has a row with a NULL episode ahead of series
        // made only of episodes. For example, a series whose row has no episode and channelNumber
        // 40 sorts at 40. A series whose lowest row has episode 1 and channelNumber 5 sorts at
        // 1000000005. This split holds only while channelNumber stays below 1000000000. `group` is
        // quoted because GROUP is an SQL keyword.
        final String _sql = "SELECT * FROM streams WHERE type = 'SERIES' AND playlistId = ? AND (? = 0 OR isFavorite = ?) AND (? IS NULL OR seriesName LIKE '%' || ? || '%') AND (? IS NULL OR genres LIKE '%' || ? || '%') AND `group` NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = ? AND type = 'SERIES') GROUP BY seriesName ORDER BY MIN(CASE WHEN episode IS NULL THEN channelNumber ELSE 1000000000 + channelNumber END) ASC";
        final RoomSQLiteQuery _statement = AppUtils.obtainSqlQuery(8, _sql);
        // The eight placeholders are bound in the order they appear in the SQL. Index 1 is
        // playlistId, 2 and 3 are the favorites flag, 4 and 5 are the query, 6 and 7 are the
        // genre, and 8 is playlistId again for the hidden_groups subquery. Adding or moving a
        // condition means renumbering every later index and the count of 8 passed above.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        // The same 0 or 1 goes into both halves of (? = 0 OR isFavorite = ?). A value of 0 turns
        // the favorites filter off, and 1 keeps only rows whose isFavorite is 1.
        final int _tmp = favoritesOnly ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        // A null query binds NULL, so `? IS NULL` is true and the name filter drops out. Any
        // non-null text is placed inside '%...%' as a LIKE pattern, so a % or _ in it acts as a
        // wildcard.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 5;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 6;
        // Genre follows the same rule. Null turns the filter off; otherwise genres must contain
        // the text as a substring.
        if (genre == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, genre);
        }
        _argIndex = 7;
        if (genre == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, genre);
        }
        _argIndex = 8;
        _statement.bindLong(_argIndex, playlistId);
        // The paging source is given both streams and hidden_groups, so a change to either table
        // invalidates the loaded pages.
        return new RoomPagingSource<StreamEntity>(_statement, __db, "streams", "hidden_groups") {
            @Override
            public List<StreamEntity> convertRows(Cursor cursor) {
                // Same row mapping as the other queries, applied to each page's cursor.
                final int _cursorIndexOfId = UiSupport.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfPlaylistId = UiSupport.getColumnIndexOrThrow(cursor, "playlistId");
                final int _cursorIndexOfName = UiSupport.getColumnIndexOrThrow(cursor, "name");
                final int _cursorIndexOfUrl = UiSupport.getColumnIndexOrThrow(cursor, "url");
                final int _cursorIndexOfType = UiSupport.getColumnIndexOrThrow(cursor, "type");
                final int _cursorIndexOfActualType = UiSupport.getColumnIndexOrThrow(cursor, "actualType");
                final int _cursorIndexOfGroup = UiSupport.getColumnIndexOrThrow(cursor, "group");
                final int _cursorIndexOfGroupId = UiSupport.getColumnIndexOrThrow(cursor, "groupId");
                final int _cursorIndexOfLogo = UiSupport.getColumnIndexOrThrow(cursor, "logo");
                final int _cursorIndexOfEpgChannelId = UiSupport.getColumnIndexOrThrow(cursor, "epgChannelId");
                final int _cursorIndexOfBackdropUrl = UiSupport.getColumnIndexOrThrow(cursor, "backdropUrl");
                final int _cursorIndexOfOverview = UiSupport.getColumnIndexOrThrow(cursor, "overview");
                final int _cursorIndexOfChannelNumber = UiSupport.getColumnIndexOrThrow(cursor, "channelNumber");
                final int _cursorIndexOfIsFavorite = UiSupport.getColumnIndexOrThrow(cursor, "isFavorite");
                final int _cursorIndexOfSeason = UiSupport.getColumnIndexOrThrow(cursor, "season");
                final int _cursorIndexOfEpisode = UiSupport.getColumnIndexOrThrow(cursor, "episode");
                final int _cursorIndexOfSeriesName = UiSupport.getColumnIndexOrThrow(cursor, "seriesName");
                final int _cursorIndexOfRating = UiSupport.getColumnIndexOrThrow(cursor, "rating");
                final int _cursorIndexOfTmdbId = UiSupport.getColumnIndexOrThrow(cursor, "tmdbId");
                final int _cursorIndexOfReleaseDate = UiSupport.getColumnIndexOrThrow(cursor, "releaseDate");
                final int _cursorIndexOfWatchPosition = UiSupport.getColumnIndexOrThrow(cursor, "watchPosition");
                final int _cursorIndexOfWatchDuration = UiSupport.getColumnIndexOrThrow(cursor, "watchDuration");
                final int _cursorIndexOfLastWatched = UiSupport.getColumnIndexOrThrow(cursor, "lastWatched");
                final int _cursorIndexOfGenres = UiSupport.getColumnIndexOrThrow(cursor, "genres");
                final int _cursorIndexOfXtreamId = UiSupport.getColumnIndexOrThrow(cursor, "xtreamId");
                final int _cursorIndexOfCatchupDays = UiSupport.getColumnIndexOrThrow(cursor, "catchupDays");
                final int _cursorIndexOfCatchupType = UiSupport.getColumnIndexOrThrow(cursor, "catchupType");
                final int _cursorIndexOfAddedAt = UiSupport.getColumnIndexOrThrow(cursor, "addedAt");
                final List<StreamEntity> _result = new ArrayList<StreamEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final StreamEntity _item;
                    final long _tmpId;
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                    final long _tmpPlaylistId;
                    _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId);
                    final String _tmpName;
                    _tmpName = cursor.getString(_cursorIndexOfName);
                    final String _tmpUrl;
                    _tmpUrl = cursor.getString(_cursorIndexOfUrl);
                    final StreamType _tmpType;
                    final String _tmp_1;
                    _tmp_1 = cursor.getString(_cursorIndexOfType);
                    _tmpType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_1);
                    final StreamType _tmpActualType;
                    final String _tmp_2;
                    _tmp_2 = cursor.getString(_cursorIndexOfActualType);
                    _tmpActualType = StreamDao_Impl.getConverters(StreamDao_Impl.this).toStreamType(_tmp_2);
                    final String _tmpGroup;
                    _tmpGroup = cursor.getString(_cursorIndexOfGroup);
                    final int _tmpGroupId;
                    _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
                    final String _tmpLogo;
                    _tmpLogo = cursor.getString(_cursorIndexOfLogo);
                    final String _tmpEpgChannelId;
                    _tmpEpgChannelId = cursor.getString(_cursorIndexOfEpgChannelId);
                    final String _tmpBackdropUrl;
                    _tmpBackdropUrl = cursor.getString(_cursorIndexOfBackdropUrl);
                    final String _tmpOverview;
                    _tmpOverview = cursor.getString(_cursorIndexOfOverview);
                    final int _tmpChannelNumber;
                    _tmpChannelNumber = cursor.getInt(_cursorIndexOfChannelNumber);
                    final boolean _tmpIsFavorite;
                    final int _tmp_3;
                    _tmp_3 = cursor.getInt(_cursorIndexOfIsFavorite);
                    _tmpIsFavorite = _tmp_3 != 0;
                    final Integer _tmpSeason;
                    // Nullable columns are read through isNull so that a NULL stays null.
                    if (cursor.isNull(_cursorIndexOfSeason)) {
                        _tmpSeason = null;
                    } else {
                        _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
                    }
                    final Integer _tmpEpisode;
                    if (cursor.isNull(_cursorIndexOfEpisode)) {
                        _tmpEpisode = null;
                    } else {
                        _tmpEpisode = cursor.getInt(_cursorIndexOfEpisode);
                    }
                    final String _tmpSeriesName;
                    if (cursor.isNull(_cursorIndexOfSeriesName)) {
                        _tmpSeriesName = null;
                    } else {
                        _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
                    }
                    final String _tmpRating;
                    _tmpRating = cursor.getString(_cursorIndexOfRating);
                    final String _tmpTmdbId;
                    _tmpTmdbId = cursor.getString(_cursorIndexOfTmdbId);
                    final String _tmpReleaseDate;
                    if (cursor.isNull(_cursorIndexOfReleaseDate)) {
                        _tmpReleaseDate = null;
                    } else {
                        _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
                    }
                    final long _tmpWatchPosition;
                    _tmpWatchPosition = cursor.getLong(_cursorIndexOfWatchPosition);
                    final long _tmpWatchDuration;
                    _tmpWatchDuration = cursor.getLong(_cursorIndexOfWatchDuration);
                    final long _tmpLastWatched;
                    _tmpLastWatched = cursor.getLong(_cursorIndexOfLastWatched);
                    final String _tmpGenres;
                    _tmpGenres = cursor.getString(_cursorIndexOfGenres);
                    final int _tmpXtreamId;
                    _tmpXtreamId = cursor.getInt(_cursorIndexOfXtreamId);
                    final int _tmpCatchupDays;
                    _tmpCatchupDays = cursor.getInt(_cursorIndexOfCatchupDays);
                    final String _tmpCatchupType;
                    _tmpCatchupType = cursor.getString(_cursorIndexOfCatchupType);
                    final long _tmpAddedAt;
                    _tmpAddedAt = cursor.getLong(_cursorIndexOfAddedAt);
                    _item = new StreamEntity(_tmpId,_tmpPlaylistId,_tmpName,_tmpUrl,_tmpType,_tmpActualType,_tmpGroup,_tmpGroupId,_tmpLogo,_tmpEpgChannelId,_tmpBackdropUrl,_tmpOverview,_tmpChannelNumber,_tmpIsFavorite,_tmpSeason,_tmpEpisode,_tmpSeriesName,_tmpRating,_tmpTmdbId,_tmpReleaseDate,_tmpWatchPosition,_tmpWatchDuration,_tmpLastWatched,_tmpGenres,_tmpXtreamId,_tmpCatchupDays,_tmpCatchupType,_tmpAddedAt);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

}
