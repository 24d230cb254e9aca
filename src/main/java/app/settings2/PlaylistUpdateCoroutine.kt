/*
 * Saves the code of the given Locale2 to the DataStoreHolder.getDataStore2 store through a
 * SessionWriter; kind only picks the writer's first argument, 6 when kind is 0 and 9 for any other
 * value.
 */
package app.settings2

import app.settings3.DataStoreHolder
import app.settings3.SessionWriter
import app.theme.Locale2
import app.ui.screens.sendRequest

class PlaylistUpdateCoroutine(
    private val kind: Int,
    private val viewModel: HomeViewModel,
    private val request: Locale2,
) {
    suspend fun run() {
        val settingsStore = viewModel.settingsDataStore

        val d1 = request.code

        val state = if (kind == 0) 6 else 9
                sendRequest(dataStore = DataStoreHolder.getDataStore2(settingsStore.appContext),
                        prefsFactory = SessionWriter(
                    state,
                    d1,
                    null
                )
            )
    }
}
