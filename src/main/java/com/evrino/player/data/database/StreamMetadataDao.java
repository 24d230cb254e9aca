/*
 * Declares suspend-style access to stream metadata. StreamMetadataDao_Impl implements it: upsert
 * is an INSERT OR REPLACE, single lookups yield null when nothing matches, and
 * getTmdbMappingsForPlaylist skips empty tmdbIds.
 */
package com.evrino.player.data.database;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StreamMetadataDao {
    Object deleteByStreamId(long streamId, Continuation<? super Unit> continuation);

    Object getBySeriesKey(String seriesKey, Continuation<? super StreamMetadataEntity> continuation);

    Object getByStreamId(long streamId, Continuation<? super StreamMetadataEntity> continuation);

    Object getTmdbMappingsForPlaylist(long playlistId, Continuation<? super List<StreamTmdbMapping>> continuation);

    Object upsert(StreamMetadataEntity metadata, Continuation<? super Unit> continuation);
}
