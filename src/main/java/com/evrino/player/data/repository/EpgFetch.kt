/*
 * Runs one prepared request synchronously on the repository's OkHttp client and returns the raw
 * response.
 */
package com.evrino.player.data.repository

import okhttp3.Request
import okhttp3.Response

private class EpgFetch(
    private val repository: PlaylistRepository,
    private val request: Request
) {
    suspend fun fetch(): Response = repository.okHttpClient.newCall(request).execute()
}
