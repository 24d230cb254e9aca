package com.evrino.player.data.remote

import retrofit2.http.GET

/**
 * ipapi.co: the location of the caller's public IP.
 */
interface IpGeoApi {

    @GET("json/")
    suspend fun lookup(): IpGeoResponse
}
