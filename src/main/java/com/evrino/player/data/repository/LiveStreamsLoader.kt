/*
 * Fetches the live stream list and returns an empty list if the request throws, so callers cannot
 * tell a failure from an empty catalog.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.network.XtreamApi
import com.evrino.player.data.network.XtreamLiveStream

suspend fun loadLiveStreams(
    api: XtreamApi,
    user: String,
    pass: String
): List<XtreamLiveStream> =
    runCatching { api.getLiveStreams(user, pass) }.getOrElse { emptyList() }
