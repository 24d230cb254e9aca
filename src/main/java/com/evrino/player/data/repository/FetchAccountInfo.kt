package com.evrino.player.data.repository

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.network.XtreamAccountResponse
import com.evrino.player.data.network.XtreamApi

/** Fetch Xtream account info for a playlist. */
internal suspend fun fetchAccountInfo(
        api: XtreamApi,
        playlist: PlaylistEntity
): XtreamAccountResponse? =
        api.getAccountInfo(playlist.xtreamUser, playlist.xtreamPassword)
