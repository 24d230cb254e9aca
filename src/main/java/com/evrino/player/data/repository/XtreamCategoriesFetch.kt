/*
 * Runs the live, VOD and series category requests concurrently as async jobs on the IO dispatcher
 * inside the caller's scope. It then waits for all three and returns them as a Triple in that
 * order.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.network.XtreamApi
import com.evrino.player.data.network.XtreamCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Groupe les 3 appels API de catégories Xtream en parallèle. */
internal class XtreamCategoriesFetch(
    private val api: XtreamApi,
    private val user: String,
    private val pass: String,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ): Triple<List<XtreamCategory>, List<XtreamCategory>, List<XtreamCategory>> {
        val liveCatDeferred   = scope.async(Dispatchers.IO) { api.getLiveCategories(user, pass) }
        val vodCatDeferred    = scope.async(Dispatchers.IO) { api.getVodCategories(user, pass) }
        val seriesCatDeferred = scope.async(Dispatchers.IO) { api.getSeriesCategories(user, pass) }
        // Any request's exception is rethrown from its await, so no Triple is returned if one of
        // them fails.
        return Triple(liveCatDeferred.await(), vodCatDeferred.await(), seriesCatDeferred.await())
    }
}
