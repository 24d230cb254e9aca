/*
 * Timed suspend helpers that drive boot and playback overlay UI by writing Compose MutableState
 * values after fixed delays. showBootStatus and revealAfterTimeout re-read their flags after
 * waiting, so changes made elsewhere during a delay affect the outcome; the other two methods
 * decide before they wait.
 */
package app.navigation

import android.support.v4.media.session.b_2
import androidx.compose.runtime.MutableState
import app.crash.AppResources
import app.detail.ui.DetailComposables2
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.pro.player.R
import kotlinx.coroutines.delay

class BootStatusUpdater {
    /**
     * Does nothing unless the backend is already ready. It shows connecting, then checking
     * activation after 2.5 s, then loading UI after another 2.5 s, and each later step only runs
     * if the flag is still true. Missing resources give an empty string.
     */
    suspend fun showBootStatus(isBackendReady: MutableState<Boolean>, currentScreen: MutableState<String>) {
        if (!isBackendReady.value) return
        val str = AppResources.resources
        currentScreen.value = str?.getString(R.string.boot_connecting) ?: ""
        delay(2500)
        if (isBackendReady.value) {
            val str2 = AppResources.resources
            currentScreen.value = str2?.getString(R.string.boot_checking_activation) ?: ""
        }
        delay(2500)
        if (isBackendReady.value) {
            val str3 = AppResources.resources
            currentScreen.value = str3?.getString(R.string.boot_loading_ui) ?: ""
        }
    }

    /**
     * Makes showPlaybackOverlay visible after 1.5 s, but only for a VOD or SERIES stream with a
     * non-blank url. The stream is read before the wait.
     */
    suspend fun hideOverlayAfterDelay(selectedStream: MutableState<Stream?>, showPlaybackOverlay: MutableState<Boolean>) {
        val stream = selectedStream.value
        if (stream != null && (stream.type == StreamType.VOD || stream.type == StreamType.SERIES)) {
            if (!stream.url.isBlank()) {
                delay(1500)
                DetailComposables2.setVisible(showPlaybackOverlay, true)
            }
        }
    }

    /**
     * After 12 s, sets isRestoringState to true only if the backend is still not ready.
     */
    suspend fun revealAfterTimeout(isBackendReady: MutableState<Boolean>, isRestoringState: MutableState<Boolean>) {
        delay(12000)
        if (!isBackendReady.value) {
            isRestoringState.value = true
        }
    }

    /**
     * Acts only when the screen is "none" and restoring is set. After 8 s it clears
     * isRestoringState and sets b_2.d without re-checking either condition.
     */
    suspend fun clearAfterTimeout(currentScreen: MutableState<String>, isRestoringState: MutableState<Boolean>) {
        if (currentScreen.value == "none" && isRestoringState.value) {
            delay(8000)
            isRestoringState.value = false
            b_2.d = true
        }
    }
}
