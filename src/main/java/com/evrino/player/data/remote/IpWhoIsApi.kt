package com.evrino.player.data.remote

import retrofit2.http.GET

/**
 * ipwho.is: the fallback location lookup.
 */
interface IpWhoIsApi {

    @GET("/")
    suspend fun lookup(): IpWhoIsResponse
}
