package com.evrino.player.data.remote

import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Query

/** Open-Meteo forecast: current conditions and the hourly temperature and weather code. */
interface WeatherApi {
    @GET("v1/forecast")
    suspend fun getForecast(
        @Query("latitude") lat: Double,
        @Query("longitude") lon: Double,
        @Query("current") current: String = "temperature_2m,relative_humidity_2m,weather_code,wind_speed_10m",
        @Query("hourly") hourly: String = "temperature_2m,weather_code",
        @Query("timezone") timezone: String = "auto",
        @Query("forecast_days") days: Int = 1,
    ): WeatherResponse
}

/** Open-Meteo geocoding: cities matching a name. */
interface WeatherGeocodingApi {
    @GET("v1/search")
    suspend fun searchCity(
        @Query("name") name: String,
        @Query("count") count: Int = 1,
    ): GeocodingResponse
}

@Serializable
data class WeatherCurrent(
    val temperature_2m: Double? = null,
    val relative_humidity_2m: Int? = null,
    val weather_code: Int? = null,
    val wind_speed_10m: Double? = null,
)

@Serializable
data class WeatherHourly(
    val time: List<String> = emptyList(),
    val temperature_2m: List<Double> = emptyList(),
    val weather_code: List<Int> = emptyList(),
)

@Serializable
data class WeatherResponse(val current: WeatherCurrent? = null, val hourly: WeatherHourly? = null)

@Serializable
data class GeocodingResult(
    val name: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val country_code: String? = null,
    val country: String? = null,
)

@Serializable
data class GeocodingResponse(val results: List<GeocodingResult>? = null)

/** ipapi.co/json/ */
@Serializable
data class IpGeoResponse(val latitude: Double? = null, val longitude: Double? = null, val city: String? = null)

/** ipwho.is/ */
@Serializable
data class IpWhoIsResponse(
    val success: Boolean? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val city: String? = null,
)
