package com.evrino.player.domain.model

/**
 * Current weather conditions. [hourly] holds the hourly forecast and is
 * empty when none is given.
 */
data class WeatherSnapshot(
    val cityName: String,
    val currentTempC: Int,
    val currentCode: Int,
    val humidity: Int,
    val windKmh: Int,
    val hourly: List<WeatherHour> = emptyList(),
)
