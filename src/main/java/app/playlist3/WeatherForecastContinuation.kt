/*
 * Forwards coordinates to weatherApi.getForecast and returns its result unchanged.
 */
package app.playlist3

internal suspend fun HomeFeedRepository.fetchForecast(lat: Double, lon: Double) = weatherApi.getForecast(lat, lon)
