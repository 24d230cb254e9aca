package com.evrino.player.data.repository

import okhttp3.Request

/**
 * Executes [sampleReq] and returns up to the first 300 chars of the body, or "" when the
 * response has no body.
 */
internal suspend fun fetchSampleExcerpt(repository: PlaylistRepository, sampleReq: Request): String {
    // execute() blocks the calling thread; use closes the response even on the early empty return.
    return repository.okHttpClient.newCall(sampleReq).execute().use { resp ->
        val body = resp.body ?: return@use ""
        // The whole body is read into memory before it is trimmed to 300 chars.
        val snippet = body.string()?.take(300).orEmpty()
        snippet
    }
}
