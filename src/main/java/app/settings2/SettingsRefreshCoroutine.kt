/*
 * Applies one settings change chosen by kind. Kinds below 8 save the enabled flag through a
 * BooleanPrefWriter. Any other kind works on a HomeViewModel2 ui state instead: it first sets the
 * state's progress value to 1.0, its text to the ld_refresh_done string and its fourth field to
 * null. After 800 ms it clears the first flag and stores enabled in the twelfth field. Both state
 * updates use read, copy and compareAndSet loops, so a concurrent change makes the step retry
 * rather than be overwritten.
 */
package app.settings2

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import app.crash.AppResources
import app.settings3.DataStoreHolder
import app.settings3.BooleanPrefWriter
import app.ui.screens.sendRequest
import com.evrino.pro.player.R
import kotlinx.coroutines.delay

class SettingsRefreshCoroutine(
    private val kind: Int,
    private val viewModel: ViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        // viewModel must be a HomeViewModel here or the cast throws; e.g. kind 5 writes id 5, kind
        // 6 writes id 7, kind 7 writes id 8, and negative kinds pass unchanged.
        if (kind < 8) {
            val settingsStore = (viewModel as HomeViewModel).settingsDataStore

            // writer ids skip 6
            val info = if (kind < 6) kind else kind + 1
                sendRequest(dataStore = DataStoreHolder.getDataStore2(settingsStore.appContext),
                    prefsFactory = BooleanPrefWriter(
                        enabled,
                        null,
                        info
                    ))
            return
        }

        val i = (viewModel as HomeViewModel2).uiState
        var o2: HomeUiState
        var x0: HomeUiState
        var s: String

        // The string is read again on every retry, and the loop repeats until no other update
        // lands between reading the state and setting it.
        do {
            val value = i.value
            o2 = value
            x0 = value as HomeUiState
            val b: Resources? = AppResources.resources
            if (b == null) {
                s = ""
            } else {
                s = b.getString(R.string.ld_refresh_done)
            }
        } while (!i.compareAndSet(
                o2,
                // only the second to fourth fields change, the rest keep their values
                x0.copy(
                    x0.component1(),
                    1.0f,
                    s,
                    null
                )
            )
        )
        delay(800L)

        val i2 = (viewModel as HomeViewModel2).uiState

        val g = enabled

        while (true) {
            val value = i2.value
            val o = value as HomeUiState

            if (i2.compareAndSet(
                    value,
                    // only the first and twelfth fields change, the rest keep their values
                    o.copy(
                        false,
                        o.component2(),
                        o.component3(),
                        o.component4(),
                        o.component5(),
                        o.component6(),
                        o.component7(),
                        o.component8(),
                        o.component9(),
                        o.component10(),
                        o.component11(),
                        g
                    )
                )
            ) {
                break
            }
        }
    }
}
