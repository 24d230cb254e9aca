/*
 * Runs the M3U HTTP request synchronously, blocking the calling thread until a response arrives.
 */
package com.evrino.player.data.repository

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

suspend fun fetchM3uResponse(m3uClient: OkHttpClient, request: Request): Response = m3uClient.newCall(request).execute()
