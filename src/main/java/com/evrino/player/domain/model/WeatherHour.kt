package com.evrino.player.domain.model

/** One hourly forecast row. */
data class WeatherHour(
    val hourLabel: String,
    val tempC: Int,
    val code: Int,
)
