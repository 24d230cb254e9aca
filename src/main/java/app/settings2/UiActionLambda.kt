/*
 * Holds one of several UI actions as a no-argument function, with two untyped captured values that
 * are cast according to the selector. The actions copy a text state to the Compose or system
 * clipboard, open network settings with a fallback, pass a language code to a callback, or build a
 * stream screen destination. The caller must pair each selector with values of the matching types,
 * because a mismatch throws ClassCastException only when the action is invoked.
 */
package app.settings2

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import app.catchup.NetworkFallback
import app.catchup.TrackLanguageOption
import app.crash.AppResources
import app.home.ui.AccountScreens
import app.store.EntryKey
import com.evrino.pro.player.R

// Merged UI actions; [t] selects which one runs.
internal class UiActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val t: Int
) : () -> Any {
    override operator fun invoke(): Any {
        return when (t) {
            0 -> (first as androidx.compose.ui.platform.ClipboardManager)
                .setText(AnnotatedString((second as MutableState<String>).value))
            1 -> ((first as Context).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("pairing_code", (second as State<String>).value))
            2 -> {
                val f = (second as Context)
                // Returns false instead of throwing when no activity handles the action, and
                // NEW_TASK is added so a non-activity context can start it.
                val tryOpen: (String) -> Boolean = { action ->
                    try {
                        f.startActivity(Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        true
                    } catch (e: ActivityNotFoundException) {
                        false
                    }
                }
                // Wi-Fi settings are tried first, then general settings. If neither can be opened
                // a toast tells the user, and opening the general screen also shows a notice.
                val fallback = when {
                    tryOpen("android.settings.WIFI_SETTINGS") -> NetworkFallback.RESEAU
                    tryOpen("android.settings.SETTINGS") -> NetworkFallback.REPLI
                    else -> NetworkFallback.AUCUNE
                }
                when (fallback) {
                    NetworkFallback.AUCUNE -> Toast.makeText(
                        f,
                        AppResources.resources?.getString(R.string.p3_reseau_indispo) ?: "",
                        Toast.LENGTH_LONG
                    ).show()
                    NetworkFallback.REPLI -> Toast.makeText(
                        f,
                        AppResources.resources?.getString(R.string.p3_reseau_repli) ?: "",
                        Toast.LENGTH_LONG
                    ).show()
                    else -> Unit
                }
            }
            3 -> (first as (String) -> Unit)((second as TrackLanguageOption).code)
            else -> AccountScreens.Stream(Pair(first as EntryKey, second as u9.d_2))
        }
    }
}
