package com.evrino.player.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrino.player.R
import com.evrino.player.data.repository.HomeFeedRepository
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.TrendingMovie
import com.evrino.player.domain.model.WeatherSnapshot
import com.evrino.player.util.Txt
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * ViewModel de la section "Accueil" :
 *   - 🔥 Tendances (avec liste de streams correspondants)
 *   - 🌤️ Météo de la ville active
 *
 * Tout est best-effort : en cas d'échec d'un chargement, l'état précédent
 * est simplement conservé.
 */
@HiltViewModel
class HomeFeedViewModel @Inject constructor(
    private val repository: HomeFeedRepository,
    private val playlistRepository: PlaylistRepository,
    private val settingsDataStore: SettingsDataStore
) : ViewModel() {

    /**
     * Stays empty until the first successful fetch. While it is empty, no stream matching is run.
     */
    private val _trending = MutableStateFlow<List<TrendingMovie>>(emptyList())
    val trending: StateFlow<List<TrendingMovie>> = _trending.asStateFlow()

    private val _weather = MutableStateFlow<WeatherSnapshot?>(null)
    val weather: StateFlow<WeatherSnapshot?> = _weather.asStateFlow()

    /**
     * Dernière erreur survenue lors d'un refresh météo.
     */
    val weatherLastError: StateFlow<String> = repository.weatherLastError

    /** Map id de tendance → liste de streams correspondants dans la playlist */
    private val _trendingMatches = MutableStateFlow<Map<Int, List<Stream>>>(emptyMap())
    val trendingMatches: StateFlow<Map<Int, List<Stream>>> = _trendingMatches.asStateFlow()

    /**
     * Force un nouveau fetch météo.
     */
    fun reloadWeather() {
        viewModelScope.launch {
            // A failed fetch keeps the previous snapshot instead of clearing it.
            runCatching {
                _weather.value = repository.fetchWeather(force = true)
            }
        }
    }

    private val _weatherCityStatus = MutableStateFlow<WeatherCityStatus>(WeatherCityStatus.Idle)
    val weatherCityStatus: StateFlow<WeatherCityStatus> = _weatherCityStatus.asStateFlow()

    sealed class WeatherCityStatus {
        object Idle : WeatherCityStatus()
        object Working : WeatherCityStatus()
        data class Success(val displayName: String) : WeatherCityStatus()
        data class Error(val message: String) : WeatherCityStatus()
    }

    /**
     * Change la ville active par saisie libre puis recharge la météo.
     * Émet un event via [weatherCityStatus] pour feedback UI, remis à Idle après 3 s.
     */
    fun setWeatherCity(query: String) {
        val q = query.trim()
        // Blank input is ignored and leaves the status unchanged.
        if (q.isBlank()) return
        viewModelScope.launch {
            _weatherCityStatus.value = WeatherCityStatus.Working
            // A null name and a thrown exception both end up as the "city not found" error.
            val name = runCatching { repository.setWeatherCityByName(q) }.getOrNull()
            if (name == null) {
                _weatherCityStatus.value = WeatherCityStatus.Error(Txt.s(R.string.set_city_not_found))
            } else {
                _weatherCityStatus.value = WeatherCityStatus.Success(name)
                // Weather is refetched only when the city was resolved. If that fetch fails, the
                // last snapshot is kept.
                runCatching {
                    _weather.value = repository.fetchWeather(force = true)
                }
            }
            // The status returns to Idle three seconds after both success and error.
            kotlinx.coroutines.delay(3000)
            _weatherCityStatus.value = WeatherCityStatus.Idle
        }
    }

    init {
        loadAll()
        observeTrendingTriggers()
        // Re-fetch les tendances quand l'utilisateur change de langue.
        viewModelScope.launch {
            settingsDataStore.languageFlow
                .distinctUntilChanged()
                .drop(1) // ne pas déclencher au démarrage (déjà chargé par loadAll)
                .collect { newLang ->
                    android.util.Log.d("HomeFeedViewModel", "Langue changée → '$newLang', reload trending")
                    // A failed fetch keeps the trending list from the previous language.
                    runCatching {
                        _trending.value = repository.fetchTrending(force = true)
                    }
                }
        }
    }

    /**
     * Recharge tendances + météo. Déclenché au démarrage.
     */
    fun loadAll(force: Boolean = false) {
        // Trending and weather run in separate coroutines, so a failure in one does not stop the
        // other.
        viewModelScope.launch {
            runCatching { _trending.value = repository.fetchTrending(force) }
                .onFailure { /* best effort */ }
        }
        viewModelScope.launch {
            runCatching { _weather.value = repository.fetchWeather(force = force) }
                .onFailure { /* best effort */ }
        }
    }

    /**
     * Recalcule le cross-match trending ↔ streams quand les tendances ou la
     * playlist active changent.
     */
    private fun observeTrendingTriggers() {
        // collectLatest cancels a match still running when the trending list or the active
        // playlist changes, so only the newest pair writes the result.
        viewModelScope.launch(Dispatchers.IO) {
            // 0L stands for "no active playlist" and is checked below. distinctUntilChanged
            // ignores playlist edits that keep the same active id.
            val activePlaylistId = playlistRepository.getAllPlaylists()
                .map { list -> list.firstOrNull { it.isActive }?.id ?: 0L }
                .distinctUntilChanged()

            // combine emits only once both flows have a value. An empty trending list or no active
            // playlist skips the match, and the previous matches stay as they were.
            combine(_trending, activePlaylistId) { trending, playlistId ->
                trending to playlistId
            }.collectLatest { (trending, playlistId) ->
                if (trending.isEmpty() || playlistId == 0L) return@collectLatest
                runCatching {
                    val matches = repository.findStreamsForTrending(trending)
                    _trendingMatches.value = matches
                    android.util.Log.d(
                        "HomeFeedViewModel",
                        "Trending matches : ${matches.size}/${trending.size} dans la playlist"
                    )
                }.onFailure { android.util.Log.w("HomeFeedViewModel", "Trending match error: ${it.message}") }
            }
        }
    }
}
