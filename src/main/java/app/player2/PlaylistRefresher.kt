/*
 * Holds trending-movie and weather results in state flows, filling them from the home-feed
 * repository in coroutines on the supplied scope. refreshAll and forceRefreshWeather fetch on
 * demand, while each observe method starts a collector that refetches when settings or playlist
 * presence change, and every call adds another collector. A failed fetch leaves the previous value
 * in place.
 */
package app.player2

import app.playlist3.HomeFeedRepository
import app.playlist3.PlaylistRepository
import app.settings.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PlaylistRefresher(
    private val repository: HomeFeedRepository,
    private val playlistRepository: PlaylistRepository,
    private val settings: SettingsRepository,
    private val backgroundScope: CoroutineScope
) {

    /**
     * Null means not yet loaded, which observePlaylists uses to decide whether to fetch.
     */
    val trendingMovies = MutableStateFlow<Any?>(null)
    val weather = MutableStateFlow<Any?>(null)

    fun refreshAll() {
        backgroundScope.launch {
            try { trendingMovies.value = repository.fetchTrendingMovies(false) } catch (e: Throwable) {}
        }
        backgroundScope.launch {
            try { weather.value = repository.fetchWeather(false) } catch (e: Throwable) {}
        }
    }

    /**
     * Same as the weather half of refreshAll, but passes true to fetchWeather.
     */
    fun forceRefreshWeather() {
        backgroundScope.launch {
            try { weather.value = repository.fetchWeather(true) } catch (e: Throwable) {}
        }
    }

    // Reacts only to changes after the current value
    fun observeTrendingSettings() {
        backgroundScope.launch {
            settings.trendingSettings.distinctUntilChanged().drop(1).collect {
                launch {
                    try { trendingMovies.value = repository.fetchTrendingMovies(false) } catch (e: Throwable) {}
                }
            }
        }
    }

    fun observePlaylists() {
        backgroundScope.launch {
            combine(
                trendingMovies,
                playlistRepository.playlistDao.getAllPlaylists().map { it.isNotEmpty() }.distinctUntilChanged()
            ) { movies, hasPlaylists -> hasPlaylists && movies == null }
                .collectLatest { needsTrending ->
                    if (needsTrending) {
                        launch {
                            try { trendingMovies.value = repository.fetchTrendingMovies(false) } catch (e: Throwable) {}
                        }
                    }
                }
        }
    }

    // Reacts only to changes after the current value
    fun observeWeatherSettings() {
        backgroundScope.launch {
            combine(
                settings.weatherLocation,
                settings.weatherUnit,
                settings.weatherSource
            ) { location, unit, source -> Triple(location, unit, source) }
                .distinctUntilChanged()
                .drop(1)
                .collect {
                    launch {
                        try { weather.value = repository.fetchWeather(true) } catch (e: Throwable) {}
                    }
                }
        }
    }
}
