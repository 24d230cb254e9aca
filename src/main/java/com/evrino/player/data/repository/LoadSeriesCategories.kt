/*
 * Passes the user and pass credentials straight to XtreamApi.getSeriesCategories and returns its
 * category list unchanged.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.network.XtreamApi
import com.evrino.player.data.network.XtreamCategory

internal suspend fun PlaylistRepository.loadSeriesCategories(
    api: XtreamApi, user: String, pass: String
): List<XtreamCategory> = api.getSeriesCategories(user, pass)
