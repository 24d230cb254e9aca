/*
 * Navigates to the settings route once the flag is set, retrying briefly, and shows a message when
 * navigation succeeds.
 */
package app.navigation

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.crash.AppResources
import com.evrino.pro.player.R
import kotlinx.coroutines.delay

private suspend fun SettingsRetryToast(
    context: Context,
    configuration: NavController,
    settings: MutableState<Boolean>
) {
    if (!settings.value) return
    // The flag is cleared before any attempt, so one setting yields at most one run.
    settings.value = false
    repeat(10) {
        val result = runCatching {
            configuration.navigate("settings")
        }
        if (result.isSuccess) {
            val resources = AppResources.resources
            Toast.makeText(
                context,
                resources?.getString(R.string.boot_pl_message) ?: "",
                1
            ).show()
            return
        }
        // Up to ten tries, spaced 50 ms apart, after which it gives up silently.
        delay(50L)
    }
}
