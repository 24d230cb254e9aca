/*
 * Searches for cities by the trimmed query through the geocoding API held by the repository, and
 * returns its result unchanged.
 */
package app.playlist3

class CitySearchAction(
    private val weatherRepository: HomeFeedRepository,
    private val query: String
) {
    suspend operator fun invoke(): Any? {
        return weatherRepository.weatherGeocodingApi.searchCity(query.trim())
    }
}
