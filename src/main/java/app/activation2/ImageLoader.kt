/*
 * Builds a bitmap on Dispatchers.Default and stores it in a Compose state: kind 0 calls
 * FooterLogoLoader, and any other kind calls FlagLoader, each with the same source.
 */
package app.activation2

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Charge une image en arrière-plan puis la publie dans [state].
 */
internal class ImageLoader(
    private val source: String,
    private val state: MutableState<Bitmap?>,
    private val kind: Int
) {
    suspend fun load() {
        if (kind == 0) {
            val languages = withContext(Dispatchers.Default) {
                FooterLogoLoader(source)
            }

            // The state is written after withContext returns, so the write happens back in the
            // caller's context.
            state.value = languages

        } else {
            val languages = withContext(Dispatchers.Default) {
                FlagLoader(source)
            }
            state.value = languages
        }

    }
}
