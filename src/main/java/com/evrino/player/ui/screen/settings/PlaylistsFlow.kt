/*
 * Turns each JSON string from an upstream flow into a list of InjectedPlaylist values, emitting
 * one list per upstream value. Every collect of this flow collects the source again, so parsing
 * runs separately for each collector.
 */
package com.evrino.player.ui.screen.settings

import com.evrino.player.data.activation.InjectedPlaylist
import com.evrino.player.data.activation.withResolvedPanelFields

import org.json.JSONArray

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class PlaylistsFlow(private val source: Flow<String?>) : Flow<List<InjectedPlaylist>> {
    override suspend fun collect(collector: FlowCollector<List<InjectedPlaylist>>) {
        source.collect { raw ->
            // Malformed or missing JSON yields an empty list
            val playlists = try {
                val arr = JSONArray(raw)
                (0 until arr.length()).mapNotNull { i ->
                    val obj = arr.optJSONObject(i) ?: return@mapNotNull null
                    InjectedPlaylist(
                        name = obj.optString("name", "Playlist ${i + 1}"),
                        type = obj.optString("type", "m3u"),
                        xtreamHost = obj.optString("xtream_host", ""),
                        xtreamUser = obj.optString("xtream_user", ""),
                        xtreamPass = obj.optString("xtream_pass", ""),
                        playlistUrl = obj.optString("playlist_url", ""),
                        epgUrl = obj.optString("epg_url", ""),
                        accessPassword = obj.optString("access_password", "")
                    ).withResolvedPanelFields()
                }
            } catch (_: Exception) { emptyList() }
            // Emits even when the list is empty or equal to the previous one, so downstream sees
            // exactly one value per source string.
            collector.emit(playlists)
        }
    }
}
