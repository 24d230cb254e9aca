/*
 * Declares playlist data access as Kotlin suspend functions seen from Java. Each Object-returning
 * method takes a Continuation last and delivers its result through it, typed by the Continuation
 * bound: Unit for writes, Long for insertPlaylist, and PlaylistEntity or a list for lookups.
 */
package com.evrino.player.data.database;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PlaylistDao {
    Object clearSeriesByPlaylist(long playlistId, Continuation<? super Unit> continuation);

    Object deactivateAll(Continuation<? super Unit> continuation);

    Object deletePlaylist(long id, Continuation<? super Unit> continuation);

    Object deleteStreamsByPlaylist(long playlistId, Continuation<? super Unit> continuation);

    Object getActivePlaylist(Continuation<? super PlaylistEntity> continuation);

    /**
     * These two return a Flow directly and take no Continuation.
     */
    Flow<PlaylistEntity> getActivePlaylistFlow();

    Flow<List<PlaylistEntity>> getAllPlaylists();

    Object getAllPlaylistsSync(Continuation<? super List<PlaylistEntity>> continuation);

    Object getPlaylistById(long id, Continuation<? super PlaylistEntity> continuation);

    Object getPlaylistByUrl(String url, Continuation<? super PlaylistEntity> continuation);

    /**
     * Takes both a server URL and a user name, whereas getPlaylistByXtreamUser takes the user name
     * alone.
     */
    Object getPlaylistByXtream(String xtreamUrl, String xtreamUser, Continuation<? super PlaylistEntity> continuation);

    Object getPlaylistByXtreamUser(String xtreamUser, Continuation<? super PlaylistEntity> continuation);

    Object insertPlaylist(PlaylistEntity playlist, Continuation<? super Long> continuation);

    Object renamePlaylist(long id, String name, Continuation<? super Unit> continuation);

    Object setActive(long id, Continuation<? super Unit> continuation);

    Object updatePlaylist(PlaylistEntity playlist, Continuation<? super Unit> continuation);
}
