/*
 * Runs one of several suspending view-model jobs, picked by the integer: a filter reset after
 * three seconds, two preference writes, an EPG prefetch whose status is shown through the search
 * query state, or a speed test for any other value.
 */
package app.settings2

import androidx.datastore.preferences.core.edit
import app.crash.AppResources
import app.settings3.SettingsKeys
import app.settings3.dataStore
import com.evrino.pro.player.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Bodies of the view model's launched coroutines; [t] selects which one runs.
internal suspend fun startupCoroutine(t: Int, self: HomeViewModel) {
    when (t) {
        0 -> {
            delay(3000)
            self.categoryFilter.value = IdleState
        }
        1 -> self.settingsDataStore.context.dataStore.edit { prefs ->
            prefs[SettingsKeys.VOLUME_BOOST] = 0L
        }
        2 -> self.settingsDataStore.context.dataStore.edit { prefs ->
            prefs[SettingsKeys.ANALYTICS_OPT_IN] = false
        }
        3 -> {
            // The loading text is shown first, and an empty string is used if resources are
            // unavailable.
            self.searchQuery.value = AppResources.resources?.getString(R.string.set_epg_loading) ?: ""
            val repository = self.repository
            flow { emit(repository.preFetchEpg()) }
                .flowOn(Dispatchers.IO)
                .collect { status -> self.searchQuery.value = status }
            // The last status stays visible for five seconds before being cleared to null.
            delay(5000)
            self.searchQuery.value = null
        }
        else -> self.runSpeedTest()
    }
}
