/*
 * Fetches the series list and turns any thrown failure into an empty list, so an error looks the
 * same as having no series.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.network.XtreamApi
import com.evrino.player.data.network.XtreamSeries

suspend fun loadSeries(
    api: XtreamApi,
    user: String,
    pass: String
): List<XtreamSeries> =
    runCatching { api.getSeries(user, pass) }.getOrElse { emptyList() }
