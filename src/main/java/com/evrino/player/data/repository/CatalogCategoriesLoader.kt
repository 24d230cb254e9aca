/*
 * Fetches the live, VOD and series category lists concurrently. Each request catches its own
 * failure and yields an empty list, so one failing request does not cancel or hide the others.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.network.XtreamApi
import com.evrino.player.data.network.XtreamCategory
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun loadCatalogCategories(
    api: XtreamApi,
    user: String,
    pass: String
): Triple<List<XtreamCategory>, List<XtreamCategory>, List<XtreamCategory>> =
    coroutineScope {
        val live = async { runCatching { api.getLiveCategories(user, pass) }.getOrElse { emptyList() } }
        val vod = async { runCatching { api.getVodCategories(user, pass) }.getOrElse { emptyList() } }
        val series = async { runCatching { api.getSeriesCategories(user, pass) }.getOrElse { emptyList() } }
        // Awaiting in this order fixes the triple as (live, vod, series), and the total wait is
        // about that of the slowest request.
        Triple(live.await(), vod.await(), series.await())
    }
